/*
 * Loads the home recommendation list, with the cached copy first and then the network reply, and
 * subscribes to a swine by id. In the list load, two pieces of state carry over between emissions
 * of one call. The iscook field records that an emission has already reached the view. A one-slot
 * array holds the network item so that onNext can tell it apart by identity. Together these decide
 * when the stored "islogin" value and the cookie are reset.
 */
package com.renlania.swine52.aizhubao.presenter;

import android.content.Context;
import android.util.Log;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.OpenClassHomeContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.FousDetial;
import com.renlania.swine52.bean.HomeDetial;
import com.renlania.swine52.bean.user.Login;
import com.renlania.swine52.util.LogUtils;
import com.renlania.swine52.util.RxUtil;
import com.renlania.swine52.util.SharedPreferencesUtil;
import com.renlania.swine52.view.ToastUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class OpenClassHomePresenter extends RxPresenter<OpenClassHomeContract.View> implements OpenClassHomeContract.Presenter<OpenClassHomeContract.View> {
    private HttpAPi mHttpApi;
    /**
     * This is reset at the start of each getRecommendList call and set once an emission has been
     * shown, so it only covers the emissions of the current call.
     */
    private boolean iscook = false;
    /**
     * Stored from the constructor argument.
     */
    private Context context;

    @Inject
    public OpenClassHomePresenter(Context con, HttpAPi httpApi) {
        this.mHttpApi = httpApi;
        this.context = con;

    }


    //获取 首页 推荐
    @Override
    public void getRecommendList() {
        // Reset on every call, so a disk emission that comes first never clears the login.
        iscook = false;
        // This is a one-element array so the anonymous Action1 can write to it. It stays null
        // until the network reply passes doOnNext, which is upstream of observeOn, so it is set
        // before onNext sees that item.
        final HomeDetial[] fromNet = new HomeDetial[1];
        // "HomeOpenDetial" is one fixed key for every call, so all home loads share a single cache
        // entry.
        Observable<HomeDetial> fromNetWork = mHttpApi.getOpenHomeArray().compose(RxUtil.<HomeDetial>rxCacheListHelper("HomeOpenDetial"))
                .doOnNext(new Action1<HomeDetial>() {
                    @Override
                    public void call(HomeDetial h) {
                        fromNet[0] = h;
                    }
                });

        // The disk copy under "HomeOpenDetial" is emitted before the network result, so onNext can
        // run twice per call.
        Subscription subscription = Observable.concat(RxUtil.<HomeDetial>rxCreateDiskObservable("HomeOpenDetial", HomeDetial.class), fromNetWork)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomeDetial>() {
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
                    public void onNext(HomeDetial homeDetial) {
                        LogUtils.d(homeDetial.toString() + "");

                        if (homeDetial != null) {
                            List<HomeDetial.DataBean> homeDetials = homeDetial.data;
                            // If the list is null or empty, the method returns before iscook is
                            // set. For example, a cached copy with an empty list is skipped,
                            // iscook stays false, and only the network reply can then reset the
                            // login.
                            if (homeDetials == null || homeDetials.isEmpty())
                                return;
                            // When mView is null nothing is shown, and iscook also stays false.
                            if (mView != null) {
                                mView.showRecommendList(homeDetials);
                                Log.i("homeDetial.is_login", "" + homeDetial.is_login);
                                // Login and cookie are cleared only when is_login is "0" on the
                                // second or later emission of a call, or on the network result.
                                // With cache then network, only the network result can do this,
                                // also when the disk emits nothing.
                                if (homeDetial.is_login.equals("0") && (iscook == true || homeDetial == fromNet[0])) {
                                    // The stored Login has an empty first field and "0" as its
                                    // second.
                                    SharedPreferencesUtil.getInstance().putObject("islogin", new Login("", "0"));
                                    // The cookie is replaced with an empty string, not removed.
                                    SharedPreferencesUtil.getInstance().putString("cookie", "");
                                }
                                // Example: the cached copy with is_login "0" is shown but does not
                                // reset the login, because iscook is false and it is not
                                // fromNet[0]. iscook then becomes true, and the network reply with
                                // "0" resets both the login and the cookie.
                                iscook = true;
                            }

                        }
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void getSub(String swine_id) {
        // This request has no cache. It runs on Schedulers.io(), and its callbacks run on the main
        // thread.
        Subscription subscription = mHttpApi.getSub(swine_id).subscribeOn(
                Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<FousDetial>() {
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
                // showSub runs only for status "1", but the prompt toast below shows for every
                // reply.
                if (data.status.equals("1")) {
                    mView.showSub();
                }
                ToastUtils.showShort(MyApp.getsInstance(), data.prompt);
            }
        });
        addSubscrebe(subscription);

    }
}
