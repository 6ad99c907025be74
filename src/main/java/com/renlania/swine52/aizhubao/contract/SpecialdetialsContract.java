/*
 * Declares one request, getSpecialdetialsList by portcatid, and two view callbacks. One takes a
 * SpecialOpclassDetial.DataBean. The other is showFind, which takes a list of lists of
 * FindDetiacl.DataBean, so its results arrive already grouped.
 */
package com.renlania.swine52.aizhubao.contract;

import com.renlania.swine52.base.BaseContract;
import com.renlania.swine52.bean.FindDetiacl;
import com.renlania.swine52.bean.SpecialOpclassDetial;

import java.util.List;

public interface SpecialdetialsContract {


    interface View extends BaseContract.BaseView {
        void showSpecialdetialsList(SpecialOpclassDetial.DataBean data);

        void showFind(List<List<FindDetiacl.DataBean>> lists);

    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getSpecialdetialsList(String portcatid);
    }
}
