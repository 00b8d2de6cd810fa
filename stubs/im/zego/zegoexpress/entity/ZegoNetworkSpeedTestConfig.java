// Stand-in for the ZEGO real-time audio/video SDK (ZegoExpress; the SDK can't be had): which directions a speed test measures, at what bitrate (kbps).
package im.zego.zegoexpress.entity;

public class ZegoNetworkSpeedTestConfig {
    public boolean testUplink;
    public int expectedUplinkBitrate;
    public boolean testDownlink;
    public int expectedDownlinkBitrate;
}
