package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.SetUpContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.RegisterDetial;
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

public class RechargePresenter extends RxPresenter<SetUpContract.View> implements SetUpContract.Presenter<SetUpContract.View> {
    /**
     * Injected API client, set once in the constructor, and the only data source for both
     * requests.
     */
    private HttpAPi mHttpApi;

    @Inject
    public RechargePresenter(HttpAPi httpAPi) {
        mHttpApi = httpAPi;
    }


    @Override
    public void toLogout() {
        // The presenter registers the subscription but does not wait for it: results reach the
        // view later, on the main thread.
        Subscription subscription = mHttpApi.torecharge_type()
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

                        // A null reply or a status other than "1" skips onRecharge without calling
                        // showError, so the view gets no result and no error for it.
                        if (data != null && data.status.equals("1")) {
                            mView.onRecharge(data);
                        }

                    }

                });
        addSubscrebe(subscription);
    }

    @Override
    public void checkAppUpdate() {

    }

    @Override
    public void getUserInfo(String use) {

    }

    @Override
    public void getImage(String path) {

    }

    @Override
    public void toBingout(Map<String, String> data, SHARE_MEDIA platform, String expires) {
        // Only the keys "type", "money", "account" and "fullname" are read from the map, in that
        // order; a missing key passes null in its place.
        Subscription subscription = mHttpApi.todo_recharge(data.get("type"),data.get("money"),data.get("account"),data.get("fullname") )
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

                        // data.data is written back to JSON and read again as
                        // RegisterDetial.DataBean, turning whatever Gson parsed into that field
                        // into the typed bean so its money can be read.
                        RegisterDetial.DataBean info = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data), RegisterDetial.DataBean.class);

                        // A null bean skips onfind, but the prompt below is still toasted.
                        if (info != null) {
                            mView.onfind(info.money);
                        }

                        // The server prompt is toasted after the view gets the money value, if
                        // any, whatever the status.
                        ToastUtils.showShort(MyApp.getsInstance(), data.prompt);
                    }

                });
        addSubscrebe(subscription);
    }
}
