// Stand-in for the Qiniu Pili streaming SDK's OnAudioMixListener, written from the app's calls.
package com.qiniu.pili.droid.streaming.microphone;

public interface OnAudioMixListener {
    enum MixStatus {Running, Paused, Stopped}

    void onStatusChanged(MixStatus status);

    void onProgress(long current, long total);
}
