/*
 * Adds an entry titled 直播简介 to the input panel that shows the current class's description from the
 * shared Bimp.openClass. A tap builds a content dialog through DialigUtil and fills its text view
 * with class_content. It then shows the dialog and makes the close area dismiss it. It only reads
 * Bimp.openClass and never changes it.
 */
package com.renlania.swine52.message;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.base.Bimp;
import com.renlania.swine52.util.DialigUtil;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

public class IntroductPlugin implements IPluginModule {

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.rc_pluging_introduct);
    }

    @Override
    public String obtainTitle(Context context) {
        return "直播简介";
    }

    /**
     * Shows Bimp.openClass.class_content in a dialog, and does nothing while Bimp.openClass is not
     * set.
     */
    @Override
    public void onClick(final Fragment currentFragment, RongExtension extension) {
        if (Bimp.openClass == null) return;
        final Dialog dialog = DialigUtil.creatContentDialog(currentFragment.getContext());
        // Both views are looked up in the dialog's own layout, so that layout must contain
        // text_classconent and lay_close; otherwise findViewById returns null and the calls below
        // throw.
        TextView text_classconent = (TextView) dialog.findViewById(R.id.text_classconent);
        LinearLayout lay_close = (LinearLayout) dialog.findViewById(R.id.lay_close);
        text_classconent.setText(Bimp.openClass.class_content);
        dialog.show();
        // The dialog is final so the anonymous listener can capture it; tapping lay_close is the
        // only dismissal set up here.
        lay_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int i1, Intent intent) {
    }
}
