// Stand-in for the ZEGO real-time audio/video SDK (ZegoExpress; the SDK can't be had): where the engine writes its log.
package im.zego.zegoexpress.entity;

public class ZegoLogConfig {
    public String logPath = "";
    public long logSize = 5 * 1024 * 1024;
}
