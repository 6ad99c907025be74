/*
 * Hosts a four-tab home screen that swaps fragments in one container, starts the music service and
 * closes only on a second back press. initDatas gets the fragment manager, picks up any fragments
 * it already holds by tag, then opens the tab stored in the static current field. configViews
 * wires each bottom-bar layout to setCurrent with its index. setCurrent is the only place
 * fragments are switched, and it keeps the bar styling, the visible fragment and current in step.
 * The music callbacks either send a broadcast to the service or call prepare from the base class.
 */
package com.renlania.swine52.aizhubao.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.renlania.swine52.Listener.MusicStateListener;
import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.base.Bimp;
import com.renlania.swine52.aizhubao.fragment.FindFragment;
import com.renlania.swine52.aizhubao.fragment.KnowLedgeFragment;
import com.renlania.swine52.aizhubao.fragment.MeFragment;
import com.renlania.swine52.aizhubao.fragment.ReadFragment;
import com.renlania.swine52.aizhubao.service.MusicService;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerMainComponent;

public class MainActivity extends BaseActivity implements MusicStateListener {

    //全局变量，判断是否退出程序
    private boolean isExit = false;
    /**
     * Used only to post delayedExit after a first back press.
     */
    private Handler myHandler = new Handler();
    private FragmentManager fragmentManager;
    private KnowLedgeFragment knowLedgeFragment;
    private ReadFragment readFragment;
    private MeFragment meFragment;
    private FindFragment findFragment;
    @Bind(R.id.rl_knowledge)
    RelativeLayout rl_knowledge;
    @Bind(R.id.rl_read)
    RelativeLayout rl_read;
    @Bind(R.id.rl_me)
    RelativeLayout rl_me;
    @Bind(R.id.rl_find)
    RelativeLayout rl_find;

    @Bind(R.id.iv_knowledge)
    ImageView iv_knowledge;
    @Bind(R.id.iv_read)
    ImageView iv_read;
    @Bind(R.id.iv_me)
    ImageView iv_me;
    @Bind(R.id.iv_find)
    ImageView iv_find;

    @Bind(R.id.tv_knowledge)
    TextView tv_knowledge;
    @Bind(R.id.tv_read)
    TextView tv_read;
    @Bind(R.id.tv_me)
    TextView tv_me;
    @Bind(R.id.tv_find)
    TextView tv_find;

    /**
     * Posted by quitApp two seconds after a first back press; running it closes the window in
     * which a second press finishes the screen.
     */
    private Runnable delayedExit = new Runnable() {
        public void run() {
            isExit = false;
        }
    };
    /**
     * Static, so the last chosen tab outlives this activity instance and is reopened by initDatas
     * when the screen is created again. It starts at 0, the knowledge tab.
     */
    private static int current = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initDatas() {
        // When MusicService.flag is 0, an ACTION_BF broadcast is sent before the service is
        // started; the flag itself is not changed here.
        if (MusicService.flag == 0) {
            Intent intent = new Intent("ACTION_BF");
            sendBroadcast(intent);
        }
        Intent intent = new Intent(this, MusicService.class);
        startService(intent);
        // Marked as created right after startService returns, without waiting for the service to
        // run.
        MusicService.isCreate = true;


        fragmentManager = getSupportFragmentManager();
        // Looking up by class-name tag recovers fragments the manager kept across recreation, so
        // setCurrent shows them instead of adding a second copy. On a fresh start all four lookups
        // return null.
        knowLedgeFragment = (KnowLedgeFragment) fragmentManager.findFragmentByTag(KnowLedgeFragment.class.getName());
        readFragment = (ReadFragment) fragmentManager.findFragmentByTag(ReadFragment.class.getName());
        findFragment = (FindFragment) fragmentManager.findFragmentByTag(FindFragment.class.getName());
        meFragment = (MeFragment) fragmentManager.findFragmentByTag(MeFragment.class.getName());
        setCurrent(current);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // initUI runs on every resume, not only when the screen is created.
        initUI();

    }

    @Override
    protected void setupActivityComponent(AppComponent component) {
        // The component argument is not used; the injector is built from the application's own
        // component and then injects this activity.
        DaggerMainComponent.builder().appComponent(MyApp.getsInstance().getAppComponent()).build().inject(this);
    }

