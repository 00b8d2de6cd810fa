// Stand-in for the ZEGO real-time audio/video SDK (ZegoExpress; the SDK can't be had): the noise suppression strengths.
package im.zego.zegoexpress.constants;

public enum ZegoANSMode {
    SOFT(0),
    MEDIUM(1),
    AGGRESSIVE(2);

    private final int value;

    ZegoANSMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
