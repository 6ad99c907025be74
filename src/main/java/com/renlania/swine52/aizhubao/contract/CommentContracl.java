/*
 * Declares comment list, send, like and delete operations. Only showCommentList carries items and
 * a next flag. showSendContent and showDelComment take no arguments, and showCommentLike gets a
 * FousDetial.DataBean.
 */
package com.renlania.swine52.aizhubao.contract;

import com.renlania.swine52.base.BaseContract;
import com.renlania.swine52.bean.CommentDetiL;
import com.renlania.swine52.bean.FousDetial;

import java.util.List;

public interface CommentContracl {

    interface View extends BaseContract.BaseView {
        void showCommentList(List<CommentDetiL.DataBean.PostListsBean> postListsBeen, boolean next);
        void showSendContent();
        void showCommentLike(FousDetial.DataBean body);
        void showDelComment();
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getCommentList(String type,String id, int page);
        void onSendContent(String id,String token,String content);
        void onCommentLike(String id);
        void onDelComment(String id);
    }

}
