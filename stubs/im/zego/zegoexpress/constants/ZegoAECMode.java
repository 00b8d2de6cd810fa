// Stand-in for the ZEGO real-time audio/video SDK (ZegoExpress; the SDK can't be had): the echo cancellation strengths.
package im.zego.zegoexpress.constants;

public enum ZegoAECMode {
    AGGRESSIVE(0),
    MEDIUM(1),
    SOFT(2);

    private final int value;

    ZegoAECMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
