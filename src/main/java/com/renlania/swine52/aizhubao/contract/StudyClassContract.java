/*
 * Declares a paged study-class list plus invite, notes and info requests, each keyed by channel_id
 * and user_id. Only the list and the notes return data to the view: a page of PostListsBean with
 * isRefresh, and a string. oninvite and oninfo carry no arguments.
 */
package com.renlania.swine52.aizhubao.contract;

import com.renlania.swine52.base.BaseContract;
import com.renlania.swine52.bean.StudyClassDetial;

import java.util.List;

public interface StudyClassContract {

    interface View extends BaseContract.BaseView {
        void onStudyClass(List<StudyClassDetial.DataBean.PostListsBean> lists,boolean isRefresh);

        void oninvite();

        void shownotes(String mdata);

        void oninfo();

    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getStudyClass(String portcatid, String keywrld,String portcath,int start);
        //获取邀请码

        void getinvite(String channel_id, String user_id);

        void getNotes(String channel_id, String user_id, String park_url);//课程笔记

        void getinfo(String channel_id, String user_id, String periods_id, String active_name);
    }
}
