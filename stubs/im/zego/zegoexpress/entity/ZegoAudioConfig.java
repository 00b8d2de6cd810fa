// Stand-in for the ZEGO real-time audio/video SDK (ZegoExpress; the SDK can't be had): a publishing channel's audio encoding.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioCodecID;
import im.zego.zegoexpress.constants.ZegoAudioConfigPreset;

public class ZegoAudioConfig {
    public int bitrate = 48;
    public ZegoAudioChannel channel = ZegoAudioChannel.MONO;
    public ZegoAudioCodecID codecID = ZegoAudioCodecID.DEFAULT;

    public ZegoAudioConfig() {
    }

    /** Bitrate (kbps) and channels of the preset. */
    public ZegoAudioConfig(ZegoAudioConfigPreset preset) {
        switch (preset) {
            case BASIC_QUALITY:
                bitrate = 16;
                break;
            case STANDARD_QUALITY:
                bitrate = 48;
                break;
            case STANDARD_QUALITY_STEREO:
                bitrate = 56;
                channel = ZegoAudioChannel.STEREO;
                break;
            case HIGH_QUALITY:
                bitrate = 128;
                break;
            case HIGH_QUALITY_STEREO:
                bitrate = 192;
                channel = ZegoAudioChannel.STEREO;
                break;
        }
    }
}
