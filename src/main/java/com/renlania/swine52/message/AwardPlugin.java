/*
 * Adds a reward entry titled 打赏 to the chat input panel, using the rc_pluging_award icon. A tap
 * opens AwardActivity through the Rong extension rather than by starting it directly.
 */
package com.renlania.swine52.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.AwardActivity;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

public class AwardPlugin implements IPluginModule {

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.rc_pluging_award);
    }

    @Override
    public String obtainTitle(Context context) {
        return "打赏";
    }

    @Override
    public void onClick(final Fragment currentFragment, RongExtension extension) {
        Intent intent = new Intent(currentFragment.getContext(), AwardActivity.class);
        // Masking with 0xff leaves 23 unchanged, so the request code is 23, the same code the
        // other extension-launched plugins here use.
        extension.startActivityForPluginResult(intent, 23 & 0xff, this);
    }

    @Override
    public void onActivityResult(int requestCode, int i1, Intent intent) {
    }
}
