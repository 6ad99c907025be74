/*
 * Shows a list of people sorted under letter headers, in one of two modes chosen by an intent
 * extra: picking an expert to authorize as anchor, or listing members who can be kicked. In choice
 * mode the rows are fetched through the presenter and arrive in onchoice; otherwise they are taken
 * from the shared Bimp.list at once. Both paths run initView, then fillSourceDataList, which tags
 * each row with a letter and sorts, then build a new adapter over sourceDataList. A confirmed row
 * stores its index in postListsBean before the presenter is called, and on_authorized_anchor reads
 * that index to return the chosen expert as an activity result or to remove the member.
 */
package com.renlania.swine52.aizhubao.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.base.Bimp;
import com.renlania.swine52.aizhubao.contract.SelectFriendsContract;
import com.renlania.swine52.aizhubao.pinyin.PinyinComparator;
import com.renlania.swine52.aizhubao.pinyin.SideBar;
import com.renlania.swine52.aizhubao.presenter.SelectFriendsPresenter;
import com.renlania.swine52.bean.ChoiceDetil;
import com.renlania.swine52.bean.UserInfoDetial;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerContentComponent;
import com.renlania.swine52.util.DialigUtil;
import com.renlania.swine52.view.CircleImageView.SelectableRoundedImageView;
import com.renlania.swine52.view.ToastUtils;

import io.rong.imkit.tools.CharacterParser;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Acts as the presenter's view: the presenter calls back onchoice with fetched experts and
 * on_authorized_anchor after an authorize or kick request.
 */
public class SelectFriendsActivity extends BaseActivity implements View.OnClickListener, SelectFriendsContract.View {
    private ListView mListView;
    public TextView dialog;
    private StartDiscussionAdapter adapter;
    private PinyinComparator pinyinComparator;
    private LinearLayout mSelectedFriendsLinearLayout;
    private TextView  mNoFriends;
    private CharacterParser mCharacterParser;
    /**
     * Unsorted input rows; in member mode this is the same list object as Bimp.list, in choice
     * mode a separate list filled in onchoice.
     */
    private List<UserInfoDetial.DataBean.PostListsBean> data_list = new ArrayList<>();
    /**
     * Rows the list shows, in sorted order once fillSourceDataList has run; the adapter and
     * on_authorized_anchor index into this list.
     */
    private List<UserInfoDetial.DataBean.PostListsBean> sourceDataList = new ArrayList<>();
    private boolean isAddGroupMember;
    private boolean isDeleteGroupMember;
    @Inject
    public SelectFriendsPresenter mPresenter;
    private boolean isCrateChoice;
    /**
     * Backing list read by the adapter; it lives on the activity, so the adapter and the activity
     * share one reference, which is sourceDataList at each assignment here.
     */
    public List<UserInfoDetial.DataBean.PostListsBean> adapterList;
    /**
     * Index of the row last confirmed in a dialog, or -1 while none has been; on_authorized_anchor
     * leaves the rows alone while it is -1.
     */
    private  int postListsBean =-1;
    @Bind(R.id.text_title)
    TextView text_title;
    @Override
    public int getLayoutId() {
        return R.layout.activity_start_disc;
    }

