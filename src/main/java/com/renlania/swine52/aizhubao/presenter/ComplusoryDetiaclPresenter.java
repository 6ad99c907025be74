/*
 * Serves a detail page looked up by name, plus onHertCom, which sends a state for an article. The
 * detail is read from a per-name disk cache first and then from the network, and its data field
 * goes to the view without a Gson conversion. onHertCom runs on the IO scheduler, converts the
 * response to FousDetial.DataBean on success and shows the server prompt as a toast. Both report
 * on the main thread and end with complete() or showError().
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.ComplusoryDetiaclContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.ComplusoryDetiaclDetial;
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

public class ComplusoryDetiaclPresenter extends RxPresenter<ComplusoryDetiaclContract.View> implements ComplusoryDetiaclContract.Presenter<ComplusoryDetiaclContract.View> {

    private HttpAPi mHttpApi;

    @Inject
    public ComplusoryDetiaclPresenter(HttpAPi httpAPi) {
        this.mHttpApi = httpAPi;
    }

    /**
     * For example, name "x" reads and writes the cache key "ComplusoryDetiaclDetial/x". The disk
     * read takes no page argument, unlike the paged list presenters.
     */
    @Override
    public void getComplusoryDetiacl(String name) {
        // One cache entry per name.
        Observable<ComplusoryDetiaclDetial> fromNetWork = mHttpApi
                .getComplusoryDetiacl(name)
                .compose(RxUtil.rxCacheListHelper("ComplusoryDetiaclDetial/" + name));
        Subscription rxSubscription = Observable.concat(RxUtil.rxCreateDiskObservable("ComplusoryDetiaclDetial/" + name, ComplusoryDetiaclDetial.class), fromNetWork)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ComplusoryDetiaclDetial>() {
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
                    public void onNext(ComplusoryDetiaclDetial data) {
                        LogUtils.d("" + data.toString());
                        if (data != null) {
                            // The data field is passed on directly, with no JSON round trip.
                            mView.showComplusoryDetiacl(data.data);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    /**
     * Sends article_id together with state. The view is told only when the status is "1" and the
     * data field is not null.
     */
    @Override
    public void onHertCom(String article_id, String state) {
        Subscription rxSubscription = mHttpApi
                .onHertCom(article_id, state)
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
                        if (data.status.equals("1")) {
                            if (data.data != null) {
                                // The Gson round trip turns data into the typed
                                // FousDetial.DataBean passed to showHertCom.
                                FousDetial.DataBean fousDetial = AppUtils.
                                        initGson().fromJson(AppUtils.initGson().toJson(data.data),
                                        FousDetial.DataBean.class);
                                mView.showHertCom(fousDetial);
                            }
                        }
                        // The prompt toast appears after every response, including failed
                        // statuses.
                        ToastUtils.showShort(MyApp.getsInstance(), data.prompt);
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
