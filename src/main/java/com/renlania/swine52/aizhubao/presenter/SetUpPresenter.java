/*
 * Backs the settings screen: each public method starts one HttpAPi request on the io scheduler,
 * handles the reply on the Android main thread, and registers the Subscription with addSubscrebe
 * from RxPresenter. Every request calls mView.complete() when it completes, or logs the error and
 * calls mView.showError() when it fails. Profile and avatar replies are merged into the Login
 * object stored under "islogin" in SharedPreferencesUtil and passed to mView.onUseInfo. Logout
 * clears the stored "cookie" value. The callbacks use mView directly, so a view must be attached
 * whenever a reply arrives.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.SetUpContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.FousDetial;
import com.renlania.swine52.bean.LoginDetial;
import com.renlania.swine52.bean.RegisterDetial;
import com.renlania.swine52.bean.user.Login;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.FileUtils;
import com.renlania.swine52.util.LogUtils;
import com.renlania.swine52.util.SharedPreferencesUtil;
import com.renlania.swine52.view.ToastUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Describe: 设置Presenter
 */
public class SetUpPresenter extends RxPresenter<SetUpContract.View> implements SetUpContract.Presenter<SetUpContract.View> {
    /**
     * Source of every request Observable; set once by the injected constructor and never replaced.
     */
    private HttpAPi mHttpApi;

    /**
     * Called by SetUpPresenter_Factory.get() with the HttpAPi from its provider.
     */
    @Inject
    public SetUpPresenter(HttpAPi httpAPi) {
        this.mHttpApi = httpAPi;
    }

    @Override
    public void getUserInfo(String use) {
        // Fetches the profile for the given user and refreshes the stored login's id, avatar and
        // money from it.
        Subscription subscribe = mHttpApi.getUserInfo(use)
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
                        if (data != null) {
                            // Serializes data.data back to JSON and parses it as Login, which
                            // yields a typed bean whatever shape Gson gave the field.
                            Login dataBean = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data), Login.class);
                            // Only user_id, avatar and money are copied onto the stored login. The
                            // changed object goes to the view but is not written back to
                            // preferences here, so the stored copy keeps its old values.
                            Login islogin = SharedPreferencesUtil.getInstance().getObject("islogin", Login.class);
                            islogin.user_id = dataBean.user_id;
                            islogin.avatar = dataBean.avatar;
                            islogin.money = dataBean.money;
                            mView.onUseInfo(islogin);
                        }
                    }
                });
        addSubscrebe(subscribe);
    }

    @Override
    public void getImage(final String path) {
        // Sends the file at path as a multipart/form-data request body.
        File file = new File(path);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        Subscription subscribe = mHttpApi.getImage(requestFile)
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
                        // Status "1" is the success case. The local file is deleted, the stored
                        // login gets the returned user_id and avatar, and the view is updated. The
                        // server's prompt is shown as a toast after either outcome.
                        if (data != null && data.status.equals("1")) {
                            // The uploaded file at path is removed only after the server reports
                            // success, so a failed upload leaves it in place.
                            FileUtils.delFilename(path);
                            RegisterDetial.DataBean dataBean = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data), RegisterDetial.DataBean.class);
                            Login islogin = SharedPreferencesUtil.getInstance().getObject("islogin", Login.class);
                            islogin.user_id = dataBean.user_id;
                            islogin.avatar = dataBean.avatar;
                            mView.onUseInfo(islogin);
                        }
                        ToastUtils.showShort(MyApp.getsInstance(), data.prompt);
                    }
                });
        addSubscrebe(subscribe);
    }

    @Override
    public void toLogout() {
        Subscription subscribe = mHttpApi.toLogout()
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
                        // On status "1" the view gets the server prompt, a toast is shown and the
                        // stored cookie is set to "". Any other reply only shows a failure toast,
                        // and the cookie is kept.
                        if (data != null && data.status.equals("1")) {
                            mView.onfind(data.prompt);
                            ToastUtils.showShort(MyApp.getsInstance(), "退出成功");
                            SharedPreferencesUtil.getInstance().putString("cookie", "");
                        } else {
                            ToastUtils.showShort(MyApp.getsInstance(), "退出失败");
                        }
                    }

                });
        addSubscrebe(subscribe);
    }

    @Override
    public void checkAppUpdate() {
        // Only a reply with status "1" reaches showappUpdate; any other status ends with just
        // complete().
        Subscription subscription = mHttpApi.checkAppUpdate()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FousDetial>() {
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
                    public void onNext(FousDetial data) {
                        if (data.status.equals("1"))
                            mView.showappUpdate(data);
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void toBingout(final Map<String, String> data, SHARE_MEDIA platform, String expires) {
        // Sends the platform's toString() and expires, plus the "name", "iconurl", "uid",
        // "access_token" and "unionid" values from the map. A key missing from the map gives a
        // null argument because Map.get returns null. Unlike getUserInfo, the parsed Login goes to
        // the view as returned and is not merged with the stored login.
        Subscription subscribe = mHttpApi.toBingout(platform.toString(), expires, data.get("name"), data.get("iconurl"), data.get("uid"), data.get("access_token"), data.get("unionid"))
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
                        if (data != null) {
                            Login loginDetial = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data), Login.class);
                            mView.onUseInfo(loginDetial);
                        }
                    }
                });
        addSubscrebe(subscribe);
    }
}
