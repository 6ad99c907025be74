/*
 * Loads paged, sorted class listings for a search key. The first page is read from the disk cache
 * and then from the network. Each network response is cached under a key made of key, sort and
 * page. The view receives the converted DataBean with a first-page flag, and complete() or
 * showError() closes each load.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.CollarClassContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.CollarClassDetial;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.LogUtils;
import com.renlania.swine52.util.RxUtil;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class CollarClassPresenter extends RxPresenter<CollarClassContract.View> implements CollarClassContract.Presenter<CollarClassContract.View> {
    private HttpAPi mHttpApi;

    @Inject
    public CollarClassPresenter(HttpAPi httpAPi) {
        this.mHttpApi = httpAPi;
    }

    @Override
    public void getCollarClass(String key, final int start, String sort) {
        // For example, key "k", sort "hot" and start 3 give the cache key
        // "CollarClassDetial/k/hot/3", so each sort order and page is cached separately.
        Observable<CollarClassDetial> fromNetWork = mHttpApi
                .getCollarClass(key, "" + start, sort)
                .compose(RxUtil.rxCacheListHelper("CollarClassDetial/" + key + "/" + sort + "/" + start));
        // For page 1, concat emits the disk copy before the network copy, and onNext receives both.
        Subscription rxSubscription = Observable.concat(RxUtil.rxCreateFirstPageDiskObservable(start, "CollarClassDetial/" + key + "/" + sort + "/" + start, CollarClassDetial.class), fromNetWork)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CollarClassDetial>() {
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
                    public void onNext(CollarClassDetial homeDetial) {
                        LogUtils.d("" + homeDetial.toString());
                        // An emission whose data field equals the empty string is skipped, and the
                        // view is not updated for it.
                        if (!homeDetial.data.equals("")) {
                            // The Gson round trip converts data into the typed
                            // CollarClassDetial.DataBean that the view expects.
                            CollarClassDetial.DataBean data = AppUtils.initGson().
                                    fromJson(AppUtils.initGson().toJson(homeDetial.data),
                                            CollarClassDetial.DataBean.class);
                            // The flag is true only for start 1.
                            mView.showCollarClass(data, start == 1 ? true : false);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
