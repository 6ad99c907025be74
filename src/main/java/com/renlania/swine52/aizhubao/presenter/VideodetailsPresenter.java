/*
 * Serves a detail screen through AllContentContract.View. getallContent loads one item, showing a
 * cached copy before the network reply, and onHert and onHertCom send two state changes for an
 * article. All three deliver on the main thread, end in complete() or showError(), and register
 * their subscription through the RxPresenter base. onHert and onHertCom also show the server's
 * prompt text as a short toast.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.AllContentContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.ArticleDetial;
import com.renlania.swine52.bean.FousDetial;
import com.renlania.swine52.bean.user.Article;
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

public class VideodetailsPresenter extends RxPresenter<AllContentContract.View> implements AllContentContract.Presenter<AllContentContract.View> {
    /**
     * Dagger creates the presenter through VideodetailsPresenter_Factory, passing the provider's
     * HttpAPi.
     */
    @Inject
    public VideodetailsPresenter(HttpAPi httpAPi) {
        this.mHttpApi = httpAPi;
    }

    /**
     * Set only in the constructor; all three requests go through it.
     */
    private HttpAPi mHttpApi;

    /**
     * Unlike the list presenters, there is no page here. Example: name "n", isflag "1" and
     * audio_type "2" give the key "actrcle/1/n/2".
     */
    @Override
    public void getallContent(String name, String isflag, String audio_type) {
        // isflag is passed before name, the reverse of this method's parameter order. One cache
        // entry per request.
        String key = "actrcle/" + isflag + "/" + name + "/" + audio_type;
        Observable<ArticleDetial> fromNetwork = mHttpApi
                .getArticle(isflag, name,audio_type)
                .compose(RxUtil.<ArticleDetial>rxCacheListHelper(key));


        // This disk read takes no page argument, unlike rxCreateFirstPageDiskObservable in the
        // list presenters.
        Observable<ArticleDetial> fromCache = RxUtil.<ArticleDetial>rxCreateDiskObservable(key,ArticleDetial.class);

        // The cached copy of this request reaches the view before the network result. The
        // network is only contacted once the cache source completes.
        Subscription subscription = Observable.concat(fromCache, fromNetwork)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArticleDetial>() {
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
                    public void onNext(ArticleDetial data) {
                        LogUtils.d(data.toString()+ "");
                        if (data != null) {
                            // The JSON round trip turns data.data into an Article for
                            // showallContent.
                            mView.showallContent(AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data), Article.class));
                        }
                    }
                });

        addSubscrebe(subscription);
    }

    @Override
    public void onHert(String article_id, String state) {
        // A plain network call on the io scheduler, with no cache.
        Subscription subscription = mHttpApi.onHert(article_id, state).
                subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread())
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
                        // showHert() runs only when status is "1" and data is non-null.
                        if (data.status.equals("1")) {
                            if (data.data != null) {
                                mView.showHert();
                            }
                        }
                        // The prompt is shown for every reply, success or not, using
                        // MyApp.getsInstance() as the toast context.
                        ToastUtils.showShort(MyApp.getsInstance(),data.prompt);
                    }
                });

        addSubscrebe(subscription);
    }

    /**
     * Mirrors onHert but passes a result body: the reply's data becomes the view's argument
     * instead of a bare callback.
     */
    @Override
    public void onHertCom(String article_id, String state) {
        Subscription subscription = mHttpApi.onHertCom(article_id, state).
                subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread())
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
                        if (data.status.equals("1")) {
                            if (data.data != null) {
                                // On success the reply's data is converted into
                                // FousDetial.DataBean and passed to showHertCom.
                                mView.showHertCom(AppUtils.initGson().
                                        fromJson( AppUtils.initGson().toJson(data.data), FousDetial.DataBean.class));
                            }
                        }
                        // As in onHert, the prompt toast follows every reply regardless of status.
                        ToastUtils.showShort(MyApp.getsInstance(),data.prompt);
                    }
                });

        addSubscrebe(subscription);
    }



}