    @Override
    public void initDatas() {
        mSelectedFriendsLinearLayout = (LinearLayout) findViewById(R.id.ll_selected_friends);
        mPresenter.attachView(this);
        // The mode flags come from the launching intent; a missing extra counts as false, so
        // member mode is the default.
        isCrateChoice  = getIntent().getBooleanExtra("CrateChoice",false);
        isAddGroupMember = getIntent().getBooleanExtra("isAddGroupMember", false);
        isDeleteGroupMember = getIntent().getBooleanExtra("isDeleteGroupMember", false);
        // Choice mode waits for the presenter to deliver rows in onchoice, which then does the
        // same set-up as the branch below.
        if(isCrateChoice){
            mPresenter.getchoice();
        }else {
            // Both fields point at the shared Bimp.list here; fillSourceDataList later replaces
            // sourceDataList with new beans, so the adapter does not show Bimp.list itself.
            sourceDataList = Bimp.list;
            data_list = Bimp.list;
            text_title.setText("成员信息(" + data_list.size() + ")");
            // initView must come first because fillSourceDataList uses the parser and the
            // empty-list text view it looks up, and the adapter is built only after sourceDataList
            // has been reassigned and sorted.
            initView();
            fillSourceDataList();
            adapter = new StartDiscussionAdapter(mContext, sourceDataList);
            mListView.setAdapter(adapter);

        }

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the application-wide component and injects this
        // activity, which fills the mPresenter field used in initDatas.
        DaggerContentComponent.builder()
                .appComponent(MyApp.getsInstance().getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void configViews() {

    }

    private void initView() {
        // Called from both set-up paths before fillSourceDataList; looks up the list, the
        // empty-list text and the side bar, and links the side bar to the list.
        mCharacterParser = CharacterParser.getInstance();
        pinyinComparator = PinyinComparator.getInstance();
        mListView = (ListView) findViewById(R.id.dis_friendlistview);
        mNoFriends = (TextView) findViewById(R.id.dis_show_no_friend);
        SideBar mSidBar = (SideBar) findViewById(R.id.dis_sidrbar);
        dialog = (TextView) findViewById(R.id.dis_dialog);
        mSidBar.setTextView(dialog);
        //设置右侧触摸监听
        mSidBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // A value of -1 means no row carries that letter, so the list is not scrolled;
                // e.g. touching 'C' with rows lettered A, A, B, D gives -1.
                if (position != -1) {
                    mListView.setSelection(position);
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
           }
    }

    /**
     * 为ListView填充数据
     *
     * @param list
     * @return
     */
    private List<UserInfoDetial.DataBean.PostListsBean> filledData(List<UserInfoDetial.DataBean.PostListsBean> list) {
        // Builds a new bean for each input row from its id, name and parsed avatar, and tags it
        // with a letter, so the input rows themselves are not changed.
        List<UserInfoDetial.DataBean.PostListsBean> mFriendList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            UserInfoDetial.DataBean.PostListsBean friendModel = new UserInfoDetial.DataBean.PostListsBean(list.get(i).user_id, list.get(i).user_name, Uri.parse(list.get(i).avatar));
            String friendName = null;
            if (!TextUtils.isEmpty(list.get(i).user_name)) {
                friendName = mCharacterParser.getSelling(list.get(i).user_name);
            } else {
                // With no name on the row, the name cached by the RongIM user info manager is
                // used; if that is missing too, friendName stays null and the row goes under '#'.
                UserInfo friendUserInfo = RongUserInfoManager.getInstance().getUserInfo(list.get(i).user_id);
                if (friendUserInfo != null)
                    friendName = mCharacterParser.getSelling(friendUserInfo.getName());
            }
            String pinyin;
            if (!TextUtils.isEmpty(friendName)) {
                // Only the first character of the spelling counts; e.g. a spelling starting with
                // 'z' gives 'Z', while one starting with '3' gives '3', which fails the pattern
                // below and is filed under '#'.
                pinyin = friendName.substring(0, 1).toUpperCase();
            } else {
                pinyin = "#";
            }
            //正则表达式，判断首字母是否是英文字母
            if (pinyin.matches("[A-Z]")) {
                friendModel.setLetters(pinyin);
            } else {
                friendModel.setLetters("#");
            }

            mFriendList.add(friendModel);
        }
        return mFriendList;
    }

    /**
     * Same letter tagging as filledData, but the letter is set on the input beans themselves and
     * the returned list holds those same objects.
     */
    private List<UserInfoDetial.DataBean.PostListsBean> fillchoicedData(List<UserInfoDetial.DataBean.PostListsBean> list) {
        List<UserInfoDetial.DataBean.PostListsBean> mFriendList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {


            String friendName = null;
            if (!TextUtils.isEmpty(list.get(i).user_name)) {
                friendName = mCharacterParser.getSelling(list.get(i).user_name);
            } else {
                UserInfo friendUserInfo = RongUserInfoManager.getInstance().getUserInfo(list.get(i).user_id);
                if (friendUserInfo != null)
                    friendName = mCharacterParser.getSelling(friendUserInfo.getName());
            }
            String pinyin;
            if (!TextUtils.isEmpty(friendName)) {
                pinyin = friendName.substring(0, 1).toUpperCase();
            } else {
                pinyin = "#";
            }
            //正则表达式，判断首字母是否是英文字母
            if (pinyin.matches("[A-Z]")) {
                list.get(i).setLetters(pinyin);
            } else {
                list.get(i).setLetters("#");
            }

            mFriendList.add(list.get(i));
        }
        return mFriendList;
    }

    /**
     * Renders the sorted rows with a letter header on the first row of each letter, and offers
     * letter-code lookups used both for the headers and for the side bar.
     */
    class StartDiscussionAdapter extends BaseAdapter implements SectionIndexer {
        private Context context;
        private ArrayList<CheckBox> checkBoxList = new ArrayList<>();
        public StartDiscussionAdapter(Context context, List<UserInfoDetial.DataBean.PostListsBean> list) {
            this.context = context;
            // The list is stored on the activity's adapterList rather than on a field of the
            // adapter.
            adapterList = list;
        }

        public void setData(List<UserInfoDetial.DataBean.PostListsBean> friends) {
            adapterList = friends;
        }

        /**
         * 更新数据源，并且刷新界面
         *
         * @param list
         */
        public void updateListView(List<UserInfoDetial.DataBean.PostListsBean> list) {
            adapterList = list;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return adapterList.size();
        }

        @Override
        public Object getItem(int position) {
            return adapterList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            final UserInfoDetial.DataBean.PostListsBean friend = adapterList.get(position);
            // Views are inflated once and their children cached in a ViewHolder tag; recycled
            // views reuse the holder, so every shown field is set again below.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_start_discussion, parent, false);
                viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.dis_friendname);
                viewHolder.dis_frienditem = (LinearLayout) convertView.findViewById(R.id.dis_frienditem);
                viewHolder.tvLetter = (TextView) convertView.findViewById(R.id.dis_catalog);
                viewHolder.mImageView = (SelectableRoundedImageView) convertView.findViewById(R.id.dis_frienduri);
                viewHolder.isSelect = (Button) convertView.findViewById(R.id.delete);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            //根据position获取首字母的Char ascii值
            int section = getSectionForPosition(position);
            //如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
            if (position == getPositionForSection(section)) {
                // With rows lettered A, A, B: position 1 has section 65, but the first 'A' is at
                // 0, so its header is hidden; position 2 maps 66 back to 2 and shows 'B'.
                viewHolder.tvLetter.setVisibility(View.VISIBLE);
                viewHolder.tvLetter.setText(friend.letters);
            }else {
                viewHolder.tvLetter.setVisibility(View.GONE);
            }

                // The button label follows the mode: authorize in choice mode, delete otherwise.
                if(isCrateChoice){
                    viewHolder.isSelect.setText("授权");
                }else {
                    viewHolder.isSelect.setText("删除");
                }
                // Listeners are set again on every bind, so a recycled row's button acts on the
                // row it now shows, through the captured position and friend.
                viewHolder.isSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(SelectFriendsActivity.this);
                        builder.setIcon(android.R.drawable.ic_dialog_info);
                        builder.setTitle("提示信息");
                        if(isCrateChoice){
                            builder.setMessage("您确定要授权" + friend.user_name + "为主播么？");

                        }else {
                            builder.setMessage("您确定要踢除" + friend.user_name + "么？");

                        }
                        builder.setCancelable(false);
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {
                                // The index is stored before the request so that
                                // on_authorized_anchor, called back by the presenter, knows which
                                // row to act on; it indexes adapterList, which is sourceDataList.
                                postListsBean =position;
                                // Sends the class name from Bimp.openClass, the row's user id and
                                // the mode flag, so one presenter call serves both authorizing and
                                // kicking.
                                mPresenter.get_authorized_anchor(Bimp.openClass.class_path_name, friend.user_id, isCrateChoice);


                            }
                        });
                        builder.setNegativeButton("取消", null);
                        builder.create().show();
                    }
                });
            // Tapping anywhere on the row opens the same confirmation as the button.
            viewHolder.dis_frienditem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(SelectFriendsActivity.this);
                    builder.setIcon(android.R.drawable.ic_dialog_info);
                    builder.setTitle("提示信息");
                    if(isCrateChoice){
                        builder.setMessage("您确定要授权" + friend.user_name + "为主播么？");

                    }else {
                        builder.setMessage("您确定要踢除" + friend.user_name + "么？");

                    }
                    builder.setCancelable(false);
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {
                            postListsBean =position;
                            mPresenter.get_authorized_anchor(Bimp.openClass.class_path_name,friend.user_id, isCrateChoice);


                        }
                    });
                    builder.setNegativeButton("取消", null);
                    builder.create().show();
                }
            });

            // Glide loads the avatar as a bitmap into the round image view.
            Glide.with(SelectFriendsActivity.this).load(friend.avatar).asBitmap().into(viewHolder.mImageView);
           viewHolder.tvTitle.setText(friend.user_name);
            return convertView;
        }

        private void updateSelectedSizeView(Map<Integer,Boolean> mCBFlag) {
            if (mCBFlag != null) {
                int size = 0;
                for (int i = 0; i < mCBFlag.size(); i++) {
                    if (mCBFlag.get(i))
                        size++;
                }
                if (size == 0) {
                    SelectFriendsActivity.this.mSelectedFriendsLinearLayout.setVisibility(View.GONE);
                } else {
                    List<UserInfoDetial.DataBean.PostListsBean> selectedList = new ArrayList<UserInfoDetial.DataBean.PostListsBean>();
                    for (int i = 0; i < sourceDataList.size(); i++) {
                        if (mCBFlag.get(i))
                            selectedList.add(sourceDataList.get(i));
                    }
                    SelectFriendsActivity.this.mSelectedFriendsLinearLayout.setVisibility(View.GONE);
                }
            }
        }




        final class ViewHolder {
            LinearLayout dis_frienditem;
            TextView tvTitle;
            TextView tvLetter;
            SelectableRoundedImageView mImageView;
            Button isSelect;
        }

        @Override
        public Object[] getSections() {
            return new Object[0];
        }

        @Override
        public int getPositionForSection(int sectionIndex) {
            // Linear scan for the first row whose upper-cased letter equals the given character
            // code; e.g. 66 matches the first row lettered 'B'. Returns -1 when no row matches.
            for (int i = 0; i < getCount(); i++) {
                String sortStr = adapterList.get(i).letters;
                Log.i("字母",adapterList.get(i).letters);
                char firstChar = sortStr.toUpperCase().charAt(0);
                if (firstChar == sectionIndex) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public int getSectionForPosition(int position) {
            // Returns the character code of the row's letter, e.g. 'A' gives 65, so sections are
            // compared as chars rather than used as array indexes.
            return adapterList.get(position).letters.charAt(0);
        }

    }

    @Override
    public void onchoice(ChoiceDetil.DataBean beanList) {
             // Maps each expert to a row bean, taking the expert name and avatar as user name and
             // avatar and keeping the expert position for the result intent.
             for (ChoiceDetil.DataBean.PostListsBean dataBean  :beanList.post_lists){
                 UserInfoDetial.DataBean.PostListsBean   postListsBean = new UserInfoDetial.DataBean.PostListsBean(dataBean.user_id,dataBean.expert_name,  Uri.parse(dataBean.expert_avatar));
                 postListsBean.expert_position = dataBean.expert_position;
                 sourceDataList.add(postListsBean);
    }
      // data_list receives the same bean objects that sourceDataList holds; fillSourceDataList
      // then builds a new, sorted sourceDataList from them.
      data_list.addAll(sourceDataList);
        text_title.setText("选择专家(" + data_list.size() + ")");
        // Same set-up order as the member branch of initDatas.
        initView();
        fillSourceDataList();
        adapter = new StartDiscussionAdapter(mContext, sourceDataList);
        mListView.setAdapter(adapter);
    }

    @Override
    public void on_authorized_anchor() {
          // Called after the presenter's authorize or kick request; the mode flag decides whether
          // to return a choice or to update the member list.
          if(isCrateChoice){
              final Dialog choice = DialigUtil.creatchoiceDialog(SelectFriendsActivity.this);
              Button ok = (Button) choice.findViewById(R.id.invite_ok);
              choice.show();
              ok.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                       // With no confirmed row there is nothing to return, so the dialog stays
                       // open.
                       if(postListsBean!=-1){
                           Intent intent = new Intent();
                           // The extras are read from the sorted list at the stored index, the
                           // same list the tapped row came from.
                           intent.putExtra("user_id", sourceDataList.get(postListsBean).user_id);
                           intent.putExtra("user_name", sourceDataList.get(postListsBean).user_name);
                           intent.putExtra("avatar", sourceDataList.get(postListsBean).avatar);
                           intent.putExtra("expert_position", sourceDataList.get(postListsBean).expert_position);
                           // The result is set before finish so the launching activity receives
                           // RESULT_OK together with the chosen expert.
                           setResult(RESULT_OK,intent);
                           finish();
                           choice.dismiss();
                       }

                  }
              });
          }else {
              if(postListsBean!=-1){
                  // postListsBean indexes the sorted rows; Bimp.list keeps the server's order, so
                  // the same member is removed there by user_id.
                  String gone = sourceDataList.remove(postListsBean).user_id;
                  // Iterating from the end means that removing an element does not skip the one
                  // that shifts into its slot.
                  for (int i = Bimp.list.size() - 1; i >= 0; i--) {
                      if (gone.equals(Bimp.list.get(i).user_id)) Bimp.list.remove(i);
                  }
              }
              // The title count and the list both reflect the shortened sourceDataList.
              text_title.setText("成员信息(" + sourceDataList.size() + ")");
              adapter.updateListView(sourceDataList);
              ToastUtils.showShort(SelectFriendsActivity.this,"踢除成功");
          }


    }

    @Override
    public void showError() {

    }

    @Override
    public void complete() {

    }
    private void fillSourceDataList() {
        // An empty input leaves sourceDataList as it was and shows the empty-list text instead.
        if (data_list != null && data_list.size() > 0) {
            if(isCrateChoice){
                sourceDataList = fillchoicedData(data_list);
            }else {
                sourceDataList = filledData(data_list);
            }


        } else {
            mNoFriends.setVisibility(View.VISIBLE);

        }
        // Copies name, id and avatar from each input row to the output row at the same index; this
        // has to run before sorting, because only then do the two lists' indexes line up.
        for (int i = 0; i < data_list.size(); i++) {
            sourceDataList.get(i).setUser_name(data_list.get(i).user_name);
            sourceDataList.get(i).setUser_id(data_list.get(i).user_id);
            sourceDataList.get(i).setAvatar(data_list.get(i).avatar);
        }

        //根据a-z进行排序源数据
        Collections.sort(sourceDataList, pinyinComparator);
    }
    @Override
    protected void onDestroy() {
        // Detaches the activity from the presenter and drops the list and adapter references.
        super.onDestroy();
        mPresenter.detachView();
        mListView=null;
        adapter=null;
    }
    public void toBack(View view) {
        // Closes the screen without setting a result.
        finish();
    }
}
