// Stand-in for the ZEGO real-time audio/video SDK (ZegoExpress; the SDK can't be had): told when custom video capture of a channel starts and
// stops.
package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.constants.ZegoPublishChannel;

public abstract class IZegoCustomVideoCaptureHandler {
    public void onStart(ZegoPublishChannel channel) {
    }

    public void onStop(ZegoPublishChannel channel) {
    }
}
