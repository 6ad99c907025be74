/*
 * Declares live content loading: getallContent takes an id and the view gets a
 * LivningHuiDetical.DataBean. onDolive takes an id and a token, and showDolive receives a
 * FousDetial.DataBean.
 */
package com.renlania.swine52.aizhubao.contract;

import com.renlania.swine52.base.BaseContract;
import com.renlania.swine52.bean.FousDetial;
import com.renlania.swine52.bean.LivningHuiDetical;

public interface LivningContentContract {
    interface View extends BaseContract.BaseView {

        void showallContent(LivningHuiDetical.DataBean dataBean);
        void showDolive(FousDetial.DataBean dataBean);

    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void getallContent(String id);
        void onDolive(String id, String token);

    }

}
