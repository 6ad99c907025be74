/*
 * Shows article content and sends two state-changing requests, onHert and onHertCom, for an
 * AllContentContract view. getallContent concatenates a disk source with a network request that
 * passes through a cache helper, both under one key built from article_id, course_id and
 * audio_type, so the view may get the article twice, cached then fresh. onHert and onHertCom run
 * on the io scheduler and deliver on the main thread. On status "1" with non-null data they call
 * showHert or showHertCom, and both toast the server prompt. Every subscription is registered with
 * addSubscrebe.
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

public class ProbationPresenter extends RxPresenter<AllContentContract.View>
        implements AllContentContract.Presenter<AllContentContract.View> {

    private HttpAPi mHttpApi;

    @Inject
    public ProbationPresenter(HttpAPi httpApi) {
        mHttpApi = httpApi;
    }
    /**
     * One cache entry per request, keyed by its arguments in the order getArticle takes them.
     */
    @Override
    public void getallContent(String course_id, String article_id, String audio_type) {
        // With article_id "5", course_id "3" and audio_type "1" the key is "actrcle/5/3/1". The
        // disk source and the cache helper get the same string, so they refer to one entry.
        String key = "actrcle/" + article_id + "/" + course_id + "/" + audio_type;

        // getallContent receives course_id first, but getArticle takes article_id first, so the
        // two are swapped here on purpose to match that order.
        Observable<ArticleDetial> fromNetWork = mHttpApi.getArticle(article_id,course_id,audio_type)
                .compose(RxUtil.<ArticleDetial>rxCacheListHelper(key));
        // This disk source takes only the key, with no page argument. The concat chain has no
        // subscribeOn, so any thread switch must come from the sources themselves.
        Subscription rxSubscription = Observable.concat(RxUtil.<ArticleDetial>rxCreateDiskObservable(key, ArticleDetial.class)
                , fromNetWork
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArticleDetial>() {
                    @Override
                    public void onCompleted() {
                        // Reached only after both the disk and the network source complete.
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("onError"+e);
                        mView.showError();
                    }

                        @Override
                        public void onNext(ArticleDetial data) {
                            LogUtils.d(data.toString()+"");
                            if(data!=null) {
                                // Serializing data to JSON and parsing it back turns it into a
                                // typed Article for showallContent.
                                Article s = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data), Article.class);
                                mView.showallContent(s);


                            }

                        }
                    });

            addSubscrebe(rxSubscription);
        }

    @Override
    public void onHert(String article_id, String state) {


        Subscription rxSubscription = mHttpApi.onHert(article_id,state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FousDetial>() {
                    @Override
                    public void onCompleted() {
                        // Called after onNext for the response.
                        mView.complete();

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("onError"+e);
                        mView.showError();
                    }


                        @Override
                        public void onNext(FousDetial data) {
                            // showHert takes no argument, so data is only checked for null and not
                            // read. The view reacts only when status is "1".
                            if (data.status.equals("1")) {
                                if (data.data != null) {
                                    mView.showHert();
                                }
                            }
                            // The prompt is toasted after every response, whatever its status.
                            ToastUtils.showShort(MyApp.getsInstance(), data.prompt);

                        }
                    });

            addSubscrebe(rxSubscription);
        }

    @Override
    public void onHertCom(String article_id, String state) {

        Subscription rxSubscription = mHttpApi.onHertCom(article_id,state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FousDetial>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("onError"+e);
                        // As in onHert, an error is logged and reported through showError without
                        // a toast.
                        mView.showError();
                    }


                    @Override
                    public void onNext(FousDetial data) {

                        if (data.status.equals("1")) {
                            if (data.data != null) {

                                // Unlike onHert, the data is parsed here into a
                                // FousDetial.DataBean so showHertCom can use its content.
                                FousDetial.DataBean s = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data), FousDetial.DataBean.class);
                                mView.showHertCom(s);

                            }
                        }
                        ToastUtils.showShort(MyApp.getsInstance(), data.prompt);
                    }
                });

        // Adds the subscription to the base presenter like the other two calls.
        addSubscrebe(rxSubscription);
    }

}
