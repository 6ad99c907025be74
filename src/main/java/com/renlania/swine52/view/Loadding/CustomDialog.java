/*
 * Loading dialog whose content is built in code: a vertical box holding an indeterminate spinner
 * above a white label, on a translucent black background, styled by Theme_dialog. instance is a
 * plain factory that returns a new dialog on every call.
 */
package com.renlania.swine52.view.Loadding;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renlania.swine52.R;

/** Loading dialog: a spinner with a short text. */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context, R.style.Theme_dialog);
        // The padding is 16 dp converted to pixels, for example 48 px at density 3.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(pad, pad, pad, pad);
        box.setGravity(Gravity.CENTER);
        // An alpha of CC over black gives a dark, partly see-through panel.
        box.setBackgroundColor(0xCC000000);
        box.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText("加载中...");
        text.setTextColor(0xFFFFFFFF);
        box.addView(text);
        setContentView(box);
    }

    public static CustomDialog instance(Context context) {
        return new CustomDialog(context);
    }
}
