/*
 * Lists the comments on one item, named by the mColumn and model extras, with pull-to-refresh,
 * paging, liking, deleting and posting. The injected CommentPresenter makes the requests and calls
 * back into the show methods, which update the adapter or reload the list. The page counter start
 * is shared: a refresh restarts it at 1, each delivered page increments it, and load more requests
 * the page it holds.
 */
package com.renlania.swine52.aizhubao.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.adapter.CommentAdapter;
import com.renlania.swine52.aizhubao.base.Bimp;
import com.renlania.swine52.aizhubao.contract.CommentContracl;
import com.renlania.swine52.aizhubao.presenter.CommentPresenter;
import com.renlania.swine52.base.BaseRVActivity;
import com.renlania.swine52.bean.CommentDetiL;
import com.renlania.swine52.bean.FousDetial;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerContentComponent;

import java.util.List;

import javax.inject.Inject;

public class CommentActivity extends BaseRVActivity<CommentDetiL.DataBean.PostListsBean> implements CommentContracl.View {
    @Inject
    public CommentPresenter mPresenter;
    @Bind(R.id.back)
    LinearLayout back;
    // 输入
    @Bind(R.id.sendET)
    EditText edtComment;
    private String all_id;
    private String all_model;


    @Override
    public int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    public void initDatas() {
        // Both extras are read without checks, so the starting intent must carry a bundle.
        all_id = getIntent().getExtras().getString("mColumn");
        all_model = getIntent().getExtras().getString("model");
        onGetData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initUI();
    }

    @Override
    protected void onMusiclisten() {
        super.onMusiclisten();
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                bottom_play.setBackgroundResource(R.drawable.bottom_play);
                Intent intent = new Intent("ACTION_BF");
                sendBroadcast(intent);
            } else {
                bottom_play.setBackgroundResource(R.drawable.bottom_pause);
                Intent intent = new Intent("ACTION_BF");
                sendBroadcast(intent);
            }
        } else {
            if (Bimp.index == -1) {
                Bimp.index++;
            }
            prepare(Bimp.index);
        }
    }

    @Override
    protected void onMusicclose() {
        super.onMusicclose();
        release();
        bottmo_rel.setVisibility(View.GONE);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Dagger fills mPresenter here, and onGetData relies on it.
        DaggerContentComponent.builder().appComponent(MyApp.getsInstance().getAppComponent()).build().inject(this);
    }

    private void onGetData() {
        // The view is attached before the first request so results have somewhere to go; onDestroy
        // detaches it.
        mPresenter.attachView(this);
        initAdapter(CommentAdapter.class, true, true, R.color.common_divider_narrow, 1);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        mPresenter.getCommentList(all_id, all_model, 1);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Asks for the page number in start, which showCommentList has already advanced past the
        // last page loaded.
        mPresenter.getCommentList(all_id, all_model, start);
    }

    @Override
    public void configViews() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        CommentAdapter.setOnItemClickLitener(new CommentAdapter.OnItemClickLitener() {
            @Override
            public void onClick(int position, final int state, String id) {
                // State 0 likes the comment with the given id and 1 deletes it; other states are
                // ignored.
                switch (state) {
                    case 0:
                        mPresenter.onCommentLike(id);
                        break;
                    case 1:
                        mPresenter.onDelComment(id);
                        break;

                }
            }
        });
    }

    @Override
    public void onItemClick(int position, View view) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @Override
    public void showCommentList(List<CommentDetiL.DataBean.PostListsBean> articles, boolean refresh) {
        // Trace: a refresh clears the list and sets start to 1, then adding the page moves it to
        // 2, so the next load more asks for page 2 and moves start to 3.
        if (refresh) {
            mAdapter.clear();
            start = 1;
        }
        mAdapter.addAll(articles);
        start++;
    }

    @Override
    public void showDelComment() {
        Log.i("-->>", "showDelComment");
        // A deletion reloads from page 1 instead of removing the row locally.
        onRefresh();
    }

    @Override
    public void showCommentLike(FousDetial.DataBean fous) {
        Log.i("-->>", "" + fous.comments_likes);
        onRefresh();
    }

    @Override
    public void showSendContent() {
        // After a successful post the input is cleared and the list reloaded from page 1.
        edtComment.setText("");
        onRefresh();
    }

    @Override
    public void showError() {
        loaddingError();
    }

    @Override
    public void complete() {
        // Stops the refresh indicator once a request finishes.
        mRecyclerView.setRefreshing(false);
    }

    public void toComment(View v) {
        // Whitespace-only input is ignored, and the trimmed text is what gets posted.
        if (!"".equals(edtComment.getText().toString().trim())) {
            mPresenter.onSendContent(all_id, all_model, edtComment.getText().toString().trim());
        }
    }
}
