// Stand-in for the ZEGO real-time audio/video SDK (ZegoExpress; the SDK can't be had): where a mixed stream goes.
package im.zego.zegoexpress.entity;

public class ZegoMixerOutput {
    public String target;

    public ZegoMixerOutput(String target) {
        this.target = target;
    }
}
