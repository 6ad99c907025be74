/*
 * Loads the home recommendation list, follows an item, checks for an app update and fetches a
 * random pick, passing each result to a RecommendContract.View. getRecommendList emits a disk copy
 * stored under "home" and then the network reply through concat, so the view can get the list
 * twice per load. It also clears the stored login and cookie when a result says the user is not
 * logged in. The other three calls are single requests run on the io scheduler and observed on the
 * main thread. Each observer reports completion through complete and errors through showError, and
 * each subscription is registered through addSubscrebe.
 */
package com.renlania.swine52.aizhubao.presenter;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.renlania.swine52.MyApp;
import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.RecommendContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.FousDetial;
import com.renlania.swine52.bean.HomeDetial;
import com.renlania.swine52.bean.user.Login;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.LogUtils;
import com.renlania.swine52.util.RxUtil;
import com.renlania.swine52.util.SharedPreferencesUtil;
import com.renlania.swine52.view.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RecommendPresenter extends RxPresenter<RecommendContract.View> implements RecommendContract.Presenter<RecommendContract.View> {
    private static final String TAG = "RecommendPresenter";
    private HttpAPi mHttpApi;
    /**
     * Context passed in by injection and kept for the presenter's lifetime.
     */
    private Context context;


    /**
     * Tells whether an earlier result of the current getRecommendList load has already reached
     * showRecommendList. It is set only after a non-empty list is shown.
     */
    private boolean iscook = false;

    @Inject
    public RecommendPresenter( Context con,HttpAPi httpAPi) {
        mHttpApi = httpAPi;
        context = con;
    }


    /**
     * 请求推荐列表数据
     */
    @Override
    public void getRecommendList() {
        // Reset on each load so a stored copy that comes first never clears the stored login.
        iscook =false;

        // One-element array so the anonymous Action1 can record the network reply. onNext compares
        // each item with it by identity to tell the network copy from the disk copy.
        final HomeDetial[] fromNet = new HomeDetial[1];
        // The network request is composed with RxUtil.rxCacheListHelper under the same "home" key
        // that is given to rxCreateDiskObservable below.
        Observable<HomeDetial> fromNetWork = mHttpApi.getHomeArray().compose(RxUtil.<HomeDetial>rxCacheListHelper("home"))
                .doOnNext(new Action1<HomeDetial>() {
                    @Override
                    public void call(HomeDetial h) {
                        // doOnNext sits upstream of observeOn, so this reference is set before the
                        // main-thread observer receives the same object.
                        fromNet[0] = h;
                    }
                });

        // concat subscribes to the network source only after the disk source completes, so a disk
        // copy, if any, always comes first and fromNet[0] is still null when it is checked.
        Subscription subscription = Observable.concat(RxUtil.<HomeDetial>rxCreateDiskObservable("home", HomeDetial.class), fromNetWork)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomeDetial>() {

                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d(TAG, "onError" + e);
                        mView.showError();
                    }

                    @Override
                    public void onNext(HomeDetial homeDetial) {
                        LogUtils.d(TAG, "HomeFragmentData:" + homeDetial.toString() + "LoginState:" +homeDetial.is_login );
                        if (homeDetial != null&&homeDetial.data!=null){
                            List<HomeDetial.DataBean> data = homeDetial.data;
                            // A null or empty list changes neither the view nor the login state,
                            // and it leaves iscook untouched.
                            if (data != null && !data.isEmpty()) {
                                if (mView != null) {
                                    mView.showRecommendList(data);
                                    // Never true for a stored copy that comes first. When is_login
                                    // is "0" on a later result or on the network reply, the stored
                                    // login is replaced by an empty one and the cookie is cleared,
                                    // also when no stored copy exists.
                                    if(homeDetial.is_login.equals("0")&&(iscook||homeDetial==fromNet[0]))
                                    {
                                        //刷新登陆状态
                                        SharedPreferencesUtil.getInstance().putObject("islogin", new Login("", "0"));
                                        // Both stored values are overwritten, not removed:
                                        // "islogin" becomes Login("", "0") and "cookie" becomes an
                                        // empty string.
                                        SharedPreferencesUtil.getInstance().putString("cookie","");
                                    }
                                    // Set after the check, so the first shown result of a load
                                    // never counts as a later one. For example, if a disk copy and
                                    // a network reply both carry is_login "0", the login is
                                    // cleared once, when the reply arrives.
                                    iscook=true;
                                }
                            }

                        }
                    }
                });

        addSubscrebe(subscription);
    }

    /**
     * 关注
     */
    @Override
    public void getSub(String id) {

        // The id is passed to getSub as given. The reply's prompt is toasted whatever the status,
        // while showSub runs only on status "1".
        Subscription subscription = mHttpApi.getSub(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FousDetial>() {

                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d(TAG, "onError" + e);
                        mView.showError();
                    }


                    @Override
                    public void onNext(FousDetial data) {

                        LogUtils.d(TAG, "sub" + data.toString());
                        //关注成功
                        if(data.status.equals("1")){
                            mView.showSub();
                        }

                        ToastUtils.showShort(MyApp.getsInstance(), data.prompt);

                    }

                });

        addSubscrebe(subscription);
    }

    /**
     * 版本更新
     */
    @Override
    public void checkAppUpdate() {

        // Unlike getSub, nothing is toasted here. Only a status of "1" passes the reply to
        // showappUpdate.
        Subscription subscription = mHttpApi.checkAppUpdate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FousDetial>() {

                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d(TAG, "onError" + e);
                        mView.showError();
                    }


                    @Override
                    public void onNext(FousDetial data) {

                        LogUtils.d(TAG, "UpdateData:" + data.toString());
                        if(data.status.equals("1")){
                            mView.showappUpdate(data);
                        }

                    }

                });
        addSubscrebe(subscription);
    }

    /**
     *随机推荐
     */
    @Override
    public void getRandClick() {
        // The reply arrives as a single DataBean whose data field holds the list of picks.
        Subscription subscription = mHttpApi.getRandClick()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomeDetial.DataBean>() {

                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d(TAG, "onError" + e);
                        mView.showError();
                    }

                    @Override
                    public void onNext(HomeDetial.DataBean data) {
                        if(data!=null)
                        { //集合解析
                            // data.data is written to JSON and parsed again as
                            // ArrayList<ListsBean>. The anonymous TypeToken subclass keeps that
                            // generic element type at runtime, which a plain class literal cannot
                            // do.
                            List<HomeDetial.DataBean.ListsBean> lists = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data), new TypeToken<ArrayList<HomeDetial.DataBean.ListsBean>>() {
                            }.getType());
                            // Only a non-empty list reaches showRandClick. An empty one ends the
                            // call with just complete.
                            if (lists != null && !lists.isEmpty()) {
                                if (mView != null) {

                                    mView.showRandClick(lists);

                                }
                            }
                        }

                    }

                });
        addSubscrebe(subscription);
    }

}
