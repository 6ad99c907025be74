/*
 * Sends a question for a user to HttpAPi's getcreatelive and reports the outcome through an
 * AskContract view. The request runs on the io scheduler and is observed on the main thread. The
 * server's prompt text is shown as a short toast using the application instance, and then the view
 * is told to refresh. getAskList is an empty implementation.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.AskContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.FindDetiacl;
import com.renlania.swine52.util.LogUtils;
import com.renlania.swine52.view.ToastUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CreateLivePresenter extends RxPresenter<AskContract.View> implements AskContract.Presenter<AskContract.View> {

    /**
     * Assigned once in the constructor and used only by getQueList.
     */
    private HttpAPi mHttpApi;

    @Inject
    public CreateLivePresenter(HttpAPi httpApi) {
        this.mHttpApi = httpApi;
    }

    @Override
    public void getAskList(String kw, final int page) {
    }

    /**
     * Despite its name, this method submits the question and user_id rather than reading a list.
     */
    @Override
    public void getQueList(String question, String user_id) {
        Subscription subscription = mHttpApi.getcreatelive(question, user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FindDetiacl>() {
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
                    public void onNext(FindDetiacl data) {

                        // No status is checked: any non-null response shows its prompt in a toast
                        // and then calls showQueList. The application instance from MyApp is used
                        // as the toast context, so the toast does not depend on a screen being
                        // attached.
                        if (data != null) {
                            ToastUtils.showShort(MyApp.getsInstance(),data.prompt);
                            mView.showQueList();
                        }
                    }
                });
        // Registered with the base class like the other presenters' subscriptions.
        addSubscrebe(subscription);
    }

}
