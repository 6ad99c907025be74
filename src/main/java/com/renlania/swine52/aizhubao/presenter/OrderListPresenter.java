/*
 * Loads one page of orders for an order_status and passes its post_lists to the view.
 * getorderlists builds a network request through a cache helper, concatenates it after a disk
 * source for the same key, delivers results on the Android main thread and registers the
 * subscription with the RxPresenter base. Both sources feed the same observer, which converts each
 * response's data into a typed DataBean.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.OrderListContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.OrderListDetial;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.LogUtils;
import com.renlania.swine52.util.RxUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class OrderListPresenter extends RxPresenter<OrderListContract.View>
        implements OrderListContract.Presenter<OrderListContract.View> {

    private HttpAPi mHttpApi;

    @Inject
    public OrderListPresenter(HttpAPi httpApi) {
        mHttpApi = httpApi;
    }

    /** One cache entry per order_status and page. */
    @Override
    public void getorderlists(String order_status, final int page) {
        // The page number is sent as a string, so page 2 becomes "2". It is also part of the key:
        // status "1" and page 2 give "OrderListDetial/1/2".
        Observable<OrderListDetial> fromNetWork = mHttpApi.getorderlists(order_status,page+"")
                .compose(RxUtil.<OrderListDetial>rxCacheListHelper("OrderListDetial/" + order_status + "/" + page));
        // For page 1, concat subscribes to the disk copy first and to the network only after the
        // disk copy completes. The view can therefore get onNext twice, first cached and then
        // fresh. If the disk observable errors, no network request is made.
        Subscription rxSubscription = Observable.concat(RxUtil.<OrderListDetial>rxCreateFirstPageDiskObservable(page, "OrderListDetial/" + order_status + "/" + page, OrderListDetial.class)
                , fromNetWork
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderListDetial>() {
                    @Override
                    public void onCompleted() {
                        // concat completes only after both sources complete, so complete() runs
                        // once, after the network result.
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("onError"+e);
                        // An error from either source ends the chain, so showError can follow a
                        // cached page that was already delivered.
                        mView.showError();
                    }

                    @Override
                    public void onNext(OrderListDetial homeDetial) {
                        LogUtils.d(homeDetial.toString()+"");
                        if (homeDetial != null) {
                            // Whatever object type data holds is serialized to JSON and parsed
                            // back as a DataBean, which gives typed access to post_lists.
                            OrderListDetial.DataBean dataBean = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(homeDetial.data), OrderListDetial.DataBean.class);

                            List<OrderListDetial.DataBean.PostListsBean> post_lists = dataBean.post_lists;

                            // A page without post_lists is dropped without notice: the view gets
                            // neither rows nor an error for it.
                            if (post_lists == null) return;
                            if (mView == null) return;
                            // The flag is true only for page 1, so both the cached and the fresh
                            // copy of the first page arrive marked as the first page.
                            mView.showorderlists(post_lists, page == 1);

                        }
                    }
                });
        addSubscrebe(rxSubscription);


    }
}
