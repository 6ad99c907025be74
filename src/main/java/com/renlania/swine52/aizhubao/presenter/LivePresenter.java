/*
 * Loads an album's content and sends two kinds of like requests for a LiveContract.View.
 * getallContent reads a disk copy under "live/" plus the name, then the network reply under the
 * same key, and shows each as a Livning. onHert and onHertCom go to the network only, subscribe on
 * an io thread and observe on the main thread. They update the view when status is "1" with
 * non-null data and toast the server's prompt for every reply. Each method's subscription goes to
 * addSubscrebe.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.LiveContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.FousDetial;
import com.renlania.swine52.bean.LivningDetical;
import com.renlania.swine52.bean.user.Livning;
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

public class LivePresenter extends RxPresenter<LiveContract.View> implements LiveContract.Presenter<LiveContract.View> {

    /**
     * Set by the injecting constructor and used by all three requests.
     */
    private HttpAPi mHttpApi;

    @Inject
    public LivePresenter(HttpAPi httpAPi) {
        mHttpApi = httpAPi;
    }


    @Override
    public void getallContent(String name) {

        // One cache entry per album, used both to write and to read the cached copy, so keep the
        // two keys equal.
        Observable<LivningDetical> networkOption = mHttpApi.getLive(name).compose(RxUtil.<LivningDetical>rxCacheListHelper("live/" + name));
        // rxCreateDiskObservable is given no page number, unlike the paged presenters' helper; the
        // name "pig" gives key "live/pig".
        Observable<LivningDetical> cacheOption = RxUtil.rxCreateDiskObservable("live/" + name, LivningDetical.class);
        // concat delays the network request until the disk source finishes, so showallContent can
        // run twice, with cached then fresh content.
        Subscription rxSubscription = Observable.concat(cacheOption, networkOption)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LivningDetical>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("onError" + e);
                        // A failure in either source ends the stream here, and a disk error means
                        // the network source is never subscribed.
                        mView.showError();
                    }

                    @Override
                    public void onNext(LivningDetical data) {
                        LogUtils.d("" + data.toString());
                        if (data != null) {
                            // data.data is turned back into JSON and parsed as Livning to give the
                            // view a typed object.
                            Livning beans = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data), Livning.class);
                            mView.showallContent(beans);
                        }
                    }
                });
        addSubscrebe(rxSubscription);

    }


    @Override
    /*点赞*/
    public void onHert(String article_id, String state) {
        // Unlike getallContent, this request is subscribed on Schedulers.io(), and no cache is
        // read or written.
        Subscription rxSuBscription = mHttpApi.onHert(article_id, state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FousDetial>() {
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
                        // The view changes only for status "1" with non-null data; any other reply
                        // just shows its prompt.
                        if (data.status.equals("1")) {
                            if (data.data != null) {
                                mView.showHert();// 如果点赞成功是否更改状态
                            }
                        }
                        // Runs for every reply, whatever its status, so the user sees the server's
                        // prompt either way.
                        ToastUtils.showShort(MyApp.getsInstance(), data.prompt);
                    }
                });

        addSubscrebe(rxSuBscription);

    }

    @Override
    /*点赞评论*/
    public void onHertCom(String article_id, String state) {
        // Same flow as onHert, but calls onHertCom and passes a parsed DataBean to the view.
        Subscription rxSuBscription = mHttpApi.onHertCom(article_id, state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FousDetial>() {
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
                        if (data.status.equals("1")) {
                            if (data.data != null) {
                                // data.data is converted through JSON into FousDetial.DataBean
                                // before reaching showHertCom.
                                FousDetial.DataBean beans = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data), FousDetial.DataBean.class);

                                mView.showHertCom(beans);// 如果点赞成功是否更改状态
                            }
                        }
                        // As in onHert, the prompt toast is shown whatever the status.
                        ToastUtils.showShort(MyApp.getsInstance(), data.prompt);
                    }
                });

        addSubscrebe(rxSuBscription);

    }
}
