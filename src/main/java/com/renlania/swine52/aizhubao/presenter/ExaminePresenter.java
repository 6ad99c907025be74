/*
 * Loads a group's post list and sends a check action for one user of that group, both through the
 * injected HttpAPi. getExamineList concatenates a stored copy keyed by group_id with the network
 * request. As a result, the view can get showExamineList twice, and complete only after both
 * sources end. do_check_group_user goes straight to the network on the io scheduler and calls
 * oncheck_group_user when status is "1". It shows the server prompt as a toast in every case. Both
 * subscriptions are registered through addSubscrebe on the RxPresenter base.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.ExamineContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.ExamineDetil;
import com.renlania.swine52.bean.FousDetial;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.LogUtils;
import com.renlania.swine52.util.RxUtil;
import com.renlania.swine52.view.ToastUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExaminePresenter extends RxPresenter<ExamineContract.View> implements ExamineContract.Presenter<ExamineContract.View> {
    /**
     * Set once by the constructor and shared by both request methods.
     */
    private HttpAPi mHttpApi;

    @Inject
    public ExaminePresenter(HttpAPi httpApi) {
        this.mHttpApi = httpApi;
    }

    @Override
    public void getExamineList(String group_id) {
        // One cache entry per group_id.
        Observable<ExamineDetil> listObservable = mHttpApi.getExamineList(group_id).compose(RxUtil.rxCacheListHelper("ExamineDetil/" + group_id));
        // The disk key is built from the same string as the cache helper's key, so both sides name
        // the same entry; concat subscribes to the network only after the disk source ends.
        Subscription rxSubscription = Observable.concat(RxUtil.rxCreateDiskObservable("ExamineDetil/" + group_id,ExamineDetil.class), listObservable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ExamineDetil>() {
                    @Override
                    public void onCompleted() {
                        // Reached once, after both sources have completed without error.
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("onError"+e);
                        // An error in either source stops the chain, so a failed network call
                        // after a stored emission still ends in showError.
                        mView.showError();
                    }

                    @Override
                    public void onNext(ExamineDetil homeDetial) {
                        LogUtils.d(homeDetial.toString()+"");//打印的Json数据
                        // Only post_lists is used: data goes through a Gson round trip into a
                        // DataBean, and that field is read from it.
                        if (homeDetial != null){
                            //解析Json数据
                            List<ExamineDetil.DataBean.PostListsBean> followList = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(homeDetial.data), ExamineDetil.DataBean.class).post_lists;
                            //判断是否为空
                            if (followList == null || followList.isEmpty()) {
                                // A null or empty post list leaves the view's current list in
                                // place.
                                return;
                            }
                            if (mView == null) {
                                return;
                            }
                            mView.showExamineList(followList);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void do_check_group_user(String group_id, String user_id) {
        // Unlike the list call, this request has no cache step; it is subscribed on io and
        // observed on the main thread.
        Subscription rxSubscription = mHttpApi.do_check_group_user(group_id, user_id)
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
                        // Only status "1" triggers the view callback; other statuses reach the
                        // user only through the toast below.
                        if (data.status.equals("1")){
                            mView.oncheck_group_user();
                        }
                        // The prompt is shown for every response, success or not, using the
                        // application instance as the context.
                        ToastUtils.showShort(MyApp.getsInstance(),data.prompt);
                    }

                });
        addSubscrebe(rxSubscription);
    }
}
