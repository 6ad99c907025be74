/*
 * Sends two payment requests and relays each result to the view. getrecharge submits eight string
 * fields, and onPaySucceed sends pay_type, post_type, order_sn and pid. Both run the call on the
 * io scheduler, switch to the Android main thread, convert the response's data into a
 * PayDetial.DataBean for showrecharge, toast the server prompt and register the subscription with
 * addSubscrebe.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.PlayMonenyContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.PayDetial;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.LogUtils;
import com.renlania.swine52.view.ToastUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PlayMonenyPresenter extends RxPresenter<PlayMonenyContract.View>
        implements PlayMonenyContract.Presenter<PlayMonenyContract.View> {

    private HttpAPi mHttpApi;

    @Inject
    public PlayMonenyPresenter(HttpAPi httpApi) {
        mHttpApi = httpApi;
    }

    @Override
    public void getrecharge(String model, String path_name, String state,
                            String diy_model, String diy_id, String diy_title, String diy_num, String money) {
        // subscribeOn(io) keeps the network call off the main thread, and observeOn moves every
        // callback onto the main thread so the view and the toast can touch the UI.
        Subscription rxSubscription = mHttpApi.getrecharge(model,path_name,state,diy_model,diy_id,diy_title,diy_num,money)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PayDetial>() {
            @Override
            public void onCompleted() {
                // onNext always precedes onCompleted, so the view has the result before it is told
                // the request ended.
                mView.complete();

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("onError"+e);
                // The error is only logged and reported through showError, with no toast and no
                // retry.
                mView.showError();
            }

            @Override
            public void onNext(PayDetial data) {
                LogUtils.d(data.toString()+"");
                // Comparing as "1".equals(...) makes a null status count as any other value other
                // than "1" instead of throwing. Only status "1" reaches showrecharge.
                if(data!=null && "1".equals(data.status)) {
                    // The data object is serialized to JSON and parsed back, turning it into a
                    // typed DataBean.
                    PayDetial.DataBean s = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data), PayDetial.DataBean.class);
                    mView.showrecharge(s);
                }

                // This toast is outside the status check, so the server prompt is shown whether or
                // not showrecharge ran.
                ToastUtils.showShort(MyApp.getsInstance(),data.prompt);

            }
        });

        addSubscrebe(rxSubscription);
    }

    @Override
    public void onPaySucceed(String pay_type, String post_type, String order_sn, String pid) {
        Subscription rxSubscription = mHttpApi.onPaySucceed(pay_type,post_type,order_sn,pid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PayDetial>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("onError"+e);
                        mView.showError();
                    }

                    @Override
                    public void onNext(PayDetial data) {
                        LogUtils.d(data.toString()+"");
                        // Unlike getrecharge, there is no status check here: any non-null response
                        // is parsed and passed to showrecharge.
                        if(data!=null) {
                            PayDetial.DataBean s = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data), PayDetial.DataBean.class);
                            mView.showrecharge(s);
                        }

                        // The prompt is toasted after every response, including those already
                        // passed to showrecharge.
                        ToastUtils.showShort(MyApp.getsInstance(),data.prompt);

                    }
                });

        // Each call adds its own subscription, so repeated payments accumulate in the base
        // presenter.
        addSubscrebe(rxSubscription);
    }
}
