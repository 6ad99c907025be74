/*
 * Loads course types, paged course lists and slide ads through HttpAPi for a CourseContract view.
 * The type list and the course lists concatenate a disk cache source with a network source that
 * caches under the same key. Each emission is delivered on the main thread. Responses are
 * converted to typed beans by serializing them to JSON and parsing them again with Gson. Every
 * subscription is registered via addSubscrebe. Each observer calls complete when its stream
 * finishes and showError when it fails.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.google.gson.reflect.TypeToken;
import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.CourseContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.CourseDetial;
import com.renlania.swine52.bean.CourseListDetial;
import com.renlania.swine52.bean.SlideDetical;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.LogUtils;
import com.renlania.swine52.util.RxUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CoursePresenter extends RxPresenter<CourseContract.View> implements CourseContract.Presenter<CourseContract.View> {

    /**
     * Injected through the constructor and used by every request in this class.
     */
    private HttpAPi mHttpApi;

    @Inject
    public CoursePresenter(HttpAPi httpApi) {
        this.mHttpApi = httpApi;
    }

    /**
     * Course types use one fixed key, "CourseDetial", with no arguments, so every call reads and
     * overwrites the same cache entry.
     */
    @Override
    public void getcourseType() {
        Observable<CourseDetial> networkSource = mHttpApi.getcourseType()
                .compose(RxUtil.<CourseDetial>rxCacheListHelper("CourseDetial"));
        // This uses rxCreateDiskObservable rather than the first-page variant, so the cached types
        // are requested no matter which page the caller is on.
        Observable<CourseDetial> diskSource = RxUtil.rxCreateDiskObservable("CourseDetial", CourseDetial.class);

        // cached data first, then the network result
        Subscription subscription = Observable.concat(diskSource, networkSource)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CourseDetial>() {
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
                    public void onNext(CourseDetial CourseDetial) {
                        LogUtils.d("" + CourseDetial);
                        if (CourseDetial != null) {
                            // The TypeToken keeps the generic list type, so Gson builds DataBean
                            // elements instead of maps.
                            List<CourseDetial.DataBean> dataBeen = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(CourseDetial.data), new TypeToken<ArrayList<CourseDetial.DataBean>>() {
                            }.getType());
                            // A null or empty type list is not passed on, so the view keeps
                            // whatever it showed before.
                            if (dataBeen != null && !dataBeen.isEmpty() && mView != null) {
                                mView.showcourseType(dataBeen);
                            }
                        }
                    }
                });
        addSubscrebe(subscription);
    }


    /**
     * The key puts isparent before page, which is not the argument order. For example, typeid "3",
     * istype "1", isparent "0" and page 2 give "CourseListDetial/3/1/0/2".
     */
    @Override
    public void getcourseList(String typeid, String istype, final int page, String isparent) {

        // One cache entry per typeid, istype, isparent and page.
        Observable<CourseListDetial> networkSource = mHttpApi.getcourseList(typeid, istype, page + "", isparent)
                .compose(RxUtil.<CourseListDetial>rxCacheListHelper("CourseListDetial/" + typeid + "/" + istype + "/" + isparent + "/" + page));
        // This must match the key given to rxCacheListHelper character for character, or cached
        // pages would never be found.
        Observable<CourseListDetial> diskSource = RxUtil.rxCreateFirstPageDiskObservable(page, "CourseListDetial/" + typeid + "/" + istype + "/" + isparent + "/" + page, CourseListDetial.class);

        Subscription subscription = Observable.concat(diskSource, networkSource)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CourseListDetial>() {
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
                    public void onNext(CourseListDetial homeDetial) {
                        LogUtils.d("" + homeDetial);
                        if (homeDetial != null) {
                            CourseListDetial.DataBean dataBean = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(homeDetial.data), CourseListDetial.DataBean.class);
                            // A null DataBean or a null list skips the view call.
                            List<CourseListDetial.DataBean.PostListsBean> post_lists = dataBean != null ? dataBean.post_lists : null;
                            if (post_lists != null && mView != null) {
                                // page == 1 marks the first page to the view; later pages pass
                                // false.
                                mView.showcourseList(post_lists, page == 1);
                            }
                        }
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * This is an uncached request; the slide list reaches the view only when status is "1" and
     * data is non-null.
     */
    @Override
    public void getslide_ad(String model) {
        Subscription subscription = mHttpApi.getslide_ad(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SlideDetical>() {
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
                    public void onNext(SlideDetical data) {
                        if (!data.status.equals("1")) {
                        } else {
                            if (data.data != null) {
                                // A TypeToken is needed because a plain Class cannot express a
                                // list of SlideDetical.DataBean.
                                List<SlideDetical.DataBean> dataBeen = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data), new TypeToken<ArrayList<SlideDetical.DataBean>>() {
                                }.getType());
                                mView.showslide_ad(dataBeen);
                            }
                        }
                    }
                });
        addSubscrebe(subscription);
    }
}
