/*
 * Holds the setup values for audio visualization, each with a default: sample rate, channel count,
 * frame rate, cache length in milliseconds, bytes per sample, FFT size and a cache flag. The
 * setters return this so calls can be chained, and most of them turn zero or negative input back
 * into the default. copy builds a new instance through the same setters.
 */
package com.tencent.karaoke.module.record.template.audiovisualization;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class SeeSongInitConfig {
    public int sampleRate = 44100;//默认采样率44100
    public int channels = 2;//默认时双声道
    public int frameRate = 30;//默认可视频帧率30fps
    public int cacheTimeSize = 500;//默认缓存500ms数据
    /**
     * A value of 2 here stands for 16-bit samples, that is, bytes per sample.
     */
    public int bitDepth = 2;//默认16bit
    public int fftLength = 128;//默认快速傅里叶变换采样128
    /**
     * Treated as a flag by isCacheType, where any non-zero value counts as true.
     */
    public int cacheType = 1;

    public SeeSongInitConfig copy(){
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[232] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 47459);
            if (result.isSupported) {
                return (SeeSongInitConfig)result.result;
            }
        }
        // Because the values go through the setters, a public field set directly to 0, such as
        // sampleRate, comes back as its default (44100) in the copy.
        return new SeeSongInitConfig()
                .setSampleRate(this.sampleRate)
                .setChannels(this.channels)
                .setFrameRate(this.frameRate)
                .setCacheTimeSize(this.cacheTimeSize)
                .setCacheType(this.cacheType)
                .setBitDepth(this.bitDepth);
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public SeeSongInitConfig setSampleRate(int sampleRate) {
        // For example, 0 or -1 becomes 44100 and 48000 is kept.
        this.sampleRate = sampleRate <= 0 ? 44100 : sampleRate;
        return this;
    }

    public int getChannels() {
        return channels;
    }

    public SeeSongInitConfig setChannels(int channels) {
        this.channels = channels <= 0 ? 2 : channels;
        return this;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public SeeSongInitConfig setFrameRate(int frameRate) {
        this.frameRate = frameRate <= 0 ? 30 : frameRate;
        return this;
    }

    public SeeSongInitConfig setCacheTimeSize(int cacheTimeSize) {
        this.cacheTimeSize = cacheTimeSize <= 0 ? 500 : cacheTimeSize;
        return this;
    }

    public int getBitDepth() {
        return bitDepth;
    }

    public SeeSongInitConfig setBitDepth(int bitDepth) {
        // Stored unchanged, with no fallback to the default, unlike the other setters.
        this.bitDepth = bitDepth;
        return this;
    }

    public int getFftLength() {
        return fftLength;
    }

    public boolean isCacheType() {
        return cacheType != 0;
    }

    public SeeSongInitConfig setCacheType(int cacheType) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[238] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(cacheType, this, 47509);
            if (result.isSupported) {
                return (SeeSongInitConfig)result.result;
            }
        }
        // Clamps negative values to 0, so -3 is stored as 0 and isCacheType returns false, while 2
        // is kept and reads as true.
        this.cacheType = Math.max(cacheType, 0);
        return this;
    }

    @Override
    public String toString() {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[235] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 47484);
            if (result.isSupported) {
                return (String)result.result;
            }
        }
        return "SeeSongInitConfig{" +
                "sampleRate=" + sampleRate +
                ", channels=" + channels +
                ", frameRate=" + frameRate +
                ", cacheTimeSize=" + cacheTimeSize +
                ", bitDepth=" + bitDepth +
                ", fftLength=" + fftLength +
                ", cacheType=" + cacheType +
                '}';
    }
}
