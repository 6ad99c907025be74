/*
 * Lists the user's notes for one class and offers a button that opens NotesDetiaclActivity to
 * write a new one. The class comes from the static ComplusoryDetiaclActivity.detiaclDetial. Its
 * class_id is used for paging requests through NotesPresenter and is passed to the editor. The
 * list is reloaded on every resume, so a note added in the editor shows up on return.
 * showNotesList resets or advances the start counter for paging.
 */
package com.renlania.swine52.aizhubao.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.adapter.NotesAdapter;
import com.renlania.swine52.aizhubao.contract.NotesContract;
import com.renlania.swine52.aizhubao.presenter.NotesPresenter;
import com.renlania.swine52.base.BaseRVActivity;
import com.renlania.swine52.bean.ComplusoryDetiaclDetial;
import com.renlania.swine52.bean.NotesDetial;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerContentComponent;

import java.util.List;

import javax.inject.Inject;

public class NotesActivity extends BaseRVActivity<NotesDetial.DataBean.PostListsBean> implements NotesContract.View {
    @Inject
    public NotesPresenter mPresenter;
    @Bind(R.id.text_title)
    TextView title;
    @Bind(R.id.notes_but)
    Button notes_but;
    private ComplusoryDetiaclDetial.DataBean detiaclDetial;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notes;
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, NotesActivity.class));
    }

    @Override
    public void initDatas() {
        // Precondition: ComplusoryDetiaclActivity.detiaclDetial must be non-null here, because
        // onRefresh and the button both read its class_id.
        detiaclDetial = ComplusoryDetiaclActivity.detiaclDetial;
        notes_but.setVisibility(View.VISIBLE);
        mPresenter.attachView(this);
        // No load happens here; onResume starts it, because onResume always follows
        // initialization.
        initAdapter(NotesAdapter.class, true, true, R.color.common_divider_narrow, 1);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 each time the screen comes back, for example after the note editor
        // finishes.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        mPresenter.getNotesList("course", detiaclDetial.class_id, 1);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // start holds the next page number, already advanced by showNotesList.
        mPresenter.getNotesList("course", detiaclDetial.class_id, start);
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
        notes_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NotesActivity.this, NotesDetiaclActivity.class);
                // The editor reads this "class_id" extra and fails if it is missing.
                intent.putExtra("class_id", detiaclDetial.class_id);
                startActivity(intent);
            }
        });
    }

    public void toBack(View view) {
        finish();
    }

    @Override
    public void onItemClick(int position, View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @Override
    public void showNotesList(List<NotesDetial.DataBean.PostListsBean> list, boolean isRefresh) {
        // On a refresh the list is cleared and start is set to 1, so after the increment the next
        // load-more asks for page 2. Otherwise the items are appended.
        if (isRefresh) {
            mAdapter.clear();
            start = 1;
        }
        mAdapter.addAll(list);
        start++;
    }

    @Override
    public void shownotes() {

    }

    @Override
    public void showError() {
        loaddingError();
    }

    @Override
    public void complete() {
        mRecyclerView.setRefreshing(false);
    }
}
