// Stand-in for the Qiniu Pili streaming SDK's background music mixer, written from the app's calls.
// It mixes nothing; it keeps the file and running state and reports status changes.
package com.qiniu.pili.droid.streaming.microphone;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class AudioMixer {
    private String file;
    private boolean running;
    private OnAudioMixListener listener;

    public void setOnAudioMixListener(OnAudioMixListener listener) {
        this.listener = listener;
    }

    public void setFile(String path, boolean loop) throws IOException {
        if (!new File(path).isFile()) throw new FileNotFoundException(path);
        stop();
        file = path;
    }

    public void setVolume(float micVolume, float musicVolume) {
    }

    public boolean isRunning() {
        return running;
    }

    public boolean play() {
        if (file == null) return false;
        status(true, OnAudioMixListener.MixStatus.Running);
        return true;
    }

    public boolean pause() {
        if (!running) return false;
        status(false, OnAudioMixListener.MixStatus.Paused);
        return true;
    }

    public boolean stop() {
        if (file == null) return false;
        status(false, OnAudioMixListener.MixStatus.Stopped);
        return true;
    }

    private void status(boolean running, OnAudioMixListener.MixStatus status) {
        this.running = running;
        if (listener != null) listener.onStatusChanged(status);
    }
}
