package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.RegisterContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.RegisterDetial;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.LogUtils;
import com.renlania.swine52.view.ToastUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BindingPresenter extends RxPresenter<RegisterContract.View> implements RegisterContract.Presenter<RegisterContract.View>{
    private HttpAPi mHttpApi;

    @Inject
    public BindingPresenter(HttpAPi httpAPi) {
        this.mHttpApi = httpAPi;
    }

    @Override
    public void getCode(String mobile, boolean isreg) {
        // The second request argument is always the literal "bang", whatever isreg holds.
        Subscription rxSubscription = mHttpApi
                .getCode(mobile, "bang")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RegisterDetial>() {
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
                    public void onNext(RegisterDetial data) {
                        if (data != null) {
                            // Only status "1" passes the code on to the view; any other status
                            // leaves the view with just the toast below.
                            if (data.status.equals("1")) {
                                // A Gson round trip turns data into a typed DataBean so that its
                                // sms_code can be read.
                                RegisterDetial.DataBean registerDetial = AppUtils.
                                        initGson().fromJson(AppUtils.initGson().toJson(data.data),
                                        RegisterDetial.DataBean.class);
                                mView.onCode(registerDetial.sms_code);
                            }
                        }
                        // The toast shows the server prompt whether or not the status was "1".
                        ToastUtils.showShort(MyApp.getsInstance(), data.prompt);
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void todoRegist(String mobile, String sms_code, String password) {
    }

    /**
     * Binds the number by sending the mobile number with the SMS code received from getCode. On
     * success the view gets the mobile field from the response data.
     */
    @Override
    public void todoback(String mobile, String sms_code, String password) {
        Subscription rxSubscription = mHttpApi
                .getBind(mobile, sms_code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RegisterDetial>() {
                    @Override
                    public void onCompleted() {
                        // complete() also runs after a response whose status was not "1", so it
                        // does not by itself mean the binding succeeded.
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("onError" + e);
                        mView.showError();
                    }

                    @Override
                    public void onNext(RegisterDetial data) {
                        if (data != null) {
                            if (data.status.equals("1")) {
                                RegisterDetial.DataBean registerDetial = AppUtils.
                                        initGson().fromJson(AppUtils.initGson().toJson(data.data),
                                        RegisterDetial.DataBean.class);
                                mView.onfind(registerDetial.mobile);
                            }
                        }
                        ToastUtils.showShort(MyApp.getsInstance(), data.prompt);
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
