// Stand-in for the Qiniu Pili streaming SDK's MediaStreamingManager (microphone push), written from
// the app's calls. It captures nothing and pushes nowhere; it goes through the streaming states:
// resume gives PREPARING then READY, startStreaming CONNECTING then STREAMING (IOERROR without a
// prepared stream), stopStreaming SHUTDOWN.
package com.qiniu.pili.droid.streaming;

import android.content.Context;

import com.qiniu.pili.droid.streaming.microphone.AudioMixer;

public class MediaStreamingManager {
    private StreamingProfile profile;
    private StreamingStateChangedListener listener;
    private final AudioMixer audioMixer = new AudioMixer();
    private boolean ready;
    private boolean streaming;

    public MediaStreamingManager(Context context, AVCodecType codecType) {
    }

    public boolean prepare(StreamingProfile profile) {
        this.profile = profile;
        return true;
    }

    public void setStreamingStateListener(StreamingStateChangedListener listener) {
        this.listener = listener;
    }

    /** Nothing is captured, so the callback gets no audio. */
    public void setAudioSourceCallback(AudioSourceCallback callback) {
    }

    public AudioMixer getAudioMixer() {
        return audioMixer;
    }

    private void state(StreamingState state) {
        if (listener != null) listener.onStateChanged(state, null);
    }

    public void resume() {
        state(StreamingState.PREPARING);
        ready = true;
        state(StreamingState.READY);
    }

    /** Stops capture, and with it any push, until the next resume. */
    public void pause() {
        stopStreaming();
        ready = false;
    }

    public boolean startStreaming() {
        if (!ready || profile == null || profile.stream == null) {
            state(StreamingState.IOERROR);
            return false;
        }
        state(StreamingState.CONNECTING);
        streaming = true;
        state(StreamingState.STREAMING);
        return true;
    }

    public boolean stopStreaming() {
        if (!streaming) return false;
        streaming = false;
        state(StreamingState.SHUTDOWN);
        return true;
    }

    /** Headset monitoring of the capture; there is none to play back. */
    public void startPlayback() {
    }

    public void stopPlayback() {
    }

    public void destroy() {
        stopStreaming();
        audioMixer.stop();
        ready = false;
    }
}
