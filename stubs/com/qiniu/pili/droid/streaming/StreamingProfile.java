// Stand-in for the Qiniu Pili streaming SDK's StreamingProfile, written from the app's calls. Only
// the stream (its publish settings as JSON) matters to the stand-in manager; the encoding settings
// are accepted and not used.
package com.qiniu.pili.droid.streaming;

import org.json.JSONObject;

public class StreamingProfile {
    Stream stream;

    public StreamingProfile setStream(Stream stream) {
        this.stream = stream;
        return this;
    }

    public StreamingProfile setAudioQuality(int audioQuality) {
        return this;
    }

    public StreamingProfile setEncodingSizeLevel(int encodingSizeLevel) {
        return this;
    }

    public StreamingProfile setEncoderRCMode(EncoderRCModes encoderRCMode) {
        return this;
    }

    public StreamingProfile setAdaptiveBitrateEnable(boolean enable) {
        return this;
    }

    public StreamingProfile setFpsControllerEnable(boolean enable) {
        return this;
    }

    public StreamingProfile setStreamStatusConfig(StreamStatusConfig config) {
        return this;
    }

    public StreamingProfile setSendingBufferProfile(SendingBufferProfile profile) {
        return this;
    }

    public enum EncoderRCModes {
        BITRATE_PRIORITY
    }

    public static class Stream {
        final JSONObject json;

        public Stream(JSONObject json) {
            this.json = json;
        }
    }

    public static class StreamStatusConfig {
        public StreamStatusConfig(int intervalSeconds) {
        }
    }

    public static class SendingBufferProfile {
        public SendingBufferProfile(float low, float high, float durationLimit, long lowThresholdTimeout) {
        }
    }
}
