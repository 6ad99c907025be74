// Stand-in for cxmx.com.videolibrary's JCUtils, written from the app's calls: it hands on to
// fm.jiecao.jcvideoplayer_lib.JCUtils (scanForActivity, getAppCompActivity are inherited).
package cxmx.com.videolibrary;

public class JCUtils extends fm.jiecao.jcvideoplayer_lib.JCUtils {
}