    @Override
    public void configViews() {


        // Tab indexes are find 2, me 3, knowledge 0 and read 1, matching the cases in setCurrent.
        rl_find.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrent(2);
            }
        });
        rl_me.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrent(3);
            }
        });
        rl_knowledge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrent(0);
            }
        });
        rl_read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrent(1);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the first DOWN event of a back press goes to quitApp, so holding the key, where the
        // repeat count rises above 0, never counts as a second press. quitApp's result becomes
        // this method's result; every other key goes to the base class.
        return (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN) ? quitApp()
                : super.onKeyDown(keyCode, event);
    }

    /**
     * 双击退出程序
     */
    private boolean quitApp() {
        // Example: a press at 0 s shows the toast and returns false. A press again at 1.5 s finds
        // isExit true and finishes. A press at 2.5 s instead starts over, because delayedExit
        // reset the flag at 2 s.
        if (!isExit) {
            isExit = true;
            /**
             * 执行toast提示，前一个参数是上下文对象context，后一个是提示内容，Toast.LENGTH_LONG是
             * 指提示框显示的时间长短，还有Toast.LENGTH_SHORT
             */
            Toast.makeText(MainActivity.this, "\u518d\u6309\u4e00\u6b21\u9000\u51fa\u7a0b\u5e8f", Toast.LENGTH_LONG).show();
            myHandler.postDelayed(delayedExit, 2000); // 当完二秒后调用delayedExit
        } else {
            finish(); // 关闭主界面
            return true;
        }
        return false;
    }

    /**
     * Resets every tab to its normal look and hides every fragment already made. It then
     * highlights tab i and either adds that tab's fragment under its class-name tag on first use
     * or shows the existing one. Finally it commits and saves i in current. An index outside 0 to
     * 3 leaves all tabs plain and all fragments hidden, but it is still saved.
     */
    private void setCurrent(int i) {
        setNormal();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hiding all before showing one keeps at most one tab fragment visible in R.id.content.
        hideFragments(transaction);
        switch (i) {
            case 0:
                tv_knowledge.setTextColor(getResources().getColor(R.color.home_openclass_title));
                iv_knowledge.setImageResource(R.drawable.icon_index_tb_2info_on);
                if (knowLedgeFragment == null) {
                    knowLedgeFragment = new KnowLedgeFragment();
                    transaction.add(R.id.content, knowLedgeFragment, KnowLedgeFragment.class.getName());
                } else {
                    transaction.show(knowLedgeFragment);
                }
                break;
            case 1:
                tv_read.setTextColor(getResources().getColor(R.color.home_openclass_title));
                iv_read.setImageResource(R.drawable.icon_index_tb_5book_on);
                if (readFragment == null) {
                    readFragment = new ReadFragment();
                    transaction.add(R.id.content, readFragment, ReadFragment.class.getName());
                } else {
                    transaction.show(readFragment);
                }
                break;

            case 2:
                tv_find.setTextColor(getResources().getColor(R.color.home_openclass_title));
                iv_find.setImageResource(R.drawable.icon_index_tb_3discover_on);
                if (findFragment == null) {
                    findFragment = new FindFragment();
                    transaction.add(R.id.content, findFragment, FindFragment.class.getName());
                } else {
                    transaction.show(findFragment);
                }
                break;

            case 3:
                tv_me.setTextColor(getResources().getColor(R.color.home_openclass_title));
                iv_me.setImageResource(R.drawable.icon_index_tb_4mine_on);
                if (meFragment == null) {
                    meFragment = new MeFragment();
                    transaction.add(R.id.content, meFragment, MeFragment.class.getName());
                } else {
                    transaction.show(meFragment);
                    // A sign-in made from another screen is shown when the tab comes back.
                    meFragment.refresh();
                }
                break;


        }
        transaction.commit();
        current = i;
    }

    @Override
    protected void onMusiclisten() {
        super.onMusiclisten();
        // As on the other screens with the bar: the service toggles a loaded track, else it is prepared.
        if (mMediaPlayer != null) {
            sendBroadcast(new Intent("ACTION_BF"));
        } else {
            // A Bimp.index of -1 is replaced by 0, so the first track is prepared when none is
            // chosen. For example, -1 gives prepare(0) and 3 gives prepare(3).
            prepare(Bimp.index == -1 ? 0 : Bimp.index);
        }
    }

    @Override
    protected void onMusicclose() {
        // Adds nothing to the base behaviour.
        super.onMusicclose();
    }

    private void setNormal() {

        // Must run before a tab is highlighted, since it puts all four labels back to the
        // navigation colour and all four icons back to their plain images.
        tv_knowledge.setTextColor(getResources().getColor(R.color.text_homen_navigation));
        iv_knowledge.setImageResource(R.drawable.icon_index_tb_2info);

        tv_find.setTextColor(getResources().getColor(R.color.text_homen_navigation));
        iv_find.setImageResource(R.drawable.icon_index_tb_3discover);

        tv_me.setTextColor(getResources().getColor(R.color.text_homen_navigation));
        iv_me.setImageResource(R.drawable.icon_index_tb_4mine);

        tv_read.setTextColor(getResources().getColor(R.color.text_homen_navigation));
        iv_read.setImageResource(R.drawable.icon_index_tb_5book);
    }

    private void hideFragments(FragmentTransaction transaction) {
        // The null checks skip tabs that were never opened, whose fragments don't exist yet.
        if (knowLedgeFragment != null) {
            transaction.hide(knowLedgeFragment);
        }
        if (readFragment != null) {
            transaction.hide(readFragment);
        }
        if (findFragment != null) {
            transaction.hide(findFragment);
        }
        if (meFragment != null) {
            transaction.hide(meFragment);
        }
    }

    @Override
    public void updateTrackInfo() {
        // Prepares the track at Bimp.index as it stands, then hides course_rel and shows
        // bottmo_rel.
        prepare(Bimp.index);
        course_rel.setVisibility(View.GONE);
        bottmo_rel.setVisibility(View.VISIBLE);
    }
}
