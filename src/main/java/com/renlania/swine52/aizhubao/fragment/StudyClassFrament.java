/*
 * Shows a paged list of study classes and walks the user through joining one. Tapping an unjoined
 * item opens an invitation-code dialog or a personal-info dialog, chosen by the item's
 * verification value; a joined item opens the class. Dialog input goes to the presenter through
 * getinvite and getinfo. The replies land in oninvite and oninfo, which move the same item's
 * verification from "1" to "2" to "3". The index field is the shared state tying each reply to the
 * tapped row, so onItemClick has to run before either callback.
 */
package com.renlania.swine52.aizhubao.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.renlania.swine52.LiveKit;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.OpenClassdetialsActivity;
import com.renlania.swine52.aizhubao.adapter.StudyClassAdapter;
import com.renlania.swine52.aizhubao.contract.StudyClassContract;
import com.renlania.swine52.aizhubao.presenter.StudyClassPresenter;
import com.renlania.swine52.base.BaseRVFragment;
import com.renlania.swine52.bean.StudyClassDetial;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerKnowLedgeComponent;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.DialigUtil;
import com.renlania.swine52.view.ToastUtils;

import java.util.List;

public class StudyClassFrament extends BaseRVFragment<StudyClassPresenter, StudyClassDetial.DataBean.PostListsBean> implements StudyClassContract.View {
    /**
     * Adapter position of the last tapped item; stays -1 until onItemClick runs. oninvite and
     * oninfo both read the item at this position, so they act on whichever row was tapped most
     * recently.
     */
    private int index=-1;


    /**
     * Receives one page of classes. On a refresh the list is emptied and start reset to 1, then
     * start is bumped after appending: after the first page start is 2, so the next onLoadMore
     * asks for page 2, and once that page arrives start is 3.
     */
    @Override
    public void onStudyClass(List<StudyClassDetial.DataBean.PostListsBean> beanList, boolean isRefresh) {
        if (isRefresh) {
            mAdapter.clear();
            start = 1;
        }
        mAdapter.addAll(beanList);
        start++;

    }

