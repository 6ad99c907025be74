package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.RegisterContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.LoginDetial;
import com.renlania.swine52.bean.RegisterDetial;
import com.renlania.swine52.bean.user.Login;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.LogUtils;
import com.renlania.swine52.util.SharedPreferencesUtil;
import com.renlania.swine52.view.ToastUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterPresenter extends RxPresenter<RegisterContract.View> implements RegisterContract.Presenter<RegisterContract.View> {
    private HttpAPi mHttpApi;

    @Inject
    public RegisterPresenter(HttpAPi httpAPi) {
        mHttpApi = httpAPi;
    }


    @Override
    public void getCode(String mobile, boolean isreg) {
        // type stays "" unless isreg is true. A registration request therefore sends "reg", and
        // any other code request sends an empty type.
        String type = "";
        if (isreg)
            type = "reg";

        Subscription subscription = mHttpApi.getCode(mobile,type )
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

                        // Only a non-null reply with status "1" is unpacked; any other status
                        // skips onCode and goes straight to the prompt toast.
                        if(data != null&&data.status.equals("1"))
                        {

                            // data.data is written to JSON and read back as
                            // RegisterDetial.DataBean so that sms_code can be read as a typed
                            // field.
                            RegisterDetial.DataBean info = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data), RegisterDetial.DataBean.class);

                            mView.onCode(info.sms_code);
                        }

                        // The prompt is toasted for success and failure alike, after the view has
                        // had the code.
                        ToastUtils.showShort(MyApp.getsInstance(), data.prompt);

                    }

                });

        addSubscrebe(subscription);
    }

    @Override
    public void todoRegist(String mobile, String sms_code, String password) {

        // The mobile number, SMS code and password are sent in the order the API declares them.
        Subscription subscription = mHttpApi.todoRegist(mobile,sms_code,password )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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

                        if(data != null&&data.status.equals("1"))
                        {
                            // data.data is round-tripped through JSON into a Login. The three
                            // flags below are then forced to "0" whatever the server sent, so a
                            // "1" from the reply becomes "0".
                            Login login = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data), Login.class);
                            login.is_broadcaster="0";
                            login.is_debugging="0";
                            login.is_experts="0";

                            // The login is stored before onLogin runs. "islogin" is the same key
                            // that RecommendPresenter overwrites with an empty Login when a home
                            // result reports is_login "0".
                            SharedPreferencesUtil.getInstance().putObject("islogin", login);
                            mView.onLogin(login);
                        }


                        ToastUtils.showShort(MyApp.getsInstance(), data.prompt);

                    }

                });

        addSubscrebe(subscription);
    }

    @Override
    public void todoback(String mobile, String sms_code, String password) {

        Subscription subscription = mHttpApi.tofindpassword(mobile,sms_code,password )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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

                        if(data != null&&data.status.equals("1"))
                        {
                            Login login = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data), Login.class);
                            login.is_broadcaster="0";
                            login.is_debugging="0";
                            login.is_experts="0";
                            SharedPreferencesUtil.getInstance().putObject("islogin", login);
                            mView.onLogin(login);
                        }

                        // Toasted whatever the status, after any login has been stored.
                        ToastUtils.showShort(MyApp.getsInstance(), data.prompt);

                    }

                });

        addSubscrebe(subscription);
    }
}
