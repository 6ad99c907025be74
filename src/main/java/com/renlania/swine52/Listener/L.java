/*
 * Logging helpers that write debug or error messages to Logcat only when enabled is true.
 */
package com.renlania.swine52.Listener;

import android.util.Log;

public class L {
    public static void D(boolean enabled,String tag,String str){
        if(enabled){
            Log.d(tag,str);
        }
    }
    public static void E(boolean enabled,String tag,String str){
        if(enabled){
            Log.e(tag,str);
        }
    }
}
