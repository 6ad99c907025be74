/*
 * Runs the address list and the add, update and delete address actions for AddressContract.View.
 * Each method sends one HttpAPi request on the io scheduler, observes it on the main thread and
 * registers the subscription with addSubscrebe. The three edits share the FousDetial reply shape.
 * A status of "1" with non-null data fires the matching show callback, and the server's prompt is
 * toasted whatever the status. Each observer ends in complete on success or showError on failure.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.google.gson.reflect.TypeToken;
import com.renlania.swine52.MyApp;
import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.AddressContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.AddressDetial;
import com.renlania.swine52.bean.FousDetial;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.LogUtils;
import com.renlania.swine52.view.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddressPresenter extends RxPresenter<AddressContract.View>
        implements AddressContract.Presenter<AddressContract.View> {


    /**
     * Set once by the injected constructor. Every request in this class goes through it.
     */
    private HttpAPi mHttpApi;

    @Inject
    public AddressPresenter(HttpAPi httpAPi) {

        this.mHttpApi = httpAPi;

    }


    /**
     * Fetches the address list. A missing list leaves the list view untouched; an empty one is
     * shown, so the last address removed leaves the screen.
     */
    @Override
    public void getaddressList() {
        // subscribeOn(io) keeps the request off the main thread. observeOn(mainThread) is needed
        // because every callback below touches the view.
        Subscription subscription = mHttpApi.getaddressList().
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddressDetial>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged and reported through showError; nothing is
                        // retried.
                        LogUtils.d("onError" + e);
                        mView.showError();
                    }

                    @Override
                    public void onNext(AddressDetial homeDetial) {
                        LogUtils.d("" + homeDetial.toString());
                        if (homeDetial != null) {
                            // Serialises data to JSON and parses it back as an ArrayList of
                            // DataBean, which turns whatever type data holds into a typed list. A
                            // JSON null parses to null and returns early.
                            List<AddressDetial.DataBean> data = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(homeDetial.data), new TypeToken<ArrayList<AddressDetial.DataBean>>() {
                            }.getType());
                            if (data == null) return;
                            if (mView == null) return;
                            mView.showaddressList(data);
                        }
                    }
                });
        addSubscrebe(subscription);

    }

    @Override
    public void getaddaddress(String consignee, String phone, String address, String zipcode, String province, String city, String area, String town, String region, String is_default) {
        // is_default comes last here, after region, in the order HttpAPi.getaddaddress takes them.
        Subscription subscription = mHttpApi.getaddaddress(consignee, phone, address, zipcode, province, city, area, town,region,is_default)
                .subscribeOn(Schedulers.io())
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

                        // Success needs status exactly "1" and a non-null data payload. Any other
                        // status, or a null payload, skips showaddaddress but still shows the
                        // toast.
                        if (data.status.equals("1")) {
                            if (data.data == null) {

                            } else {
                                mView.showaddaddress();
                            }
                        }
                        // The toast uses MyApp.getsInstance() as its context rather than the view,
                        // and it shows the server's prompt for failures as well as successes.
                        ToastUtils.showShort(MyApp.getsInstance(), data.prompt);
                    }
                });
        addSubscrebe(subscription);

    }

    @Override
    public void getupadteaddress(String address_id, String consignee, String phone, String address, String zipcode, String is_default, String province, String city, String area, String town, String region) {
        // Here is_default sits between zipcode and province, not at the end as in getaddaddress.
        // Keep the order in step with HttpAPi.getupadteaddress.
        Subscription subscription = mHttpApi.getupadteaddress(address_id, consignee, phone, address, zipcode, is_default, province, city, area, town,region)
                .subscribeOn(Schedulers.io())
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

                        // Same success rule as the add call: status "1" and non-null data, and
                        // only then showupadteaddress.
                        if (data.status.equals("1")) {
                            if (data.data == null) {

                            } else {
                                mView.showupadteaddress();
                            }
                        }
                        // The prompt is toasted on every reply, including failures.
                        ToastUtils.showShort(MyApp.getsInstance(), data.prompt);
                    }
                });
        addSubscrebe(subscription);

    }

    @Override
    public void getdeladdress(String address_id) {
        // Sends only the address id. The reply is handled like the add and update calls.
        Subscription subscription = mHttpApi.getdeladdress(address_id)
                .subscribeOn(Schedulers.io())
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

                        // showdeladdress fires only for status "1" with non-null data. The view
                        // can then reload the list through getaddressList.
                        if (data.status.equals("1")) {
                            if (data.data == null) {

                            } else {
                                mView.showdeladdress();
                            }
                        }
                        // The prompt is toasted on every reply, so a failed delete still shows the
                        // server's message.
                        ToastUtils.showShort(MyApp.getsInstance(), data.prompt);
                    }
                });
        addSubscrebe(subscription);

    }
}
