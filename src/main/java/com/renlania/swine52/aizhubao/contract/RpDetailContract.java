/*
 * Declares two presenter requests, onRpDetail by Id and onVipopen with no argument. The view
 * receives a RedpacketDetial.DataBean in showRpDetailList and a VipDetial.DataBean in
 * showVipopenList.
 */
package com.renlania.swine52.aizhubao.contract;

import com.renlania.swine52.base.BaseContract;
import com.renlania.swine52.bean.RedpacketDetial;
import com.renlania.swine52.bean.VipDetial;

public interface RpDetailContract {


    interface View extends BaseContract.BaseView {
        void showRpDetailList(RedpacketDetial.DataBean data);

        void showVipopenList(VipDetial.DataBean data);

    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void onRpDetail(String Id);

        void onVipopen();
    }
}
