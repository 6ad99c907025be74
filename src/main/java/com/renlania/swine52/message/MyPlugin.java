/*
 * Group-info plugin titled 群信息 that opens GroupDetailActivity through the extension. It passes the
 * boolean extra isgroup, which tells that activity whether the current user manages the group
 * according to Bimp.openClass.
 */
package com.renlania.swine52.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.GroupDetailActivity;
import com.renlania.swine52.aizhubao.base.Bimp;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

public class MyPlugin implements IPluginModule {

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.rc_pluging_grocd);
    }

    @Override
    public String obtainTitle(Context context) {
        return "群信息";
    }

    @Override
    public void onClick(final Fragment currentFragment, RongExtension extension) {
        Intent intent = new Intent(currentFragment.getContext(), GroupDetailActivity.class);
        // There is no null check on Bimp.openClass, so it must still be set when the tap happens.
        // Only the exact string "1" yields true; any other value, such as "0", yields false.
        if (Bimp.openClass.is_manage_user.equals("1")) {
            intent.putExtra("isgroup", true);
        } else {
            intent.putExtra("isgroup", false);
        }
        // Same request code as the other extension-launched plugins: 23 & 0xff is 23.
        extension.startActivityForPluginResult(intent, 23 & 0xff, this);
    }

    @Override
    public void onActivityResult(int requestCode, int i1, Intent intent) {
    }
}
