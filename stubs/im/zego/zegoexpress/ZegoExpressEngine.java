// Stand-in for the ZEGO real-time audio/video SDK's engine (ZegoExpress; the SDK can't be had): one
// engine per process that keeps the room, the published and played streams and the audio settings,
// and tells its event handler of logins, logouts and publishing on the main looper right after the
// call, as the SDK reports them later; no media is sent or received.
package im.zego.zegoexpress;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.json.JSONObject;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import im.zego.zegoexpress.callback.IZegoCustomAudioProcessHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoCaptureHandler;
import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoMixerStartCallback;
import im.zego.zegoexpress.callback.IZegoMixerStopCallback;
import im.zego.zegoexpress.callback.IZegoPublisherUpdateCdnUrlCallback;
import im.zego.zegoexpress.constants.ZegoAECMode;
import im.zego.zegoexpress.constants.ZegoANSMode;
import im.zego.zegoexpress.constants.ZegoCapturePipelineScaleMode;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.constants.ZegoStreamAlignmentMode;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoCustomAudioConfig;
import im.zego.zegoexpress.entity.ZegoCustomAudioProcessConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoCaptureConfig;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoLogConfig;
import im.zego.zegoexpress.entity.ZegoMixerTask;
import im.zego.zegoexpress.entity.ZegoNetworkSpeedTestConfig;
import im.zego.zegoexpress.entity.ZegoNetworkTimeInfo;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoSEIConfig;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;

public class ZegoExpressEngine {
    private static ZegoExpressEngine engine;
    private static ZegoEngineConfig engineConfig = new ZegoEngineConfig();
    private static ZegoLogConfig logConfig = new ZegoLogConfig();

    private final long appID;
    private final String appSign;
    private final ZegoScenario scenario;
    private final Application application;
    private final IZegoEventHandler handler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private String roomID;
    private ZegoUser user;
    private ZegoRoomConfig roomConfig;
    private final Map<ZegoPublishChannel, String> publishing = new HashMap<>();
    private final Map<String, ZegoCanvas> playing = new HashMap<>();
    private final Set<String> mutedPlayAudio = new HashSet<>();
    private final Set<String> mutedPlayVideo = new HashSet<>();
    private final Map<String, Integer> playVolumes = new HashMap<>();
    private final Map<String, int[]> playBufferRanges = new HashMap<>();
    private final Map<String, Set<String>> cdnUrls = new HashMap<>();
    private final Map<String, ZegoMixerTask> mixerTasks = new HashMap<>();
    private final Map<ZegoPublishChannel, ZegoAudioConfig> audioConfigs = new HashMap<>();
    private final Map<ZegoPublishChannel, ZegoCustomAudioConfig> customAudioConfigs = new HashMap<>();
    private final Set<ZegoPublishChannel> cameraEnabled = new HashSet<>();
    private ZegoVideoConfig videoConfig = new ZegoVideoConfig();
    private ZegoSEIConfig seiConfig = new ZegoSEIConfig();
    private ZegoCanvas previewCanvas;
    private IZegoCustomAudioProcessHandler audioProcessHandler;
    private IZegoCustomVideoCaptureHandler videoCaptureHandler;
    private ZegoCustomVideoCaptureConfig customVideoCaptureConfig;
    private ZegoStreamAlignmentMode playStreamsAlignment = ZegoStreamAlignmentMode.NONE;
    private ZegoAECMode aecMode = ZegoAECMode.AGGRESSIVE;
    private ZegoANSMode ansMode = ZegoANSMode.MEDIUM;
    private ZegoCapturePipelineScaleMode capturePipelineScaleMode = ZegoCapturePipelineScaleMode.PRE;
    private boolean aec = true;
    private boolean agc = true;
    private boolean ans = true;
    private boolean hardwareEncoder;
    private boolean hardwareDecoder;
    private boolean trafficControl = true;
    private int trafficControlProperty;
    private boolean audioCaptureDevice = true;
    private boolean microphoneMuted;
    private boolean speakerMuted;
    private boolean publishVideoMuted;
    private boolean headphoneMonitor;
    private int headphoneMonitorVolume = 60;
    private int captureVolume = 100;
    private int soundLevelInterval;
    private int performanceInterval;
    private boolean speedTesting;
    private final Map<String, Boolean> customAudioProcessing = new HashMap<>();

