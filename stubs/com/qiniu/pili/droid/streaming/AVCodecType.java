// Stand-in for the Qiniu Pili streaming SDK's AVCodecType, written from the app's calls.
package com.qiniu.pili.droid.streaming;

public enum AVCodecType {
    SW_AUDIO_CODEC
}
