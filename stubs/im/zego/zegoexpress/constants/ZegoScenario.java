// Stand-in for the ZEGO real-time audio/video SDK (ZegoExpress; the SDK can't be had): the room scenarios.
package im.zego.zegoexpress.constants;

public enum ZegoScenario {
    GENERAL(0),
    COMMUNICATION(1),
    LIVE(2);

    private final int value;

    ZegoScenario(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
