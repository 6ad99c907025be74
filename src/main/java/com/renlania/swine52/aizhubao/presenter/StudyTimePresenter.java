/*
 * Loads paged study-time post lists and reports a viewing duration for a post, delivering results
 * to a StudyTimeContract.View on the Android main thread. getStudytime chains a disk read before a
 * network request under one shared key, while gettime is a plain network call. Both register their
 * subscription through the RxPresenter base, and each stream ends in mView.complete() or
 * mView.showError().
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.StudyTimeContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.FousDetial;
import com.renlania.swine52.bean.StudyClassDetial;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.LogUtils;
import com.renlania.swine52.util.RxUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StudyTimePresenter extends RxPresenter<StudyTimeContract.View> implements StudyTimeContract.Presenter<StudyTimeContract.View> {
    /**
     * Dagger builds the presenter through StudyTimePresenter_Factory, which passes the HttpAPi
     * taken from its provider.
     */
    @Inject
    public StudyTimePresenter(HttpAPi httpAPi) {
        this.mHttpApi = httpAPi;
    }

    private HttpAPi mHttpApi;


    @Override
    public void getStudytime(String action, String post_model,
                             String post_id, final int start) {
        // The network and disk steps use the same key, "StudytimeDetial" plus the action, post
        // model, post id and page number. Each page of each post therefore has its own cache entry.
        // Only page 1 is shown from the cache, as a later page would be added twice.
        Observable<StudyClassDetial> fromNetwork = mHttpApi
                .getStudytime(action, post_model, post_id, start + "")
                .compose(RxUtil.<StudyClassDetial>rxCacheListHelper("StudytimeDetial/" + action + "/" + post_model + "/" + post_id + "/" + start));

        // Unlike gettime, neither source gets a subscribeOn here; only delivery of results is
        // moved to the main thread by observeOn.
        Observable<StudyClassDetial> fromCache = RxUtil.<StudyClassDetial>rxCreateFirstPageDiskObservable(start,
                "StudytimeDetial/" + action + "/" + post_model + "/" + post_id + "/" + start, StudyClassDetial.class
        );

        // concat subscribes to the network source only after the cache source completes, so any
        // cached page 1 reaches onNext first. If the cache source errors, the stream ends and no
        // network request is made.
        Subscription subscription = Observable.concat(fromCache, fromNetwork)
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
                        LogUtils.d(data.toString() + "");
                        if (data != null) {
                            // Converts data.data into a typed DataBean by serialising it to JSON
                            // and parsing it back, with AppUtils.initGson() called once for each
                            // direction.
                            StudyClassDetial.DataBean studyBean =   AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data),StudyClassDetial.DataBean.class);
                            List<StudyClassDetial.DataBean.PostListsBean> beans = studyBean.post_lists;
                            // Only on page 1 is post_total, which arrives as a string, parsed and
                            // stored on the first post; for example "37" becomes 37 on
                            // beans.get(0), and an empty list skips this. A non-numeric or null
                            // value makes parseInt throw, which RxJava passes to onError, so the
                            // view gets showError instead of the page.
                            if (start==1){
                                if (beans != null && !beans.isEmpty()){
                                    beans.get(0).post_total =Integer.parseInt(studyBean.post_total);
                                }
                            }
                            if (beans != null && mView != null) {
                                // The second argument is true only for page 1; a null list is not
                                // forwarded, but an empty one is.
                                mView.onStudytime(beans, start == 1);
                            }
                        }
                    }
                });

        addSubscrebe(subscription);
    }

    @Override
    public void gettime(String post_id, String duration) {
        // The request is subscribed on the io scheduler and handled on the main thread; nothing is
        // cached.
        Subscription subscription = mHttpApi.gettime(post_id, duration).
                subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread())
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
                        // ontime() fires only when status equals "1" and data is non-null; any
                        // other reply is ignored without calling showError.
                        if (data.status.equals("1")) {
                            if (data.data != null) {
                                mView.ontime();
                            }
                        }
                    }
                });
        addSubscrebe(subscription);
    }

}
