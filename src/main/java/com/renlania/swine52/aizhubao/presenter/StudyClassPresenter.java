/*
 * Drives the study-class screen: a paged class list plus three one-shot requests. The first sends
 * a class path with a class key, the second sends a class path with a name, department and mobile,
 * and the third fetches the current user's is_auth. The list reads the page-1 disk cache before
 * the network. The one-shot requests run on io and report on the main thread. Every request
 * registers its Subscription with addSubscrebe and reports completion and failure through
 * mView.complete() and mView.showError(). getNotes is the only method that writes state, saving
 * is_auth into the Login stored under "islogin".
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.StudyClassContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.FousDetial;
import com.renlania.swine52.bean.StudyClassDetial;
import com.renlania.swine52.bean.user.Login;
import com.renlania.swine52.util.AppUtils;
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
import rx.schedulers.Schedulers;

public class StudyClassPresenter extends RxPresenter<StudyClassContract.View> implements StudyClassContract.Presenter<StudyClassContract.View> {
    /**
     * Source of every request Observable; set once through the injected constructor.
     */
    private HttpAPi mHttpApi;

    @Inject
    public StudyClassPresenter(HttpAPi httpAPi) {
        this.mHttpApi = httpAPi;
    }

    @Override
    public void getStudyClass(String action,String name, String order, final int start) {
        // One cache entry per action, name, order and page.
        Observable<StudyClassDetial> fromNetWork = mHttpApi.getStudyClass(action,name, order, start+"")
                .compose(RxUtil.<StudyClassDetial>rxCacheListHelper("StudyClassDetial/" + action + "/" + name + "/" + order + "/" + start));
        // For page 1, cached data is emitted before the network result, so onStudyClass can be
        // called twice for one request.
        Subscription subscribows = RxUtil.rxCreateFirstPageDiskObservable(start, "StudyClassDetial/" + action + "/" + name + "/" + order + "/" + start, StudyClassDetial.class)
                .concatWith(fromNetWork)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StudyClassDetial>() {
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
                    public void onNext(StudyClassDetial data) {
                        LogUtils.d("" + data.toString());
                        // A data field equal to "" counts as no result, and the view is not
                        // called.
                        if (!(data.data).equals("")) {
                            StudyClassDetial.DataBean dataBean = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data), StudyClassDetial.DataBean.class);
                            List<StudyClassDetial.DataBean.PostListsBean> postLists = dataBean.post_lists;
                            // A missing list or a detached view drops the emission. An empty list
                            // on any page, the first included, still reaches onStudyClass.
                            if (postLists == null ||  mView == null) return;
                            // The flag is true only for the first page: start 1 passes true, and
                            // start 3 passes false.
                            mView.onStudyClass(postLists, start == 1 ? true : false);
                        }
                    }
                });
        addSubscrebe(subscribows);
    }

    @Override
    public void getinvite(String class_path_name,String class_key){
        Subscription subscribows = mHttpApi.getinvite(class_path_name, class_key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
                        // oninvite runs only when status is "1" and data is non-null. The server's
                        // prompt is shown as a toast after either outcome.
                        if (data.status.equals("1")&&data.data!=null)
                            mView.oninvite();
                        ToastUtils.showShort(MyApp.getsInstance(), data.prompt);
                    }
                });
        addSubscrebe(subscribows);
    }

    @Override
    public void getinfo(String class_path_name, String real_name, String department, String mobile) {
        Subscription subscribows = mHttpApi.getinfo(class_path_name, real_name, department, mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
                        // oninfo runs only for status "1" with non-null data. The server's prompt
                        // is shown as a toast after either outcome.
                        if (data.status.equals("1")&&data.data!=null)
                            mView.oninfo();
                        ToastUtils.showShort(MyApp.getsInstance(), data.prompt);
                    }
                });
        addSubscrebe(subscribows);
    }

    @Override
    public void getNotes(String post_id, String post_title, String post_content) {
        // The request is check_class_user with no arguments; the reply decides what shownotes
        // receives.
        Subscription subscribows = mHttpApi.check_class_user()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
                        // The returned is_auth is saved into the stored login under "islogin"
                        // before the view is told, so later reads of the stored login see the new
                        // value.
                        if (!(data.data).equals("")) {
                            FousDetial.DataBean dataBean = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data), FousDetial.DataBean.class);
                            Login islogin = SharedPreferencesUtil.getInstance().getObject("islogin", Login.class);
                            islogin.is_auth = dataBean.is_auth;
                            SharedPreferencesUtil.getInstance().putObject("islogin", islogin);
                            mView.shownotes(dataBean.is_auth);
                        }
                    }
                });
        addSubscrebe(subscribows);
    }
}
