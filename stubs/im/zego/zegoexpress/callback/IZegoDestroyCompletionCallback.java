// Stand-in for the ZEGO real-time audio/video SDK (ZegoExpress; the SDK can't be had): told when the engine is destroyed.
package im.zego.zegoexpress.callback;

public interface IZegoDestroyCompletionCallback {
    void onDestroyCompletion();
}
