/*
 * Returns fixed audio parameters: 2 channels, 960 samples per frame and 48000 Hz. At that rate,
 * one 960-sample frame lasts 20 ms. Each get method forwards to its default counterpart, and none
 * reads the config argument.
 */
package rtc.audio.defaults;

import com.lordaren.rif.config.rtc.RtcConfig;

public final class RtcAudioDefaults {
    static {
        // Reading RtcConfig.Companion makes RtcConfig initialize when this class is initialized.
        // The local variable itself is never used.
        RtcConfig.Companion companion = RtcConfig.Companion;
    }

    public static int defaultChannelCount(RtcConfig config) {
        return 2;
    }

    public static int defaultFrameSize(RtcConfig config) {
        return 960;
    }

    public static int defaultSampleRate(RtcConfig config) {
        return 48000;
    }

    public static int getChannelCount(RtcConfig config) {
        return defaultChannelCount(config);
    }

    public static int getFrameSize(RtcConfig config) {
        return defaultFrameSize(config);
    }

    public static int getSampleRate(RtcConfig config) {
        return defaultSampleRate(config);
    }
}
