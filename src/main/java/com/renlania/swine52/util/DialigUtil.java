/*
 * Builds popup dialogs through one helper that sets the layout, the dialog theme and the window
 * size and placement, and reads the screen size of an activity.
 */
package com.renlania.swine52.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.renlania.swine52.R;

/** Factories for the app's popup dialogs; each returns a dialog with its content view already set. */
public class DialigUtil {

    /**
     * The content view is set before the window attributes are changed, and the window is
     * null-checked so that a dialog without a window is still returned, just without sizing.
     */
    private static Dialog create(Context context, int layoutId, boolean bottomSheet) {
        Dialog dialog = new Dialog(context, R.style.Theme_dialog);
        dialog.setContentView(layoutId);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Only creatSendDialog asks for this variant: it fills the screen and anchors its
            // content to the bottom edge.
            if (bottomSheet) {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.BOTTOM;
            } else {
                // Multiplies before dividing so integer math keeps precision: a 1080 px wide
                // screen gives 5400 / 6 = 900 px.
                lp.width = DensityUtil.getWindowWidth(context) * 5 / 6;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.CENTER;
            }
            // The changed attributes take effect only once they are handed back to the window.
            window.setAttributes(lp);
        }
        return dialog;
    }

    public static Dialog createMusicDialog(Context context) {
        return create(context, R.layout.dialog_live_music, false);
    }

    public static Dialog creatContentDialog(Context context) {
        return create(context, R.layout.dialog_class_content, false);
    }

    public static Dialog creaRed(Context context) {
        return create(context, R.layout.dialog_red_packet, false);
    }

    public static Dialog creatrechargeDialog(Context context) {
        return create(context, R.layout.dialog_withdraw_account, false);
    }

    public static Dialog creatwhitwayDialog(Context context) {
        return create(context, R.layout.dialog_withdraw_way, false);
    }

    public static Dialog creatSendDialog(Context context) {
        return create(context, R.layout.dialog_course_give, true);
    }

    public static Dialog creatshareDialog(Context context) {
        return create(context, R.layout.dialog_course_share, false);
    }

    public static Dialog creatplayDialog(Context context) {
        return create(context, R.layout.dialog_course_buy, false);
    }

    public static Dialog creatchoiceDialog(Context context) {
        return create(context, R.layout.dialog_anchor_choice, false);
    }

    public static Dialog creatinfoDialog(Context context) {
        return create(context, R.layout.dialog_class_info, false);
    }

    public static Dialog creatclassDialog(Context context) {
        return create(context, R.layout.dialog_class_invite, false);
    }

    /** Screen size in pixels (x = width, y = height). */
    public static Point getScreenSize(Activity activity) {
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        return size;
    }

    public static int screenHi(Activity activity) {
        // The y field of the point holds the height.
        return getScreenSize(activity).y;
    }
}
