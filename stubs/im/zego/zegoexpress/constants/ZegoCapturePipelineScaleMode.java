// Stand-in for the ZEGO real-time audio/video SDK (ZegoExpress; the SDK can't be had): whether capture is scaled before or after processing.
package im.zego.zegoexpress.constants;

public enum ZegoCapturePipelineScaleMode {
    PRE(0),
    POST(1);

    private final int value;

    ZegoCapturePipelineScaleMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
