/*
 * Presents questions for AskContract.View. getAskList loads a page for a class id from disk cache
 * and network and sends its post list to the view with a first-page flag. getQueList sends a class
 * id and text to the server and reports the result with showQueList and a toast. Both observe on
 * the main thread and register their subscriptions with addSubscrebe. Failures go to showError,
 * and completion goes to complete.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.AskContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.AskDetiacl;
import com.renlania.swine52.bean.FousDetial;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.LogUtils;
import com.renlania.swine52.util.RxUtil;
import com.renlania.swine52.view.ToastUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AskPresenter extends RxPresenter<AskContract.View>
        implements AskContract.Presenter<AskContract.View> {


    private HttpAPi mHttpApi;

    @Inject
    public AskPresenter(HttpAPi httpAPi) {

        this.mHttpApi = httpAPi;

    }

    /**
     * Loads page start of questions for class_id, cache first and then network, one cache
     * entry per class_id and page.
     */
    @Override
    public void getAskList(String class_id, final int start) {
        // The page goes to the API as a string, so page 2 becomes "2". The int form is kept for
        // the cache key and the first-page flag.
        Observable<AskDetiacl> fromNetWork = mHttpApi.getAskList(class_id,start + "")
                .compose(RxUtil.<AskDetiacl>rxCacheListHelper("AskDetiacl/" + class_id + "/" + start));

        // For page 1, concat replays the disk copy before subscribing to the network, so the view
        // can receive a page twice.
        Subscription subscription = Observable.concat(RxUtil.<AskDetiacl>rxCreateFirstPageDiskObservable(start, "AskDetiacl/" + class_id + "/" + start, AskDetiacl.class),
                fromNetWork).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AskDetiacl>() {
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
                    public void onNext(AskDetiacl homeDetial) {
                        LogUtils.d("" + homeDetial.toString());
                        // The JSON round trip below converts data to DataBean and keeps only
                        // post_lists.
                        if (homeDetial != null) {
                            List<AskDetiacl.DataBean.PostListsBean> data = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(homeDetial.data), AskDetiacl.DataBean.class).post_lists;
                            // A null or empty page is dropped without a view call. A page past the
                            // end therefore produces only complete.
                            if (data == null || data.isEmpty()) return;
                            if (mView == null) return;
                            // true only when start is 1, which marks the first page for the view.
                            mView.showAskList(data, start == 1 ? true : false);
                        }
                    }
                });
        addSubscrebe(subscription);

    }

    @Override
    public void getQueList(String classid, String ask_content) {
        // Runs on the io scheduler and is observed on the main thread, because the callbacks
        // update the view and show a toast.
        Subscription subscription = mHttpApi.getQueList(classid,ask_content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FousDetial>() {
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
                    public void onNext(FousDetial data) {

                        // showQueList fires only for status "1" with non-null data. Any other
                        // reply shows just the toast.
                        if (data.status.equals("1")) {
                            if (data.data == null) {

                            } else {
                                mView.showQueList();
                            }

                        }
                        // The server prompt is toasted on every reply, success or not.
                        ToastUtils.showShort(MyApp.getsInstance(), data.prompt);
                    }
                });
        addSubscrebe(subscription);

    }


}
