/*
 * Loads one page of articles of a given type and passes its post list to TypeContract.View.
 * getTypeList puts a first-page disk read ahead of the network observable, which is composed with
 * RxUtil's cache helper. The merged stream is observed on the main thread. The view gets
 * showTypeList for each emission with a first-page flag, and then complete or showError.
 */
package com.renlania.swine52.aizhubao.presenter;

import android.content.Context;

import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.TypeContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.TypeDetial;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.LogUtils;
import com.renlania.swine52.util.RxUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ArticleFragmentPresenter extends RxPresenter<TypeContract.View>
        implements TypeContract.Presenter<TypeContract.View> {

    private HttpAPi mHttpApi;

    /**
     * Stored from the constructor.
     */
    private Context context;

    @Inject
    public ArticleFragmentPresenter(Context con,HttpAPi httpAPi) {
        this.mHttpApi = httpAPi;
        this.context = con;
    }

    @Override
    public void getTypeList(final String model, String type, final int start, String keyword) {
        // One cache entry per type and page.
        Observable<TypeDetial> fromNetWork = mHttpApi.getArticleList(type,start).compose(RxUtil.<TypeDetial>rxCacheListHelper("getArticleList/" + type + "/" + start));
        // For page 1, concat emits the disk copy first and subscribes to the network only after
        // that completes. The view can therefore get two onNext calls per page, and a disk error
        // ends the stream before the network runs.
        Subscription subscription = Observable.concat(RxUtil.<TypeDetial>rxCreateFirstPageDiskObservable(start, "getArticleList/" + type + "/" + start, TypeDetial.class),
                fromNetWork).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TypeDetial>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                       LogUtils.d("onError"+ e);
                        mView.showError();
                    }

                    @Override
                    public void onNext(TypeDetial homeDetial) {
                        LogUtils.d( "" + homeDetial.toString());
                        // homeDetial is tested twice and mView once. A null view skips the update
                        // without an error.
                        if (homeDetial != null && homeDetial != null && mView != null) {
                            // The JSON round trip turns data into a DataBean and keeps its
                            // post_lists. A null or empty list is still passed to the view here.
                            List<TypeDetial.DataBean.PostListsBean> data = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(homeDetial.data), TypeDetial.DataBean.class).post_lists;
                            // start == 1 marks the first page. For example, start 1 passes true
                            // and start 2 passes false, so the view can tell the first page from
                            // later ones.
                            mView.showTypeList(data,start == 1 ? true : false);
                        }
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void getslide_ad(String model) {

    }
}
