// Stand-in for the ZEGO real-time audio/video SDK (ZegoExpress; the SDK can't be had): the network (NTP) time and its accuracy.
package im.zego.zegoexpress.entity;

public class ZegoNetworkTimeInfo {
    public long timestamp;
    public int maxDeviation;
}
