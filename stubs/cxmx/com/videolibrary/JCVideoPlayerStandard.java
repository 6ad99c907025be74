// Stand-in for cxmx.com.videolibrary's JCVideoPlayerStandard, written from the app's calls: it hands on to
// fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard (setUp, onClick, thumbImageView are inherited).
package cxmx.com.videolibrary;

import android.content.Context;
import android.util.AttributeSet;

public class JCVideoPlayerStandard extends fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard {

    public JCVideoPlayerStandard(Context context) {
        super(context);
    }

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
