/*
 * Loads replay listings and replay details for a view. Each load puts a cached disk read ahead of
 * a network request, and results arrive on the Android main thread. The network observable is
 * composed with RxUtil.rxCacheListHelper under a key built from the request arguments, and the
 * disk observable reads that same key. onNext unpacks the payload into typed beans for the view,
 * and complete() or showError() ends each request.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.BackPlayContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.BackContentDetial;
import com.renlania.swine52.bean.BackPlayList;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.LogUtils;
import com.renlania.swine52.util.RxUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class BackPlayPresenter extends RxPresenter<BackPlayContract.View> implements BackPlayContract.Presenter<BackPlayContract.View> {
    /**
     * Injected through the constructor; it is the source of both network requests.
     */
    private HttpAPi mHttpApi;

    @Inject
    public BackPlayPresenter(HttpAPi httpAPi) {
        this.mHttpApi = httpAPi;
    }

    /**
     * Requests one page of the replay list. start is sent as a string and also decides whether the
     * view is told this is the first page. For example, path_name "a" with start 2 reads and
     * writes the cache key "BackPlayList/a/2".
     */
    @Override
    public void onBackPlaylist(String path_name, final int start) {
        // One cache entry per path_name and page.
        Observable<BackPlayList> fromNetWork = mHttpApi
                .onBackPlaylist(path_name, "" + start)
                .compose(RxUtil.rxCacheListHelper("BackPlayList/" + path_name + "/" + start));
        // For page 1, concat subscribes to the disk observable first and to the network one only
        // after that. A cached page therefore reaches onNext before the fresh one, and both are
        // shown.
        Subscription rxSubscription = Observable.concat(RxUtil.rxCreateFirstPageDiskObservable(start, "BackPlayList/" + path_name + "/" + start, BackPlayList.class), fromNetWork)

                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BackPlayList>() {
                    @Override
                    public void onCompleted() {
                        // concat completes only after both the disk and the network observables
                        // finish, so complete() comes after every onNext.
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("onError" + e);
                        mView.showError();
                    }

                    @Override
                    public void onNext(BackPlayList homeDetial) {
                        LogUtils.d("" + homeDetial.toString());
                        if (homeDetial != null) {
                            // Serializing data back to JSON and parsing it as DataBean turns
                            // whatever object data holds into the typed bean. Only post_lists is
                            // kept, and a null post_lists updates nothing.
                            List<BackPlayList.DataBean.PostListsBean> post_lists = AppUtils.
                                    initGson().fromJson(AppUtils.initGson().toJson(homeDetial.data),
                                    BackPlayList.DataBean.class).post_lists;
                            if (post_lists != null) {
                                if (mView != null) {
                                    // The flag is true only when start is 1, so the view can tell
                                    // the first page from later ones.
                                    mView.showBackPlayList(post_lists, start == 1 ? true : false);
                                }
                            }
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    /**
     * Loads the details of one replay under the key "BackContentDetial/" + path_name. Unlike the
     * list, this disk read takes no page number.
     */
    @Override
    public void onBackPlaycontent(String path_name) {
        Observable<BackContentDetial> fromNetWork = mHttpApi
                .onBackPlaycontent(path_name)
                .compose(RxUtil.rxCacheListHelper("BackContentDetial/" + path_name));
        // One cache entry per path_name.
        Subscription rxSubscription = Observable.concat(RxUtil.rxCreateDiskObservable("BackContentDetial/" + path_name, BackContentDetial.class), fromNetWork)

                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BackContentDetial>() {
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
                    public void onNext(BackContentDetial homeDetial) {
                        LogUtils.d("" + homeDetial.toString());
                        if (homeDetial != null) {
                            // Uses the same JSON round trip as the list, here yielding a
                            // BackContentDetial.DataBean for the view.
                            mView.showBackPlaycontent(AppUtils.
                                    initGson().fromJson(AppUtils.initGson().toJson(homeDetial.data),
                                    BackContentDetial.DataBean.class));
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