    /**
     * Moves the item at index to verification "2" and shows the info dialog right away. A later
     * tap on that item then opens the info dialog directly instead of the code dialog.
     */
    @Override
    public void oninvite() {
        mAdapter.getItem(index).verification="2";
        Dialog dialog= DialigUtil.creatinfoDialog(getContext());
        // With cancelling disabled, the back key does not close the dialog, so only close,
        // invite_no or invite_ok dismisses it.
        dialog.setCancelable(false);
        dialog.show();
        ImageView close= (ImageView) dialog.findViewById(R.id.close);
        EditText invite_name= (EditText) dialog.findViewById(R.id.invite_name);
        EditText invite_job= (EditText) dialog.findViewById(R.id.invite_job);
        EditText invite_phone= (EditText) dialog.findViewById(R.id.invite_phone);
        // Prefills the phone field with the logged-in user's mobile; the user can still edit it
        // before submitting.
        invite_phone.setText(AppUtils.initLogin().mobile);
        Button invite_no= (Button) dialog.findViewById(R.id.invite_no);
        Button invite_ok= (Button) dialog.findViewById(R.id.invite_ok);
        invite_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any view inside the dialog carries the dialog window's token, so the phone
                // field's token closes the keyboard whichever field had focus.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(invite_phone.getWindowToken(), 0); //强制隐藏键盘
                dialog.dismiss();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(invite_phone.getWindowToken(), 0); //强制隐藏键盘
                dialog.dismiss();
            }
        });
        invite_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(invite_phone.getWindowToken(), 0); //强制隐藏键盘
                // Sends the request only when name, phone and job are all non-empty. With any
                // field empty nothing is sent but the dialog still closes, and since verification
                // is already "2" the next tap reopens this same dialog.
                if (!invite_name.getText().toString().isEmpty() && (!invite_phone.getText().toString().isEmpty()) && (!invite_job.getText().toString().isEmpty())) {
                    // Uses index, not a captured position, so the request targets the row most
                    // recently tapped.
                    mPresenter.getinfo(mAdapter.getItem(index).class_path_name, invite_name.getText().toString(), invite_job.getText().toString(), invite_phone.getText().toString());
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Marks the item at index as verification "3" and joins its group chat room through LiveKit,
     * passing class_path_name and an empty string. The index guard skips this when no row has been
     * tapped. The waiting toast appears either way, and a later tap on this item falls into the
     * final else branch of onItemClick.
     */
    @Override
    public void oninfo() {

        if(index!=-1){
            mAdapter.getItem(index).verification="3";
            Log.i("消息","" + mAdapter.getItem(index).class_path_name);
            LiveKit.joinGroupChatRoom(getActivity(), mAdapter.getItem(index).class_path_name, "");
        }
        ToastUtils.showShort(getActivity(), "等待审核中...");
    }

    @Override
    public void shownotes(String state) {

    }

    @Override
    public void showError() {
        loaddingError();
    }

    @Override
    public void complete() {
        // Stops the pull-to-refresh indicator once a request has finished.
        mRecyclerView.setRefreshing(false);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.readframent_layout;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component passed in and injects this fragment.
        DaggerKnowLedgeComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initDatas() {
        initAdapter(StudyClassAdapter.class, true, true, R.color.bg_beige, 10);
        // Loads page 1 as soon as the adapter exists.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A refresh always asks for page 1. The empty first argument and the inherited keyword and
        // state values are passed as they are.
        mPresenter.getStudyClass("", keyword, state, 1);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Requests the page held in start, which onStudyClass has already moved past the last page
        // received.
        mPresenter.getStudyClass("", keyword, state, start);

    }

    @Override
    public void configViews() {

    }

    /**
     * Sends a "com.stop" broadcast first, then records the position in index for the later
     * callbacks. Items with is_join "0" branch on verification: "1" shows the code dialog and "2"
     * the info dialog. Any other value, such as the "3" set by oninfo, only shows a waiting toast.
     * Joined items open OpenClassdetialsActivity.
     */
    @Override
    public void onItemClick(final int position, View v) {
        Intent intent = new Intent();
        intent.setAction("com.stop");
        getActivity().sendBroadcast(intent);
        index=position;
        if(mAdapter.getItem(position).is_join.equals("0")){
            if(mAdapter.getItem(position).verification.equals("1")){
                final Dialog dialog= DialigUtil.creatclassDialog(getContext());
                dialog.setCancelable(false);
                final EditText invite= (EditText) dialog.findViewById(R.id.invite);
                Button invite_close= (Button) dialog.findViewById(R.id.invite_close);
                Button invite_ok= (Button) dialog.findViewById(R.id.invite_ok);
                ImageView close= (ImageView) dialog 	.findViewById(R.id.close);
                dialog.show();
                invite_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(invite.getWindowToken(), 0); //强制隐藏键盘
                        dialog.dismiss();
                    }
                });
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(invite.getWindowToken(), 0); //强制隐藏键盘
                        dialog.dismiss();
                    }
                });
                invite_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(invite.getWindowToken(), 0); //强制隐藏键盘
                        // An empty code sends nothing but still closes the dialog.
                        if(!invite.getText().toString().equals("")){
                            // Uses the position captured for this click rather than index, so the
                            // code goes with this row even if index changes later.
                            mPresenter.getinvite(mAdapter.getItem(position).class_path_name,invite.getText().toString());
                        }
                        dialog.dismiss();
                    }
                });

            }else if(mAdapter.getItem(position).verification.equals("2")){
                // Same info dialog that oninvite shows, reached here when the item's verification
                // is already "2".
                final Dialog dialog= DialigUtil.creatinfoDialog(getContext());
                dialog.setCancelable(false);
                dialog.show();
                ImageView close= (ImageView) dialog.findViewById(R.id.close);
                EditText invite_name= (EditText) dialog.findViewById(R.id.invite_name);
                EditText invite_job= (EditText) dialog.findViewById(R.id.invite_job);
                EditText invite_phone= (EditText) dialog.findViewById(R.id.invite_phone);
                invite_phone.setText(AppUtils.initLogin().mobile);
                Button invite_no= (Button) dialog.findViewById(R.id.invite_no);
                Button invite_ok= (Button) dialog.findViewById(R.id.invite_ok);
                invite_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(invite_phone.getWindowToken(), 0); //强制隐藏键盘
                        dialog.dismiss();
                    }
                });
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(invite_phone.getWindowToken(), 0); //强制隐藏键盘
                        dialog.dismiss();
                    }
                });
                invite_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(invite_phone.getWindowToken(), 0); //强制隐藏键盘
                        if (!invite_name.getText().toString().isEmpty() && (!invite_phone.getText().toString().isEmpty()) && (!invite_job.getText().toString().isEmpty())) {
                            // Like the code dialog, this sends for the captured position, whereas
                            // oninvite's copy reads index.
                            mPresenter.getinfo(mAdapter.getItem(position).class_path_name,  invite_name.getText().toString(), invite_job.getText().toString(), invite_phone.getText().toString());
                        }
                        dialog.dismiss();
                    }
                });
            }else {
                ToastUtils.showShort(getActivity(), "等待审核");
            }
        }else {
            // Passes the fixed string "class" in the slot where TeachingMaterialFragment passes
            // each item's post_model.
            OpenClassdetialsActivity.startActivity(getActivity(),mAdapter.getItem(position).class_path_name,"class");
        }

    }
}
