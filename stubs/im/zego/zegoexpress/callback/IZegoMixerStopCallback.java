// Stand-in for the ZEGO real-time audio/video SDK (ZegoExpress; the SDK can't be had): the result of stopping a mixer task.
package im.zego.zegoexpress.callback;

public interface IZegoMixerStopCallback {
    void onMixerStopResult(int errorCode);
}
