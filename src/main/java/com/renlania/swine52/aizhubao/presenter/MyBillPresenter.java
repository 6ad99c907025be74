/*
 * Loads the user's bill list page by page and hands each page to the view. getbilllists pairs a
 * first-page disk read with a network request that caches its reply and concatenates the two. Each
 * emitted reply is converted with Gson into its list of post entries before being passed on.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.MyBillContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.MyBillDetial;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.LogUtils;
import com.renlania.swine52.util.RxUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**功能：描述：我的账单Presenter
 */
public class MyBillPresenter extends RxPresenter<MyBillContract.View> implements MyBillContract.Presenter<MyBillContract.View> {


    /**
     * Injected API client used for the bill request.
     */
    private HttpAPi mHttpApi;

    @Inject
    public MyBillPresenter(HttpAPi mHttpApi) {
        this.mHttpApi = mHttpApi;
    }


    @Override
    public void getbilllists(String flag, int page) {
        // One cache entry per flag and page. The page is sent to the API as a string.
        Observable<MyBillDetial> fromNetWork =mHttpApi. getbilllists(flag,page+"").compose(RxUtil.<MyBillDetial>rxCacheListHelper("MyBillDetial/" + flag + "/" + page));
        // For page 1, cached data is emitted before the network result, so showbilllists can run
        // twice for one call.
        Subscription subscription=Observable.concat(RxUtil.<MyBillDetial>rxCreateFirstPageDiskObservable(page, "MyBillDetial/" + flag + "/" + page,MyBillDetial.class),fromNetWork)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyBillDetial>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("onError"+e);
                        mView.showError();
                    }

                    @Override
                    public void onNext(MyBillDetial homeDetial) {
                        LogUtils.d(""+homeDetial.toString());
                        if (homeDetial!=null){
                            // data.data is serialized and parsed back as DataBean so that
                            // post_lists can be read as a typed list.
                            MyBillDetial.DataBean data=  AppUtils.initGson().fromJson(AppUtils.initGson().toJson(homeDetial.data),MyBillDetial.DataBean.class);
                            List<MyBillDetial.DataBean.PostListsBean> list =data.post_lists;
                            // A null list sends nothing to the view; unlike the notes list, an
                            // empty list is still passed on for any page.
                            if (list!=null){
                                if (mView!=null){

                                    // The second argument is true only for page 1. Example: page 1
                                    // passes true and page 3 passes false.
                                    mView.showbilllists(list,page==1);
                                }
                            }

                        }



                    }
                });
        addSubscrebe(subscription);
    }
}
