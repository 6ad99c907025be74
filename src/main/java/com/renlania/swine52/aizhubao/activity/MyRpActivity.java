/*
 * Shows either red-packet or reward records, chosen by the boolean isfloat extra, and splits each
 * into a received tab and a sent tab. initDatas picks the mode, labels the title and the tabs, and
 * puts the received fragment into fl_container. A tab tap creates the needed fragment on first
 * use, hides the current one, and adds or shows the new one, so each fragment keeps its state
 * while hidden. currFragment must always name the visible fragment, since switchContent hides it.
 */
package com.renlania.swine52.aizhubao.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.fragment.InAwardFrament;
import com.renlania.swine52.aizhubao.fragment.InFragment;
import com.renlania.swine52.aizhubao.fragment.OutAwardFrament;
import com.renlania.swine52.aizhubao.fragment.OutFrament;
import com.renlania.swine52.commper.AppComponent;

public class MyRpActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.lay_signin_head)
    RelativeLayout lay_signin_head;
    @Bind(R.id.text_title)
    TextView title;
    @Bind(R.id.head_view)
    View head_view;
    @Bind(R.id.all_back_but)
    ImageView all_back_but;
    @Bind(R.id.ll_in)
    LinearLayout ll_in;
    @Bind(R.id.ll_out)
    LinearLayout ll_out;
    @Bind(R.id.id_tab_right_line)
    ImageView id_tab_right_line;
    @Bind(R.id.id_tab_left_line)
    ImageView id_tab_left_line;
    @Bind(R.id.tv_in)
    TextView tv_in;
    @Bind(R.id.tv_out)
    TextView tv_out;


    /**
     * true selects red-packet mode and false selects reward mode; only that mode's two fragment
     * fields are ever set.
     */
    private boolean isfloat;    //是红包还是打赏


    /**
     * Created lazily and reused, so each tab's fragment is built at most once per activity
     * instance.
     */
    private InFragment inFragment;
    private OutFrament outFragment;
    private InAwardFrament inAwardFrament;
    private OutAwardFrament outAwardFrament;


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout._activity_my_rp;
    }

    @Override
    public void configViews() {
        lay_signin_head.setBackgroundColor(getResources().getColor(R.color.red_dark));
        title.setTextColor(getResources().getColor(R.color.bg_white));
        head_view.setBackgroundColor(getResources().getColor(R.color.red_dark));
        all_back_but.setBackgroundResource(R.drawable.whrite_back);
        ll_in.setOnClickListener(this);
        ll_out.setOnClickListener(this);
    }

    /**
     * The fragment now visible in fl_container; switchContent hides it before showing another.
     */
    private Fragment currFragment;

    @Override
    public void initDatas() {
        // getExtras assumes the activity was started through startActivity, which always puts the
        // isfloat extra.
        isfloat = getIntent().getExtras().getBoolean("isfloat");
        if (isfloat) {
            title.setText("红包记录");
            tv_in.setText("收到的红包");
            tv_out.setText("发出的红包");
            inFragment = new InFragment();
            initContent(inFragment);
        } else {
            title.setText("打赏记录");
            tv_in.setText("收到的打赏");
            tv_out.setText("发出的打赏");
            inAwardFrament = new InAwardFrament();
            initContent(inAwardFrament);
        }


    }

    /**
     * Puts the first fragment in place of any restored by a recreation, without hiding anything,
     * then highlights the left tab.
     */
    private void initContent(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();
        currFragment = fragment;
        setUi(0);

    }


    public void toBack(View view) {
        finish();
    }

    /**
     * Pass true for red-packet records and false for reward records.
     */
    public static void startActivity(Context context, boolean isfloat) {
        context.startActivity(new Intent(context, MyRpActivity.class).putExtra("isfloat", isfloat));
    }

    /**
     * 0 highlights the received tab with red text and the left line; any other value highlights
     * the sent tab.
     */
    private void setUi(int i) {
        if (i == 0) {
            tv_in.setTextColor(getResources().getColor(R.color.red_dark));
            tv_out.setTextColor(getResources().getColor(R.color.color_b7b7b7));
            id_tab_left_line.setVisibility(View.VISIBLE);
            id_tab_right_line.setVisibility(View.INVISIBLE);
        } else {
            tv_in.setTextColor(getResources().getColor(R.color.color_b7b7b7));
            tv_out.setTextColor(getResources().getColor(R.color.red_dark));
            id_tab_left_line.setVisibility(View.INVISIBLE);
            id_tab_right_line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_in:
                // Each branch builds the current mode's fragment only if it is null, then switches
                // to it and moves the highlight.
                if (isfloat) {
                    if (inFragment == null)
                        inFragment = new InFragment();
                    switchContent(inFragment);
                    setUi(0);
                } else {
                    if (inAwardFrament == null)
                        inAwardFrament = new InAwardFrament();
                    switchContent(inAwardFrament);
                    setUi(0);
                }


                break;

            case R.id.ll_out:
                if (isfloat) {
                    if (outFragment == null)
                        outFragment = new OutFrament();
                    switchContent(outFragment);
                    setUi(1);
                } else {
                    if (outAwardFrament == null)
                        outAwardFrament = new OutAwardFrament();
                    switchContent(outAwardFrament);
                    setUi(1);
                }
                break;
        }
    }

    private void switchContent(Fragment fragment) {
        // Tapping the tab that is already shown does nothing.
        if (currFragment != fragment) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The first visit adds the fragment and later visits only show it, so its views and
            // state survive. For example, in red-packet mode, tapping sent adds outFragment and
            // hides inFragment; tapping received then shows the already-added inFragment.
            if (!fragment.isAdded()) {
                transaction.hide(currFragment).add(R.id.fl_container, fragment).commit();
            } else {
                transaction.hide(currFragment).show(fragment).commit();
            }
            // Updated after the commit so the next switch hides the fragment just shown.
            currFragment = fragment;
        }
    }


}
