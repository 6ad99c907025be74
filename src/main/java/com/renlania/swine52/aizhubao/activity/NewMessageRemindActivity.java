/*
 * Shows three notification switches and stores each one as a boolean preference. configViews loads
 * each stored value into its switch, then registers a listener that writes every later toggle
 * back.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;
import android.widget.CompoundButton;

import com.renlania.swine52.R;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.util.SharedPreferencesUtil;

/**
 * 新消息提醒设置: each switch is kept in the preferences under the switch's name, on by default.
 */
public class NewMessageRemindActivity extends BaseActivity {
    /**
     * Paired by index with KEYS; the loop counts SWITCHES.length, so KEYS must be at least as
     * long.
     */
    private static final int[] SWITCHES = {R.id.remind_message, R.id.remind_sound, R.id.remind_vibrate};
    private static final String[] KEYS = {"remind_message", "remind_sound", "remind_vibrate"};

    @Override public int getLayoutId() {
        return R.layout.activity_new_message_remind;
    }

    @Override protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override public void initDatas() {

    }

    @Override public void configViews() {
        for (int i = 0; i < SWITCHES.length; i++) {
            final String key = KEYS[i];
            CompoundButton button = (CompoundButton) findViewById(SWITCHES[i]);
            // An absent key reads as true, so a switch that was never toggled starts on.
            button.setChecked(SharedPreferencesUtil.getInstance().getBoolean(key, true));
            // The listener is attached after setChecked, so restoring the stored state does not
            // trigger a write-back.
            button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    SharedPreferencesUtil.getInstance().putBoolean(key, isChecked);
                }
            });
        }
    }

    public void toBack(View view) {
        finish();
    }
}
