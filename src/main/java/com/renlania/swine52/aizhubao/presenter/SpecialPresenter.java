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
 * Loads paged "special" lists for a VideoContract view.
 */
public class SpecialPresenter extends RxPresenter<VideoContract.View> implements VideoContract.Presenter<VideoContract.View> {
    private HttpAPi mHttpApi;

    @Inject
    public SpecialPresenter(HttpAPi httpAPi) {
        this.mHttpApi = httpAPi;
    }

    @Override
    public void getVideoList(final String keyword, final int start) {
        // One cache entry per keyword and page, e.g. "speciallist//2" for page 2 without a keyword.
        Observable<VideoDetial> fromNetWork = mHttpApi.getSpeccialList("special", start+"", keyword)
                .compose(RxUtil.<VideoDetial>rxCacheListHelper("speciallist/" + keyword + "/" + start));
        // For page 1 the disk copy is emitted before the network result, so onNext may run once for
        // cached data and again for fresh data; a later page would be added twice.
        Subscription subscribows = RxUtil.rxCreateFirstPageDiskObservable(start, "speciallist/" + keyword + "/" + start, VideoDetial.class)
                .concatWith(fromNetWork)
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
                    public void onNext(VideoDetial homeDetial) {
                        LogUtils.d("" + homeDetial.toString());
                        if (homeDetial != null){
                            VideoDetial.DataBean dataBean = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(homeDetial.data), VideoDetial.DataBean.class);
                            List<VideoDetial.DataBean.PostListsBean> postLists = dataBean.post_lists;
                            // A missing list, an empty page after the first, or a detached view
                            // drops the emission without telling the view.
                            if (postLists == null || (start != 1 && postLists.isEmpty()) || mView == null) return;
                            // The flag is true only for start == 1, the first page.
                            mView.showVideoList(postLists, start == 1 ? true : false);
                        }

                    }
                });
        addSubscrebe(subscribows);
    }
}
