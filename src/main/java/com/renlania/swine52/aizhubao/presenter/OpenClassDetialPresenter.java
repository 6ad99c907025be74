/*
 * Presenter for one open class detail screen; each method sends one HttpAPi request and reports to
 * mView on the Android main thread. Three of the methods build a Observable.concat of a disk read
 * and a network request that share one cache key per id, so the view can receive a result twice in
 * one call. The other methods go straight to the network on the io scheduler. Every reply's data
 * field is turned into the typed bean by serializing it with Gson and parsing it back. Each
 * Subscription is passed to addSubscrebe from RxPresenter.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.OpenClassContentContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.FousDetial;
import com.renlania.swine52.bean.OpenClassDetial;
import com.renlania.swine52.bean.PPTDetial;
import com.renlania.swine52.bean.RegisterDetial;
import com.renlania.swine52.bean.UserInfoDetial;
import com.renlania.swine52.bean.user.OpenClass;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.LogUtils;
import com.renlania.swine52.util.RxUtil;
import com.renlania.swine52.view.ToastUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Results are handed to the view field mView, which comes from RxPresenter; no handler here checks
 * it for null.
 */
public class OpenClassDetialPresenter extends RxPresenter<OpenClassContentContract.View> implements OpenClassContentContract.Presenter<OpenClassContentContract.View> {
    /**
     * Set once by the injected constructor and used by every request method.
     */
    private HttpAPi mHttpApi;

    @Inject
    public OpenClassDetialPresenter(HttpAPi httpApi) {
        this.mHttpApi = httpApi;

    }

