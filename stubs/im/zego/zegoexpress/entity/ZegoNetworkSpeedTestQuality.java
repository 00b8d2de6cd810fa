// Stand-in for the ZEGO real-time audio/video SDK (ZegoExpress; the SDK can't be had): a speed test's measurement.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoStreamQualityLevel;

public class ZegoNetworkSpeedTestQuality {
    public int connectCost;
    public int rtt;
    public double packetLostRate;
    public ZegoStreamQualityLevel quality = ZegoStreamQualityLevel.UNKNOWN;
}
