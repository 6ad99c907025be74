/*
 * Lets the user enter an invite code. The confirm button hides the keyboard and, when the field
 * has text, sends the code through the injected presenter; the close icon and the close button
 * both just finish. The presenter is attached in initDatas and detached in onDestroy. Of its view
 * callbacks, only oninvite acts: it closes the screen, and the rest do nothing.
 */
package com.renlania.swine52.aizhubao.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.contract.StudyClassContract;
import com.renlania.swine52.aizhubao.presenter.StudyClassPresenter;
import com.renlania.swine52.bean.StudyClassDetial;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerContentComponent;

import java.util.List;

import javax.inject.Inject;

/**
 * 邀请码
 */
public class InviteActivity extends BaseActivity  implements StudyClassContract.View{

	@Inject
	public StudyClassPresenter mPresenter;
	@Bind(R.id.invite_ok)
	Button invite_ok;
	@Bind(R.id.invite)
	EditText invite;
	@Bind(R.id.close)
	ImageView close;
	@Bind(R.id.invite_close)
	Button invite_close;


	@Override
	public int getLayoutId() {
		return R.layout.activity_invite;
	}

	@Override
	public void initDatas() {
		mPresenter.attachView(this);
	}

	@Override
	protected void setupActivityComponent(AppComponent appComponent) {
		// The appComponent argument is ignored; the component is rebuilt from the application's
		// own instance.
		DaggerContentComponent.builder().appComponent(MyApp.getsInstance().getAppComponent()).build().inject(this);
	}

	@Override
	public void configViews() {
		invite_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The keyboard is hidden before the empty check, so it closes even when no request
				// is sent.
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(invite.getWindowToken(), 0);
				// Only an exactly empty field is skipped; text of spaces alone is still sent.
				if (!invite.getText().toString().equals("")){
					// The first argument is always passed as an empty string, with the typed code
					// as the second.
					mPresenter.getinvite("",invite.getText().toString());
				}
			}
		});
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		invite_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}



	@Override
	public void onStudyClass(List<StudyClassDetial.DataBean.PostListsBean> beanList, boolean is) {

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mPresenter.detachView();
	}

	@Override
	public void oninvite() {
        finish();
	}

	@Override
	public void oninfo() {

	}

	@Override
	public void shownotes(String url) {

	}

	@Override
	public void showError() {

	}

	@Override
	public void complete() {

	}
}
