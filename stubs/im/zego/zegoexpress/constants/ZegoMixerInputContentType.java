// Stand-in for the ZEGO real-time audio/video SDK (ZegoExpress; the SDK can't be had): what a mixer input carries.
package im.zego.zegoexpress.constants;

public enum ZegoMixerInputContentType {
    AUDIO(0),
    VIDEO(1);

    private final int value;

    ZegoMixerInputContentType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
