/*
 * Declares a detail screen: getComplusoryDetiacl takes an id, and the view gets a
 * ComplusoryDetiaclDetial.DataBean. onHertCom takes an id and a token, and showHertCom receives a
 * FousDetial.DataBean.
 */
package com.renlania.swine52.aizhubao.contract;

import com.renlania.swine52.base.BaseContract;
import com.renlania.swine52.bean.ComplusoryDetiaclDetial;
import com.renlania.swine52.bean.FousDetial;

public interface ComplusoryDetiaclContract {
    interface View extends BaseContract.BaseView {
        void showComplusoryDetiacl(ComplusoryDetiaclDetial.DataBean dataBean);
        void showHertCom(FousDetial.DataBean dataBean);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void getComplusoryDetiacl(String id);
        void onHertCom(String id, String token);
    }

}