    private ZegoExpressEngine(long appID, String appSign, ZegoScenario scenario, Application application, IZegoEventHandler handler) {
        this.appID = appID;
        this.appSign = appSign;
        this.scenario = scenario;
        this.application = application;
        this.handler = handler;
    }

    /** Makes the process's engine; a second call while one stands returns that one. */
    public static synchronized ZegoExpressEngine createEngine(long appID, String appSign, boolean isTestEnv, ZegoScenario scenario,
                                                              Application application, IZegoEventHandler handler) {
        // isTestEnv is ignored here, while the SDK uses it to choose its test environment.
        if (engine == null) {
            engine = new ZegoExpressEngine(appID, appSign, scenario, application, handler);
        }
        return engine;
    }

    public static synchronized ZegoExpressEngine getEngine() {
        return engine;
    }

    public static void destroyEngine(IZegoDestroyCompletionCallback callback) {
        synchronized (ZegoExpressEngine.class) {
            engine = null;
        }
        // The callback runs at once on the calling thread; the SDK releases the engine
        // asynchronously and calls back when it has finished.
        if (callback != null) {
            callback.onDestroyCompletion();
        }
    }

    /**
     * A fixed text, not the SDK's real version string.
     */
    public static String getVersion() {
        return "stand-in";
    }

    public static void setEngineConfig(ZegoEngineConfig config) {
        engineConfig = config;
    }

    public static ZegoEngineConfig getEngineConfig() {
        return engineConfig;
    }

    public static void setLogConfig(ZegoLogConfig config) {
        // The log settings are only kept; this stub writes no log.
        logConfig = config;
    }

    // ---- room

