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

/**
 * Presenter for the video list page by page.
 */
public class VideoFagmentPresenter extends RxPresenter<VideoContract.View> implements VideoContract.Presenter<VideoContract.View> {
    @Inject
    public VideoFagmentPresenter(HttpAPi httpAPi) {
        this.mHttpApi = httpAPi;
    }

    private HttpAPi mHttpApi;

    @Override
    public void getVideoList(String keyword, final int start) {
        // The request always uses model "video" and sends the page number as a string. The cache
        // key, one per keyword and page, must match the disk read below.
        Observable<VideoDetial> fromNetwork = mHttpApi
                .getVideoFagmentList("video",start + "")
                .compose(RxUtil.<VideoDetial>rxCacheListHelper("getVideoFagmentList/" + keyword + "/" + start));

        Observable<VideoDetial> fromCache = RxUtil.<VideoDetial>rxCreateFirstPageDiskObservable(start,
                "getVideoFagmentList/" + keyword + "/" + start, VideoDetial.class
        );

        // For page 1 the cached page, if any, is emitted before the network source is subscribed.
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
                            VideoDetial.DataBean dataBean =   AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data), VideoDetial.DataBean.class);
                            List<VideoDetial.DataBean.PostListsBean> beans = dataBean.post_lists;
                            // Null pages, and empty pages after the first, are not forwarded to
                            // the view. The flag is true only for page 1.
                            if (beans != null&&(start == 1 || !beans.isEmpty())&&mView!=null) {
                                mView.showVideoList(beans, start == 1);
                            }
                        }
                    }
                });

        addSubscrebe(subscription);
    }
}
