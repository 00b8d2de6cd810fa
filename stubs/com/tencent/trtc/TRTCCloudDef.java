// Stand-in for the TRTC real-time room SDK's definitions (the SDK can't be had): the roles, the video
// resolution mode and the encoder and network-QoS parameter holders that the app's TRTC config sets,
// and the room, frame, quality, recording, CDN and speed-test holders that the TRTC wrapper uses.
package com.tencent.trtc;

public class TRTCCloudDef {
    public static final int TRTCRoleAnchor = 1;
    public static final int TRTCRoleAudience = 2;

    public static final int TRTC_VIDEO_RESOLUTION_MODE_LANDSCAPE = 0;
    public static final int TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT = 1;

    /** Video encoder settings: resolution code, mode, frame rate and bitrates (kbps). */
    public static class TRTCVideoEncParam {
        public int videoResolution;
        public int videoResolutionMode = TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT;
        public int videoFps;
        public int videoBitrate;
        public int minVideoBitrate;
        public boolean enableAdjustRes = true;

        @Override
        public String toString() {
            return "TRTCVideoEncParam(resolution=" + videoResolution + ", mode=" + videoResolutionMode
                    + ", fps=" + videoFps + ", bitrate=" + videoBitrate + ", minBitrate=" + minVideoBitrate + ")";
        }
    }

    /** Network QoS settings: who controls the adjustment and whether smoothness or clarity comes first. */
    public static class TRTCNetworkQosParam {
        public int controlMode;
        public int preference;

        @Override
        public String toString() {
            return "TRTCNetworkQosParam(controlMode=" + controlMode + ", preference=" + preference + ")";
        }
    }

    public static final int TRTC_QUALITY_UNKNOWN = 0;
    public static final int TRTC_QUALITY_Excellent = 1;
    public static final int TRTC_QUALITY_Good = 2;
    public static final int TRTC_QUALITY_Poor = 3;
    public static final int TRTC_QUALITY_Bad = 4;
    public static final int TRTC_QUALITY_Vbad = 5;
    public static final int TRTC_QUALITY_Down = 6;

    public static final int TRTCVideoStreamTypeBig = 0;
    public static final int TRTCVideoStreamTypeSmall = 1;
    public static final int TRTCVideoStreamTypeSub = 2;
    public static final int TRTC_VIDEO_STREAM_TYPE_BIG = TRTCVideoStreamTypeBig;

    public static final int TRTC_VIDEO_BUFFER_TYPE_UNKNOWN = 0;
    public static final int TRTC_VIDEO_BUFFER_TYPE_BYTE_BUFFER = 1;
    public static final int TRTC_VIDEO_BUFFER_TYPE_BYTE_ARRAY = 2;
    public static final int TRTC_VIDEO_BUFFER_TYPE_TEXTURE = 3;

    public static final int TRTC_RECORD_TYPE_AUDIO = 0;
    public static final int TRTC_RECORD_TYPE_VIDEO = 1;
    public static final int TRTC_RECORD_TYPE_BOTH = 2;

    /** Who enters which room: app id, user, signature, numeric or string room id, and the business extras. */
    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public String userSig;
        public int roomId;
        public String strRoomId;
        public String privateMapKey;
        public String businessInfo;
        public int role = TRTCRoleAnchor;
        public String streamId;

        public TRTCParams() {
        }

        public TRTCParams(int sdkAppId, String userId, String userSig, int roomId, String privateMapKey, String businessInfo) {
            this.sdkAppId = sdkAppId;
            this.userId = userId;
            this.userSig = userSig;
            this.roomId = roomId;
            this.privateMapKey = privateMapKey;
            this.businessInfo = businessInfo;
        }

        public TRTCParams(int sdkAppId, String userId, String userSig, String strRoomId, String privateMapKey, String businessInfo) {
            this.sdkAppId = sdkAppId;
            this.userId = userId;
            this.userSig = userSig;
            this.strRoomId = strRoomId;
            this.privateMapKey = privateMapKey;
            this.businessInfo = businessInfo;
        }
    }

    /** The room to switch to, with the signature and key for it. */
    public static class TRTCSwitchRoomConfig {
        public int roomId;
        public String strRoomId;
        public String userSig;
        public String privateMapKey;
    }

    /** One block of PCM audio. */
    public static class TRTCAudioFrame {
        public byte[] data;
        public int sampleRate;
        public int channel;
        public long timestamp;
        public byte[] extraData;
    }

    /** The format that audio frame callbacks deliver. */
    public static class TRTCAudioFrameCallbackFormat {
        public int sampleRate;
        public int channel;
        public int samplesPerCall;
    }

    /** An OpenGL texture and the EGL context it lives in. */
    public static class TRTCTexture {
        public int textureId;
        public javax.microedition.khronos.egl.EGLContext eglContext10;
        public android.opengl.EGLContext eglContext14;
    }

    /** One video frame, as a byte array, a byte buffer or a texture. */
    public static class TRTCVideoFrame {
        public int pixelFormat;
        public int bufferType;
        public TRTCTexture texture;
        public byte[] data;
        public java.nio.ByteBuffer buffer;
        public int width;
        public int height;
        public long timestamp;
        public int rotation;
    }

    /** Where to push the room's stream on the CDN. */
    public static class TRTCPublishCDNParam {
        public int appId;
        public int bizId;
        public String url;
    }

    /** Local recording: target file, what to record and how often progress is told (ms). */
    public static class TRTCLocalRecordingParams {
        public String filePath = "";
        public int recordType = TRTC_RECORD_TYPE_BOTH;
        public int interval = -1;

        @Override
        public String toString() {
            return "TRTCLocalRecordingParams(filePath=" + filePath + ", recordType=" + recordType + ", interval=" + interval + ")";
        }
    }

    /** Screen sharing settings; the stand-in keeps only the projection the app hands in. */
    public static class TRTCScreenShareParams {
        public android.media.projection.MediaProjection mediaProjection;
    }

    /** A network speed test's account and expected bandwidths (kbps). */
    public static class TRTCSpeedTestParams {
        public int sdkAppId;
        public String userId;
        public String userSig;
        public int expectedUpBandwidth;
        public int expectedDownBandwidth;
    }

    /** A speed test's outcome. */
    public static class TRTCSpeedTestResult {
        public boolean success;
        public String errMsg;
        public String ip;
        public int quality;
        public float upLostRate;
        public float downLostRate;
        public long rtt;
        public int availableUpBandwidth;
        public int availableDownBandwidth;
    }

    /** A user's network quality (one of the TRTC_QUALITY_ values). */
    public static class TRTCQuality {
        public String userId;
        public int quality;
    }

    /** A user's speaking volume (0..100). */
    public static class TRTCVolumeInfo {
        public String userId;
        public int volume;
    }

    /** Mixing settings of the room's streams; the stand-in mixes none. */
    public static class TRTCTranscodingConfig {
    }
}