    /** Logs in at once; the handler hears CONNECTED. */
    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config) {
        this.roomID = roomID;
        this.user = user;
        this.roomConfig = config;
        // Only CONNECTED is posted, with no CONNECTING before it, and no onRoomStreamUpdate ever
        // follows, since no one else is in this stub's room; the SDK reports CONNECTING and then
        // CONNECTED, and then the room's streams.
        if (handler != null) {
            mainHandler.post(() -> handler.onRoomStateUpdate(roomID, ZegoRoomState.CONNECTED, 0, new JSONObject()));
        }
    }

    public void logoutRoom() {
        logoutRoom(roomID);
    }

    /** Leaves the room, stopping what was published and played; the handler hears DISCONNECTED. */
    public void logoutRoom(String roomID) {
        if (this.roomID == null || (roomID != null && !roomID.equals(this.roomID))) {
            return;
        }
        for (ZegoPublishChannel channel : new ArrayList<>(publishing.keySet())) {
            stopPublishingStream(channel);
        }
        playing.clear();
        String left = this.roomID;
        this.roomID = null;
        if (handler != null) {
            mainHandler.post(() -> handler.onRoomStateUpdate(left, ZegoRoomState.DISCONNECTED, 0, new JSONObject()));
        }
    }

    public String getRoomID() {
        return roomID;
    }

    // ---- publishing

    public void startPublishingStream(String streamID) {
        startPublishingStream(streamID, new ZegoPublisherConfig(), ZegoPublishChannel.MAIN);
    }

    /** Publishes at once; the handler hears PUBLISHING. */
    public void startPublishingStream(String streamID, ZegoPublisherConfig config, ZegoPublishChannel channel) {
        ZegoPublishChannel ch = channel == null ? ZegoPublishChannel.MAIN : channel;
        // No room check is made and PUBLISH_REQUESTING is skipped; the SDK fails to publish before
        // a room is joined and reports the request before PUBLISHING.
        publishing.put(ch, streamID);
        if (handler != null) {
            mainHandler.post(() -> handler.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISHING, 0, new JSONObject()));
        }
    }

    public void stopPublishingStream() {
        stopPublishingStream(ZegoPublishChannel.MAIN);
    }

    public void stopPublishingStream(ZegoPublishChannel channel) {
        String streamID = publishing.remove(channel == null ? ZegoPublishChannel.MAIN : channel);
        if (streamID != null && handler != null) {
            mainHandler.post(() -> handler.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH, 0, new JSONObject()));
        }
    }

    public String getPublishingStream(ZegoPublishChannel channel) {
        return publishing.get(channel);
    }

    public void addPublishCdnUrl(String streamID, String targetURL, IZegoPublisherUpdateCdnUrlCallback callback) {
        Set<String> urls = cdnUrls.get(streamID);
        if (urls == null) {
            urls = new HashSet<>();
            cdnUrls.put(streamID, urls);
        }
        urls.add(targetURL);
        // Success (0) is reported at once on the calling thread and nothing is relayed; the SDK
        // calls back once its server answers.
        if (callback != null) {
            callback.onPublisherUpdateCdnUrlResult(0);
        }
    }

    public void removePublishCdnUrl(String streamID, String targetURL, IZegoPublisherUpdateCdnUrlCallback callback) {
        Set<String> urls = cdnUrls.get(streamID);
        if (urls != null) {
            urls.remove(targetURL);
        }
        if (callback != null) {
            callback.onPublisherUpdateCdnUrlResult(0);
        }
    }

    /** Sent when something is published on the channel; no one else is in the stand-in's room. */
    public void sendSEI(byte[] data, ZegoPublishChannel channel) {
    }

    /**
     * The side info is dropped here; the SDK sends it along with the published audio.
     */
    public void sendAudioSideInfo(byte[] data, double timeStampMs, ZegoPublishChannel channel) {
    }

    public void setSEIConfig(ZegoSEIConfig config) {
        seiConfig = config;
    }

    public void setStreamAlignmentProperty(int alignment, ZegoPublishChannel channel) {
    }

    public void mutePublishStreamVideo(boolean mute) {
        publishVideoMuted = mute;
    }

    // ---- playing

    public void startPlayingStream(String streamID, ZegoCanvas canvas) {
        startPlayingStream(streamID, canvas, new ZegoPlayerConfig());
    }

    public void startPlayingStream(String streamID, ZegoCanvas canvas, ZegoPlayerConfig config) {
        // Only the canvas is recorded: nothing is rendered, and the handler hears no first frame,
        // SEI, quality or device event for the stream.
        playing.put(streamID, canvas);
    }

    public void stopPlayingStream(String streamID) {
        playing.remove(streamID);
    }

    public boolean isPlayingStream(String streamID) {
        return playing.containsKey(streamID);
    }

    /**
     * This and the other play settings below are only stored, as no remote audio or video plays
     * here.
     */
    public void mutePlayStreamAudio(String streamID, boolean mute) {
        if (mute) {
            mutedPlayAudio.add(streamID);
        } else {
            mutedPlayAudio.remove(streamID);
        }
    }

    public void mutePlayStreamVideo(String streamID, boolean mute) {
        if (mute) {
            mutedPlayVideo.add(streamID);
        } else {
            mutedPlayVideo.remove(streamID);
        }
    }

    public void setPlayVolume(String streamID, int volume) {
        playVolumes.put(streamID, volume);
    }

    public void setPlayStreamBufferIntervalRange(String streamID, int minBufferInterval, int maxBufferInterval) {
        playBufferRanges.put(streamID, new int[]{minBufferInterval, maxBufferInterval});
    }

    public void setPlayStreamsAlignmentProperty(ZegoStreamAlignmentMode mode) {
        playStreamsAlignment = mode;
    }

    // ---- mixing

    public void startMixerTask(ZegoMixerTask task, IZegoMixerStartCallback callback) {
        // The task is only kept, and success is reported at once on the calling thread; no mixed
        // stream is made.
        mixerTasks.put(task.taskID, task);
        if (callback != null) {
            callback.onMixerStartResult(0, new JSONObject());
        }
    }

    /** 0 when the task was running; 1 when no task of that id was. */
    public void stopMixerTask(ZegoMixerTask task, IZegoMixerStopCallback callback) {
        ZegoMixerTask removed = mixerTasks.remove(task.taskID);
        if (callback != null) {
            callback.onMixerStopResult(removed == null ? 1 : 0);
        }
    }

    // ---- devices and audio settings

    public void enableCamera(boolean enable) {
        enableCamera(enable, ZegoPublishChannel.MAIN);
    }

    public void enableCamera(boolean enable, ZegoPublishChannel channel) {
        // Like the device and audio settings that follow, this is only stored; the only ones read
        // back are isMicrophoneMuted, isSpeakerMuted, getAudioConfig and getVideoConfig.
        if (enable) {
            cameraEnabled.add(channel);
        } else {
            cameraEnabled.remove(channel);
        }
    }

    public void startPreview(ZegoCanvas canvas) {
        previewCanvas = canvas;
    }

    public void stopPreview() {
        previewCanvas = null;
    }

    public void enableAudioCaptureDevice(boolean enable) {
        audioCaptureDevice = enable;
    }

    public void muteMicrophone(boolean mute) {
        microphoneMuted = mute;
    }

    public boolean isMicrophoneMuted() {
        return microphoneMuted;
    }

    public void muteSpeaker(boolean mute) {
        speakerMuted = mute;
    }

    public boolean isSpeakerMuted() {
        return speakerMuted;
    }

    public void setCaptureVolume(int volume) {
        captureVolume = volume;
    }

    public void enableHeadphoneMonitor(boolean enable) {
        headphoneMonitor = enable;
    }

    public void setHeadphoneMonitorVolume(int volume) {
        headphoneMonitorVolume = volume;
    }

    public void enableAEC(boolean enable) {
        aec = enable;
    }

    public void setAECMode(ZegoAECMode mode) {
        aecMode = mode;
    }

    public void enableANS(boolean enable) {
        ans = enable;
    }

    public void setANSMode(ZegoANSMode mode) {
        ansMode = mode;
    }

    public void enableAGC(boolean enable) {
        agc = enable;
    }

    public void enableHardwareEncoder(boolean enable) {
        hardwareEncoder = enable;
    }

    public void enableHardwareDecoder(boolean enable) {
        hardwareDecoder = enable;
    }

    public void setCapturePipelineScaleMode(ZegoCapturePipelineScaleMode mode) {
        capturePipelineScaleMode = mode;
    }

    public void enableTrafficControl(boolean enable, int property) {
        trafficControl = enable;
        trafficControlProperty = property;
    }

    /** The main channel's audio settings; null until some are set. */
    public ZegoAudioConfig getAudioConfig() {
        // Unlike this stub, the SDK gives its default audio settings here before any are set.
        return audioConfigs.get(ZegoPublishChannel.MAIN);
    }

    public void setAudioConfig(ZegoAudioConfig config) {
        setAudioConfig(config, ZegoPublishChannel.MAIN);
    }

    public void setAudioConfig(ZegoAudioConfig config, ZegoPublishChannel channel) {
        audioConfigs.put(channel == null ? ZegoPublishChannel.MAIN : channel, config);
    }

    public void setVideoConfig(ZegoVideoConfig config) {
        videoConfig = config;
    }

    public ZegoVideoConfig getVideoConfig() {
        return videoConfig;
    }

    // ---- custom audio and video

    public void enableCustomAudioIO(boolean enable, ZegoCustomAudioConfig config) {
        enableCustomAudioIO(enable, config, ZegoPublishChannel.MAIN);
    }

    public void enableCustomAudioIO(boolean enable, ZegoCustomAudioConfig config, ZegoPublishChannel channel) {
        ZegoPublishChannel ch = channel == null ? ZegoPublishChannel.MAIN : channel;
        if (enable) {
            customAudioConfigs.put(ch, config);
        } else {
            customAudioConfigs.remove(ch);
        }
    }

    public void setCustomAudioProcessHandler(IZegoCustomAudioProcessHandler handler) {
        audioProcessHandler = handler;
    }

    public void enableCustomAudioCaptureProcessing(boolean enable, ZegoCustomAudioProcessConfig config) {
        customAudioProcessing.put("capture", enable);
    }

    public void enableCustomAudioCaptureProcessingAfterHeadphoneMonitor(boolean enable, ZegoCustomAudioProcessConfig config) {
        customAudioProcessing.put("captureAfterMonitor", enable);
    }

    public void enableCustomAudioRemoteProcessing(boolean enable, ZegoCustomAudioProcessConfig config) {
        customAudioProcessing.put("remote", enable);
    }

    public void enableCustomAudioPlaybackProcessing(boolean enable, ZegoCustomAudioProcessConfig config) {
        customAudioProcessing.put("playback", enable);
    }

    /**
     * Custom captured PCM goes through the capture processing hook, as the SDK would pass it
     * before sending, when that hook is on.
     */
    public void sendCustomAudioCapturePCMData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param, ZegoPublishChannel channel) {
        // Nothing is sent on: the PCM only reaches the capture hook, and the after-monitor, remote
        // and playback hooks are never called.
        if (audioProcessHandler != null && Boolean.TRUE.equals(customAudioProcessing.get("capture")) && data != null) {
            data.rewind();
            audioProcessHandler.onProcessCapturedAudioData(data, dataLength, param, SystemClock.elapsedRealtime());
        }
    }

    /** No remote audio arrives here, so the buffer is filled with silence. */
    public void fetchCustomAudioRenderPCMData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param) {
        if (data == null) {
            return;
        }
        data.clear();
        int n = Math.min(dataLength, data.capacity());
        for (int i = 0; i < n; i++) {
            data.put((byte) 0);
        }
        data.flip();
    }

    /** Starts custom capture of the main channel; the handler hears onStart (onStop when turned off). */
    public void enableCustomVideoCapture(boolean enable, ZegoCustomVideoCaptureConfig config) {
        customVideoCaptureConfig = enable ? config : null;
        // Here onStart comes at once on enabling, and again from setCustomVideoCaptureHandler
        // while capture is on; the SDK calls it when preview or publishing starts.
        if (videoCaptureHandler != null) {
            if (enable) {
                videoCaptureHandler.onStart(ZegoPublishChannel.MAIN);
            } else {
                videoCaptureHandler.onStop(ZegoPublishChannel.MAIN);
            }
        }
    }

    public void setCustomVideoCaptureHandler(IZegoCustomVideoCaptureHandler handler) {
        videoCaptureHandler = handler;
        if (handler != null && customVideoCaptureConfig != null) {
            handler.onStart(ZegoPublishChannel.MAIN);
        }
    }

    /**
     * The frame is dropped here; the SDK encodes and publishes it.
     */
    public void sendCustomVideoCaptureTextureData(int textureID, int width, int height, double referenceTimeMillisecond) {
    }

    // ---- monitors, tests and time

    public void startSoundLevelMonitor(int millisecond) {
        // Only the interval is kept: the handler never hears onCapturedSoundLevelUpdate or
        // onRemoteSoundLevelUpdate, which the SDK sends at that interval.
        soundLevelInterval = millisecond;
    }

    public void stopSoundLevelMonitor() {
        soundLevelInterval = 0;
    }

    public void startPerformanceMonitor(int millisecond) {
        // Likewise, onPerformanceStatusUpdate is never sent.
        performanceInterval = millisecond;
    }

    /** No server measures the network here: the handler hears an error for the uplink test. */
    public void startNetworkSpeedTest(ZegoNetworkSpeedTestConfig config) {
        speedTesting = true;
        // The error comes at once on the calling thread rather than posted to the main looper, and
        // a downlink-only test hears nothing at all.
        if (handler != null && config != null && config.testUplink) {
            handler.onNetworkSpeedTestError(1000015, im.zego.zegoexpress.constants.ZegoNetworkSpeedTestType.UPLINK);
        }
    }

    public void stopNetworkSpeedTest() {
        speedTesting = false;
    }

    /** The device clock stands in for network time. */
    public ZegoNetworkTimeInfo getNetworkTimeInfo() {
        ZegoNetworkTimeInfo info = new ZegoNetworkTimeInfo();
        info.timestamp = System.currentTimeMillis();
        return info;
    }

    /** Takes a JSON command; the stand-in runs none and answers with an empty JSON object. */
    public String callExperimentalAPI(String params) {
        return "{}";
    }
}
