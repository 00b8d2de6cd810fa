// Stand-in for the decoder SDK's stream description (com.tencent.karaoke.decodesdk).
package com.tencent.karaoke.decodesdk;

/** What a decoder learns of an opened audio file: duration in ms, sample rate, channels, bit rate. */
public class M4AInformation {
    private int duration;
    private int sampleRate;
    private int channels;
    private int bitrate;

    public int getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = (int) duration;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public int getChannels() {
        return channels;
    }

    public void setChannels(int channels) {
        this.channels = channels;
    }

    public int getBitrate() {
        return bitrate;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }
}
