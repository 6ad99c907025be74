/*
 * Fetches a course's details, the current user's info and course gift data through HttpAPi, and
 * reports each result to a CourseDetialContract view. Each call runs on the io scheduler, is
 * observed on the main thread, and is registered through addSubscrebe. Responses are converted
 * into typed DataBean objects by a Gson serialize-then-parse round trip. For user info, the fresh
 * fields are merged into the login object stored in SharedPreferences before the view sees it.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.CourseDetialContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.CourseDetialDetial;
import com.renlania.swine52.bean.CourseGiveDetial;
import com.renlania.swine52.bean.LoginDetial;
import com.renlania.swine52.bean.user.Login;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.LogUtils;
import com.renlania.swine52.util.SharedPreferencesUtil;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CourseDetialPresenter extends RxPresenter<CourseDetialContract.View> implements CourseDetialContract.Presenter<CourseDetialContract.View> {

    /**
     * This field is only assigned in the constructor and is shared by all three requests.
     */
    private HttpAPi mHttpApi;

    @Inject
    public CourseDetialPresenter(HttpAPi httpApi) {
        this.mHttpApi = httpApi;
    }

    /**
     * The view gets the course only when status is "1" and data is non-null. Any other response
     * only ends with complete.
     */
    @Override
    public void getcourseview(String id) {
        Subscription subscription = mHttpApi.getcourseview(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CourseDetialDetial>() {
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
                    public void onNext(CourseDetialDetial data) {
                        if (!data.status.equals("1")) {
                        } else {
                            if (data.data != null) {
                                // Round-tripping through JSON turns the untyped data field into
                                // CourseDetialDetial.DataBean.
                                CourseDetialDetial.DataBean dataBean = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data), CourseDetialDetial.DataBean.class);
                                mView.showcourseview(dataBean);
                            }
                        }
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * Unlike the other two calls, this one does not check status; any non-null response is parsed
     * into a Login.
     */
    @Override
    public void getUserInfo(String user_id) {
        Subscription subscription = mHttpApi.getUserInfo(user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginDetial>() {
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
                    public void onNext(LoginDetial data) {
                        if (data != null) {
                            Login dataBean = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data), Login.class);
                            // merge the fresh fields into the stored login
                            Login login = SharedPreferencesUtil.getInstance().getObject("islogin", Login.class);
                            // Only user_id, avatar and money come from the response. All other
                            // fields keep their stored values, and the merged object is passed to
                            // the view without being saved back here.
                            login.user_id=dataBean.user_id;
                            login.avatar=dataBean.avatar;
                            login.money=dataBean.money;
                            mView.onUseInfo(login);
                        }
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * This follows the same rule as getcourseview: the view gets data only when status is "1" and
     * data is non-null.
     */
    @Override
    public void getCourseGive(String id) {
        Subscription subscription = mHttpApi.getCourseGive(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CourseGiveDetial>() {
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
                    public void onNext(CourseGiveDetial data) {
                        if (!data.status.equals("1")) {
                        } else {
                            if (data.data != null) {
                                // The JSON round trip turns the untyped data into a
                                // CourseGiveDetial.DataBean for showCourseGive.
                                CourseGiveDetial.DataBean dataBean = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data), CourseGiveDetial.DataBean.class);
                                mView.showCourseGive(dataBean);
                            }
                        }
                    }
                });
        addSubscrebe(subscription);
    }
}
