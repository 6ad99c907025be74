/*
 * Declares a choice request and three anchor requests keyed by id. Only onchoice carries data back
 * to the view. on_authorized_anchor takes no arguments, so nothing from the anchor list, delete or
 * quit calls reaches the view through this interface.
 */
package com.renlania.swine52.aizhubao.contract;

import com.renlania.swine52.base.BaseContract;
import com.renlania.swine52.bean.ChoiceDetil;

public interface SelectFriendsContract {


    interface View extends BaseContract.BaseView {
        void onchoice(ChoiceDetil.DataBean mData);

        void on_authorized_anchor();

    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getchoice();

        void get_authorized_anchor(String id, String keykey, boolean isRefresh);//获取授权主播列表

        void del_authorized_anchor(String id);//删除主播

        void user_quit_group(String id);//主播退出群聊
    }
}
