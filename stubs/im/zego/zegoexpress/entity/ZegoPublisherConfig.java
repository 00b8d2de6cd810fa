// Stand-in for the ZEGO real-time audio/video SDK (ZegoExpress; the SDK can't be had): how a stream is published.
package im.zego.zegoexpress.entity;

public class ZegoPublisherConfig {
    public String roomID;
    public int forceSynchronousNetworkTime;
}
