package com.renlania.swine52.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.AskActivity;
import com.renlania.swine52.aizhubao.base.Bimp;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

public class QuestionPlugin implements IPluginModule {

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.rc_pluging_question);
    }

    @Override
    public String obtainTitle(Context context) {
        return "提问";
    }

    /**
     * Starts AskActivity itself instead of going through the extension. It passes the class id of
     * Bimp.openClass, and does nothing while Bimp.openClass is not set.
     */
    @Override
    public void onClick(final Fragment currentFragment, RongExtension extension) {
        if (Bimp.openClass == null) return;
        AskActivity.startActivity(currentFragment.getContext(),Bimp.openClass.class_id,true);
    }

    @Override
    public void onActivityResult(int requestCode, int i1, Intent intent) {
    }
}
