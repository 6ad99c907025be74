/*
 * Sends a password-change request for a mobile number and verification code, then reports the
 * outcome to the attached view. The request runs on the IO scheduler and its callbacks run on the
 * Android main thread. A server status of "1" triggers the view's onfind callback, and the
 * server's prompt text is shown as a toast for every response. The subscription is handed to the
 * RxPresenter base through addSubscrebe.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.RegisterContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.RegisterDetial;
import com.renlania.swine52.util.LogUtils;
import com.renlania.swine52.view.ToastUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RevisePassPresenter extends RxPresenter<RegisterContract.View> implements RegisterContract.Presenter<RegisterContract.View> {

    private HttpAPi mHttpApi;

    @Inject
    public RevisePassPresenter(HttpAPi httpApi) {
        this.mHttpApi = httpApi;
    }


    @Override
    public void getCode(String mobile, boolean isreg) {

    }

    @Override
    public void todoRegist(String mobile, String code, String pass) {

    }

    @Override
    public void todoback(String mobile, String code, String pass) {
        Subscription rxSubscription = mHttpApi.do_edit_password(mobile, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RegisterDetial>() {
                    // In RxJava, onCompleted and onError are terminal and mutually exclusive, so
                    // for each request the view gets at most one of complete() or showError().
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
                        // Success is the string "1" in status. Any other value skips onfind but
                        // still reaches the toast below.
                        if (data != null && data.status.equals("1")) {
                            mView.onfind("");
                        }
                        ToastUtils.showShort(MyApp.getsInstance(),data.prompt);
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
