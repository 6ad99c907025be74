/*
 * A form for writing a note for the class whose id arrives in the "class_id" extra. The button is
 * relabelled 完成. A click checks that the title and the content are both non-empty, then passes
 * them with class_id to NotesPresenter.getNotes, or shows a toast. The activity closes when the
 * presenter calls shownotes. The list callbacks are empty because this screen only submits.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.contract.NotesContract;
import com.renlania.swine52.aizhubao.presenter.NotesPresenter;
import com.renlania.swine52.bean.NotesDetial;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerContentComponent;
import com.renlania.swine52.view.ToastUtils;

import java.util.List;

import javax.inject.Inject;

public class NotesDetiaclActivity extends BaseActivity implements NotesContract.View {
    @Bind(R.id.text_title)
    TextView title;
    @Bind(R.id.notes_but)
    Button notes_but;
    @Bind(R.id.notes_title)
    EditText notes_title;
    @Bind(R.id.notes_content)
    EditText notes_content;
    @Inject
    public NotesPresenter mPresenter;
    private String class_id;
    @Override
    public int getLayoutId() {
        return R.layout.activity_notes_detiacl;
    }


    public void toBack(View view) {
        finish();
    }

    @Override
    public void initDatas() {
        mPresenter.attachView(this);
        notes_but.setVisibility(View.VISIBLE);
        // Precondition: the activity must be started with extras that hold "class_id", as
        // NotesActivity does. getExtras() gives null without extras, and the call would then
        // throw.
        class_id=getIntent().getExtras().getString("class_id");
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerContentComponent
                .builder()
                .appComponent(MyApp.getsInstance().getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void configViews() {
        title.setText("我的笔记");
        notes_but.setText("完成");
        notes_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check uses isEmpty, so text made only of spaces counts as filled in and is
                // sent.
                if (!notes_title.getText().toString().isEmpty()&&!notes_content.getText().toString().isEmpty()){
                    mPresenter.getNotes(class_id, notes_title.getText().toString(),notes_content.getText().toString());
                }else {
                    ToastUtils.showShort(MyApp.getsInstance(),"标题和内容不能为空");
                }

            }
        });

    }

    @Override
    public void showNotesList(List<NotesDetial.DataBean.PostListsBean> list, boolean isRefresh) {

    }

    @Override
    public void shownotes() {
        // Closes the form once the presenter calls back after getNotes. NotesActivity then reloads
        // its list in onResume.
        finish();
    }

    @Override
    public void showError() {

    }

    @Override
    public void complete() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches only if injection set a presenter.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
