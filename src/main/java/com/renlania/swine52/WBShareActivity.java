/*
 * Weibo share callback activity that takes all of its behaviour from the Umeng base class.
 */
package com.renlania.swine52;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
}
