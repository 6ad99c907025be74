// Stand-in for the Qiniu Pili streaming SDK's StreamingStateChangedListener, written from the app's calls.
package com.qiniu.pili.droid.streaming;

public interface StreamingStateChangedListener {
    void onStateChanged(StreamingState state, Object extra);
}
