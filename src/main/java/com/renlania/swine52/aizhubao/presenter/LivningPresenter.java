/*
 * Loads one item's detail by id and sends a status action for it, passing results to the view on
 * the main thread. getallContent concatenates a disk read with a network request whose reply is
 * cached under the same key, so the view can receive a cached copy before the fresh one. onDolive
 * goes straight to the network. Both methods register their subscription through addSubscrebe and
 * end in complete() or showError().
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.LivningContentContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.FousDetial;
import com.renlania.swine52.bean.LivningHuiDetical;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.LogUtils;
import com.renlania.swine52.util.RxUtil;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LivningPresenter extends RxPresenter<LivningContentContract.View> implements LivningContentContract.Presenter<LivningContentContract.View> {

    /**
     * The API client supplied by injection; both requests in this presenter go through it.
     */
    private HttpAPi mHttpApi;

    @Inject
    public LivningPresenter(HttpAPi mHttpApi) {
        this.mHttpApi = mHttpApi;
    }

    @Override
    public void getallContent(String id) {

        // The key "LivningHuiDetical/" + id given to rxCacheListHelper must match the key given to
        // rxCreateDiskObservable below, or the disk read and the network result will refer to
        // different entries.
        Observable<LivningHuiDetical> fromNetWork = mHttpApi.getLivningContent(id).compose(RxUtil.<LivningHuiDetical>rxCacheListHelper("LivningHuiDetical/" + id));
        // concat subscribes to fromNetWork only after the disk observable completes, so onNext can
        // run twice for one call, with the cached copy first.
        Subscription subscription = Observable.concat(RxUtil.rxCreateDiskObservable("LivningHuiDetical/" + id, LivningHuiDetical.class), fromNetWork)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LivningHuiDetical>() {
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
                    public void onNext(LivningHuiDetical data) {
                        LogUtils.d("" + data.toString());
                        if (data != null) {
                            // Round-trips data.data through Gson by serializing it and parsing the
                            // JSON as DataBean, so whatever form the field holds reaches the view
                            // as the typed bean.
                            LivningHuiDetical.DataBean  data1 = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data), LivningHuiDetical.DataBean.class);
                            mView.showallContent(data1);
                        }

                    }
                });
        addSubscrebe(subscription);

    }

    @Override
    public void onDolive(String id,String status) {
        // Unlike getallContent, no cache is involved; the request is subscribed on the io
        // scheduler and observed on the main thread.
        Subscription subscription = mHttpApi.onHuiDolive(id,status)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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

                        // The view hears of the result only when status is "1" and data is
                        // non-null; any other reply is dropped and only complete() follows.
                        if (data.status.equals("1")) {
                            if (data.data != null) {
                                FousDetial.DataBean data1 = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data), FousDetial.DataBean.class);

                                mView.showDolive(data1);
                            }
                        }
                    }
                });
        addSubscrebe(subscription);

    }
}
