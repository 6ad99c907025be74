/*
 * Loads the region list for a region_id and passes it to the view as ProvinveDetial.DataBean
 * items. getregionlist places a disk source ahead of the network request, which goes through a
 * cache helper, both keyed by region_id. It delivers results on the main thread and registers the
 * subscription with the base presenter. Each response is converted into a typed list and forwarded
 * only when that list is not empty.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.google.gson.reflect.TypeToken;
import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.ProvinveContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.ProvinveDetial;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.LogUtils;
import com.renlania.swine52.util.RxUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ProvinvePresenter extends RxPresenter<ProvinveContract.View>
        implements ProvinveContract.Presenter<ProvinveContract.View> {

    private HttpAPi mHttpApi;

    @Inject
    public ProvinvePresenter(HttpAPi httpApi) {
        mHttpApi = httpApi;
    }

    /** One cache entry per region_id. */
    @Override
    public void getregionlist(String region_id) {
        // region_id "7" gives the key "ProvinveDetial/7", used both here and by the disk source.
        Observable<ProvinveDetial> fromNetWork = mHttpApi.getregionlist(region_id)
                .compose(RxUtil.<ProvinveDetial>rxCacheListHelper("ProvinveDetial/" + region_id));
        Subscription rxSubscription = Observable.concat(RxUtil.<ProvinveDetial>rxCreateDiskObservable("ProvinveDetial/" + region_id, ProvinveDetial.class)
                , fromNetWork
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProvinveDetial>() {
                    @Override
                    public void onCompleted() {
                        // Called once, after both the disk and the network source complete.
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("onError"+e);
                        mView.showError();
                    }

                    @Override
                    public void onNext(ProvinveDetial homeDetial) {
                        LogUtils.d(homeDetial.toString()+"");
                        if (homeDetial != null) {
                            // The TypeToken makes Gson build DataBean elements rather than untyped
                            // maps when parsing the data back from JSON.
                            List<ProvinveDetial.DataBean> dataBean = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(homeDetial.data), new TypeToken<ArrayList<ProvinveDetial.DataBean>>(){}.getType());
                            // A null or empty list is skipped, so the view keeps what it last
                            // showed. The cached and the fresh copy are checked separately.
                            if(dataBean == null || dataBean.isEmpty()) return;
                            if (mView == null) return;
                            mView.showregionlist(dataBean);
                        }
                    }
                });

        addSubscrebe(rxSubscription);
    }
}
