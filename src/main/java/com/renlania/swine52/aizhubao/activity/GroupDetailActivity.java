/*
 * Shows a study group's details: a grid of member avatars, the group's thumbnail and name, and
 * action rows that appear only when flags on the shared Bimp.openClass allow them. The member list
 * is re-read from the static Bimp.list on every resume. The "isgroup" intent extra decides whether
 * the invite row and a trailing removal tile in the grid appear. Clearing chat history goes
 * straight to RongIM, while quitting goes through the injected presenter. The presenter is
 * attached in initDatas and detached in onDestroy, and configViews needs isgroup, which initDatas
 * sets.
 */
package com.renlania.swine52.aizhubao.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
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
import com.renlania.swine52.bean.UserInfoDetial;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerContentComponent;
import com.renlania.swine52.view.CircleImageView.SelectableRoundedImageView;
import com.renlania.swine52.view.GridView.CustomeGridView;
import com.renlania.swine52.view.ToastUtils;

import io.rong.imkit.RongIM;
import io.rong.imkit.utilities.PromptPopupDialog;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

import javax.inject.Inject;

public class GroupDetailActivity extends BaseActivity  implements SelectFriendsContract.View{

	@Bind(R.id.gridview)
	CustomeGridView gridview;
	@Bind(R.id.group_member_size)
	TextView mTextViewMemberSize;
	@Bind(R.id.text_title)
	TextView text_title;
	@Bind(R.id.group_header)
	SelectableRoundedImageView imageView;
	@Bind(R.id.group_name)
	TextView group_name;
	@Bind(R.id.group_clean)
	LinearLayout group_clean;
	@Bind(R.id.ll_group_invite)
	LinearLayout ll_group_invite;
	@Bind(R.id.invite_view)
	View invite_view;
	@Bind(R.id.ll_group_live)
	LinearLayout ll_group_live;
	@Bind(R.id.live_view)
	View live_view;
	@Bind(R.id.member)
	TextView member;
	@Bind(R.id.pass_view)
	View pass_view;
	@Bind(R.id.ll_group_pass)
	LinearLayout ll_group_pass;
	@Bind(R.id.group_quit)
	Button group_quit;
	@Inject
	public SelectFriendsPresenter mPresenter;
	/**
	 * Holds the same list object as Bimp.list, reassigned on each resume; it is not a private
	 * copy.
	 */
	private List<UserInfoDetial.DataBean.PostListsBean> list;
	/**
	 * Stays false until initDatas reads the extra; when true, the grid gets one extra cell and the
	 * invite row is shown.
	 */
	private boolean isgroup = false;

	@Override
	public int getLayoutId() {
		return R.layout.activity_detail_group;
	}

	@Override
	public void initDatas() {
		// getBoolean returns false when the extras bundle has no "isgroup" key, so the screen then
		// behaves as a non-owner view.
		isgroup=getIntent().getExtras().getBoolean("isgroup");
		mPresenter.attachView(this);
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		mPresenter.detachView();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reading Bimp.list on every resume, not once at creation, lets a list replaced while
		// another screen was on top show when this one returns.
		list = Bimp.list;
		PostListsBeanData();
		text_title.setText("群员信息");
	}

	private void PostListsBeanData(){
		// With a null or empty list, no adapter is set and the count label keeps its layout text.
		// With 5 members, the label reads 全部群成员(5).
		if (list != null && list.size() > 0) {
			// The label shows the full member count, even though the grid adapter caps what it
			// displays at 30.
			mTextViewMemberSize.setText("全部群成员(" + list.size() + ")");
			gridview.setAdapter(new GridAdapter(mContext, list));
		}
	}

	public void toBack(View view) {
			finish();
	}

	@Override
	protected void setupActivityComponent(AppComponent appComponent) {
		// The appComponent argument is ignored; the component is rebuilt from the application's
		// own instance.
		DaggerContentComponent.builder().appComponent(MyApp.getsInstance().getAppComponent()).build().inject(this);
	}

