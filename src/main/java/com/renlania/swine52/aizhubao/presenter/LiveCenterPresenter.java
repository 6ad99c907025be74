package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.OpenClassContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.OpclassDetial;
import com.renlania.swine52.bean.user.Login;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.LogUtils;
import com.renlania.swine52.util.RxUtil;
import com.renlania.swine52.util.SharedPreferencesUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Loads live center pages: the disk copy first, then the network.
 */
public class LiveCenterPresenter extends RxPresenter<OpenClassContract.View> implements OpenClassContract.Presenter<OpenClassContract.View> {

    private HttpAPi mHttpApi;

    @Inject
    public LiveCenterPresenter(HttpAPi httpAPi) {
        mHttpApi = httpAPi;
    }


    @Override
    public void getOpenClassAlbum(int start) {

    }


    /**
     * Tells whether a result has already reached the view in the current load, so that the disk
     * copy, which comes first, never acts on is_login; as in RecommendPresenter.
     */
    private boolean iscook = false;

    @Override
    public void getOpenClass(String id, String live_status, int start, String type, String is_debugging, String k, String post_model) {
        iscook = false;
        final OpclassDetial[] fromNet = new OpclassDetial[1];

        // The request sends id, live_status and start, and the cache key also adds type. The parts
        // are joined with no separator: live_status "1", start 2, type "a" and id "5" give
        // "LiveCenterDetial12a5". Only page 1 is shown from the cache, as a later page would be
        // added twice.
        Observable<OpclassDetial> networkOption = mHttpApi.getLiveCenter(id, live_status, start + "").compose(RxUtil.<OpclassDetial>rxCacheListHelper("LiveCenterDetial" + live_status + start + type + id))
                .doOnNext(new Action1<OpclassDetial>() {
                    @Override
                    public void call(OpclassDetial d) {
                        fromNet[0] = d;
                    }
                });
        Observable<OpclassDetial> cacheOption = RxUtil.rxCreateFirstPageDiskObservable(start, "LiveCenterDetial" + live_status + start + type + id, OpclassDetial.class);
        // The cache source completes before the network is subscribed, so the view may be updated
        // twice.
        Subscription rxSubscription = Observable.concat(cacheOption, networkOption)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OpclassDetial>() {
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
                    public void onNext(OpclassDetial homeDetial) {
                        LogUtils.d("" + homeDetial.toString());
                        if (homeDetial != null) {
                            List<OpclassDetial.DataBean.PostListsBean> beans = AppUtils.initGson().
                                    fromJson(AppUtils.initGson().toJson(homeDetial.data), OpclassDetial.DataBean.class).post_lists;
                            if (beans != null) {
                                // An empty page is not passed to the view, but complete() still
                                // runs when the stream ends.
                                if (!beans.isEmpty() && mView != null) {
                                    // The flag is true only for start 1.
                                    mView.showVideoList(beans, start == 1 ? true : false);
                                    // When the network reply's is_login is "0", a Login built
                                    // from "" and "0" is stored under "islogin". This happens
                                    // only for a non-empty page with a view attached.
                                    if (homeDetial.is_login.equals("0") && (iscook || homeDetial == fromNet[0])) {
                                        SharedPreferencesUtil.getInstance().putObject("islogin", new Login("", "0"));

                                    }
                                    iscook = true;
                                }
                            }
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

}
