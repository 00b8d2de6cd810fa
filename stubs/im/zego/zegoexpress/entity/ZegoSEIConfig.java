// Stand-in for the ZEGO real-time audio/video SDK (ZegoExpress; the SDK can't be had): how SEI data is packed.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoSEIType;

public class ZegoSEIConfig {
    public ZegoSEIType type = ZegoSEIType.ZEGO_DEFINED;
}
