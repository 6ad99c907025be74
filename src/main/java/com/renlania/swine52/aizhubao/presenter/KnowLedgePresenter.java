/*
 * Fetches a list of knowledge types and shows its post_lists on a RecommendContract.View.
 * getRecommendList concatenates a disk copy stored under "get_types" with a network request cached
 * under the same key. It delivers results on the main thread and hands the subscription to
 * addSubscrebe.
 */
package com.renlania.swine52.aizhubao.presenter;

import android.content.Context;

import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.RecommendContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.KnowLedgeDetial;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.LogUtils;
import com.renlania.swine52.util.RxUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class KnowLedgePresenter extends RxPresenter<RecommendContract.View> implements RecommendContract.Presenter<RecommendContract.View> {
    private Context context;
    /**
     * Set by the injecting constructor; the only source of requests here.
     */
    private HttpAPi mHttpApi;

    @Inject
    public KnowLedgePresenter(Context con, HttpAPi httpAPi ) {
        mHttpApi = httpAPi;
        context = con;
    }

    @Override
    public void getRandClick() {


    }

    @Override
    public void getSub(String id) {

    }
    @Override
    public void getRecommendList() {
        Observable<KnowLedgeDetial> networkOption = mHttpApi.getKnowTypeArray().compose(RxUtil.<KnowLedgeDetial>rxCacheListHelper("get_types"));
        // Unlike the paged presenters, this uses rxCreateDiskObservable with no page number, and
        // the key "get_types" must equal the one in the line above so both refer to one cache
        // entry.
        Observable<KnowLedgeDetial> cacheOption = RxUtil.rxCreateDiskObservable("get_types", KnowLedgeDetial.class);
        // concat subscribes to the network only once the disk source completes, so the view may
        // receive the cached list first and then the fresh one.
        Subscription rxSubscription = Observable.concat(cacheOption, networkOption)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<KnowLedgeDetial>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("onError" + e);
                        // An error from the disk source ends the stream before the network source
                        // is subscribed.
                        mView.showError();
                    }

                    @Override
                    public void onNext(KnowLedgeDetial data) {
                        if (data != null && data.toString() != null) {
                            // mView is checked before use, so a null view drops the result without
                            // error.
                            if (mView != null) {
                                // The nested data is serialised back to JSON and parsed into
                                // DataBean so that post_lists comes out as a typed list; a null
                                // post_lists is passed on as is.
                                List<KnowLedgeDetial.DataBean.PostListsBean> beans = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data), KnowLedgeDetial.DataBean.class).post_lists;
                                mView.showKnowLedgeToc(beans);
                            }
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void checkAppUpdate() {

    }
}
