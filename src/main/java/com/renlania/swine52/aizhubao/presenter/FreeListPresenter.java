/*
 * Loads one page of a list for a key and sort order and hands it to a CollarClassContract.View.
 * getCollarClass builds a disk-cache source and a network source under the same key string and
 * concatenates them. Results are moved to the Android main thread, and each emitted
 * CollarClassDetial is converted into a DataBean for the view. The subscription goes to the
 * inherited addSubscrebe, and the view gets complete() or showError() when the combined stream
 * ends.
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

public class FreeListPresenter extends RxPresenter<CollarClassContract.View> implements CollarClassContract.Presenter<CollarClassContract.View> {

    /**
     * Set once by the injecting constructor and used for every request.
     */
    private HttpAPi mHttpApi;

    @Inject
    public FreeListPresenter(HttpAPi httpAPi) {
        mHttpApi = httpAPi;
    }

    /**
     * start is sent to the server as a string and also names the cache entry, so page 2 with key
     * "pig" and sort "hot" uses "FreeListDetial/pig/hot/2".
     */
    @Override
    public void getCollarClass(String key, int start, String sort) {

        // One cache entry per key, sort and page.
        Observable<CollarClassDetial> networkOption = mHttpApi.getmorelist(key, start + "", sort).compose(RxUtil.<CollarClassDetial>rxCacheListHelper("FreeListDetial/" + key + "/" + sort + "/" + start));
        // The key must be built exactly as in the network line above, so both helpers refer to the
        // same entry.
        Observable<CollarClassDetial> cacheOption = RxUtil.rxCreateFirstPageDiskObservable(start, "FreeListDetial/" + key + "/" + sort + "/" + start, CollarClassDetial.class);
        // For page 1, concat subscribes to the network only after the cache source completes, so
        // onNext can run twice: once with cached data, then with fresh data.
        Subscription rxSubscription = Observable.concat(cacheOption, networkOption)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CollarClassDetial>() {
                    @Override
                    public void onCompleted() {
                        // concat ends only after both sources finish, so complete() runs once per
                        // call, after the network result, even when onNext showed nothing.
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("onError" + e);
                        // An error in either source ends the whole stream here, so a failed disk
                        // read also means the network request is never made.
                        mView.showError();
                    }

                    @Override
                    public void onNext(CollarClassDetial data) {
                        LogUtils.d("" + data.toString());
                        // An empty string in data is skipped so the view keeps what it has;
                        // onCompleted still follows.
                        if (!data.data.equals("")) {
                            // data.data is written back to JSON and parsed as DataBean, turning
                            // whatever form Gson gave the field into the typed bean.
                            CollarClassDetial.DataBean beans = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data), CollarClassDetial.DataBean.class);
                            // The flag is true only for start 1, e.g. start 1 gives true and start
                            // 3 gives false.
                            mView.showCollarClass(beans, start == 1 ? true : false);
                        }
                    }
                });
        addSubscrebe(rxSubscription);

    }
}
