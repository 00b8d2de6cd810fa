// Stand-in for the ZEGO real-time audio/video SDK (ZegoExpress; the SDK can't be had): the publishing channels.
package im.zego.zegoexpress.constants;

public enum ZegoPublishChannel {
    MAIN(0),
    AUX(1);

    private final int value;

    ZegoPublishChannel(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
