/*
 * Loads pages of the "live" list for DirectContract.View. getLiveList composes the network request
 * with RxUtil's cache helper, puts a first-page disk read ahead of it and observes on the main
 * thread. Each non-empty page reaches showLiveList with a first-page flag, and the stream ends in
 * complete or showError.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.DirectContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.DirectDetial;
import com.renlania.swine52.bean.LiveDetial;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.LogUtils;
import com.renlania.swine52.util.RxUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class AudioFagmentPresenter extends RxPresenter<DirectContract.View> implements DirectContract.Presenter<DirectContract.View> {
    /**
     * Tag passed to every LogUtils.d call in this class.
     */
    private static final String TAG = "AudioFagmentPresenter";


    private HttpAPi mHttpApi;

    @Inject
    public AudioFagmentPresenter(HttpAPi httpAPi) {

        this.mHttpApi = httpAPi;
    }

    @Override
    public void getLiveList(final int start) {

        // Asks the API for the "live" list. The cache key is "LiveDetial" with the page appended
        // and no separator, so page 3 becomes "LiveDetial3".
        Observable<LiveDetial> fromNetWork = mHttpApi.getAudioFagmentList("live",start + "")
                .compose(RxUtil.<LiveDetial>rxCacheListHelper("LiveDetial" + start));
        // For page 1, the disk copy is emitted before the network request starts, so a page may
        // arrive twice.
        Subscription subscription = Observable.concat(RxUtil.<LiveDetial>rxCreateFirstPageDiskObservable(start, "LiveDetial" + start, LiveDetial.class),
                fromNetWork).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LiveDetial>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d(TAG,"onError" + e);
                        mView.showError();
                    }

                    @Override
                    public void onNext(LiveDetial directDetial) {
                        // homeDetial's toString is logged under TAG before the null check that
                        // follows.
                        LogUtils.d(TAG,"" + directDetial.toString());
                        if (directDetial != null) {
                            // Parses data as LiveDetial.DataBean and keeps its post_lists, which
                            // holds DirectDetial.DataBean items that showLiveList accepts.
                            List<DirectDetial.DataBean> data = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(directDetial.data), LiveDetial.DataBean.class).post_lists;
                            // A null or empty page, or a detached view, ends the callback without
                            // a view call.
                            if (data == null || data.isEmpty()) return;
                            if (mView == null) return;
                            mView.showLiveList(data, start == 1 ? true : false);
                        }
                    }
                });
        addSubscrebe(subscription);


    }

    @Override
    public void showLivningList(int start, String id) {

    }
}
