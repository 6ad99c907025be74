/*
 * Handles the follow and user-info requests of OpenClassContentContract for its view.
 * getopenclassFocus sends a follow request through getFirendFocus and shows the new state when the
 * server reports status "1". getopenclassUserinfo emits the cached user info for a group, then the
 * network copy, and passes its post_lists to showUserinfo. Both requests deliver on the main
 * thread, end with complete() or showError(), and register their Subscription with addSubscrebe.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.OpenClassContentContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.FousDetial;
import com.renlania.swine52.bean.UserInfoDetial;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.LogUtils;
import com.renlania.swine52.util.RxUtil;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FiendPresenter extends RxPresenter<OpenClassContentContract.View> implements OpenClassContentContract.Presenter<OpenClassContentContract.View> {

    /**
     * Set by the injected constructor; both working requests use it.
     */
    private HttpAPi mHttpApi;
    @Inject
    public FiendPresenter(HttpAPi httpService) {
        this.mHttpApi = httpService;
    }

    @Override
    public void getopenclassState(String id) {

    }

    @Override
    public void getopenclassPPt(String path_name) {

    }

    @Override
    public void getopenclassLike(String id,String likes) {

    }

    @Override
    public void getopenclassFocus(String id) {
        // Unlike the follow request in ExpertDetiaclPresenter, this one calls getFirendFocus and
        // shows no toast. A response whose status is not "1" is dropped without notice.
        Subscription subscription = mHttpApi.getFirendFocus(id).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<FousDetial>() {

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
                    public void onNext(FousDetial data) {
                        if (data.status.equals("1")) {
                            if(data.data != null){
                                // The JSON round trip turns data.data into a typed
                                // FousDetial.DataBean before it reaches showFocus.
                                FousDetial.DataBean dataBean = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data),FousDetial.DataBean.class);
                                ((OpenClassContentContract.View) mView).showFocus(dataBean);
                            }
                        }
                    }
                });

        addSubscrebe(subscription);
    }

    @Override
    public void getopenclassUserinfo(String group) {
        // The cache key carries the group; for group "3" the key is "UserinfoDetial/3".
        Observable<UserInfoDetial> fromNetWork = mHttpApi.getopenclassUserinfo(group).
                compose(RxUtil.<UserInfoDetial>rxCacheListHelper("UserinfoDetial/" + group));

        // One cache entry per group. The disk copy is emitted before the network result, so onNext
        // can run twice.
        Subscription subscription = Observable.concat(RxUtil.<UserInfoDetial>rxCreateDiskObservable("UserinfoDetial/" + group, UserInfoDetial.class), fromNetWork)
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<UserInfoDetial>() {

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
                    public void onNext(UserInfoDetial data) {
                        LogUtils.d("" + data);
                        // Both the response and its data must be non-null. The data is converted
                        // into UserInfoDetial.DataBean, and only its post_lists reaches the view,
                        // which may still be null or empty.
                        if (data != null && data.data != null) {
                            UserInfoDetial.DataBean dataBean = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data),UserInfoDetial.DataBean.class);
                            mView.showUserinfo(dataBean.post_lists);
                        }
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void getallContent(String  name) {

    }

    @Override
    public void getredid(String redid, boolean isred) {

    }


}
