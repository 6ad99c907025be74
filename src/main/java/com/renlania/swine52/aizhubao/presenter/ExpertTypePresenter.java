/*
 * Loads the list of expert categories for ExpertTypeContract.View, emitting a single disk-cached
 * entry before asking the network. getExpertTypeList concatenates the cached copy with the HttpAPi
 * result and moves delivery to the main thread. It passes each non-empty list to
 * showExpertTypeList, and the stream ends with complete() or showError().
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.ExpertTypeContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.ExpertTypeDetial;
import com.renlania.swine52.util.LogUtils;
import com.renlania.swine52.util.RxUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ExpertTypePresenter extends RxPresenter<ExpertTypeContract.View> implements ExpertTypeContract.Presenter<ExpertTypeContract.View> {

    private HttpAPi mHttpApi;
    @Inject
    public ExpertTypePresenter(HttpAPi httpService) {
        this.mHttpApi = httpService;
    }

    @Override
    public void getExpertTypeList() {
        // The key "getExpertType" is fixed, so every call shares the same single cache entry.
        Observable<ExpertTypeDetial> fromNetWork = mHttpApi.getExpertType().
                compose(RxUtil.<ExpertTypeDetial>rxCacheListHelper("getExpertType"));

        // The disk emission comes first, so showExpertTypeList can be called twice: once with
        // cached data and once with fresh data.
        Subscription subscription = Observable.concat(RxUtil.<ExpertTypeDetial>rxCreateDiskObservable("getExpertType", ExpertTypeDetial.class), fromNetWork)
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<ExpertTypeDetial>() {

                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("onError" + e );
                        mView.showError();
                    }

                    @Override
                    public void onNext(ExpertTypeDetial homeDetial) {
                        LogUtils.d("" + homeDetial.toString());
                        if (homeDetial != null) {
                            // The list is taken from data directly, without a JSON round trip. A
                            // null or empty list, or a missing view, ends the call before
                            // showExpertTypeList.
                            List<ExpertTypeDetial.DataBean> categoryDataBeans = homeDetial.data;
                            if(categoryDataBeans == null || categoryDataBeans.isEmpty()){
                                return;
                            }

                            if (mView == null) {
                                return;
                            }

                            mView.showExpertTypeList(categoryDataBeans);
                        }
                    }
                });
        addSubscrebe(subscription);
    }
}
