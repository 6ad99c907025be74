/*
 * Declares a paged notes list and note submission. getNotesList takes a token, an id and an int
 * page, and getNotes sends a token, a title and content. shownotes carries no data.
 */
package com.renlania.swine52.aizhubao.contract;

import com.renlania.swine52.base.BaseContract;
import com.renlania.swine52.bean.NotesDetial;

import java.util.List;

public interface NotesContract {

    interface View extends BaseContract.BaseView {

       void showNotesList(List<NotesDetial.DataBean.PostListsBean> postListsBeen, boolean next);

       void shownotes();

    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

       void getNotesList(String token, String id, int page);
       void getNotes(String token, String title, String content);

    }

}
