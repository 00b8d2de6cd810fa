// Stand-in for the ZEGO real-time audio/video SDK (ZegoExpress; the SDK can't be had): where a channel's audio comes from.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoAudioSourceType;

public class ZegoCustomAudioConfig {
    public ZegoAudioSourceType sourceType = ZegoAudioSourceType.DEFAULT;
}
