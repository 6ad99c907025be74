/*
 * Handles the requests for a content screen tied to a container_token and reports the results to
 * one view. There are six calls: full content, slide data, onDolive, an image call, focus data and
 * an upload. getallContent and getopenclassPPt concat a stored copy with the network response, so
 * showallContent or showPPt may run twice per call. The other four make a single network request.
 * Every handler re-maps the response's data with a Gson round trip into a typed bean, calls one
 * view method and registers its subscription through addSubscrebe. All six share complete and
 * showError, so those two calls do not tell the view which request ended.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.ExpertLiveContentContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.FousDetial;
import com.renlania.swine52.bean.OpenClassDetial;
import com.renlania.swine52.bean.PPTDetial;
import com.renlania.swine52.bean.user.OpenClass;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.LogUtils;
import com.renlania.swine52.util.RxUtil;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExperLiveDetialPresenter extends RxPresenter<ExpertLiveContentContract.View> implements ExpertLiveContentContract.Presenter<ExpertLiveContentContract.View> {
    /**
     * Assigned only in the constructor; all six request methods use it.
     */
    private HttpAPi mHttpApi;

    @Inject
    public ExperLiveDetialPresenter(HttpAPi httpApi) {
        mHttpApi = httpApi;
    }

    /**
     * Each emission, stored or fresh, goes to showallContent; no empty check is made, so the view
     * receives whatever the round trip yields for data.
     */
    @Override
    public void getallContent(String container_token) {
        // One cache entry per container.
        Observable<OpenClassDetial> allcontent = mHttpApi.getOpenClassContent(container_token)
                .compose(RxUtil.rxCacheListHelper("OpenClassDetial/" + container_token));
        // concat waits for the stored source to finish before it subscribes to the network call,
        // so stored content is shown before fresh content.
        Subscription rxSubscription = Observable.concat(RxUtil.rxCreateDiskObservable("OpenClassDetial/" + container_token,OpenClassDetial.class), allcontent)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OpenClassDetial>() {
                    @Override
                    public void onCompleted() {
                        // Called once, after both sources have completed.
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("onError" + e);
                        // An error from either source ends the chain; the view gets showError and
                        // no complete.
                        mView.showError();
                    }

                    @Override
                    public void onNext(OpenClassDetial data) {
                        LogUtils.d(data + "");//打印的Json数据
                        // data is mapped into an OpenClass by serializing it to JSON and parsing
                        // it back.
                        if (data != null) {
                            //解析Json数据
                            OpenClass openClassContent = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data), OpenClass.class);
                            mView.showallContent(openClassContent);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    /**
     * Follows the same stored-then-network pattern as getallContent, but for slide data.
     */
    @Override
    public void getopenclassPPt(String container_token) {
        // One PPT cache entry per container_token.
        Observable<PPTDetial> path_name = mHttpApi.getopenclassPPt(container_token).compose(RxUtil.rxCacheListHelper("PPTDetial/" + container_token));
        // The disk key is the same string that was given to rxCacheListHelper on the line above:
        // "PPTDetial/" followed by the token.
        Subscription rxSubscription = Observable.concat(RxUtil.rxCreateDiskObservable("PPTDetial/" + container_token,PPTDetial.class), path_name)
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
                        LogUtils.d(data + "");//打印的Json数据
                        // The result is re-mapped into PPTDetial.DataBean before showPPt, the same
                        // view call that initDataUpload uses.
                        if (data != null) {
                            //解析Json数据
                            PPTDetial.DataBean pptlist = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data), PPTDetial.DataBean.class);
                            mView.showPPt(pptlist);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    /**
     * Network-only call made with a user id and a room number.
     */
    @Override
    public void onDolive(String uid, String room_num) {
        // The request is subscribed on io and its result is observed on the main thread.
        Subscription rxSubscription = mHttpApi.onDolive(uid, room_num)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
                        // The view is called only when status is "1" and data is present; any
                        // other response leads only to complete.
                        if (data.status.equals("1")) {
                            if (data.data != null){
                                // data is re-mapped into FousDetial.DataBean, the same bean type
                                // that initPPTData passes to showFocus.
                                FousDetial.DataBean pptlist = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data), FousDetial.DataBean.class);
                                mView.showDolive(pptlist);
                            }

                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    /**
     * The response body is not passed on; showDataImage only signals that the call succeeded.
     */
    @Override
    public void initDataImage(String uid, String img, String path) {
        Subscription rxSubscription = mHttpApi.initDataImage(uid,img,path)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
                        // Both checks must pass: status "1" and a non-null data field.
                        if (data.status.equals("1")) {
                            if (data.data != null){
                                mView.showDataImage();
                            }
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    /**
     * This call takes no arguments and makes no status check, unlike onDolive; any response that
     * has data goes to showFocus.
     */
    @Override
    public void initPPTData() {
        Subscription rxSubscription = mHttpApi.initPPTData()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
                        // A null data field skips the view, which then gets only complete.
                        if (data.data != null) {
                            FousDetial.DataBean datal = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data), FousDetial.DataBean.class);
                            mView.showFocus(datal);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    /**
     * This method takes path before img, but the API call receives img first; keep that order in
     * mind when changing either signature.
     */
    @Override
    public void initDataUpload(String path, String img) {
        Observable<PPTDetial> path_name = mHttpApi.initDataUpload(img,path).compose(RxUtil.rxCacheListHelper("PPTUploadDetial"));
        // "PPTUploadDetial" is a separate key from "PPTDetial", so upload results do not replace
        // the cached PPT entry. The stored copy is not replayed: only this upload's result reaches
        // showPPt.
        Subscription rxSubscription = path_name
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PPTDetial>() {
                    @Override
                    public void onCompleted() {
                        // Runs once, after the single upload response has been handled.
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("onError" + e);
                        mView.showError();
                    }

                    @Override
                    public void onNext(PPTDetial data) {
                        LogUtils.d(data + "");//打印的Json数据
                        if (data != null) {
                            //解析Json数据
                            PPTDetial.DataBean pptlist = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data), PPTDetial.DataBean.class);
                            // An upload result reaches the view through showPPt, just like a
                            // loaded one, so the view cannot tell the two apart.
                            mView.showPPt(pptlist);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

}
