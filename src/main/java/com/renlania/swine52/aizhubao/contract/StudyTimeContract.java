/*
 * Declares a paged list request with the same parameter shape as StudyClassContract, and a time
 * request by channel_id and user_id. The list returns StudyClassDetial items with isRefresh, while
 * ontime carries no data.
 */
package com.renlania.swine52.aizhubao.contract;

import com.renlania.swine52.base.BaseContract;
import com.renlania.swine52.bean.StudyClassDetial;

import java.util.List;

public interface StudyTimeContract {

    interface View extends BaseContract.BaseView {
        void onStudytime(List<StudyClassDetial.DataBean.PostListsBean> lists,boolean isRefresh);

        void ontime();

    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getStudytime(String portcatid, String keywrld,String portcath,int start);

        void gettime(String channel_id, String user_id);
    }
}
