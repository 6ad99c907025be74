/*
 * Declares recharge and payment confirmation. getrecharge takes eight strings, from token and
 * amount through address, content and extra, and onPaySucceed takes token, orderNo, money and
 * yaji. Both view callbacks receive a PayDetial.DataBean.
 */
package com.renlania.swine52.aizhubao.contract;

import com.renlania.swine52.base.BaseContract;
import com.renlania.swine52.bean.PayDetial;

public interface PlayMonenyContract {
    interface View extends BaseContract.BaseView {

        void showrecharge(PayDetial.DataBean body);

        void showPaySucceed(PayDetial.DataBean body);

    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void getrecharge(String token, String amount, String payType, String tellName, String tellPhone, String address, String content, String extra);

        void onPaySucceed(String token, String orderNo, String money, String yaji);

    }

}
