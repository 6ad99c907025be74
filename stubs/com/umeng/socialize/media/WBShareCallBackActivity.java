// Stand-in for the Umeng share SDK's Weibo share callback screen, written from the app's calls.
// A Weibo share passes through it: it gives the share's listener the answer and closes.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

import com.umeng.socialize.ShareAction;

public class WBShareCallBackActivity extends Activity {
    public static ShareAction pending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShareAction share = pending;
        pending = null;
        if (share != null) share.complete();
        finish();
    }
}
