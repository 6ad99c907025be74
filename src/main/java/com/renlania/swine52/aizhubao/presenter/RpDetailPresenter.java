/*
 * Loads red-packet detail by id, and VIP-open data, by putting a disk-cache observable before a
 * network observable so that any cached item reaches the view ahead of the network one. Both
 * network results go through RxUtil.rxCacheListHelper under the same key that the disk read uses.
 * Callbacks are observed on the Android main thread. Each item's data field is converted to a
 * typed DataBean before it is passed to the view. Subscriptions are registered with the
 * RxPresenter base through addSubscrebe.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.RpDetailContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.RedpacketDetial;
import com.renlania.swine52.bean.VipDetial;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.LogUtils;
import com.renlania.swine52.util.RxUtil;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class RpDetailPresenter extends RxPresenter<RpDetailContract.View> implements RpDetailContract.Presenter<RpDetailContract.View> {

    private HttpAPi mHttpApi;

    @Inject
    public RpDetailPresenter(HttpAPi httpApi) {
        this.mHttpApi = httpApi;
    }

    @Override
    public void onRpDetail(String id) {
        // The network result is passed through the cache helper under "RedpacketDetial/" + id.
        // The disk read on the next statement must use the same key.
        Observable<RedpacketDetial> netWork = mHttpApi.onRpDetail(id)
                .compose(RxUtil.<RedpacketDetial>rxCacheListHelper("RedpacketDetial/" + id));

        // Observable.concat subscribes to the network observable only after the disk observable
        // completes. If the disk observable errors, onError fires and the network request is never
        // made.
        Subscription rxSubscription = Observable.concat(RxUtil.<RedpacketDetial>rxCreateDiskObservable("RedpacketDetial/" + id, RedpacketDetial.class), netWork)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RedpacketDetial>() {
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
                    public void onNext(RedpacketDetial homeDetial) {
                        LogUtils.d("" + homeDetial.toString());
                        // data is read again as a DataBean by writing it to JSON with Gson and
                        // parsing that JSON back. When data is null, toJson gives the text null
                        // and fromJson returns null, so the view is not called.
                        if (homeDetial != null) {
                            String json = AppUtils.initGson().toJson(homeDetial.data);
                            RedpacketDetial.DataBean fromJson = AppUtils.initGson().fromJson(json, RedpacketDetial.DataBean.class);

                            if (fromJson != null && mView != null) {
                                mView.showRpDetailList(fromJson);
                            }

                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void onVipopen() {
        // The cache key here is the fixed string "VipDetial", so every call shares one cached
        // entry, unlike onRpDetail, whose key includes the id.
        Observable<VipDetial> netWork = mHttpApi.onVipopen()
                .compose(RxUtil.<VipDetial>rxCacheListHelper("VipDetial"));

        Subscription rxSubscription = Observable.concat(RxUtil.<VipDetial>rxCreateDiskObservable("VipDetial", VipDetial.class), netWork)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VipDetial>() {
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
                    public void onNext(VipDetial vipDetial) {
                        LogUtils.d("" + vipDetial.toString());
                        // Uses the same JSON round trip as onRpDetail, producing a
                        // VipDetial.DataBean for showVipopenList.
                        if (vipDetial != null) {
                            String json = AppUtils.initGson().toJson(vipDetial.data);
                            VipDetial.DataBean fromJson = AppUtils.initGson().fromJson(json, VipDetial.DataBean.class);

                            if (fromJson != null && mView != null) {
                                mView.showVipopenList(fromJson);
                            }

                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
