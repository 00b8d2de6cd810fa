// Stand-in for the ZEGO real-time audio/video SDK (ZegoExpress; the SDK can't be had): the buffer type of custom captured video.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoVideoBufferType;

public class ZegoCustomVideoCaptureConfig {
    public ZegoVideoBufferType bufferType = ZegoVideoBufferType.RAW_DATA;
}
