/*
 * Loads paged post lists, favorites and slide ads through HttpAPi and passes the results to a
 * SelectiveContract view. The paged loaders build a cache key from their arguments. They then
 * concatenate a disk source with a network source that caches under that same key, and deliver
 * each emission on the Android main thread. Each response's data field is turned into a typed bean
 * by serializing it to JSON and parsing it again with Gson. Each subscription is handed to
 * addSubscrebe from RxPresenter. Each observer calls complete on the view when its stream finishes
 * and showError when it fails.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.google.gson.reflect.TypeToken;
import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.SelectiveContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.SelectiveDetial;
import com.renlania.swine52.bean.SlideDetical;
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

public class CompulsoryPresenter extends RxPresenter<SelectiveContract.View> implements SelectiveContract.Presenter<SelectiveContract.View> {

    /**
     * Injected through the constructor and used by every loader below.
     */
    private HttpAPi mHttpApi;

    @Inject
    public CompulsoryPresenter(HttpAPi httpApi) {
        this.mHttpApi = httpApi;
    }


    /**
     * The arguments and the page number are joined into the key. For example, productInfoType "2",
     * pageSize "10", categoryId "5" and page 1 give "CompulsoryDetial/2/10/5/1". The page is also
     * sent to the API as a string.
     */
    @Override
    public void getSelective(String productInfoType, String pageSize, String categoryId, final int start) {
        // One cache entry per productInfoType, pageSize, categoryId and page.
        Observable<SelectiveDetial> networkSource = mHttpApi.getCompulsory(productInfoType, pageSize, categoryId,"" + start)
                .compose(RxUtil.<SelectiveDetial>rxCacheListHelper("CompulsoryDetial/" + productInfoType + "/" + pageSize + "/" + categoryId + "/" + start));
        // The disk source must use exactly the key passed to rxCacheListHelper, or it would never
        // find what the network source stored.
        Observable<SelectiveDetial> diskSource = RxUtil.rxCreateFirstPageDiskObservable(start, "CompulsoryDetial/" + productInfoType + "/" + pageSize + "/" + categoryId + "/" + start, SelectiveDetial.class);

        // for page 1 the cached page first, then the network result
        Subscription subscription = Observable.concat(diskSource, networkSource)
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
                    public void onNext(SelectiveDetial data) {
                        LogUtils.d("" + data.toString());
                        // An empty-string data field means there is nothing to show, so the view
                        // is not called at all for that emission.
                        if (!data.data.equals("")) {
                            // Gson parses data.data into a map-like form by default. Writing it
                            // back to JSON and reading it as DataBean gives the typed fields.
                            SelectiveDetial.DataBean dataBean = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data), SelectiveDetial.DataBean.class);
                            List<SelectiveDetial.DataBean.PostListsBean> post_lists = dataBean.post_lists;
                            if (post_lists != null && mView != null) {
                                // The flag is true only for page 1, so the view can tell a first
                                // page from a later one. The whole DataBean is passed along with
                                // its list.
                                mView.onSelective(post_lists, start == 1,dataBean);
                            }
                        }
                    }
                });
        // Registering the subscription with the base class lets it be handled together with the
        // presenter's other subscriptions.
        addSubscrebe(subscription);
    }

    @Override
    public void getSub(String categoryid) {
    }

    /**
     * This is a single network call with no cache, run on the io scheduler and observed on the
     * main thread.
     */
    @Override
    public void getslide_ad(String model) {
        Subscription subscription = mHttpApi.getslide_ad(model)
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
                        // The view is only called when status is "1" and data is present. Any
                        // other status gets no view call, although onCompleted still calls
                        // complete.
                        if (!data.status.equals("1")) {
                        } else {
                            if (data.data != null) {
                                // The TypeToken carries the generic element type, which is erased
                                // at runtime. Without it Gson could not build a list of DataBean
                                // and would produce a list of maps instead.
                                List<SlideDetical.DataBean> dataBeen = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data), new TypeToken<ArrayList<SlideDetical.DataBean>>() {
                                }.getType());
                                mView.showslide_ad(dataBeen);
                            }
                        }
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * The key is "favoriteDetial/" followed by types and page. For example, types "1" and page 3
     * give "favoriteDetial/1/3".
     */
    @Override
    public void getfavorite(String types, final int page) {
        // One cache entry per types and page; it must match the disk source below.
        Observable<SelectiveDetial> networkSource = mHttpApi.getfavorite(types,  "" + page)
                .compose(RxUtil.<SelectiveDetial>rxCacheListHelper("favoriteDetial/" + types + "/" + page));
        Observable<SelectiveDetial> diskSource = RxUtil.rxCreateFirstPageDiskObservable(page, "favoriteDetial/" + types + "/" + page, SelectiveDetial.class);

        Subscription subscription = Observable.concat(diskSource, networkSource)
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
                    public void onNext(SelectiveDetial data) {
                        LogUtils.d("" + data);
                        if (data != null) {
                            // An empty data string still reaches the view, as an empty list. On
                            // page 1 this tells the view to show nothing, and the method returns
                            // before any Gson parsing.
                            if ("".equals(data.data)) {
                                if (mView != null) {
                                    mView.showfavorite(new ArrayList<SelectiveDetial.DataBean.PostListsBean>(), page == 1);
                                }
                                return;
                            }
                            // This is the same JSON round-trip as in getSelective. It turns the
                            // loosely typed data into DataBean so post_lists can be read.
                            SelectiveDetial.DataBean dataBean = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data), SelectiveDetial.DataBean.class);
                            List<SelectiveDetial.DataBean.PostListsBean> post_lists = dataBean.post_lists;
                            if (post_lists != null && mView != null) {
                                mView.showfavorite(post_lists, page == 1);
                            }
                        }
                    }
                });
        addSubscrebe(subscription);
    }
}
