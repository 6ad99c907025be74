// Stand-in for the RongCloud IM kit's emoticon tab, written from the app's calls.
package io.rong.imkit.emoticon;

import android.content.Context;
import android.view.View;

public interface IEmoticonTab {
    View obtainTabPager(Context context);
}
