// Stand-in for the TRTC real-time room SDK's engine (Tencent's real-time audio/video SDK can't be
// had): one shared instance per process and sub-instances from it; it keeps which remote user is
// shown in which view, and receives no streams.
package com.tencent.trtc;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;
import java.util.Map;

public class TRTCCloud {
    private static TRTCCloud sharedInstance;

    private final Map<String, TXCloudVideoView> remoteViews = new HashMap<>();

    protected TRTCCloud() {
    }

    /**
     * The context is ignored here, whereas the SDK uses it to set up its engine; the stub only
     * creates and caches one instance.
     */
    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (sharedInstance == null) {
            sharedInstance = new TRTCCloud();
        }
        return sharedInstance;
    }

    public static synchronized void destroySharedInstance() {
        sharedInstance = null;
    }

    public TRTCCloud createSubCloud() {
        return new TRTCCloud();
    }

    /** Shows the remote user's video in the view; a null view only records the user as pulled. */
    public void startRemoteView(String userId, TXCloudVideoView view) {
        remoteViews.put(userId, view);
        if (view != null) {
            view.setUserId(userId);
        }
    }

    public void stopRemoteView(String userId) {
        remoteViews.remove(userId);
    }

    public TXCloudVideoView getRemoteView(String userId) {
        return remoteViews.get(userId);
    }

    private int role = TRTCCloudDef.TRTCRoleAudience;
    private int audioQuality;
    private TRTCCloudDef.TRTCVideoEncParam videoEncParam;
    private TRTCCloudDef.TRTCNetworkQosParam networkQosParam;
    private final java.util.List<String> experimentalApiCalls = new java.util.ArrayList<>();

    /** Takes the role (anchor or audience) at once; no room server confirms it here. */
    public void switchRole(int role) {
        this.role = role;
    }

    public int getRole() {
        return role;
    }

    public void setAudioQuality(int quality) {
        this.audioQuality = quality;
    }

    public int getAudioQuality() {
        return audioQuality;
    }

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
        this.videoEncParam = param;
    }

    public TRTCCloudDef.TRTCVideoEncParam getVideoEncoderParam() {
        return videoEncParam;
    }

    public void setNetworkQosParam(TRTCCloudDef.TRTCNetworkQosParam param) {
        this.networkQosParam = param;
    }

    public TRTCCloudDef.TRTCNetworkQosParam getNetworkQosParam() {
        return networkQosParam;
    }

    /** Records the JSON command; the stand-in has no experimental features to run it on. */
    public void callExperimentalAPI(String json) {
        experimentalApiCalls.add(json);
    }

    public java.util.List<String> getExperimentalApiCalls() {
        return experimentalApiCalls;
    }

    // ---- Room, streams and callbacks as the TRTC wrapper drives them. The stand-in connects to no
    // server: entering, leaving, switching and connecting succeed, and the listener hears of it on the
    // main looper right after the call, as the SDK reports them later.

    private final android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());

    private static String logDirPath;
    private static int logLevel;
    private static boolean consoleEnabled;
    private static boolean logCompressEnabled;

    private TRTCCloudListener listener;
    private TRTCCloudListener.TRTCAudioFrameListener audioFrameListener;
    private final com.tencent.liteav.audio.TXAudioEffectManager audioEffectManager = new com.tencent.liteav.audio.TXAudioEffectManager();
    private TRTCCloudDef.TRTCParams roomParams;
    private int appScene;
    private boolean inRoom;
    private long enterTime;
    private String connectedOtherRoom;
    private int audioPlayoutVolume = 100;
    private int audioCaptureVolume = 100;
    private int systemVolumeType;
    private boolean localAudioStarted;
    private boolean localAudioMuted;
    private boolean localVideoMuted;
    private boolean localPreviewStarted;
    private com.tencent.rtmp.ui.TXCloudVideoView localPreviewView;
    private boolean customAudioCapture;
    private boolean customAudioRendering;
    private boolean customVideoCapture;
    private boolean earMonitoring;
    private boolean audioRecvAuto = true;
    private boolean videoRecvAuto = true;
    private int volumeEvaluationInterval;
    private final java.util.Set<String> mutedRemoteAudio = new java.util.HashSet<>();
    private boolean allRemoteAudioMuted;
    private final Map<String, Integer> remoteAudioVolumes = new HashMap<>();
    private final Map<String, TRTCCloudListener.TRTCVideoRenderListener> remoteRenderListeners = new HashMap<>();
    private TRTCCloudListener.TRTCVideoRenderListener localRenderListener;
    private TRTCCloudDef.TRTCPublishCDNParam publishCDNParam;
    private String publishingStreamId;
    private TRTCCloudDef.TRTCLocalRecordingParams recordingParams;
    private boolean screenCapturing;
    private boolean screenCapturePaused;
    private TRTCCloudDef.TRTCTranscodingConfig transcodingConfig;
    private android.graphics.Bitmap videoMuteImage;
    private final java.util.List<TRTCCloud> subClouds = new java.util.ArrayList<>();
    private long lastPts;

    /**
     * Gives a fixed text where the SDK gives its real version number, so nothing should parse or
     * compare this value.
     */
    public static String getSDKVersion() {
        return "stand-in";
    }

    public static void setLogDirPath(String path) {
        logDirPath = path;
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void setConsoleEnabled(boolean enabled) {
        consoleEnabled = enabled;
    }

    public static void setLogCompressEnabled(boolean enabled) {
        logCompressEnabled = enabled;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public void setAudioFrameListener(TRTCCloudListener.TRTCAudioFrameListener listener) {
        this.audioFrameListener = listener;
    }

    public com.tencent.liteav.audio.TXAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }

    /** Enters the room at once; the listener hears the elapsed time (at least 1 ms) as success. */
    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        roomParams = params;
        appScene = scene;
        inRoom = true;
        enterTime = android.os.SystemClock.elapsedRealtime();
        TRTCCloudListener l = listener;
        if (l != null) {
            // The SDK's onEnterRoom result is the time taken to enter in milliseconds, or a
            // negative error code on failure; this stub always reports 1 and never reports a
            // failure, whatever the params hold.
            mainHandler.post(() -> l.onEnterRoom(1));
        }
    }

    public void exitRoom() {
        boolean wasInRoom = inRoom;
        inRoom = false;
        connectedOtherRoom = null;
        TRTCCloudListener l = listener;
        if (wasInRoom && l != null) {
            mainHandler.post(() -> l.onExitRoom(0));
        }
    }

    public boolean isInRoom() {
        return inRoom;
    }

    public TRTCCloudDef.TRTCParams getRoomParams() {
        return roomParams;
    }

    public void switchRoom(TRTCCloudDef.TRTCSwitchRoomConfig config) {
        if (roomParams != null) {
            roomParams.roomId = config.roomId;
            roomParams.strRoomId = config.strRoomId;
            roomParams.userSig = config.userSig;
            roomParams.privateMapKey = config.privateMapKey;
        }
        TRTCCloudListener l = listener;
        if (l != null) {
            mainHandler.post(() -> l.onSwitchRoom(0, ""));
        }
    }

    /** Takes a JSON {"roomId":..,"userId":".."} and links with that room's user. */
    public void ConnectOtherRoom(String param) {
        connectedOtherRoom = param;
        String userId = "";
        try {
            userId = new org.json.JSONObject(param).optString("userId");
        } catch (org.json.JSONException ignored) {
        }
        TRTCCloudListener l = listener;
        String connectedUser = userId;
        if (l != null) {
            // Always reports success (code 0), even when the param is not valid JSON and the user
            // is left empty, whereas the SDK can report a failed cross-room link.
            mainHandler.post(() -> l.onConnectOtherRoom(connectedUser, 0, ""));
        }
    }

    public void DisconnectOtherRoom() {
        connectedOtherRoom = null;
        TRTCCloudListener l = listener;
        if (l != null) {
            mainHandler.post(() -> l.onDisConnectOtherRoom(0, ""));
        }
    }

    public void destroySubCloud(TRTCCloud subCloud) {
        subClouds.remove(subCloud);
    }

    public void enableCustomAudioCapture(boolean enable) {
        customAudioCapture = enable;
    }

    public void enableCustomAudioRendering(boolean enable) {
        customAudioRendering = enable;
    }

    public void enableCustomVideoCapture(boolean enable) {
        customVideoCapture = enable;
    }

    public void enableAudioEarMonitoring(boolean enable) {
        earMonitoring = enable;
    }

    /**
     * Does nothing here, whereas the SDK turns mixing of external audio frames into the published
     * stream and the local playout on or off.
     */
    public void enableMixExternalAudioFrame(boolean enablePublish, boolean enablePlayout) {
    }

    public void enableAudioVolumeEvaluation(int intervalMs) {
        volumeEvaluationInterval = intervalMs;
    }

    /** No remote audio arrives here, so the frame is filled with silence. */
    public void getCustomAudioRenderingFrame(TRTCCloudDef.TRTCAudioFrame frame) {
        if (frame.data != null) {
            java.util.Arrays.fill(frame.data, (byte) 0);
        }
    }

    /** Custom audio goes through the processed-frame callback as if the SDK had sent it. */
    public void sendCustomAudioData(TRTCCloudDef.TRTCAudioFrame frame) {
        if (customAudioCapture && audioFrameListener != null && !localAudioMuted) {
            audioFrameListener.onLocalProcessedAudioFrame(frame);
        }
    }

    public void sendCustomVideoData(TRTCCloudDef.TRTCVideoFrame frame) {
        if (customVideoCapture && localRenderListener != null && !localVideoMuted) {
            localRenderListener.onRenderVideoFrame(roomParams == null ? "" : roomParams.userId, TRTCCloudDef.TRTCVideoStreamTypeBig, frame);
        }
    }

    /** Sent when in a room; there is no one else in the stand-in's room to receive it. */
    public boolean sendCustomCmdMsg(int cmdID, byte[] data, boolean reliable, boolean ordered) {
        return inRoom && data != null;
    }

    public boolean sendSEIMsg(byte[] data, int repeatCount) {
        return inRoom && data != null && repeatCount > 0;
    }

    public long generateCustomPTS() {
        long now = android.os.SystemClock.elapsedRealtime();
        lastPts = Math.max(now, lastPts + 1);
        return lastPts;
    }

    public void muteLocalVideo(boolean mute) {
        localVideoMuted = mute;
    }

    public void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
    }

    public int getAudioPlayoutVolume() {
        return audioPlayoutVolume;
    }

    public void setAudioPlayoutVolume(int volume) {
        audioPlayoutVolume = volume;
    }

    public void setAudioCaptureVolume(int volume) {
        audioCaptureVolume = volume;
    }

    public void setRemoteAudioVolume(String userId, int volume) {
        remoteAudioVolumes.put(userId, volume);
    }

    public void muteRemoteAudio(String userId, boolean mute) {
        if (mute) {
            mutedRemoteAudio.add(userId);
        } else {
            mutedRemoteAudio.remove(userId);
        }
    }

    public void muteAllRemoteAudio(boolean mute) {
        allRemoteAudioMuted = mute;
    }

    public void setDefaultStreamRecvMode(boolean autoRecvAudio, boolean autoRecvVideo) {
        audioRecvAuto = autoRecvAudio;
        videoRecvAuto = autoRecvVideo;
    }

    public void setSystemVolumeType(int type) {
        systemVolumeType = type;
    }

    /**
     * The frame rate is ignored; the SDK pushes the image at that rate while local video is muted.
     */
    public void setVideoMuteImage(android.graphics.Bitmap image, int fps) {
        videoMuteImage = image;
    }

    public int setCapturedRawAudioFrameCallbackFormat(TRTCCloudDef.TRTCAudioFrameCallbackFormat format) {
        return checkAudioFormat(format);
    }

    public int setLocalProcessedAudioFrameCallbackFormat(TRTCCloudDef.TRTCAudioFrameCallbackFormat format) {
        return checkAudioFormat(format);
    }

    public int setMixedPlayAudioFrameCallbackFormat(TRTCCloudDef.TRTCAudioFrameCallbackFormat format) {
        return checkAudioFormat(format);
    }

    private int checkAudioFormat(TRTCCloudDef.TRTCAudioFrameCallbackFormat format) {
        return format != null && format.sampleRate > 0 && format.channel > 0 ? 0 : -1;
    }

    /** 0 when set; -1327 for an unknown pixel format and -1328 for an unknown buffer type. */
    public int setLocalVideoRenderListener(int pixelFormat, int bufferType, TRTCCloudListener.TRTCVideoRenderListener listener) {
        int result = checkRenderTypes(pixelFormat, bufferType, listener);
        if (result == 0) {
            localRenderListener = listener;
        }
        return result;
    }

    public int setRemoteVideoRenderListener(String userId, int pixelFormat, int bufferType, TRTCCloudListener.TRTCVideoRenderListener listener) {
        int result = checkRenderTypes(pixelFormat, bufferType, listener);
        if (result == 0) {
            if (listener == null) {
                remoteRenderListeners.remove(userId);
            } else {
                remoteRenderListeners.put(userId, listener);
            }
        }
        return result;
    }

    private int checkRenderTypes(int pixelFormat, int bufferType, TRTCCloudListener.TRTCVideoRenderListener listener) {
        if (listener == null) {
            return 0;
        }
        if (pixelFormat < 1 || pixelFormat > 5) {
            return -1327;
        }
        if (bufferType < TRTCCloudDef.TRTC_VIDEO_BUFFER_TYPE_BYTE_BUFFER || bufferType > TRTCCloudDef.TRTC_VIDEO_BUFFER_TYPE_TEXTURE) {
            return -1328;
        }
        return 0;
    }

    public void setMixTranscodingConfig(TRTCCloudDef.TRTCTranscodingConfig config) {
        transcodingConfig = config;
    }

    /**
     * Does nothing here, whereas the SDK applies the chosen beauty filter and levels to the local
     * camera image.
     */
    public void setBeautyStyle(int style, int beautyLevel, int whitenessLevel, int ruddinessLevel) {
    }

    public void startLocalAudio() {
        localAudioStarted = true;
    }

    public void stopLocalAudio() {
        localAudioStarted = false;
    }

    public void startLocalPreview(boolean frontCamera, com.tencent.rtmp.ui.TXCloudVideoView view) {
        localPreviewStarted = true;
        localPreviewView = view;
    }

    public void stopLocalPreview() {
        localPreviewStarted = false;
        localPreviewView = null;
    }

    public void stopAllRemoteView() {
        remoteViews.clear();
    }

    /** Recording starts and is told to the listener; the stand-in writes no file. */
    public void startLocalRecording(TRTCCloudDef.TRTCLocalRecordingParams params) {
        recordingParams = params;
        if (listener != null) {
            listener.onLocalRecordBegin(0, params.filePath);
        }
    }

    public void stopLocalRecording() {
        TRTCCloudDef.TRTCLocalRecordingParams params = recordingParams;
        recordingParams = null;
        if (params != null && listener != null) {
            listener.onLocalRecordComplete(0, params.filePath);
        }
    }

    /**
     * Only records the stream id; the SDK starts relaying the stream to the CDN under that id.
     */
    public void startPublishing(String streamId, int streamType) {
        publishingStreamId = streamId;
    }

    public void stopPublishing() {
        publishingStreamId = null;
    }

    public void startPublishCDNStream(TRTCCloudDef.TRTCPublishCDNParam param) {
        publishCDNParam = param;
        if (listener != null) {
            listener.onStartPublishCDNStream(0, "");
        }
    }

    public void stopPublishCDNStream() {
        publishCDNParam = null;
        if (listener != null) {
            listener.onStopPublishCDNStream(0, "");
        }
    }

    public void startScreenCapture(TRTCCloudDef.TRTCVideoEncParam encParam, TRTCCloudDef.TRTCScreenShareParams shareParams) {
        screenCapturing = true;
        screenCapturePaused = false;
        if (listener != null) {
            listener.onScreenCaptureStarted();
        }
    }

    public void pauseScreenCapture() {
        if (screenCapturing) {
            screenCapturePaused = true;
            if (listener != null) {
                listener.onScreenCapturePaused();
            }
        }
    }

    public void resumeScreenCapture() {
        if (screenCapturing && screenCapturePaused) {
            screenCapturePaused = false;
            if (listener != null) {
                listener.onScreenCaptureResumed();
            }
        }
    }

    public void stopScreenCapture() {
        if (screenCapturing) {
            screenCapturing = false;
            if (listener != null) {
                listener.onScreenCaptureStopped(0);
            }
        }
    }

    /** No server measures the network here, so the one result tells a failed test. */
    public void startSpeedTest(TRTCCloudDef.TRTCSpeedTestParams params) {
        if (listener != null) {
            TRTCCloudDef.TRTCSpeedTestResult result = new TRTCCloudDef.TRTCSpeedTestResult();
            result.success = false;
            result.errMsg = "no network test server";
            result.quality = TRTCCloudDef.TRTC_QUALITY_UNKNOWN;
            listener.onSpeedTest(result, 1, 1);
        }
    }

    public void stopSpeedTest() {
    }
}
