/*
 * Shows a short toast through the application context, so the caller's own Context is not held by
 * the toast.
 */
package com.renlania.swine52.view;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void showShort(Context context, String msg) {
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
