/*
 * Loads one topic's detail for a path and shows it, first from the disk cache and then from the
 * network. RxUtil.rxCreateDiskObservable reads the entry for "Specialdetials/" + path. The network
 * Observable is passed through rxCacheListHelper with that same key and is concatenated after it.
 * As a result showSpecialdetialsList can run once with cached content and again with fresh
 * content. Completion and errors go to mView.complete() and mView.showError().
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.SpecialdetialsContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.SpecialOpclassDetial;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.LogUtils;
import com.renlania.swine52.util.RxUtil;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Describe: 专题列表Presenter
 */
public class SpecialdetialsPresenter extends RxPresenter<SpecialdetialsContract.View> implements SpecialdetialsContract.Presenter<SpecialdetialsContract.View> {
    private HttpAPi mHttpApi;

    @Inject
    public SpecialdetialsPresenter(HttpAPi httpAPi) {
        this.mHttpApi = httpAPi;
    }

    @Override
    public void getSpecialdetialsList(String path) {
        // One cache entry per path.
        Observable<SpecialOpclassDetial> fromNetWork = mHttpApi.getSpecialdetialsList(path)
                .compose(RxUtil.<SpecialOpclassDetial>rxCacheListHelper("Specialdetials/" + path));
        // concatWith subscribes to the network Observable only after the disk Observable
        // completes. An error from either one ends the whole stream through onError.
        Subscription subscribows = RxUtil.rxCreateDiskObservable("Specialdetials/" + path, SpecialOpclassDetial.class)
                .concatWith(fromNetWork)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SpecialOpclassDetial>() {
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
                    public void onNext(SpecialOpclassDetial data) {
                        LogUtils.d("" + data.toString());
                        // Emissions that arrive after the view has been detached are dropped
                        // without a callback.
                        if (data == null || data == null || mView == null)
                            return;
                        else {
                            // Round-trips data.data through Gson JSON to obtain a typed DataBean
                            // for the view.
                            SpecialOpclassDetial.DataBean dataBean = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data),SpecialOpclassDetial.DataBean.class);
                            mView.showSpecialdetialsList(dataBean);
                        }
                    }
                });
        addSubscrebe(subscribows);
    }
}
