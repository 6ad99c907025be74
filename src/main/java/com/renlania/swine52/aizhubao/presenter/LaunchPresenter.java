/*
 * Runs a blocking HTTP call inside fromCallable, so the result is delivered on the main thread.
 * The parsed body goes to showAdImage, followed by complete. A network or parse failure goes to
 * showError instead, and complete is not called. The subscription is registered with the base
 * presenter, so detachView cancels a request still in flight.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.LaunchContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.util.LogUtils;

import org.json.JSONObject;

import java.util.concurrent.Callable;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Splash presenter: fetches the start ad (system/start_ad) and hands the raw JSON to the view.
 */
public class LaunchPresenter extends RxPresenter<LaunchContract.View> implements LaunchContract.Presenter<LaunchContract.View> {

    private HttpAPi mHttpApi;

    @Inject
    public LaunchPresenter(HttpAPi mHttpApi) {
        this.mHttpApi = mHttpApi;
    }

    @Override
    public void getLaunchImage() {
        // getAdvertisingImage is a plain Call, so it is executed on the io scheduler here.
        Subscription subscription = Observable.fromCallable(new Callable<JSONObject>() {
            @Override
            public JSONObject call() throws Exception {
                // A non-JSON body makes the JSONObject constructor throw; like a failed request,
                // this ends in onError.
                return new JSONObject(mHttpApi.getAdvertisingImage().execute().body().string());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JSONObject>() {
                    @Override
                    public void onCompleted() {
                        // Each callback checks mView because the view may have detached while the
                        // request was running.
                        if (mView != null) mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("onError" + e);
                        if (mView != null) mView.showError();
                    }

                    @Override
                    public void onNext(JSONObject json) {
                        if (mView != null) mView.showAdImage(json);
                    }
                });
        addSubscrebe(subscription);
    }
}
