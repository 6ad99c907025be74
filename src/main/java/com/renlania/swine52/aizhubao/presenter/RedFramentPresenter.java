/*
 * Loads paged lists of received and sent items for a RedFramentContract.View. Each method builds a
 * network request for the page and composes it with RxUtil.rxCacheListHelper under a key made from
 * a prefix and the page number. That request is concatenated after
 * RxUtil.rxCreateFirstPageDiskObservable for the same key. Results are observed on the main
 * thread, converted to the typed DataBean and passed to the view with a flag that is true only for
 * page 1. Both methods register their subscription with addSubscrebe.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.RedFramentContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.InDetial;
import com.renlania.swine52.bean.OutDetial;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.LogUtils;
import com.renlania.swine52.util.RxUtil;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class RedFramentPresenter extends RxPresenter<RedFramentContract.View> implements RedFramentContract.Presenter<RedFramentContract.View> {
    private HttpAPi mHttpApi;

    @Inject
    public RedFramentPresenter(HttpAPi httpAPi) {
        mHttpApi = httpAPi;
    }

    @Override
    public void onreceivelists(int  page) {

        // The page goes to the API as a string and into the key. For example, page 3 sends "3" and
        // uses "InDetial3", so each page has its own key.
        Observable<InDetial> fromNetWork = mHttpApi.onreceivelists(page+"").compose(RxUtil.<InDetial>rxCacheListHelper("InDetial"+page));

        // For page 1, the disk copy comes first, then the network copy through concat, so the page
        // can reach the view twice.
        Subscription subscription = Observable.concat(RxUtil.<InDetial>rxCreateFirstPageDiskObservable(page, "InDetial"+page, InDetial.class), fromNetWork)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InDetial>() {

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
                    public void onNext(InDetial homeDetial) {
                        LogUtils.d(""+ homeDetial.toString());
                        if (homeDetial != null) {
                            //红包
                            InDetial.DataBean list = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(homeDetial.data), InDetial.DataBean.class);
                            // The Gson round trip above turns homeDetial.data into
                            // InDetial.DataBean. A null result skips the view without any error.
                            if (list != null ) {
                                if (mView != null) {

                                    // The second argument is page==1, so page 1 passes true and
                                    // page 2 passes false. For page 1, the disk copy and the
                                    // network copy both pass true.
                                    mView.showreceivelists(list, page==1);

                                }

                            }

                        }
                    }

                });

        addSubscrebe(subscription);
    }


    @Override
    public void onsendlists(int  page) {

        // Same scheme as onreceivelists with the "OutDetial" prefix, so received and sent pages
        // never share a key. For example, page 2 uses "OutDetial2".
        Observable<OutDetial> fromNetWork = mHttpApi.onsendlists(page+"").compose(RxUtil.<OutDetial>rxCacheListHelper("OutDetial"+page));


        Subscription subscription = Observable.concat(RxUtil.<OutDetial>rxCreateFirstPageDiskObservable(page, "OutDetial"+page, OutDetial.class), fromNetWork)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OutDetial>() {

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
                    public void onNext(OutDetial homeDetial) {
                        LogUtils.d(""+ homeDetial.toString());
                        if (homeDetial != null) {
                            //红包
                            OutDetial.DataBean list = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(homeDetial.data), OutDetial.DataBean.class);
                            // The Gson round trip above turns homeDetial.data into
                            // OutDetial.DataBean. A null result skips the view.
                            if (list != null ) {
                                if (mView != null) {

                                    // Passes true only for page 1, as in onreceivelists.
                                    mView.showsendlists(list,page==1);

                                }

                            }

                        }
                    }

                });

        addSubscrebe(subscription);
    }

}
