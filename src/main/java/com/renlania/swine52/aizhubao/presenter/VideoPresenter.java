/*
 * Loads paged video lists for a keyword and passes them to a VideoContract.View on the main
 * thread. A disk source for page 1 is concatenated before the network request, both under one key,
 * and every emitted page goes through the same onNext filter before showVideoList. The stream ends
 * in complete() or showError(), and the subscription is registered through the RxPresenter base.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.VideoContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.VideoDetial;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.LogUtils;
import com.renlania.swine52.util.RxUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class VideoPresenter extends RxPresenter<VideoContract.View> implements VideoContract.Presenter<VideoContract.View> {
    /**
     * Dagger builds this presenter through VideoPresenter_Factory with the HttpAPi from its
     * provider.
     */
    @Inject
    public VideoPresenter(HttpAPi httpAPi) {
        this.mHttpApi = httpAPi;
    }

    private HttpAPi mHttpApi;

    /**
     * The model is fixed to "video", and keyword goes to the API as the third argument. Example:
     * keyword "abc" and page 2 use the key "videolist/abc/2".
     */
    @Override
    public void getVideoList(String keyword, final int start) {
        // One cache entry per keyword and page; only page 1 is shown from the cache, as a later
        // page would be added twice.
        Observable<VideoDetial> fromNetwork = mHttpApi
                .getVideoList("video",start + "",keyword)
                .compose(RxUtil.<VideoDetial>rxCacheListHelper("videolist/" + keyword + "/" + start));

        Observable<VideoDetial> fromCache = RxUtil.<VideoDetial>rxCreateFirstPageDiskObservable(start,
                "videolist/" + keyword + "/" + start, VideoDetial.class
        );

        Subscription subscription = Observable.concat(fromCache, fromNetwork)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VideoDetial>() {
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
                    public void onNext(VideoDetial data) {
                        LogUtils.d(data.toString() + "");
                        if (data != null) {
                            // data.data is turned into a typed DataBean by a JSON round trip
                            // through AppUtils.initGson().
                            VideoDetial.DataBean dataBean =   AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data), VideoDetial.DataBean.class);
                            List<VideoDetial.DataBean.PostListsBean> beans = dataBean.post_lists;
                            // Null pages, and empty pages after the first, are not forwarded to
                            // the view. The flag is true only for page 1.
                            if (beans != null&&(start == 1 || !beans.isEmpty())&&mView!=null) {
                                // With start 1 an empty list is still shown, with the flag true;
                                // with start 2 an empty list is dropped.
                                mView.showVideoList(beans, start == 1);
                            }
                        }
                    }
                });

        addSubscrebe(subscription);
    }
}
