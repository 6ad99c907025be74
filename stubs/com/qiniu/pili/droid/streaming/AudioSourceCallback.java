// Stand-in for the Qiniu Pili streaming SDK's AudioSourceCallback, written from the app's calls.
package com.qiniu.pili.droid.streaming;

import java.nio.ByteBuffer;

public interface AudioSourceCallback {
    void onAudioSourceAvailable(ByteBuffer buffer, int size, long timestamp, boolean eof);
}
