/*
 * Lists the applicants waiting for review in the group named by the "path_name" extra, and lets
 * the reviewer approve or reject each one. The presenter fills the list through showExamineList,
 * which replaces every item. Tapping a user inside an item reaches this screen through
 * ExamineAdapter's static listener, which opens a confirm dialog. Either button sends that user's
 * certification_id with "1" or "-1". The presenter's oncheck_group_user then triggers a full
 * reload.
 */
package com.renlania.swine52.aizhubao.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.adapter.ExamineAdapter;
import com.renlania.swine52.aizhubao.contract.ExamineContract;
import com.renlania.swine52.aizhubao.presenter.ExaminePresenter;
import com.renlania.swine52.base.BaseRVActivity;
import com.renlania.swine52.bean.ExamineDetil;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerContentComponent;

import java.util.List;

import javax.inject.Inject;

public class ExamineActivity extends BaseRVActivity<ExamineDetil.DataBean.PostListsBean> implements ExamineContract.View {

    @Inject
    public ExaminePresenter mPresenter;


    /**
     * The group key taken from the starting intent and passed to every list request.
     */
    private String path_name;


    @Bind(R.id.text_title)
    TextView title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video;
    }

    public void toBack(View view) {
        finish();
    }

    @Override
    public void initDatas() {
        // The starting intent must carry extras that include "path_name", or getExtras returns
        // null and this line throws.
        path_name = this.getIntent().getExtras().getString("path_name");
        mPresenter.attachView(this);
        initAdapter(ExamineAdapter.class, true, false, R.color.common_divider_narrow, 1);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // There is no onLoadMore override, so each refresh fetches the whole list in one request.
        mPresenter.getExamineList(path_name);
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
        title.setText("审核学员");
        // The listener is stored statically on the adapter class and keeps this activity reachable
        // until onDestroy clears it.
        ExamineAdapter.setListener(new ExamineAdapter.OnExamineClickListener() {
            @Override
            public void onItem(final int index, final int examine) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(ExamineActivity.this);   //先得到构造器
                builder.setIcon(android.R.drawable.ic_dialog_info);
                builder.setTitle("提示信息");
                builder.setMessage("您确定要授权" + mAdapter.getItem(examine).users.get(index).real_name + "加入学习班么？");
                // The dialog cannot be cancelled, so only the two buttons close it.
                builder.setCancelable(false);
                builder.setPositiveButton("通过", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // "1" approves the user.
                        mPresenter.do_check_group_user(mAdapter.getItem(examine).users.get(index).certification_id, "1");
                    }
                });
                builder.setNegativeButton("不通过", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // "-1" rejects the user.
                        mPresenter.do_check_group_user(mAdapter.getItem(examine).users.get(index).certification_id, "-1");
                    }
                });
                builder.create().show();
            }
        });

    }

    @Override
    public void onItemClick(int position, View v) {

    }



    /******************************************************* 客户端请求 *******************************************************/

    @Override
    public void showExamineList(List<ExamineDetil.DataBean.PostListsBean> list) {
        // Clears before adding because each response is the full list rather than a page.
        mAdapter.clear();
        mAdapter.addAll(list);
    }

    @Override
    public void oncheck_group_user() {
        // Reloads the whole list after each decision.
        onRefresh();
    }

    @Override
    public void showError() {
        loaddingError();
    }

    @Override
    public void complete() {
        mRecyclerView.setRefreshing(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
        // Clears the static listener so the adapter class no longer points at this finished
        // activity.
        ExamineAdapter.setListener(null);
    }
}
