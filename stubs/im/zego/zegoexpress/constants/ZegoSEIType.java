// Stand-in for the ZEGO real-time audio/video SDK (ZegoExpress; the SDK can't be had): how SEI data is packed.
package im.zego.zegoexpress.constants;

public enum ZegoSEIType {
    ZEGO_DEFINED(0),
    USER_UNREGISTER(1);

    private final int value;

    ZegoSEIType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
