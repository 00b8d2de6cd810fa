// Stand-in for the ZEGO real-time audio/video SDK (ZegoExpress; the SDK can't be had): how a stream is played.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoStreamResourceMode;

public class ZegoPlayerConfig {
    public ZegoStreamResourceMode resourceMode = ZegoStreamResourceMode.DEFAULT;
    public String roomID;
}
