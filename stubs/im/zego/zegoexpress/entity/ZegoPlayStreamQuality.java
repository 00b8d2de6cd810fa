// Stand-in for the ZEGO real-time audio/video SDK (ZegoExpress; the SDK can't be had): the quality of a played stream.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoStreamQualityLevel;

public class ZegoPlayStreamQuality {
    public double videoRecvFPS;
    public double videoDecodeFPS;
    public double videoRenderFPS;
    public double videoKBPS;
    public double videoBreakRate;
    public double audioRecvFPS;
    public double audioDecodeFPS;
    public double audioRenderFPS;
    public double audioKBPS;
    public double audioBreakRate;
    public int rtt;
    public double packetLostRate;
    public int peerToPeerDelay;
    public double peerToPeerPacketLostRate;
    public ZegoStreamQualityLevel level = ZegoStreamQualityLevel.UNKNOWN;
    public int delay;
    public double totalRecvBytes;
}