    @Override
    public void getallContent(String postid) {
        // The key is built from postid; for example, postid "42" gives "OpenClassDetial/42". The
        // disk read on the next line uses the same string, so a reply that rxCacheListHelper
        // stores is the one that the disk read finds later.
        Observable<OpenClassDetial> fromNetWork = mHttpApi.getOpenClassContent(postid).compose(RxUtil.<OpenClassDetial>rxCacheListHelper("OpenClassDetial/" + postid));
        // concat subscribes to the network observable only after the disk observable completes. If
        // the disk observable errors, the stream ends in onError and the network request is never
        // made.
        Subscription subscription = Observable.concat(RxUtil.<OpenClassDetial>rxCreateDiskObservable("OpenClassDetial/" + postid, OpenClassDetial.class), fromNetWork)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OpenClassDetial>() {
                    @Override
                    public void onCompleted() {
                        // This runs once, after both the disk and the network sources have
                        // finished.
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {

                        LogUtils.d("onError" + e);


                        // An error ends the concat chain, so after showError this call never
                        // reaches complete().
                        mView.showError();
                    }

                    @Override
                    public void onNext(OpenClassDetial data) {
                        LogUtils.d(data.toString() + "");

                        if (data != null) {
                            // The Gson round trip turns data into an OpenClass, whatever type the
                            // reply bean's data field was parsed into.
                            mView.showallContent(AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data), OpenClass.class));
                        }
                    }
                });
        addSubscrebe(subscription);
    }


    @Override
    public void getopenclassState(String postid) {

        // This request has no cache. It runs on Schedulers.io(), and its callbacks run on the main
        // thread.
        Subscription subscription = mHttpApi.getopenclassState(postid).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<RegisterDetial>() {
            @Override
            public void onCompleted() {
                mView.complete();
            }

            @Override
            public void onError(Throwable e) {

                LogUtils.d("onError" + e);


                mView.showError();
            }

            @Override
            public void onNext(RegisterDetial data) {
                if (data != null) {
                    // Only status "1" reaches showState. For any other status the view gets no
                    // state, but the toast below still shows.
                    if (data.status.equals("1")) {
                        RegisterDetial.DataBean bean = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data), RegisterDetial.DataBean.class);
                        mView.showState(bean);
                    }
                }
                // The server's prompt is shown as a short toast for each reply, whatever its
                // status.
                ToastUtils.showShort(MyApp.getsInstance(), data.prompt);
            }
        });
        addSubscrebe(subscription);
    }

    @Override
    public void getopenclassPPt(String postid) {
        // The key is per postid; for example, postid "42" gives "PPTDetial/42". The disk read
        // below uses the same key.
        Observable<PPTDetial> fromNetWork = mHttpApi.getopenclassPPt(postid).compose(RxUtil.<PPTDetial>rxCacheListHelper("PPTDetial/" + postid));
        // Same disk-then-network order as getallContent, one entry per postid; showPPt may run
        // twice per call.
        Subscription subscription = Observable.concat(RxUtil.<PPTDetial>rxCreateDiskObservable("PPTDetial/" + postid, PPTDetial.class), fromNetWork)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PPTDetial>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {

                        LogUtils.d("onError" + e);


                        mView.showError();
                    }

                    @Override
                    public void onNext(PPTDetial data) {
                        LogUtils.d(data.toString() + "");

                        if (data != null) {
                            // The data field is converted to PPTDetial.DataBean by the same Gson
                            // round trip as in getallContent.
                            mView.showPPt(AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data), PPTDetial.DataBean.class));
                        }
                    }
                });
        addSubscrebe(subscription);

    }

    @Override
    public void getopenclassLike(String postid, String islike) {
        // Both postid and islike are sent as they are. The reply's contents are not read: showLike
        // runs for each reply, whatever its status.
        Subscription subscription = mHttpApi.getopenclassLike(postid, islike).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<RegisterDetial>() {
            @Override
            public void onCompleted() {
                mView.complete();
            }

            @Override
            public void onError(Throwable e) {

                LogUtils.d("onError" + e);


                mView.showError();
            }

            @Override
            public void onNext(RegisterDetial data) {
                mView.showLike();
            }
        });
        addSubscrebe(subscription);
    }

    @Override
    public void getopenclassFocus(String name) {

        // This request is keyed only by name and has no disk cache.
        Subscription subscription = mHttpApi.getopenclassFocus(name).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<FousDetial>() {
            @Override
            public void onCompleted() {
                mView.complete();

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("onError" + e);

                mView.showError();
            }

            @Override
            public void onNext(FousDetial data) {
                // showFocus runs only when status is "1" and data is non-null. Any other reply
                // gives no view update and no toast.
                if (data.status.equals("1")) {
                    if (data.data != null) {
                        FousDetial.DataBean bean = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data), FousDetial.DataBean.class);
                        mView.showFocus(bean);
                    }
                }
            }
        });
        addSubscrebe(subscription);

    }

    @Override
    public void getopenclassUserinfo(String group) {
        // The cache key is "UserinfoDetial/" plus the group; for example, group "3" gives
        // "UserinfoDetial/3". The disk read uses the same string.
        Observable<UserInfoDetial> fromNetWork = mHttpApi.getopenclassUserinfo(group).compose(RxUtil.<UserInfoDetial>rxCacheListHelper("UserinfoDetial/" + group));
        // Disk-then-network, one entry per group, so showUserinfo may run twice per call.
        Subscription subscription = Observable.concat(RxUtil.<UserInfoDetial>rxCreateDiskObservable("UserinfoDetial/" + group, UserInfoDetial.class), fromNetWork)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfoDetial>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {

                        LogUtils.d("onError" + e);
                        mView.showError();
                    }

                    @Override
                    public void onNext(UserInfoDetial data) {
                        LogUtils.d(data.toString() + "");

                        if (data != null) {
                            UserInfoDetial.DataBean bean = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data), UserInfoDetial.DataBean.class);
                            // Only the post_lists of the converted bean reach the view; the rest
                            // of the DataBean is dropped.
                            mView.showUserinfo(bean.post_lists);
                        }
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void getredid(String post_id, boolean isconform) {
        // isconform is sent with the request and is also kept by the anonymous observer, so
        // showRedid receives the same flag that produced the reply.
        Subscription subscription = mHttpApi.getredid(post_id, isconform).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<FousDetial>() {
            @Override
            public void onCompleted() {
                mView.complete();

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("onError" + e);

                mView.showError();
            }

            @Override
            public void onNext(FousDetial data) {
                // As in getopenclassFocus, a reply needs status "1" and non-null data before the
                // view is updated.
                if (data.status.equals("1")) {
                    if (data.data != null) {
                        FousDetial.DataBean fousdata = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data), FousDetial.DataBean.class);
                        // Only red_packet_status is taken from the converted bean.
                        mView.showRedid(fousdata.red_packet_status, isconform);
                    }
                }
            }
        });
        // The Subscription goes to addSubscrebe like every other request in this presenter.
        addSubscrebe(subscription);
    }
}
