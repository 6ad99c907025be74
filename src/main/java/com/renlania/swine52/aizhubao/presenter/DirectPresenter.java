/*
 * Fetches one page of the live list through the injected HttpAPi and passes each parsed result to
 * the view on the main thread. The network request goes through a cache helper keyed by page. A
 * disk source is placed ahead of it with concat, so a stored result can reach the view before the
 * fresh one. Each response's data is turned into a typed list with a Gson round trip before
 * showLiveList is called. The subscription is handed to the RxPresenter base through addSubscrebe.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.google.gson.reflect.TypeToken;
import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.DirectContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.DirectDetial;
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

public class DirectPresenter extends RxPresenter<DirectContract.View> implements DirectContract.Presenter<DirectContract.View> {
    /**
     * Set once in the constructor; every request method in this class reads it.
     */
    private HttpAPi mHttpApi;

    @Inject
    public DirectPresenter(HttpAPi httpApi) {
        this.mHttpApi = httpApi;
    }

    /**
     * Has no body, so calls to it make no request and never reach the view.
     */
    @Override
    public void showLivningList(int page, String isfoc) {

    }

    @Override
    public void getLiveList(final int page) {
        // The cache key is the type name followed by the page number, so page 2 uses
        // "DirectDetial2"; the disk source below gets the same string, so both sides name the same
        // entry.
        Observable<DirectDetial> listObservable = mHttpApi.getLiveList("live_lists",page+"").compose(RxUtil.rxCacheListHelper("DirectDetial" + page));
        // For page 1, concat only subscribes to the network source after the disk source finishes.
        // Cached data therefore reaches the view first, and one call can trigger showLiveList
        // twice.
        Subscription rxSubscription = Observable.concat(RxUtil.rxCreateFirstPageDiskObservable(page, "DirectDetial" + page,DirectDetial.class), listObservable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DirectDetial>() {
                    @Override
                    public void onCompleted() {
                        // concat calls this once, after both the disk and the network source have
                        // finished, not after each emission.
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("onError"+e);
                        // An error from either source ends the whole chain, so the view gets
                        // showError instead of complete and receives nothing more.
                        mView.showError();
                    }

                    @Override
                    public void onNext(DirectDetial directDetial) {
                        LogUtils.d(directDetial.toString()+"");//打印的Json数据
                        // data is serialized back to JSON and read with a TypeToken, which turns
                        // whatever Gson built for it into an ArrayList of DataBean.
                        if (directDetial != null){
                            //解析Json数据
                            List<DirectDetial.DataBean> newlist = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(directDetial.data), new TypeToken<ArrayList<DirectDetial.DataBean>>() {}.getType());
                            //判断是否为空
                            if (newlist == null || newlist.isEmpty()) {
                                // A missing or empty page leaves the view untouched, so it keeps
                                // whatever list it already shows.
                                return;
                            }
                            if (mView == null) {
                                return;
                            }
                            // The flag is true only for page 1, which lets the view replace rather
                            // than append; on page 1 a stored and a fresh result may both arrive,
                            // each flagged true.
                            mView.showLiveList(newlist,page==1?true:false);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

}
