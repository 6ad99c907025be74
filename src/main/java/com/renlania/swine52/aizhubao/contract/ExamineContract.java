/*
 * Declares a review list and a check action. showExamineList gets an unpaged list without a next
 * flag, and oncheck_group_user carries no data.
 */
package com.renlania.swine52.aizhubao.contract;

import com.renlania.swine52.base.BaseContract;
import com.renlania.swine52.bean.ExamineDetil;

import java.util.List;

public interface ExamineContract {

    interface View extends BaseContract.BaseView {

       void showExamineList(List<ExamineDetil.DataBean.PostListsBean> postListsBeen);

       void oncheck_group_user();

    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

       void getExamineList(String name);

       void do_check_group_user(String id, String name);


    }

}
