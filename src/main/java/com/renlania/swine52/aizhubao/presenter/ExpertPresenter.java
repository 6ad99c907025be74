/*
 * Loads the expert list one page at a time through HttpAPi and hands each non-empty page to
 * ExpertContract.View. getExpertList builds a cache key from the four filter values and the page
 * start. It concatenates a disk read with the network request and delivers results on the main
 * thread. The request ends with complete() or showError().
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.ExpertContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.ExpertDetial;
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
 * Presenter for the paged expert list. Each page is cached on disk separately; page 1 is shown from
 * cache before the network result.
 */
public class ExpertPresenter extends RxPresenter<ExpertContract.View> implements ExpertContract.Presenter<ExpertContract.View> {

    private HttpAPi mHttpApi;
    @Inject
    public ExpertPresenter(HttpAPi httpService) {
        this.mHttpApi = httpService;
    }

    @Override
    public void getExpertList(String path, final int start, String is_celebrity, String is_specialty, String is_category, String is_serve) {
        // One cache entry per filter set and page; start is sent as a string.
        Observable<ExpertDetial> fromNetWork = mHttpApi.getExpertList("expert_istop",start+"",is_celebrity,is_specialty,is_category,is_serve).
                compose(RxUtil.<ExpertDetial>rxCacheListHelper("ExpertList/" + is_celebrity + "/" + is_specialty + "/" + is_category + "/" + is_serve + "/" + start));

        // For page 1, disk copy first, then network. onNext can fire twice for that page.
        Subscription subscription = Observable.concat(RxUtil.<ExpertDetial>rxCreateFirstPageDiskObservable(start, "ExpertList/" + is_celebrity + "/" + is_specialty + "/" + is_category + "/" + is_serve + "/" + start, ExpertDetial.class), fromNetWork)
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<ExpertDetial>() {

                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("onError" + e );
                        mView.showError();
                    }

                    @Override
                    public void onNext(ExpertDetial homeDetial) {
                        LogUtils.d("" + homeDetial);
                        if (homeDetial != null) {
                            // The JSON round trip converts homeDetial.data into
                            // ExpertDetial.DataBean. A null bean, or a null or empty post_lists,
                            // ends onNext early, and the view gets no call for that emission.
                            ExpertDetial.DataBean dataBean = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(homeDetial.data),ExpertDetial.DataBean.class);
                            List<ExpertDetial.DataBean.PostListsBean> categoryDataBeans = dataBean == null ? null : dataBean.post_lists;
                            if(categoryDataBeans == null || categoryDataBeans.isEmpty()){
                                return;
                            }

                            // This is checked only after parsing; when mView is null the page is
                            // dropped.
                            if (mView == null) {
                                return;
                            }

                            // The flag is true only for start 1: start 1 passes true and start 2
                            // passes false.
                            mView.showExpertList(categoryDataBeans,(start == 1) ? true : false);
                        }
                    }
                });
        addSubscrebe(subscription);
    }
}
