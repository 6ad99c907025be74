// Stand-in for the Qiniu Pili streaming SDK's StreamingEnv, written from the app's calls. The
// stand-in needs no set-up.
package com.qiniu.pili.droid.streaming;

import android.content.Context;

public class StreamingEnv {
    public static void init(Context appContext) {
    }
}
