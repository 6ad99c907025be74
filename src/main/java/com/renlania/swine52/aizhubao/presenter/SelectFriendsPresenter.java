/*
 * Backs a friend-selection screen. getchoice loads choice data through a disk-cache-then-network
 * chain. get_authorized_anchor, del_authorized_anchor and user_quit_group each send one request on
 * the IO scheduler, and success means the response status equals the string "1". Every callback
 * runs on the Android main thread, and all subscriptions are registered with the RxPresenter base
 * through addSubscrebe.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.SelectFriendsContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.ChoiceDetil;
import com.renlania.swine52.bean.FousDetial;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.LogUtils;
import com.renlania.swine52.util.RxUtil;
import com.renlania.swine52.view.ToastUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelectFriendsPresenter extends RxPresenter<SelectFriendsContract.View> implements SelectFriendsContract.Presenter<SelectFriendsContract.View> {

    private HttpAPi mHttpApi;

    @Inject
    public SelectFriendsPresenter(HttpAPi httpApi) {
        this.mHttpApi = httpApi;
    }

    @Override
    public void getchoice() {
        // The network result is cached under the fixed key "ChoiceDetil", the same key the disk
        // observable below is created with.
        Observable<ChoiceDetil> netWork = mHttpApi.getchoice()
                .compose(RxUtil.<ChoiceDetil>rxCacheListHelper("ChoiceDetil"));

        // concat keeps the order: disk-cache items reach onNext first, and the network request
        // starts only once the disk observable completes.
        Subscription rxSubscription = Observable.concat(RxUtil.<ChoiceDetil>rxCreateDiskObservable("ChoiceDetil", ChoiceDetil.class), netWork)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ChoiceDetil>() {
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
                    public void onNext(ChoiceDetil homeDetial) {
                        LogUtils.d("" + homeDetial.toString());
                        // Gson round trip: data is written to JSON and parsed back as
                        // ChoiceDetil.DataBean. A null data field comes back as null, and the next
                        // check filters it out.
                        if (homeDetial != null) {
                            String json = AppUtils.initGson().toJson(homeDetial.data);
                            ChoiceDetil.DataBean choiceDetil = AppUtils.initGson().fromJson(json, ChoiceDetil.DataBean.class);

                            if (choiceDetil != null && mView != null) {
                                mView.onchoice(choiceDetil);
                            }

                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void get_authorized_anchor(String id, String user_id, boolean ischoose) {
        // ischoose is passed on unchanged with id and user_id. The response is checked only for
        // status "1"; its data is not read.
        Subscription rxSubscription = mHttpApi.get_authorized_anchor(id,user_id,ischoose)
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
                        if (data.status.equals("1")){
                            // del_authorized_anchor and user_quit_group call this same callback,
                            // so the view cannot tell from it which of the three actions
                            // succeeded.
                            mView.on_authorized_anchor();
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void del_authorized_anchor(String id) {
        Subscription rxSubscription = mHttpApi.del_authorized_anchor(id)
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
                        if (data.status.equals("1")){
                            mView.on_authorized_anchor();
                        }
                        // Unlike the other two actions, removal always shows the server prompt as
                        // a toast, whether or not status is "1".
                        ToastUtils.showShort(MyApp.getsInstance(),data.prompt);
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void user_quit_group(String id) {
        Subscription rxSubscription = mHttpApi.user_quit_group(id)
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
                        // No toast here: a status other than "1" ends silently, apart from the
                        // complete() call from onCompleted.
                        if (data.status.equals("1")){
                            mView.on_authorized_anchor();
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

}
