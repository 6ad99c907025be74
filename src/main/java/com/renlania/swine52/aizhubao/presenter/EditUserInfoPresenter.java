/*
 * Sends one user-info update through the injected HttpAPi on the io scheduler and reports the
 * outcome to the view on the main thread. No cache or disk source is involved, so each call makes
 * exactly one request. The view gets onfind with the server prompt when status is "1", then
 * complete; a failure gives showError instead. The subscription is registered with the RxPresenter
 * base through addSubscrebe.
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.EditUserInfoContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.RegisterDetial;
import com.renlania.swine52.util.LogUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditUserInfoPresenter extends RxPresenter<EditUserInfoContract.View> implements EditUserInfoContract.Presenter<EditUserInfoContract.View> {
    /**
     * Assigned only by the constructor.
     */
    private HttpAPi mHttpApi;

    @Inject
    public EditUserInfoPresenter(HttpAPi httpApi) {
        mHttpApi = httpApi;
    }

    @Override
    public void doUpdateUserInfo(String user_id, String state, String content) {
        Subscription rxSubscription = mHttpApi.doUpdateUserInfo(user_id, state, content)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RegisterDetial>() {
                    @Override
                    public void onCompleted() {
                        // Runs after onNext whatever the status was, so the view always gets
                        // complete on a successful response.
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("onError" + e);
                        mView.showError();
                    }

                    @Override
                    public void onNext(RegisterDetial data) {
                        // Any status other than "1" is dropped silently; the user sees no prompt
                        // for it, only the complete call.
                        if (data != null && data.status.equals("1")) {
                            mView.onfind(data.prompt);

                        }
                    }

                });
        addSubscrebe(rxSubscription);
    }

}
