/*
 * Loads paged post lists filtered by model, type and keyword, plus a slide list for a model, and
 * hands them to a TypeContract.View on the main thread. getTypeList shows a cached copy of page 1
 * before the network result under one shared key, while getslide_ad is a plain request on the io
 * scheduler. Each method registers its subscription through the RxPresenter base, and each stream
 * ends in complete() or showError().
 */
package com.renlania.swine52.aizhubao.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.TypeContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.SlideDetical;
import com.renlania.swine52.bean.TypeDetial;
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
import rx.schedulers.Schedulers;

public class TypePresenter extends RxPresenter<TypeContract.View> implements TypeContract.Presenter<TypeContract.View> {
    /**
     * Dagger calls this through TypePresenter_Factory with the Context and HttpAPi from its
     * providers.
     */
    @Inject
    public TypePresenter(Context con,HttpAPi httpAPi) {
        this.mHttpApi = httpAPi;
        this.context = con;
    }

    private Context context;
    private HttpAPi mHttpApi;
    /**
     * start goes to the API as an int here, unlike the string page numbers in StudyTimePresenter
     * and VideoPresenter. In the key, a null model, type or keyword appears as the text null.
     * Example: model "a", type "b", keyword "k" and page 2 give "konwType/a/b/k/2".
     */
    @Override
    public void getTypeList(String model, String type, final int start, final String keyword) {
        // One cache entry per model, type, keyword and page; only page 1 is shown from the cache, as
        // a later page would be added twice.
        String key = "konwType/" + model + "/" + type + "/" + keyword + "/" + start;
        Observable<TypeDetial> fromNetwork = mHttpApi
                .getTypeList( model,  type,  start,  keyword)
                .compose(RxUtil.<TypeDetial>rxCacheListHelper(key));
        Observable<TypeDetial> fromCache = RxUtil.<TypeDetial>rxCreateFirstPageDiskObservable(start,
                key, TypeDetial.class
        );

        Subscription subscription = Observable.concat(fromCache, fromNetwork)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TypeDetial>() {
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
                    public void onNext(TypeDetial homeDetial) {
                        LogUtils.d(homeDetial.toString() + "");

                        if (homeDetial != null) {
                            if (homeDetial.toString() != null) {
                                if (mView != null) {
                                    // The JSON round trip turns data into a typed DataBean.
                                    // post_lists is passed on as is, so a null or empty list still
                                    // reaches showTypeList, with the flag true only for page 1.
                                    TypeDetial.DataBean beans =   AppUtils.initGson().fromJson(AppUtils.initGson().toJson(homeDetial.data), TypeDetial.DataBean.class);
                                    List<TypeDetial.DataBean.PostListsBean>  banners = beans.post_lists;
                                    mView.showTypeList(banners, start == 1);
                                }
                            }
                        }
                    }
                });

        addSubscrebe(subscription);
    }

    @Override
    public void getslide_ad(String model) {
        Subscription subscription = mHttpApi.getslide_ad(model).
                subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread())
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
                        // The slide list is shown only when status is "1" and data is non-null;
                        // other replies are dropped without showError.
                        if (data.status.equals("1")) {
                            if (data.data != null) {
                                Gson gson = AppUtils.initGson();
                                // The TypeToken keeps the element type at runtime, so Gson builds
                                // an ArrayList of DataBean rather than a list of generic maps.
                                List<SlideDetical.DataBean> list = gson.fromJson(gson.toJson(data.data),
                                        new TypeToken<ArrayList<SlideDetical.DataBean>>() {
                                        }.getType());
                                mView.showslide_ad(list);
                            }
                        }
                    }

                });

        addSubscrebe(subscription);
    }
}
