/*
 * Declares a paged ask list: getAskList takes a token and an int page. showAskList receives
 * AskDetiacl posts with a next flag, while showQueList carries no data.
 */
package com.renlania.swine52.aizhubao.contract;

import com.renlania.swine52.base.BaseContract;
import com.renlania.swine52.bean.AskDetiacl;

import java.util.List;

public interface AskContract {

    interface View extends BaseContract.BaseView {
       void showAskList(List<AskDetiacl.DataBean.PostListsBean> postListsBeen, boolean next);
       void showQueList();
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void getAskList(String token, int page);
        void getQueList(String token,String id);

    }

}
