/*
 * Lets the user assign or remove a single authorized anchor for the class held in the shared
 * Bimp.openClass. initDatas converts Bimp.openClass.authorize_user into a PostListsBean, and a
 * null user_id selects the "add" state while any other value shows the anchor's avatar, name and
 * position. onchoice either opens SelectFriendsActivity for a result or confirms removal through
 * the presenter. The result returns through onActivityResult, which stores the picked user in
 * Bimp.openClass, or through on_authorized_anchor, which clears it. The presenter is attached in
 * initDatas and detached in onDestroy.
 */
package com.renlania.swine52.aizhubao.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.base.Bimp;
import com.renlania.swine52.aizhubao.contract.SelectFriendsContract;
import com.renlania.swine52.aizhubao.presenter.SelectFriendsPresenter;
import com.renlania.swine52.bean.ChoiceDetil;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerContentComponent;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.view.CircleImageView.CircleImageView;

import javax.inject.Inject;

public class ChoiceActivity extends BaseActivity implements SelectFriendsContract.View {
    @Bind(R.id.text_state)
    TextView text_state;
    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.choice_linear)
    LinearLayout choice_linear;
    @Bind(R.id.choice_avar)
    CircleImageView choice_avar;
    @Bind(R.id.choice_name)
    TextView choice_name;
    @Bind(R.id.choice_job)
    TextView choice_job;
    @Bind(R.id.choice_image)
    ImageView choice_image;
    /**
     * Request code passed to startActivityForResult in onchoice and matched again in
     * onActivityResult.
     */
    private static int CHOICE_LIVE = 1;
    /**
     * Starts as an empty bean, so user_id stays null and the screen opens in the "add" state when
     * Bimp.openClass holds no anchor.
     */
    private ChoiceDetil.DataBean.PostListsBean sourceData=new ChoiceDetil.DataBean.PostListsBean();
    @Override
    public int getLayoutId() {
        return R.layout.activity_choice;
    }
    public void toBack(View view){
        finish();
    }
    @Inject
    public SelectFriendsPresenter mPresenter;
    @Override
    public void initDatas() {
        mPresenter.attachView(this);
        // The Gson toJson/fromJson round trip turns whatever object authorize_user holds into a
        // PostListsBean. The empty-string check skips the value that on_authorized_anchor leaves
        // behind after a removal.
        if(Bimp.openClass!=null&&!Bimp.openClass.authorize_user.equals("")){
            sourceData= AppUtils.initGson().fromJson(AppUtils.initGson().toJson(Bimp.openClass.authorize_user), ChoiceDetil.DataBean.PostListsBean.class);
        }
        // user_id is the only field that decides between the unassigned layout (add icon, details
        // hidden) and the assigned one.
        if(sourceData.user_id==null){
            choice_image.setBackgroundResource(R.drawable.accredit_add);
            choice_linear.setVisibility(View.GONE);
            text_state.setText("授权主播");
        }else{
            choice_image.setBackgroundResource(R.drawable.accredit_del);
            choice_linear.setVisibility(View.VISIBLE);
            text_state.setText("移除主播");
            Glide.with(this).load(sourceData.expert_avatar).asBitmap()
                    .placeholder(R.drawable.r_png).into(choice_avar);
            choice_name.setText(sourceData.expert_name);
            choice_job.setText(sourceData.expert_position);
        }
    }
    /**
     * Uses the same user_id test as initDatas, so the button's action always matches the icon
     * currently shown.
     */
    public void onchoice(View view){
        if(sourceData.user_id==null){
            Intent intent = new Intent(ChoiceActivity.this, SelectFriendsActivity.class);
            // The boolean extra under "CrateChoice" is passed to SelectFriendsActivity, and the
            // pick returns under CHOICE_LIVE.
            intent.putExtra("CrateChoice",true);
            startActivityForResult(intent,CHOICE_LIVE);
        }else{
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(android.R.drawable.ic_dialog_info);
            builder.setTitle("提示信息");
            builder.setMessage("您确定要踢除"+sourceData.expert_name+"么？");
            builder.setCancelable(false);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Removal is keyed by the class's class_path_name. The screen is not changed
                    // here; it resets only when the presenter calls on_authorized_anchor.
                    mPresenter.del_authorized_anchor(Bimp.openClass.class_path_name);
                }
            });
            builder.setNegativeButton("取消", null);
            builder.create().show();
        }
    }
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the application's AppComponent rather than from the argument,
        // and injects mPresenter before initDatas uses it.
        DaggerContentComponent.builder().appComponent(MyApp.getsInstance().getAppComponent())
                .build().inject(this);
    }

    @Override
    public void configViews() {
        text_title.setText("授权主播");
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the friend picker is handled, and all four fields are read
        // from the returned extras.
        if (resultCode == RESULT_OK && requestCode == CHOICE_LIVE) {
            sourceData.expert_avatar=data.getExtras().getString("avatar");
            sourceData.expert_name=data.getExtras().getString("user_name");
            sourceData.expert_position=data.getExtras().getString("expert_position");
            sourceData.user_id=data.getExtras().getString("user_id");
            // Writing the bean back into the shared Bimp.openClass lets a later initDatas see the
            // new anchor through its Gson conversion.
            Bimp.openClass.authorize_user=sourceData;
            choice_image.setBackgroundResource(R.drawable.accredit_del);
            choice_linear.setVisibility(View.VISIBLE);
            text_state.setText("移除主播");
            Glide.with(this).load(sourceData.expert_avatar).asBitmap()
                    .placeholder(R.drawable.r_png).into(choice_avar);
            choice_name.setText(sourceData.expert_name);
            choice_job.setText(sourceData.expert_position);
        }
    }

    @Override
    public void showError() {

    }

    @Override
    public void complete() {

    }

    @Override
    public void onchoice(ChoiceDetil.DataBean dataBean) {
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    /**
     * Presenter callback after a removal succeeds. It resets the screen to the "add" state and
     * clears both the local user_id and the shared authorize_user, so the next tap opens the
     * picker again.
     */
    @Override
    public void on_authorized_anchor() {
        choice_image.setBackgroundResource(R.drawable.accredit_add);
        choice_linear.setVisibility(View.GONE);
        text_state.setText("授权主播");
        sourceData.user_id=null;
        Bimp.openClass.authorize_user="";

    }
}
