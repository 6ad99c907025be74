/*
 * Loads reward lists for AwardContract.View. onrewardlists puts a first-page disk read ahead of
 * the network request, which is composed with RxUtil's cache helper. It observes on the main
 * thread and sends each parsed DataBean to the view with a first-page flag. The stream ends in
 * complete or showError, and the subscription is registered with addSubscrebe.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.AwardContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.RewardDetial;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.LogUtils;
import com.renlania.swine52.util.RxUtil;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class AwardPresenter extends RxPresenter<AwardContract.View>
        implements AwardContract.Presenter<AwardContract.View> {


    private HttpAPi mHttpApi;

    @Inject
    public AwardPresenter(HttpAPi httpAPi) {

        this.mHttpApi = httpAPi;

    }

    /**
     * Loads a page of rewards for post_type, disk cache first and then network, one cache
     * entry per post_type and page.
     */
    @Override
    public void onrewardlists(String post_type, final int page) {
        // The page goes out as a string, so page 1 becomes "1". The int form feeds the cache key
        // and the first-page flag.
        Observable<RewardDetial> fromNetWork = mHttpApi.onrewardlists(post_type, page + "")
                .compose(RxUtil.<RewardDetial>rxCacheListHelper("RewardDetial/" + post_type + "/" + page));
        // For page 1 the disk copy is emitted before the network request, so the view can receive
        // the same page twice.
        Subscription subscription = Observable.concat(RxUtil.<RewardDetial>rxCreateFirstPageDiskObservable(page, "RewardDetial/" + post_type + "/" + page, RewardDetial.class), fromNetWork
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RewardDetial>() {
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
                    public void onNext(RewardDetial homeDetial) {
                        LogUtils.d("" + homeDetial.toString());
                        if (homeDetial != null) {
                            // Converts data to a DataBean through a JSON round trip. The whole
                            // DataBean goes to the view, not just a list.
                            RewardDetial.DataBean dataBean = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(homeDetial.data), RewardDetial.DataBean.class);
                            // Only a null DataBean or a detached view is skipped. An empty list
                            // inside it still reaches the view.
                            if (dataBean == null ) return;
                            if (mView == null) return;
                            // true only for page 1, which marks the first page for the view.
                            mView.showonrewardlists(dataBean, page == 1 ? true : false);
                        }
                    }
                });
        addSubscrebe(subscription);

    }


}
