// Stand-in for the TRTC real-time room SDK's definitions (the SDK can't be had): the roles, the video
// resolution mode and the encoder and network-QoS parameter holders that the app's TRTC config sets.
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
}
