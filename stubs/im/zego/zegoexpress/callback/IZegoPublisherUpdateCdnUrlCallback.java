// Stand-in for the ZEGO real-time audio/video SDK (ZegoExpress; the SDK can't be had): the result of adding or removing a CDN address.
package im.zego.zegoexpress.callback;

public interface IZegoPublisherUpdateCdnUrlCallback {
    void onPublisherUpdateCdnUrlResult(int errorCode);
}
