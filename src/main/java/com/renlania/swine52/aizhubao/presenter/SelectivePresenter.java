/*
 * Serves a paged listing screen, a slide-ad strip and a subscribe action. getSelective joins a
 * page-aware disk-cache observable with a network observable whose result is cached under a key
 * built from key, post_name and page. It hands the parsed list and a page-one flag to the view.
 * getslide_ad and getSub are single IO-scheduler requests whose callbacks run on the Android main
 * thread and act only when status is "1". Subscriptions are registered with the RxPresenter base
 * through addSubscrebe.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.google.gson.reflect.TypeToken;
import com.renlania.swine52.MyApp;
import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.SelectiveContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.FousDetial;
import com.renlania.swine52.bean.SelectiveDetial;
import com.renlania.swine52.bean.SlideDetical;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.LogUtils;
import com.renlania.swine52.util.RxUtil;
import com.renlania.swine52.view.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelectivePresenter extends RxPresenter<SelectiveContract.View> implements SelectiveContract.Presenter<SelectiveContract.View> {

    private HttpAPi mHttpApi;

    @Inject
    public SelectivePresenter(HttpAPi httpApi) {
        this.mHttpApi = httpApi;
    }

    @Override
    public void getSelective(String key, String order, String post_name, int page) {
        // page is sent as text and also ends the cache key. For key "a", post_name "b" and page 2
        // the key is "SelectiveDetial/a/b/2", so each page of each query has its own cache entry.
        Observable<SelectiveDetial> netWork = mHttpApi.getSelective(key, post_name, page + "")
                .compose(RxUtil.<SelectiveDetial>rxCacheListHelper("SelectiveDetial/" + key + "/" + post_name + "/" + page));

        // For page 1, cached page data is emitted before the network result, so onSelective can run
        // twice for one page.
        Subscription rxSubscription = Observable.concat(RxUtil.<SelectiveDetial>rxCreateFirstPageDiskObservable(page, "SelectiveDetial/" + key + "/" + post_name + "/" + page, SelectiveDetial.class), netWork)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelectiveDetial>() {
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
                    public void onNext(SelectiveDetial homeDetial) {
                        LogUtils.d("" + homeDetial.toString());

                        // A response whose data equals the empty string is skipped entirely. The
                        // view then gets nothing for it beyond the complete() or showError() call.
                        if (!homeDetial.data.equals("")){
                            String json = AppUtils.initGson().toJson(homeDetial.data);
                            SelectiveDetial.DataBean dataBean = AppUtils.initGson().fromJson(json, SelectiveDetial.DataBean.class);
                            List<SelectiveDetial.DataBean.PostListsBean> list = dataBean.post_lists;

                            if (list != null && mView != null) {
                                // The boolean is true only when page is 1: page 1 gives true and
                                // page 3 gives false. dataBean is passed alongside post_lists.
                                mView.onSelective(list, page == 1 ? true : false,dataBean);
                            }

                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void getslide_ad(String model) {
        Subscription rxSubscription = mHttpApi.getslide_ad(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SlideDetical>() {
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
                    public void onNext(SlideDetical data) {
                        // Parsing needs both a status of "1" and a non-null data field.
                        if (data.status.equals("1") && data.data != null) {
                            String json = AppUtils.initGson().toJson(data.data);
                            // A TypeToken carries the ArrayList element type past generic erasure,
                            // so Gson builds SlideDetical.DataBean elements instead of untyped
                            // maps.
                            List<SlideDetical.DataBean> list = AppUtils.initGson().fromJson(json,
                                    new TypeToken<ArrayList<SlideDetical.DataBean>>() {
                                    }.getType());
                            mView.showslide_ad(list);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void getSub(String id) {
        Subscription rxSubscription = mHttpApi.getSub(id)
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
                        if (data.status.equals("1")){
                            // data is read again as FousDetial.DataBean through a Gson JSON round
                            // trip. Only its class_subscribe field and the response prompt go to
                            // showSub.
                            FousDetial.DataBean fousdetial = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data), FousDetial.DataBean.class);
                            mView.showSub(fousdetial.class_subscribe, data.prompt);
                        }
                        // The prompt is shown as a toast for every response, so on success the
                        // user sees it both here and through showSub.
                        ToastUtils.showShort(MyApp.getsInstance(),data.prompt);
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void getfavorite(String id, int is_favorite) {
    }
}
