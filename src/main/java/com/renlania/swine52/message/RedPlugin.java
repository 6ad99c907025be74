/*
 * Red-packet plugin titled 红包 with the rc_pluging_red icon. A tap opens RedActivity through the
 * Rong extension and does not depend on any shared class state.
 */
package com.renlania.swine52.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.RedActivity;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

public class RedPlugin implements IPluginModule {

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.rc_pluging_red);
    }

    @Override
    public String obtainTitle(Context context) {
        return "红包";
    }

    @Override
    public void onClick(final Fragment currentFragment, RongExtension extension) {
        Intent intent =new Intent(currentFragment.getContext(), RedActivity.class);
        // The request code 23 & 0xff evaluates to 23, matching the award, group-info, share and
        // dubbing plugins.
        extension.startActivityForPluginResult(intent, 23 & 0xff, this);
    }

    @Override
    public void onActivityResult(int requestCode, int i1, Intent intent) {
    }
}
