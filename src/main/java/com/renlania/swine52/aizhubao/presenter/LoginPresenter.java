/*
 * Signs a user in, either with mobile number and password or with data from a third-party
 * platform, and reports the outcome to the view. Both paths request on the io scheduler and handle
 * the reply on the main thread. Each converts the payload to a Login bean with Gson and calls
 * onLogin only when the status is "1". The server's prompt is toasted whatever the status.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.LoginContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.LoginDetial;
import com.renlania.swine52.bean.user.Login;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.LogUtils;
import com.renlania.swine52.view.ToastUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginPresenter extends RxPresenter<LoginContract.View> implements LoginContract.Presenter<LoginContract.View> {


    private HttpAPi mHttpApi;

    @Inject
    public LoginPresenter(HttpAPi mHttpApi) {
        this.mHttpApi = mHttpApi;
    }

    @Override
    public void getLogin(String mobile, String password) {
        // The reply is read on the main thread because onNext touches the view and shows a toast.
        Subscription subscription = mHttpApi.getLogin(mobile, password).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginDetial>() {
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
                    public void onNext(LoginDetial data) {

                        if (data != null) {
                            // Only status "1" counts as success; the Login is built by serializing
                            // data.data and parsing it back as Login.
                            if (data.status.equals("1")) {
                                Login temp=AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data), Login.class);
                                mView.onLogin(temp );
                            }
                        }
                        // The prompt is shown for successful and failed replies alike, so a
                        // rejected login still gives the user the server's message.
                        ToastUtils.showShort(MyApp.getsInstance(),data.prompt);
                    }
                });
        addSubscrebe(subscription);


    }

    @Override
    public void getThreeLogin(Map<String, String> data, SHARE_MEDIA platform, String expires_in) {
        // platform is sent in its toString() form. The other values are read from the map under
        // name, iconurl, uid, access_token and unionid, and for a key the map lacks, get gives
        // null in the usual Map implementations.
        Subscription subscription = mHttpApi.getThreeLogin(platform.toString(), expires_in, data.get("name"), data.get("iconurl"), data.get("uid"), data.get("access_token"), data.get("unionid")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginDetial>() {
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
                    public void onNext(LoginDetial data) {
                        if (data != null) {
                            if (data.status.equals("1")) {

                                Login temp=AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data), Login.class);
                                mView.onLogin(temp );
                            }
                        }
                        ToastUtils.showShort(MyApp.getsInstance(),data.prompt);
                    }
                });
        addSubscrebe(subscription);
    }
}
