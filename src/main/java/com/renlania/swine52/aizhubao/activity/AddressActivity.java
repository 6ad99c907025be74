/*
 * Shows the user's addresses in a list that is reloaded on every resume, so an address added in
 * AddAddressActivity appears on return. The presenter fetches and changes data and reports back
 * through the show callbacks. With the "isfinsh" extra set, tapping a row picks it: a row whose
 * is_default is "0" is first updated, and the screen returns RESULT_OK from showupadteaddress; any
 * other row returns RESULT_OK at once. The adapter's onItemClick(int) and onClick(int) callbacks
 * delete a row or make it the default after a dialog is confirmed.
 */
package com.renlania.swine52.aizhubao.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.adapter.AddressAdapter;
import com.renlania.swine52.aizhubao.contract.AddressContract;
import com.renlania.swine52.aizhubao.presenter.AddressPresenter;
import com.renlania.swine52.base.BaseRVActivity;
import com.renlania.swine52.bean.AddressDetial;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerContentComponent;

import java.util.List;

import javax.inject.Inject;

public class AddressActivity extends BaseRVActivity<AddressDetial.DataBean> implements AddressContract.View, AddressAdapter.OnItemClickLitener {
    @Bind(R.id.text_title)
    TextView title;
    @Bind(R.id.add_address)
    TextView add_address;


    @Inject
    public AddressPresenter mPresenter;
    private boolean isback;

    @Override
    public int getLayoutId() {
        return R.layout._activity_address;
    }

    @Override
    public void initDatas() {
        // The launching intent must carry extras; when the flag is false, taps on rows do nothing.
        isback = getIntent().getExtras().getBoolean("isfinsh");
        mPresenter.attachView(this);
        initAdapter(AddressAdapter.class, true, false, R.color.color_eeeeee, 10);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Calls super before the fetch; the list is filled later in showaddressList.
        mPresenter.getaddressList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the front, including the first show.
        onRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerContentComponent.builder()
                .appComponent(MyApp.getsInstance().getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void configViews() {
        title.setText("地址管理");
        add_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AddressActivity.this, AddAddressActivity.class);
                // Opens the form with its flag off, so the new address is sent with "0".
                intent.putExtra("iscloseaddress", false);
                startActivity(intent);
            }
        });
        // Registers this activity, through a static call on the adapter class, for the delete and
        // set-default callbacks used below.
        AddressAdapter.setItemClickLitenerr(this);
    }

    public void toBack(View view) {
        finish();
    }


    @Override
    public void onItemClick(int position, View v) {
        if (isback) {
            // A row with is_default "0" is updated with "1" in the sixth argument and empty
            // strings elsewhere. The result then arrives in showupadteaddress.
            if (mAdapter.getItem(position).is_default.equals("0")) {
                mPresenter.getupadteaddress(mAdapter.getItem(position).address_id, "", "", "", "", "1", "", "", "", "", "");
            }else {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    public void showaddressList(List<AddressDetial.DataBean> list) {
        // Replaces the whole list; this screen has no paging.
        mAdapter.clear();
        mAdapter.addAll(list);
    }

    @Override
    public void showaddaddress() {

    }

    @Override
    public void showupadteaddress() {
        // In pick mode the update made the chosen row the default, so the screen returns
        // RESULT_OK; otherwise it reloads to show the new default.
        if (isback) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        } else {
            onRefresh();
        }
    }

    @Override
    public void showdeladdress() {
        onRefresh();
    }

    @Override
    public void showError() {
        loaddingError();
    }

    @Override
    public void complete() {
        // Ends the pull-to-refresh spinner once the presenter's request finishes.
        mRecyclerView.setRefreshing(false);
    }

    /**
     * Delete needs confirmation. The dialog can't be cancelled, so only its two buttons close it;
     * the negative button only dismisses.
     */
    @Override
    public void onItemClick(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.setTitle("提示信息");
        builder.setMessage("是否“确定”删除该地址么");
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The row is read at confirm time by the position captured when the dialog opened.
                mPresenter.getdeladdress(mAdapter.getItem(position).address_id);

            }
        });
        builder.setNegativeButton("取消", null);
        builder.create().show();
    }

    /**
     * Sets a row as the default after confirmation, sending the same update as a tap in pick mode.
     */
    @Override
    public void onClick(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.setTitle("提示信息");
        builder.setMessage("是否“确定”设置该地址为默认地址么");
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                mPresenter.getupadteaddress(mAdapter.getItem(position).address_id, "", "", "", "", "1", "", "", "", "", "");

            }
        });
        builder.setNegativeButton("取消", null);
        builder.create().show();
    }
}
