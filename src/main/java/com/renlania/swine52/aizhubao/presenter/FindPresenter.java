/*
 * Fetches the discovery content for SpecialdetialsContract.View from the network, with no disk
 * cache. getSpecialdetialsList requests getfind on the io scheduler and delivers on the main
 * thread. It passes the nested list to showFind, then ends with complete() or showError().
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.SpecialdetialsContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.FindDetiacl;
import com.renlania.swine52.util.LogUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FindPresenter extends RxPresenter<SpecialdetialsContract.View> implements SpecialdetialsContract.Presenter<SpecialdetialsContract.View> {

    private HttpAPi mHttpApi;
    @Inject
    public FindPresenter(HttpAPi httpService) {
        this.mHttpApi = httpService;
    }


    @Override
    public void getSpecialdetialsList(String path) {
     // Each call starts a new request, and nothing is read from or written to the cache. The view
     // therefore sees at most one showFind per call.
     Subscription subscription = mHttpApi.getfind().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FindDetiacl>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("onError" + e );
                        mView.showError();
                    }

                    @Override
                    public void onNext(FindDetiacl data) {
                        if (data != null) {
                            // The outer list is passed as received and may be null; only a null
                            // response is skipped.
                            List<List<FindDetiacl.DataBean>> dataBeans = data.data;
                            mView.showFind(dataBeans);
                        }
                    }
                });
        addSubscrebe(subscription);
    }
}
