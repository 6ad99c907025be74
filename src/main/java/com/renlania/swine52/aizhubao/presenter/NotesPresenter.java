/*
 * Loads paged note lists and sends a notes request, reporting results to the view on the main
 * thread. getNotesList concatenates a first-page disk read with a cached network request and
 * converts each reply with Gson to its post_lists. getNotes sends flag, post id and title straight
 * to the network and toasts the server's prompt. Both methods register their subscription through
 * addSubscrebe and end in complete() or showError().
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.NotesContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.FousDetial;
import com.renlania.swine52.bean.NotesDetial;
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

public class NotesPresenter extends RxPresenter<NotesContract.View> implements NotesContract.Presenter<NotesContract.View> {

    /**
     * API client from injection; both requests go through it.
     */
    private HttpAPi mHttpApi;

    @Inject
    public NotesPresenter(HttpAPi mHttpApi) {
        this.mHttpApi = mHttpApi;
    }


    /**
     * page is used in the cache key, in the first-page disk check and in the view flag, and it is
     * sent to the API as a string.
     */
    @Override
    public void getNotesList(String flag,String posttype,int page) {
        // One cache entry per flag, posttype and page.
        Observable<NotesDetial> fromNetWork = mHttpApi.showNotesList(flag,posttype,page+"").compose(RxUtil.<NotesDetial>rxCacheListHelper("NotesDetial/" + flag + "/" + posttype + "/" + page));
        // For page 1, concat emits the disk copy first and requests the network only after that
        // completes, so the list callback can fire once for cached data and again for fresh data.
        Subscription subscription=Observable.concat(RxUtil.<NotesDetial>rxCreateFirstPageDiskObservable(page, "NotesDetial/" + flag + "/" + posttype + "/" + page,NotesDetial.class),fromNetWork)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NotesDetial>() {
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
                    public void onNext(NotesDetial homeDetial) {
                        LogUtils.d(""+homeDetial.toString());
                        if (homeDetial!=null){
                            // The conversion serializes homeDetial.data and parses it as DataBean,
                            // then keeps only its post_lists field.
                            List<NotesDetial.DataBean.PostListsBean> list =AppUtils.initGson().fromJson(AppUtils.initGson().toJson(homeDetial.data),NotesDetial.DataBean.class).post_lists;
                            // Null lists, and empty pages after the first, are dropped; such a
                            // page reaches the view only through complete().
                            if (list!=null&&(page==1||!list.isEmpty())){
                                if (mView!=null){
                                    // Example: page 1 with an empty list still reaches the view,
                                    // with the flag true; page 2 with an empty list never gets
                                    // here.
                                    mView.showNotesList(list,page==1);
                                }

                            }
                        }
                    }
                });


        addSubscrebe(subscription);
    }

    @Override
    public void getNotes(String flag, String post_id, String post_title) {
        // Unlike getNotesList, no cache is used; the request runs on the io scheduler and is
        // observed on the main thread.
        Subscription subscription= mHttpApi.getNotes(flag,post_id,post_title).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<FousDetial>() {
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
                    public void onNext(FousDetial data) {
                        // shownotes() is called only when status is "1" and data is non-null;
                        // other replies change nothing in the view apart from the toast and
                        // complete().
                        if (data.status.equals("1")){
                            if (data.data!=null){
                                mView.shownotes();

                            }
                        }
                        // The server's prompt is toasted for every reply, success or failure.
                        ToastUtils.showShort(MyApp.getsInstance(),data.prompt);
                    }
                });
        addSubscrebe(subscription);
    }



}
