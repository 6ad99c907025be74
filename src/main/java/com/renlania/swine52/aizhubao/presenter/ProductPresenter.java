/*
 * Loads the products for a name and passes them to the view as a list of OpenClass.GoodsBean.
 * getproduct concatenates a disk source with a network request that goes through a cache helper,
 * both under a key built from the name, and delivers results on the main thread. Each response,
 * cached or fresh, is converted into a typed list and forwarded, and the subscription is
 * registered with addSubscrebe.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.google.gson.reflect.TypeToken;
import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.ProductContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.ProductDetial;
import com.renlania.swine52.bean.user.OpenClass;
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

public class ProductPresenter extends RxPresenter<ProductContract.View>
        implements ProductContract.Presenter<ProductContract.View> {

    private HttpAPi mHttpApi;

    @Inject
    public ProductPresenter(HttpAPi httpApi) {
        mHttpApi = httpApi;
    }

    /** One cache entry per name. */
    @Override
    public void getproduct(String name) {
        // Both sources get the same key: name "x" gives "ProductDetial/x" for the cache helper and
        // for the disk source below.
        Observable<ProductDetial> fromNetWork = mHttpApi.getproduct(name)
                .compose(RxUtil.<ProductDetial>rxCacheListHelper("ProductDetial/" + name));
        Subscription rxSubscription = Observable.concat(RxUtil.<ProductDetial>rxCreateDiskObservable("ProductDetial/" + name, ProductDetial.class)
                , fromNetWork
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductDetial>() {
                    @Override
                    public void onCompleted() {
                        // Runs once, after both sources have completed.
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("onError"+e);
                        mView.showError();
                    }

                    @Override
                    public void onNext(ProductDetial data) {
                        LogUtils.d(data.toString()+"");
                        if(data!=null) {
                            // The TypeToken keeps the element type at runtime. With a raw List,
                            // Gson would build untyped map elements instead of GoodsBean.
                            List<OpenClass.GoodsBean> datas = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data),
                                    new TypeToken<ArrayList<OpenClass.GoodsBean>>() {
                                    }.getType());

                            // The list goes to the view without an empty check, so an empty result
                            // still reaches showproduct.
                            mView.showproduct(datas);
                        }

                    }
                });

        addSubscrebe(rxSubscription);
    }
}
