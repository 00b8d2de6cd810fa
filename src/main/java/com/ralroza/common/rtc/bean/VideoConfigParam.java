/*
 * Serializable bundle of video format, quality and audio settings held in public fields. The audio
 * fields start with preset values, the rest start at zero until assigned, and toString prints them
 * through an optional proxy.
 */
package com.ralroza.common.rtc.bean;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.io.Serializable;

public class VideoConfigParam implements Serializable {
    public int format_resolution;
    public int format_FPS;
    public int format_bitrate;
    public int format_bitrate_lower_limit;
    public int format_bitrate_upper_limit;
    public int qos_preference;
    public int judge_baseline;
    /**
     * These three switches start at 3 unless the caller changes them.
     */
    public int enable_aec = 3;    // 音频通路，默认开回音消除
    public int noice_reduction = 3;    // 音频通路，默认开降噪
    public int volume_amplify = 3;
    /**
     * The speech and singing bitrates both start at 96000 and are set independently.
     */
    public int speech_audio_bitrate = 96000;    // llvb说话人声
    public int sing_audio_bitrate = 96000;    // llvb合唱人声
    public int sing_audio_quality = 3;
    public int mike_audio_quality = 1;

    @Override
    public String toString() {
        byte[] switches13 = SwordSwitches.switches13;
        // With the switch bit set and a supported proxy, the proxy's string replaces the built
        // one.
        if (switches13 != null && (switches13[239] >> 0 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(null, this, 30713);
            if (proxy.isSupported) {
                return (String) proxy.result;
            }
        }
        return "VideoConfigParam{" +
                "format_resolution=" + format_resolution +
                ", format_FPS=" + format_FPS +
                ", format_bitrate=" + format_bitrate +
                ", format_bitrate_lower_limit=" + format_bitrate_lower_limit +
                ", format_bitrate_upper_limit=" + format_bitrate_upper_limit +
                ", qos_preference=" + qos_preference +
                ", judge_baseline=" + judge_baseline +
                ", noice_reduction=" + noice_reduction +
                ", volume_amplify=" + volume_amplify +
                ", sing_audio_quality=" + sing_audio_quality +
                ", mike_audio_quality=" + mike_audio_quality +
                '}';
    }
}
