package com.renlania.swine52.aizhubao.presenter;

import com.renlania.swine52.aizhubao.base.RxPresenter;
import com.renlania.swine52.aizhubao.contract.OpenClassContract;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.OpclassDetial;
import com.renlania.swine52.bean.user.Login;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.LogUtils;
import com.renlania.swine52.util.RxUtil;
import com.renlania.swine52.util.SharedPreferencesUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Serves only getOpenClassAlbum from the shared OpenClassContract; getOpenClass is left empty in
 * this presenter.
 */
public class OpenClassAlbumPresenter extends RxPresenter<OpenClassContract.View> implements OpenClassContract.Presenter<OpenClassContract.View> {

    private HttpAPi mHttpApi;

    @Inject
    public OpenClassAlbumPresenter(HttpAPi httpApi) {
        this.mHttpApi = httpApi;

    }

    /**
     * Tells whether a result has already reached the view in the current load, so that the disk
     * copy, which comes first, never acts on is_login; as in RecommendPresenter.
     */
    private boolean iscook = false;

    @Override
    public void getOpenClassAlbum(int start) {
        iscook = false;
        final OpclassDetial[] fromNet = new OpclassDetial[1];
        Observable<OpclassDetial> fromNetWork = mHttpApi.getOpenClassAlbum("" + start)
                .compose(RxUtil.<OpclassDetial>rxCacheListHelper("Opclassablum" + start))
                .doOnNext(new Action1<OpclassDetial>() {
                    @Override
                    public void call(OpclassDetial d) {
                        fromNet[0] = d;
                    }
                });
        // For page 1 the disk copy is emitted before the network result, so onNext can run twice
        // per call: first cached, then fresh. A later page is not read from the disk, as it would
        // be added twice. Each page has its own cache key, e.g. start 2 writes "Opclassablum2".
        Subscription subscription = Observable.concat(RxUtil.<OpclassDetial>rxCreateFirstPageDiskObservable(start, "Opclassablum" + start, OpclassDetial.class), fromNetWork)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OpclassDetial>() {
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
                    public void onNext(OpclassDetial homeDetial) {
                        LogUtils.d(homeDetial.toString() + "");

                        if (homeDetial != null) {
                            // Round-trips data through Gson to get a typed DataBean.
                            OpclassDetial.DataBean bean = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(homeDetial.data), OpclassDetial.DataBean.class);
                            List<OpclassDetial.DataBean.PostListsBean> post_lists = bean.post_lists;
                            // A null or empty page stops here, so showVideoList never receives an
                            // empty list.
                            if (post_lists == null || post_lists.isEmpty())
                                return;
                            if (mView != null) {
                                // The flag is true only for the first page (start == 1).
                                mView.showVideoList(post_lists, start == 1 ? true : false);
                                // When the network reply reports is_login "0", a logged-out
                                // Login("", "0") is stored under "islogin".
                                if (homeDetial.is_login.equals("0") && (iscook || homeDetial == fromNet[0])) {
                                    SharedPreferencesUtil.getInstance().putObject("islogin", new Login("", "0"));
                                }
                                iscook = true;
                            }

                        }
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void getOpenClass(String id, String live_status, int start, String type, String is_debugging, String keyword, String post_model) {

    }
}
