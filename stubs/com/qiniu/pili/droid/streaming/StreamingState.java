// Stand-in for the Qiniu Pili streaming SDK's StreamingState, written from the app's calls.
package com.qiniu.pili.droid.streaming;

public enum StreamingState {
    PREPARING, READY, CONNECTING, STREAMING, SHUTDOWN, IOERROR, OPEN_CAMERA_FAIL, DISCONNECTED, AUDIO_RECORDING_FAIL
}
