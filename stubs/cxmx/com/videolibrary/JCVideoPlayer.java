// Stand-in for cxmx.com.videolibrary's JCVideoPlayer, written from the app's calls: it hands on to
// fm.jiecao.jcvideoplayer_lib.JCVideoPlayer (backPress, releaseAllVideos, ACTION_BAR_EXIST, TOOL_BAR_EXIST are inherited).
package cxmx.com.videolibrary;

import android.content.Context;
import android.util.AttributeSet;

public abstract class JCVideoPlayer extends fm.jiecao.jcvideoplayer_lib.JCVideoPlayer {

    public JCVideoPlayer(Context context) {
        super(context);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
