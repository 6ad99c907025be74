/*
 * Declares a no-argument load of expert types, whose callback receives a whole
 * ExpertTypeDetial.DataBean list with no paging flag.
 */
package com.renlania.swine52.aizhubao.contract;

import com.renlania.swine52.base.BaseContract;
import com.renlania.swine52.bean.ExpertTypeDetial;

import java.util.List;

public interface ExpertTypeContract {

    interface View extends BaseContract.BaseView {

       void showExpertTypeList(List<ExpertTypeDetial.DataBean> dataBeenList);

    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getExpertTypeList();

    }

}