	@Override
	public void configViews() {
		if (isgroup){
			ll_group_invite.setVisibility(View.VISIBLE);
			invite_view.setVisibility(View.VISIBLE);
			ll_group_invite.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent=new Intent(GroupDetailActivity.this, ExamineActivity.class);
					intent.putExtra("path_name", Bimp.openClass.class_path_name);
					startActivity(intent);
				}
			});
		}
		// Each of these flags is compared with the string "1"; any other value leaves the row and
		// its separator hidden.
		if(Bimp.openClass.is_authorization.equals("1")){
			ll_group_live.setVisibility(View.VISIBLE);
			live_view.setVisibility(View.VISIBLE);
			ll_group_live.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent=new Intent(GroupDetailActivity.this, ChoiceActivity.class);
					startActivity(intent);
				}
			});
		}
		if(Bimp.openClass.is_edit.equals("1")){
			ll_group_pass.setVisibility(View.VISIBLE);
			pass_view.setVisibility(View.VISIBLE);
			// The class key is shown as the row's text, and its share data is forwarded when the
			// row is tapped.
			member.setText(Bimp.openClass.class_key);
			ll_group_pass.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent=new Intent(GroupDetailActivity.this, ShareActivity.class);
					intent.putExtra("share_title",Bimp.openClass.class_key_share.share_title);
					intent.putExtra("share_excerpt",Bimp.openClass.class_key_share.share_excerpt);
					intent.putExtra("share_thumb",Bimp.openClass.class_key_share.share_thumb);
					intent.putExtra("share_url",Bimp.openClass.class_key_share.share_url);
					// audio_url is always sent as an empty string, while the other four extras
					// come from class_key_share.
					intent.putExtra("audio_url","");
					startActivity(intent);
				}
			});
		}
		Glide.with(GroupDetailActivity.this).load(Bimp.openClass.class_thumb).asBitmap().into(imageView);
		group_name.setText(Bimp.openClass.class_name);
		/**
		 * 清空群信息.
		 */
		group_clean.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clearing runs only after the warning popup's positive button; dismissing the
				// popup does nothing.
				PromptPopupDialog.newInstance(mContext, getString(R.string.clean_group_chat_history)).setLayoutRes(R.layout.rc_dialog_popup_prompt_warning)
						.setPromptButtonClickedListener(new PromptPopupDialog.OnPromptButtonClickedListener() {
							@Override
							public void onPositiveButtonClicked() {
								if (RongIM.getInstance() != null && Bimp.openClass != null) {
									// Clears the GROUP conversation whose id is the class's
									// chatroom field, and reports success or failure with a toast
									// from the callback.
									RongIM.getInstance().clearMessages(Conversation.ConversationType.GROUP, Bimp.openClass.chatroom, new RongIMClient.ResultCallback<Boolean>() {
										@Override
										public void onSuccess(Boolean aBoolean) {
											ToastUtils.showShort(mContext,"删除成功");
										}

										@Override
										public void onError(RongIMClient.ErrorCode errorCode) {
											ToastUtils.showShort(mContext,"删除失败");
										}
									});
								}
							}
						}).show();
			}
		});
		group_quit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AlertDialog.Builder builder=new AlertDialog.Builder(GroupDetailActivity.this);
				builder.setIcon(android.R.drawable.ic_dialog_info);
				builder.setTitle("提示信息");
				builder.setMessage("您确定要退出学习班么？");
				// The dialog cannot be cancelled by back or outside taps, so only the two buttons
				// close it; the negative button has no listener and just dismisses.
				builder.setCancelable(false);
				builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The quit request is keyed by class_path_name; the screen only reacts
						// once the presenter calls back.
						mPresenter.user_quit_group(Bimp.openClass.class_path_name);
					}
				});
				builder.setNegativeButton("取消",null);
				builder.create().show();
			}
		});
	}

	@Override
	public void showError() {

	}

	@Override
	public void onchoice(ChoiceDetil.DataBean beanList) {

	}

	/**
	 * This is the only view callback here with behaviour: it confirms the quit, opens MainActivity
	 * and closes this screen. showError, onchoice and complete do nothing.
	 */
	@Override
	public void on_authorized_anchor() {
		ToastUtils.showShort(this,"退出成功");
		Intent intent=new Intent(this, MainActivity.class);
		startActivity(intent);
		finish();
	}

	@Override
	public void complete() {

	}

	/**
	 * Adapts the member list to the avatar grid. When isgroup is true, it adds one final cell that
	 * opens member removal.
	 */
	private class GridAdapter extends BaseAdapter {
		/**
		 * Shadows the activity's list field, and may hold a shortened view of it.
		 */
		private List<UserInfoDetial.DataBean.PostListsBean> list;
		Context context;

		public GridAdapter(Context context , List<UserInfoDetial.DataBean.PostListsBean> list ) {
			// At 31 or more members, only the first 30 are kept: 45 members show 30, while exactly
			// 30 are kept whole. subList returns a view backed by the original list, not a copy.
			if(list.size()>=31)
				this.list = list.subList(0, 30);
			else
				this.list = list;
			this.context = context;
		}

		public View getView(final int position, View convertView, ViewGroup parent) {
			// Views are recycled when Android supplies convertView, so each child's text and image
			// are set again below on every call.
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.social_chatsetting_gridview_item, parent, false);
			}
			SelectableRoundedImageView iv_avatar = (SelectableRoundedImageView) convertView.findViewById(R.id.iv_avatar);
			TextView tv_username = (TextView) convertView.findViewById(R.id.tv_username);
			ImageView badge_delete = (ImageView) convertView.findViewById(R.id.badge_delete);
			if (isgroup){
				// With 3 members and isgroup true, getCount is 4, and position 3 becomes the
				// removal tile while positions 0 to 2 map to list entries.
				if (position == getCount() - 1) {
					tv_username.setText("");
					badge_delete.setVisibility(View.GONE);
					iv_avatar.setImageResource(R.drawable.icon_btn_deleteperson);
					iv_avatar.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent=new Intent(GroupDetailActivity.this,SelectFriendsActivity.class);
							intent.putExtra("isDeleteGroupMember",true);
							// The removal screen is started with request code 101 and the
							// isDeleteGroupMember flag set to true.
							startActivityForResult(intent,101);
						}
					});
				} else {
					UserInfoDetial.DataBean.PostListsBean bean = list.get(position);
					tv_username.setText(bean.user_name);
					Glide.with(GroupDetailActivity.this).load(bean.avatar).asBitmap().into(iv_avatar);
				}
			}else {
				UserInfoDetial.DataBean.PostListsBean bean = list.get(position);
				tv_username.setText(bean.user_name);
				Glide.with(GroupDetailActivity.this).load(bean.avatar).asBitmap().into(iv_avatar);
			}
			return convertView;
		}

		@Override
		public int getCount() {
			//如果是群主，显示减号
			return isgroup?list.size() + 1:list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Uses the position itself as the id, so ids are not stable across list changes.
			return position;
		}

		/**
		 * Replaces the list without applying the 30-member cap from the constructor, then redraws
		 * the grid.
		 */
		public void updateListView(List<UserInfoDetial.DataBean.PostListsBean> list) {
			this.list = list;
			notifyDataSetChanged();
		}

	}
}
