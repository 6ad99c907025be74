/*
 * Presenter for the OpenClassContentContract view. It loads an open class's registration state,
 * slides, like and follow actions, and expert content through HttpAPi. Every request takes the
 * same path: build an Observable, deliver results on the Android main thread, call a show method
 * from onNext, then end with complete() or showError(), and pass the Subscription to addSubscrebe.
 * The slide and expert requests emit a disk-cached copy before the network result. The state, like
 * and follow requests go to the network only.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.OpenClassContentContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.FousDetial;
import com.renlania.swine52.bean.PPTDetial;
import com.renlania.swine52.bean.RegisterDetial;
import com.renlania.swine52.bean.user.Expert;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.LogUtils;
import com.renlania.swine52.util.RxUtil;
import com.renlania.swine52.view.ToastUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExpertDetiaclPresenter extends RxPresenter<OpenClassContentContract.View> implements OpenClassContentContract.Presenter<OpenClassContentContract.View> {

    /**
     * Set once by the injected constructor; every request in this class is built from it.
     */
    private HttpAPi mHttpApi;
    @Inject
    public ExpertDetiaclPresenter(HttpAPi httpService) {
        this.mHttpApi = httpService;
    }

    @Override
    public void getredid(String redid, boolean isred) {

    }

    @Override
    public void getopenclassState(String id) {
        // The HTTP call runs on the io scheduler and the Observer callbacks run on the main
        // thread, so the mView calls below run on the UI thread.
        Subscription subscription = mHttpApi.getopenclassState(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<RegisterDetial>() {

                    @Override
                    public void onCompleted() {
                        // RxJava ends a stream with either onCompleted or onError, never both, so
                        // each request gives the view exactly one of complete() or showError().
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("onError" + e );
                        mView.showError();
                    }

                    @Override
                    public void onNext(RegisterDetial data) {
                        if(data != null){
                            // Serialising data.data to JSON and parsing it back as
                            // RegisterDetial.DataBean turns whatever object that field holds into
                            // the typed bean. A null response is skipped and the view gets no
                            // showState call for it.
                            RegisterDetial.DataBean dataBean = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data),RegisterDetial.DataBean.class);
                            mView.showState(dataBean);
                        }

                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void getopenclassPPt(String path_name) {
        // The cache key carries path_name; for path_name "intro" the key is "PPTDetial/intro".
        // Different decks therefore keep separate entries.
        Observable<PPTDetial> fromNetWork = mHttpApi.getopenclassPPt(path_name).
                compose(RxUtil.<PPTDetial>rxCacheListHelper("PPTDetial/" + path_name));

        // concat emits the disk copy first, then the network result, so onNext
        // can run twice: cached data first, fresh data after. rxCacheListHelper stores the network
        // result under the same key, one per path_name.
        Subscription subscription = Observable.concat(RxUtil.<PPTDetial>rxCreateDiskObservable("PPTDetial/" + path_name, PPTDetial.class), fromNetWork)
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<PPTDetial>() {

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
                    public void onNext(PPTDetial data) {
                        LogUtils.d("" + data);
                        if (data != null) {
                            // The same JSON round trip as in getopenclassState, here into
                            // PPTDetial.DataBean. It runs for the cached emission and the network
                            // emission alike.
                            PPTDetial.DataBean dataBean = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data),PPTDetial.DataBean.class);
                            mView.showPPt(dataBean);
                        }
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void getopenclassLike(String id,String likes) {
          Subscription subscription = mHttpApi.getopenclassLike(id,likes).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<RegisterDetial>() {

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
                    public void onNext(RegisterDetial data) {
                        // showLike is called for any response that reaches onNext; the
                        // RegisterDetial body is not inspected.
                        mView.showLike();
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void getopenclassFocus(String id) {
        Subscription subscription = mHttpApi.getopenclassFocus(id).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<FousDetial>() {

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
                    public void onNext(FousDetial data) {
                        // The follow state is updated only when status is "1" and data is
                        // non-null; for any other status the view gets no showFocus call.
                        if (data.status.equals("1")) {
                            if(data.data != null){
                                FousDetial.DataBean dataBean = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data),FousDetial.DataBean.class);
                                ((OpenClassContentContract.View) mView).showFocus(dataBean);
                            }
                        }
                        // The server's prompt is toasted for every response, including ones whose
                        // status is not "1". The application instance from MyApp serves as the
                        // Toast context.
                        ToastUtils.showShort(MyApp.getsInstance(), data.prompt);
                    }
                });

        addSubscrebe(subscription);
    }

    @Override
    public void getopenclassUserinfo(String group) {

    }

    @Override
    public void getallContent(String  name) {
        // One cache entry per name. The disk copy is emitted before the network one.
        Observable<Expert> fromNetWork = mHttpApi.getOpenClassExpter("openclass",name)
                .compose(RxUtil.<Expert>rxCacheListHelper("Expert/" + name));

        // The first argument to getOpenClassExpter is fixed as "openclass" and only name varies;
        // for name "pig" the cache key is "Expert/pig".
        Subscription subscription= Observable.concat(RxUtil.<Expert>rxCreateDiskObservable("Expert/" + name, Expert.class), fromNetWork)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Expert>() {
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
                    public void onNext(Expert data) {
                        LogUtils.d("" + data);
                            if (data != null) {
                                // data.data is passed to the view as it is, without the Gson round
                                // trip the other methods in this class apply.
                                mView.showExpterContent(data.data);
                        }
                    }

                });
        addSubscrebe(subscription);
    }
}
