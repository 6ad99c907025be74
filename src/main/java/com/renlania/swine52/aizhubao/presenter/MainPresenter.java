/*
 * Checks the user's class status on the server and keeps the stored login record in step with it.
 * getNotes calls check_class_user and copies the returned is_auth into the Login object saved in
 * SharedPreferences under "islogin". It then tells the view to show notes only when is_auth is
 * "0".
 */
package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.NotesContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.FousDetial;
import com.renlania.swine52.bean.user.Login;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.LogUtils;
import com.renlania.swine52.util.SharedPreferencesUtil;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainPresenter extends RxPresenter<NotesContract.View> implements NotesContract.Presenter<NotesContract.View> {

    private HttpAPi mHttpApi;

    @Inject
    public MainPresenter(HttpAPi mHttpApi) {
        this.mHttpApi = mHttpApi;
    }


    @Override
    public void getNotesList(String model,String id,int page) {

    }

    @Override
    public void getNotes(String flag, String post_id, String post_title) {
        // The request runs on the io scheduler and its result is handled on the main thread, where
        // the view calls are made.
        Subscription subscription= mHttpApi.check_class_user().subscribeOn(Schedulers.io()).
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
                        if (data.status.equals("1")){
                            if (data.data!=null){
                                FousDetial.DataBean data1=AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data),FousDetial.DataBean.class);
                                // The stored Login is read, changed and written back, so is_auth
                                // persists for later reads of "islogin" even when the view is not
                                // told to show notes.
                                Login login=SharedPreferencesUtil.getInstance().getObject("islogin",Login.class);
                                login.is_auth=data1.is_auth;
                                SharedPreferencesUtil.getInstance().putObject("islogin",login);
                                // Example: is_auth "0" calls shownotes(); any other value, such as
                                // "1", only updates storage.
                                if (data1.is_auth.equals("0")){
                                    mView.shownotes();
                                }

                            }
                        }
                    }
                });
         addSubscrebe(subscription);

    }


}
