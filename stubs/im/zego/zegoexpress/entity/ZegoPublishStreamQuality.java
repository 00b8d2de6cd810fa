// Stand-in for the ZEGO real-time audio/video SDK (ZegoExpress; the SDK can't be had): the quality of the published stream.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoStreamQualityLevel;

public class ZegoPublishStreamQuality {
    public double videoCaptureFPS;
    public double videoEncodeFPS;
    public double videoSendFPS;
    public double videoKBPS;
    public double audioCaptureFPS;
    public double audioSendFPS;
    public double audioKBPS;
    public int rtt;
    public double packetLostRate;
    public ZegoStreamQualityLevel level = ZegoStreamQualityLevel.UNKNOWN;
    public boolean isHardwareEncode;
    public double totalSendBytes;
    public double audioSendBytes;
    public double videoSendBytes;
}
