// Stand-in for the ZEGO real-time audio/video SDK (ZegoExpress; the SDK can't be had): the audio channel counts.
package im.zego.zegoexpress.constants;

public enum ZegoAudioChannel {
    UNKNOWN(0),
    MONO(1),
    STEREO(2);

    private final int value;

    ZegoAudioChannel(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /** The channel of that count; UNKNOWN for any other. */
    public static ZegoAudioChannel getZegoAudioChannel(int value) {
        for (ZegoAudioChannel channel : values()) {
            if (channel.value == value) {
                return channel;
            }
        }
        return UNKNOWN;
    }
}
