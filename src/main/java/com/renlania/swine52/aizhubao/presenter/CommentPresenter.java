/*
 * Handles a post's comment thread. A paged comment list is read from the cache and then the
 * network. Liking, deleting and sending a comment go straight to the network on the IO scheduler.
 * All results are observed on the main thread, and the actions treat status "1" as success and
 * only then notify the view. complete() and showError() end every request, and each subscription
 * goes to the RxPresenter base through addSubscrebe.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.CommentContracl;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.CommentDetiL;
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

public class CommentPresenter extends RxPresenter<CommentContracl.View> implements CommentContracl.Presenter<CommentContracl.View> {
    private HttpAPi mHttpApi;

    @Inject
    public CommentPresenter(HttpAPi httpAPi) {
        this.mHttpApi = httpAPi;
    }

    /**
     * Cached per post and page. For example, post_id "7", post_table "t" and start 1 use the key
     * "Commentlist/t/7/1", and the view is told this is the first page.
     */
    @Override
    public void getCommentList(String post_id, String post_table, final int start) {
        // Cached per post and page.
        Observable<CommentDetiL> fromNetWork = mHttpApi
                .getCommentlist(post_id, post_table, "" + start)
                .compose(RxUtil.rxCacheListHelper("Commentlist/" + post_table + "/" + post_id + "/" + start));
        Subscription rxSubscription = Observable.concat(RxUtil.rxCreateFirstPageDiskObservable(start, "Commentlist/" + post_table + "/" + post_id + "/" + start, CommentDetiL.class), fromNetWork)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CommentDetiL>() {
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
                    public void onNext(CommentDetiL homeDetial) {
                        LogUtils.d("" + homeDetial.toString());
                        if (homeDetial != null) {
                            // A Gson round trip turns data into CommentDetiL.DataBean, of which
                            // only post_lists is used. A null list leaves the view unchanged.
                            List<CommentDetiL.DataBean.PostListsBean> post_lists = AppUtils.
                                    initGson().fromJson(AppUtils.initGson().toJson(homeDetial.data),
                                    CommentDetiL.DataBean.class).post_lists;
                            if (post_lists != null) {
                                if (mView != null) {
                                    // The flag is true only when start is 1.
                                    mView.showCommentList(post_lists, start == 1 ? true : false);
                                }
                            }
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    /**
     * Likes one comment. On status "1" the view gets the converted FousDetial.DataBean, and the
     * server prompt is toasted after every response.
     */
    @Override
    public void onCommentLike(String comment_id) {
        Subscription rxSubscription = mHttpApi
                .onCommentLike(comment_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FousDetial>() {
                    @Override
                    public void onCompleted() {
                        // complete() follows onNext even when the status was not "1", so the view
                        // cannot treat it as success.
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
                            FousDetial.DataBean fousDetial = AppUtils.
                                    initGson().fromJson(AppUtils.initGson().toJson(data.data),
                                    FousDetial.DataBean.class);
                            mView.showCommentLike(fousDetial);
                        }
                        ToastUtils.showShort(MyApp.getsInstance(), data.prompt);
                    }
                });
        addSubscrebe(rxSubscription);
    }

    /**
     * Deletes one comment. Unlike liking, no toast is shown, and the view hears back only when the
     * status is "1".
     */
    @Override
    public void onDelComment(String comment_id) {
        Subscription rxSubscription = mHttpApi
                .onDelComment(comment_id)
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
                        if (data.status.equals("1")) {
                            mView.showDelComment();
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }


    /**
     * Posts content as a new comment on the post identified by post_id and post_table. The view is
     * notified only on status "1", and no toast is shown.
     */
    @Override
    public void onSendContent(String post_id, String post_table, String content) {
        Subscription rxSubscription = mHttpApi
                .onSendContent(post_id, post_table, content)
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
                        if (data.status.equals("1")) {
                            mView.showSendContent();
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
