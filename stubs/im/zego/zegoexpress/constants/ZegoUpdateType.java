// Stand-in for the ZEGO real-time audio/video SDK (ZegoExpress; the SDK can't be had): whether streams were added or deleted.
package im.zego.zegoexpress.constants;

public enum ZegoUpdateType {
    ADD(0),
    DELETE(1);

    private final int value;

    ZegoUpdateType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
