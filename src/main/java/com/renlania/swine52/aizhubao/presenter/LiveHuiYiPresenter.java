/*
 * Loads two paged live lists for a DirectContract.View. getLiveList and showLivningList share one
 * shape: a disk source and a network source keyed by the same string, joined with concat and
 * observed on the Android main thread. Each reply is parsed into a typed list and shown only when
 * it is non-empty. Both methods hand their subscription to the inherited addSubscrebe, and the
 * view's complete() or showError() marks the end of each load.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.google.gson.reflect.TypeToken;
import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.DirectContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.HuiYIDetcial;
import com.renlania.swine52.bean.LiveHuiYiDetiacl;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.LogUtils;
import com.renlania.swine52.util.RxUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class LiveHuiYiPresenter extends RxPresenter<DirectContract.View> implements DirectContract.Presenter<DirectContract.View> {

    /**
     * Injected once through the constructor and shared by both loaders.
     */
    private HttpAPi mHttpApi;

    @Inject
    public LiveHuiYiPresenter(HttpAPi httpAPi) {
        mHttpApi = httpAPi;
    }


    @Override
    public void getLiveList(int start) {

        // The server gets start as a string and an empty second argument; the cache key is
        // "getlive" followed directly by start, so page 3 uses "getlive3".
        Observable<HuiYIDetcial> networkOption = mHttpApi.getlive(start + "", "").compose(RxUtil.<HuiYIDetcial>rxCacheListHelper("getlive" + start));
        // The same key as above must be used so both helpers refer to one cache entry.
        Observable<HuiYIDetcial> cacheOption = RxUtil.rxCreateFirstPageDiskObservable(start, "getlive" + start, HuiYIDetcial.class);
        // For page 1, concat waits for the cache source to complete before subscribing to the
        // network, so onNext may run for cached data and then for fresh data.
        Subscription rxSubscription = Observable.concat(cacheOption, networkOption)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HuiYIDetcial>() {
                    @Override
                    public void onCompleted() {
                        // Runs once after both sources finish, also when every result was empty
                        // and nothing was shown.
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("onError" + e);
                        // An error in the disk source stops concat before the network request is
                        // made, so the view sees only showError.
                        mView.showError();
                    }

                    @Override
                    public void onNext(HuiYIDetcial HuiYIDetcial) {
                        LogUtils.d("" + HuiYIDetcial.toString());
                        if (HuiYIDetcial != null) {
                            // A TypeToken carries the ArrayList<DataBean> type that a plain class
                            // literal cannot express under generic erasure; data is written to
                            // JSON and read back as that list.
                            List<HuiYIDetcial.DataBean> beans = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(HuiYIDetcial.data), new TypeToken<ArrayList<HuiYIDetcial.DataBean>>() {
                            }.getType());

                            if (beans != null) {


                                // An empty page and a null view are both skipped, leaving the
                                // view's list as it was.
                                if (!beans.isEmpty() && mView != null) {
                                    // The flag is true only for start 1, e.g. start 1 gives true
                                    // and start 2 gives false.
                                    mView.showHuiyiLiveList(beans, start == 1 ? true : false);

                                }
                            }
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void showLivningList(int start,String id) {

        // Here the key puts id before start with slashes, so id "7" and page 2 give
        // "getlivning/7/2", one entry per id and page.
        Observable<LiveHuiYiDetiacl> networkOption = mHttpApi.showLivningList(start + "",id).compose(RxUtil.<LiveHuiYiDetiacl>rxCacheListHelper("getlivning/" + id + "/" + start));
        // Built from the same pieces as the network key so both refer to one entry.
        Observable<LiveHuiYiDetiacl> cacheOption = RxUtil.rxCreateFirstPageDiskObservable(start, "getlivning/" + id + "/" + start, LiveHuiYiDetiacl.class);
        Subscription rxSubscription = Observable.concat(cacheOption, networkOption)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LiveHuiYiDetiacl>() {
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
                    public void onNext(LiveHuiYiDetiacl HuiYIDetcial) {
                        LogUtils.d("" + HuiYIDetcial.toString());
                        if (HuiYIDetcial != null) {
                            // Parsed the same way as in getLiveList, but into
                            // LiveHuiYiDetiacl.DataBean items.
                            List<LiveHuiYiDetiacl.DataBean> beans = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(HuiYIDetcial.data), new TypeToken<ArrayList<LiveHuiYiDetiacl.DataBean>>() {
                            }.getType());

                            if (beans != null) {


                                if (!beans.isEmpty() && mView != null) {
                                    // Goes to showLivningList on the view, not showHuiyiLiveList,
                                    // with the same first-page flag.
                                    mView.showLivningList(beans, start == 1 ? true : false);

                                }
                            }
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
