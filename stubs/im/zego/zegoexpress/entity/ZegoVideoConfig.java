// Stand-in for the ZEGO real-time audio/video SDK (ZegoExpress; the SDK can't be had): a publishing channel's video encoding.
package im.zego.zegoexpress.entity;

public class ZegoVideoConfig {
    public int captureWidth = 360;
    public int captureHeight = 640;
    public int encodeWidth = 360;
    public int encodeHeight = 640;
    public int fps = 15;
    public int bitrate = 600;
}
