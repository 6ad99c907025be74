/*
 * Shows the members of one room in a list and keeps them in sync with the chat SDK. A refresh asks
 * the presenter for the room's members, and showUserinfo gets the result. It replaces the
 * adapter's contents, stores the list in the static Bimp.list, and registers a RongIM
 * group-members provider built from it. Focus taps in the adapter go to the presenter, and the
 * reply reaches the adapter through FriendAdapter.onRes.
 */
package com.renlania.swine52.aizhubao.fragment;

import android.net.Uri;
import android.view.View;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.adapter.FriendAdapter;
import com.renlania.swine52.aizhubao.base.Bimp;
import com.renlania.swine52.aizhubao.contract.OpenClassContentContract;
import com.renlania.swine52.aizhubao.presenter.FiendPresenter;
import com.renlania.swine52.base.BaseRVFragment;
import com.renlania.swine52.bean.FousDetial;
import com.renlania.swine52.bean.PPTDetial;
import com.renlania.swine52.bean.RegisterDetial;
import com.renlania.swine52.bean.UserInfoDetial;
import com.renlania.swine52.bean.user.Expert;
import com.renlania.swine52.bean.user.OpenClass;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerKnowLedgeComponent;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class FiendFagment extends BaseRVFragment<FiendPresenter, UserInfoDetial.DataBean.PostListsBean> implements OpenClassContentContract.View{

    /**
     * Room id sent with every refresh; it stays null unless setRoom is called before initDatas
     * triggers the first refresh.
     */
    private String room;

    public void setRoom(String room) {
        this.room = room;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_friend;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerKnowLedgeComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }


    @Override
    public void initDatas() {
        initAdapter(FriendAdapter.class, true, false, R.color.common_divider_narrow, 1);
        // Loads the member list as soon as the adapter exists, without waiting for a
        // pull-to-refresh.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        mPresenter.getopenclassUserinfo(room);
    }

    @Override
    public void configViews() {

        // Registered through the FriendAdapter class, not the mAdapter instance, so the adapter's
        // static state is overwritten each time views are configured.
        FriendAdapter.setListener(new FriendAdapter.OnFocusListener() {
            @Override
            public void onfocus(String id) {
                mPresenter.getopenclassFocus(id);
            }
        });
    }

    @Override
    public void onItemClick(int position, View v) {

    }

    @Override
    public void showallContent(OpenClass list) {

    }

    @Override
    public void showState(RegisterDetial.DataBean state) {

    }

    @Override
    public void showPPt(PPTDetial.DataBean dataBean) {

    }

    @Override
    public void showLike() {

    }

    @Override
    public void showFocus(FousDetial.DataBean bean) {
        // Sends the focus flag from the presenter's reply back into the adapter through a static
        // call.
        FriendAdapter.onRes(bean.is_focus);
    }

    @Override
    public void showExpterContent(Expert.DataBean list) {

    }

    @Override
    public void showUserinfo(final List<UserInfoDetial.DataBean.PostListsBean> list) {
        // Clears before adding, so each result replaces the whole list; there is no paging here.
        mAdapter.clear();
        mAdapter.addAll(list);
        Bimp.list = list;
        // The provider captures this particular list, so each later member request is answered
        // from it until showUserinfo registers a new provider.
        RongIM.getInstance().setGroupMembersProvider(new RongIM.IGroupMembersProvider() {
            @Override
            public void getGroupMembers(String s, RongIM.IGroupMemberCallback iGroupMemberCallback) {
                List<UserInfo> userInfos = new ArrayList<>();
                for(UserInfoDetial.DataBean.PostListsBean bean: list){
                    // access_name becomes the SDK user id, user_name the display name, and avatar
                    // is parsed into a Uri for the portrait.
                    UserInfo userInfo = new UserInfo(bean.access_name,bean.user_name, Uri.parse(bean.avatar));
                    userInfos.add(userInfo);
                }
                iGroupMemberCallback.onGetGroupMembersResult(userInfos);
            }
        });
    }

    @Override
    public void showRedid(String statered, boolean isred) {

    }

    @Override
    public void showError() {
        loaddingError();
    }

    @Override
    public void complete() {
        // Stops the pull-to-refresh indicator whether the load succeeded or failed.
        mRecyclerView.setRefreshing(false);
    }
}
