// Stand-in for the ZEGO real-time audio/video SDK (ZegoExpress; the SDK can't be had): whether mixed streams are aligned in time.
package im.zego.zegoexpress.constants;

public enum ZegoStreamAlignmentMode {
    NONE(0),
    TRY(1);

    private final int value;

    ZegoStreamAlignmentMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
