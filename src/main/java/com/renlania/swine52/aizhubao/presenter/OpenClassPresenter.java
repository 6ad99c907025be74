/*
 * Loads one page of open classes for a set of filters. For the first page it reads the cached copy
 * and then the network reply, and the same key is used to read and to store the entry. The network
 * item is kept in a one-slot array, so onNext can recognise it by identity; only that item may
 * store a logged-out "islogin" value.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.OpenClassContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.OpclassDetial;
import com.renlania.swine52.bean.user.Login;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.LogUtils;
import com.renlania.swine52.util.RxUtil;
import com.renlania.swine52.util.SharedPreferencesUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * getOpenClass below is the method that makes a request.
 */
public class OpenClassPresenter extends RxPresenter<OpenClassContract.View> implements OpenClassContract.Presenter<OpenClassContract.View> {

    private HttpAPi mHttpApi;

    @Inject
    public OpenClassPresenter(HttpAPi httpApi) {
        this.mHttpApi = httpApi;

    }

    @Override
    public void getOpenClassAlbum(int start) {

    }

    @Override
    public void getOpenClass(String id, String live_status, int start, String type, String is_debugging, String keyword, String post_model) {
        // This is a one-element array so the doOnNext Action1 can record the network item for the
        // identity check in onNext.
        final OpclassDetial[] fromNet = new OpclassDetial[1];
        // Every argument is part of the key. For example, id "7", live_status "1", start 2, type
        // "a", is_debugging "0", keyword "" and post_model "v" give "OpclassDetial/7/1/2/a/0//v".
        // A null argument adds the text "null" to the key.
        String cacheKey = "OpclassDetial/" + id + "/" + live_status + "/" + start + "/" + type + "/" + is_debugging + "/" + keyword + "/" + post_model;
        // start is sent as its decimal string, so start 2 becomes "2".
        Observable<OpclassDetial> fromNetWork = mHttpApi.getOpenClass(id, live_status, "" + start, type, is_debugging, keyword, post_model)
                .compose(RxUtil.<OpclassDetial>rxCacheListHelper(cacheKey))
                .doOnNext(new Action1<OpclassDetial>() {
                    @Override
                    public void call(OpclassDetial d) {
                        fromNet[0] = d;
                    }
                });
        // One cache entry per argument set; reading and writing use the same key. Only page 1 is
        // shown from the cache, as a later page would be added twice.
        Observable<OpclassDetial> fromDisk = RxUtil.<OpclassDetial>rxCreateFirstPageDiskObservable(start, cacheKey, OpclassDetial.class);
        // concat subscribes to fromNetWork only after fromDisk completes, so the cached page, if
        // any, reaches the view first.
        Subscription subscription = Observable.concat(fromDisk, fromNetWork)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OpclassDetial>() {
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
                    public void onNext(OpclassDetial homeDetial) {
                        LogUtils.d(homeDetial.toString() + "");

                        if (homeDetial != null) {
                            // The Gson round trip turns data into an OpclassDetial.DataBean.
                            OpclassDetial.DataBean bean = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(homeDetial.data), OpclassDetial.DataBean.class);
                            List<OpclassDetial.DataBean.PostListsBean> post_lists = bean.post_lists;
                            // Only a null list stops here. An empty list is still passed to
                            // showVideoList; for example, an empty page 3 arrives with false as
                            // its second argument.
                            if (post_lists == null)
                                return;
                            if (mView != null) {
                                // The second argument is true only when start is 1; start 2 passes
                                // false.
                                mView.showVideoList(post_lists, start == 1 ? true : false);
                                // is_login "0" of the network reply stores a logged-out Login
                                // under "islogin". The cookie is left as it is.
                                if (homeDetial.is_login.equals("0") && homeDetial == fromNet[0]) {
                                    // With no iscook check here, a cached emission never writes
                                    // "islogin", whatever its is_login value.
                                    SharedPreferencesUtil.getInstance().putObject("islogin", new Login("", "0"));
                                }
                            }

                        }
                    }
                });
        // The Subscription goes to addSubscrebe from RxPresenter.
        addSubscrebe(subscription);
    }
}
