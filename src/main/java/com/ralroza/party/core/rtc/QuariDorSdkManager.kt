/*
 * Runs one real-time audio and video room session. It builds and tears down an RtcServiceImpMgr,
 * enters the room, moves the local user between audience, on-mic and singer, and decides which
 * remote audio and video streams to pull. Startup runs startFriendKtv, then initRtcKitAsync, then
 * releaseRtcKit on a pool thread, then initRtcKit, then enterRoom. The shared rtcCallback then
 * reports the result, retries with a fresh ticket and reacts to remote streams and first frames.
 * Mic-list changes go through postRefreshRequestMicList onto the UI thread, where the current mic
 * list is compared with the previous pass's white and black lists. Role switches feed
 * changeToNewStatus, which times each state for reporting, and rtcService is null before init and
 * after each release, so calls through it do nothing then.
 */
package com.ralroza.party.core.rtc

import app.account.AccountFacade
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import rtc.audio.AudioFrameFormat
import ralroza.audio.RalroZaAudioSource
import media.frame.CameraSourceConfig2
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeContext
import com.tencent.karaoke.common.config.KaraokeConfigManager as RemoteConfig
import app.cache.file.ActionRegistry
import com.tencent.rtcmediaprocessor.audioprocessor.AudioQualityConfig
import com.tencent.rtcmediaprocessor.audioprocessor.RtcAudioMixProcessor
import com.tencent.rtcmediaprocessor.audioprocessor.RtcAudioMixProcessorImpl
import com.tencent.rtcmediaprocessor.videoprocessor.CameraConfigHolder
import com.tencent.rtcmediaprocessor.videoprocessor.LivePartyVideoRecordController
import com.tencent.rtcmediaprocessor.videoprocessor.RtcServiceVideoMng
import com.tencent.ralroza.camerasource.Facing
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.lordaren.base.util.JsonUtils
import com.lordaren.lib_webbridge.util.ThreadUtil
import com.lordaren.karaoke.lib_brivitia.BriviTiaScene
import com.lordaren.karaoke.lib_brivitia.BriviTiaUserWill
import com.lordaren.rtc.manager.RtcServiceImpMgr
import com.ralroza.common.rtc.RTCCommonCallback
import com.ralroza.common.rtc.RtcConfigCommon
import com.ralroza.common.rtc.RtcRoleTransfer
import com.ralroza.common.rtc.RtcTypeHelper
import com.ralroza.common.rtc.bean.VideoConfigParam
import com.ralroza.common.rtc.bean.VideoDataParam
import com.ralroza.common.rtc.rtcReport.RtcEnterRoomManager
import com.ralroza.common.rtc.rtcReport.RtcTechReport
import com.ralroza.module_partylive_common.data.AvData
import com.ralroza.module_partylive_common.data.RoomRtcConfig
import com.ralroza.party.business.enter.report.PartyEnterReport
import brivitia.BriviTiaHelper
import eventbus.dispatch.EventBusFacade
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.party2.EvbeRoHub
import app.party.report.PartyTechReport as PartyTechReportHolder
import zenriza.FriendKtvMikeInfo
import party.room.api.LiveNetworkService
import party.room.api.PartyAudioService
import party.room.api.PartyChorusService
import party.room.api.PartyMicListService
import party.room.api.PartyMikeService
import party.room.api.RtcService
import rtc.data.AudioCacheConfig
import rtc.data.AudioUploadStreamParam
import rtc.data.ErrorInfo2
import rtc.data.NetworkQualityInfo
import rtc.data.QualityStats
import rtcvideo.RtcVideoCallback
import config2.StringPairCallback
import config2.TicketManager
import videoevent.VideoShowEvent
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

class QuariDorSdkManager(
    private val dataManager: QuariDorDataManager,
    val rtcStateObserver: RtcService.RtcRemoteAudioListener?,
) {

    /**
     * Created in initRtcKit and set to null by asyncReleaseRtcKit on a pool thread. Before init
     * and after a release, every call routed through it is skipped by the null-checked calls.
     */
    private var rtcService: RtcServiceImpMgr? = null
    /**
     * Set each time enableLocalPreview(true) finds both a local view and an activity. The beauty
     * dialog and the render report reach the camera through it, and nothing here clears it.
     */
    private var videoService: RtcServiceVideoMng? = null
    /**
     * Tracks whether local audio is being captured and pushed, so enableHighAudioQuality knows to
     * stop and restart the push around a quality change. Each release resets it to false.
     */
    private var pushAudioStreamEnabled = false
    /**
     * Last brivitia state passed to enableEarFeedback.
     */
    private var briviTiaEnabled = false

    /**
     * 1 after a request for the anchor role, 0 after a request for audience. The switch methods
     * set it right after calling switchRole, and their one-shot callbacks set it again when the
     * SDK reports the result.
     */
    @Volatile
    private var switchRoleState = 0

    /**
     * Created with each new service in initRtcKit and set to null on release. enableMic mutes
     * through it, so mic changes made between a release and the next init do nothing.
     */
    @Volatile
    private var audioMixProcessor: RtcAudioMixProcessor? = null
    /**
     * Created only when audio self collection is on for the SDK type. It is handed to the service
     * as its audio source.
     */
    private var audioSource: RalroZaAudioSource? = null
    /**
     * True from enterRoom until entering fails for good or the session quits; the code shown only
     * writes it.
     */
    private var enterRoomPending = false

    /**
     * AV data of the current session, set by startFriendKtv and cleared by stopFriendKtv. Reports,
     * ticket retries and mic-state updates read it from callback threads.
     */
    @Volatile
    private var curAvData: AvData? = null
    /**
     * Decided per service in setupAudioCollection. It chooses between the custom audio source and
     * the SDK's own capture and loopback in the audio setup and ear-feedback code.
     */
    private var audioSelfCollection = false
    /**
     * Built by updateRtcConfig from the role's stream config. While it is null,
     * enableHighAudioQuality falls back to a plain quality level.
     */
    private var audioUploadParam: AudioUploadStreamParam? = null
    /**
     * Set just before rtcService.enterRoom so the enter-room reports can measure elapsed time. It
     * stays 0 until the first attempt reaches that point.
     */
    private var enterRoomStartTime = 0L
    /**
     * Last availability reported for a remote video stream.
     */
    private var remoteVideoAvailable = false
    /**
     * Guards enableLocalPreview against repeated requests for the state it already holds.
     */
    private var localVideoOpened = false
    /**
     * Enter-room retries left. startFriendKtv resets it to 2, so one session makes at most three
     * enter attempts, and each retry is preceded by a new ticket.
     */
    private var enterRoomRetryCount = 2
    /**
     * Becomes true on a report that remote video is available, and false on a report that it is
     * not and on release. While it is false, an available video from an on-mic user restarts that
     * user's pull.
     */
    private var rtcReady = false
    /**
     * Last round-trip time from onNetworkRtt, returned unchanged by getNetworkRtt; it is 0 until
     * the first report.
     */
    private var networkRtt = 0
    /**
     * Counts releases that have been submitted but have not finished. initRtcKitAsync reuses the
     * running service only while this is 0.
     */
    private val pendingReleaseCount = AtomicInteger(0)

    /**
     * Default for the remote KTVStreamConfig entry read by loadAvConfig. Its data object holds a
     * role_list of six roles, three anchor levels and three audience levels, each with video and
     * audio settings. The role names become the keys of videoConfigs that updateRtcConfig looks
     * up.
     */
    private var streamConfigJson = "{\"data\":{\"sequence\":1,\"platform\":11,\"role_list\":[\n" +
        "{\"name\":\"anchor_high\",\"config\":{\"format_resolution\":3,\"format_FPS\":15," +
        "\"format_bitrate\":650,\"qos_preference\":1,\"judge_baseline\":0,\"enable_aec\":-1," +
        "\"noice_reduction\":-1,\"volume_amplify\":3,\"sing_audio_quality\":3," +
        "\"mike_audio_quality\":3,\"speech_audio_bitrate\":32000,\"sing_audio_bitrate\":96000}}," +
        "\n{\"name\":\"anchor_mid\",\"config\":{\"format_resolution\":3,\"format_FPS\":15," +
        "\"format_bitrate\":550,\"qos_preference\":1,\"judge_baseline\":10,\"enable_aec\":-1," +
        "\"noice_reduction\":-1,\"volume_amplify\":3,\"sing_audio_quality\":3," +
        "\"mike_audio_quality\":3,\"speech_audio_bitrate\":32000,\"sing_audio_bitrate\":96000}}," +
        "\n{\"name\":\"anchor_low\",\"config\":{\"format_resolution\":2,\"format_FPS\":15," +
        "\"format_bitrate\":450,\"qos_preference\":1,\"judge_baseline\":20,\"enable_aec\":-1," +
        "\"noice_reduction\":-1,\"volume_amplify\":3,\"sing_audio_quality\":3," +
        "\"mike_audio_quality\":3,\"speech_audio_bitrate\":32000,\"sing_audio_bitrate\":96000}}," +
        "\n{\"name\":\"audience_high\",\"config\":{\"format_resolution\":3,\"format_FPS\":10," +
        "\"format_bitrate\":400,\"qos_preference\":1,\"judge_baseline\":0,\"enable_aec\":-1," +
        "\"noice_reduction\":-1,\"volume_amplify\":3,\"sing_audio_quality\":3," +
        "\"mike_audio_quality\":3,\"speech_audio_bitrate\":32000,\"sing_audio_bitrate\":96000}}," +
        "\n{\"name\":\"audience_mid\",\"config\":{\"format_resolution\":3,\"format_FPS\":10," +
        "\"format_bitrate\":250,\"qos_preference\":1,\"judge_baseline\":10,\"enable_aec\":-1," +
        "\"noice_reduction\":-1,\"volume_amplify\":3,\"sing_audio_quality\":3," +
        "\"mike_audio_quality\":3,\"speech_audio_bitrate\":32000,\"sing_audio_bitrate\":96000}}," +
        "\n{\"name\":\"audience_low\",\"config\":{\"format_resolution\":3,\"format_FPS\":10," +
        "\"format_bitrate\":200,\"qos_preference\":1,\"judge_baseline\":20,\"enable_aec\":-1," +
        "\"noice_reduction\":-1,\"volume_amplify\":3,\"sing_audio_quality\":3," +
        "\"mike_audio_quality\":3,\"speech_audio_bitrate\":32000,\"sing_audio_bitrate\":96000}}" +
        "]}}"

    /**
     * Local stream state as changeToNewStatus keeps it. It starts at 1, so an early change to 1 is
     * ignored and sends no report.
     */
    @Volatile
    private var currentStatus = 1
    /**
     * Room uid from the last enter parameters, or empty; it tags the audio time reports.
     */
    private var rtcRoomUid: String = ""
    /**
     * Maps an rtc room uid to the view group bound for that user's remote video by setRemoteVideo.
     * Pulls, first-frame layout and the close methods act only on uids present here.
     */
    private var videoViews: ConcurrentHashMap<String, ViewGroup> = ConcurrentHashMap()

    /**
     * Keyed by muid with the rtc uid as value. Each mic-list refresh rebuilds it from the users it
     * found audible, and entries still left after a pass are treated as users who lost their
     * audio.
     */
    @Volatile
    private var lastWhiteListUsers: ConcurrentHashMap<String, String> = ConcurrentHashMap() // -- 可开启语音、视频的白名单，也包括禁关闭声音、视频的白名单

    /**
     * Muids muted on the last refresh. A user in this list is skipped by the silent branch of the
     * next refresh.
     */
    private var lastBlackListUsers = arrayListOf<String>()

    /* 直唱模式打点 需要 */
    private var pullVideoTimes: HashMap<String, Long> = HashMap()
    /**
     * Keyed by rtc room uid. onUserFirstAudioFrame reports the time from this stamp to the first
     * frame, and only for uids stamped here.
     */
    private var audioAvailableTimes: HashMap<String, Long> = HashMap() // 可用于判断是否获取到音频流， 判断拉流时间
    /**
     * Defaults until updateRtcConfig loads a role config. The quality fields use levels 1 to 3,
     * and the bitrates are passed unchanged to setAudioBitrate.
     */
    private var singAudioQuality = 3 //设置音频质量
    private var mikeAudioQuality = 1 //设置音频质量
    private var singAudioBitrate = 96000
    private var speechAudioBitrate = 96000
    /**
     * Whatever setAudioBitrate returned on the last call, or -1 when there is no service.
     */
    private var audioBitrate = -1
    /**
     * Last filter value reported by the beauty dialog, returned by getEffectLevel. It is -1 until
     * one is reported.
     */
    private var effectLevel = -1

    /**
     * Level last applied by enableHighAudioQuality, or -1 before the first one.
     * compareAndGetAudioQuality compares against it so the same level is not applied twice.
     */
    @Volatile
    private var audioQuality = -1

    /* end */
    @Volatile
    private var videoConfigs: ConcurrentHashMap<String, VideoConfigParam> = ConcurrentHashMap()

    /**
     * Labels for quality levels 1 to 3, used only in a log line of enableHighAudioQuality.
     */
    private val audioQualityNames = mapOf(2 to "低", 1 to "中", 3 to "高")

    /**
     * Main-looper handler for two timeouts. Message 1005 fires 5 s after a remote video was bound
     * or became unavailable with no first frame since, and shows the anchor as gone. Message 1006
     * fires 30 s after an enter request that got no result, and reports it as result 4. Each is
     * removed when the awaited event arrives, and quitFriendKtv removes all of them.
     */
    @SuppressLint("HandlerLeak")
    private var timeoutHandler: Handler? = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1005 -> {
                    LogUtil.i("QuariDor-SdkManager", "超过 5000 没有拉取到首帧")
                    showAnchorLeave(false)
                }

                1006 -> {
                    PartyEnterReport.getInstance().reportEnterResult(4, -1, "rtcEnterTimeOutRunnable")
                }
            }
        }
    }

    /**
     * Given to each RtcServiceVideoMng through a weak reference. A zero result from enabling video
     * upstream lays out the local view and posts the video-shown event.
     */
    private var videoStateCallback: RtcVideoCallback = object : RtcVideoCallback {
        override fun onEnableVideoUpstreamResult(result: Int) {
            LogUtil.i("QuariDor-SdkManager", "onEnableVideoUpstreamResult -> result = $result")
            if (result == 0) {
                onVideoShow(result)
            }
        }
    }

    /**
     * One callback object, added to each new service in initRtcKit and removable through
     * removeRtcCallback. It turns SDK events into reports, service calls and stream decisions.
     */
    private val rtcCallback = object : RTCCommonCallback() {

        override fun onConnectionLost() {
            LogUtil.d("QuariDor-SdkManager", "onConnectionLost")
        }

        // Three outcomes. Success reports and notifies the observer. A non-zero error with retries
        // left fetches a new ticket and enters again. Anything else is a final failure that sets
        // the mic state to 2 and reports the error.
        override fun onEnterRoomComplete(errorInfo: ErrorInfo2?) {
            LogUtil.i("QuariDor-SdkManager", "onEnterRoomComplete -> errorInfo = $errorInfo mCurAVData:$curAvData")
            // Cancels the enter timeout for every outcome, including one that leads to a retry;
            // the retry's enterRoom posts a fresh 30 s timeout.
            timeoutHandler?.removeMessages(1006)
            if (errorInfo == null) {
                PartyEnterReport.getInstance().markStep("onEnterRTCRoomComplete")
                rtcStateObserver?.onRtcJoined()
                curAvData?.let {
                    QuariDorEventDispatcher.getService(LiveNetworkService::class.java)?.updateMicState(0, it)
                }
                // Role code 20 when the user is on the mic and 21 otherwise, the same split used
                // in the other enter-room reports.
                PartyTechReportHolder.reportEnterRoomResult(curAvData?.roomId, if (dataManager.isMyselfOnMic()) 20 else 21, 0, "")
                RtcTechReport.reportRtcEnterRoom(
                    curAvData?.sdkAppId?.toString(),
                    curAvData?.identifier,
                    System.currentTimeMillis() - enterRoomStartTime,
                    curAvData?.rtcSdkType ?: 1,
                    if (dataManager.isMyselfOnMic()) 20 else 21,
                    0,
                    null,
                    2,
                    curAvData?.rtcUserId,
                    0,
                )
                curAvData?.let { RtcTechReport.reportRtcEnterRoomEx(it.rtcSdkType, 1, 0) }
            } else if (enterRoomRetryCount > 0 && errorInfo.errorCode() != 0) {
                enterRoomRetryCount--
                handleIdentifierRetry(errorInfo.errorCode(), errorInfo.errorMessage())
            } else {
                enterRoomPending = false
                QuariDorEventDispatcher.getService(LiveNetworkService::class.java)?.updateMicState(2, curAvData!!)
                PartyTechReportHolder.reportEnterRoomResult(curAvData?.roomId, if (dataManager.isMyselfOnMic()) 20 else 21, errorInfo.errorCode(), errorInfo.errorMessage())
                // The elapsed-time report is skipped when no attempt has reached
                // rtcService.enterRoom yet, because enterRoomStartTime is still 0.
                if (enterRoomStartTime > 0L) {
                    RtcTechReport.reportRtcEnterRoom(
                        curAvData?.sdkAppId?.toString(),
                        curAvData?.identifier,
                        System.currentTimeMillis() - enterRoomStartTime,
                        curAvData?.rtcSdkType ?: 1,
                        if (dataManager.isMyselfOnMic()) 20 else 21,
                        errorInfo.errorCode(),
                        errorInfo.errorMessage(),
                        2,
                        curAvData?.rtcUserId,
                        0,
                    )
                }
            }
        }

        override fun onNetworkRtt(qualityInfo: NetworkQualityInfo) {
            // Stored for getNetworkRtt; only the quality level goes on to the network service.
            networkRtt = qualityInfo.rtt
            QuariDorEventDispatcher.findService(LiveNetworkService::class.java)?.showNetworkRttNotify(qualityInfo.quality)
        }

        // This and the next two callbacks run the base handling and then pass the data on
        // unchanged to the chorus service.
        override fun onPlayerRecAudioSideInfo(roomUID: String?, data: ByteArray?) {
            super.onPlayerRecAudioSideInfo(roomUID, data)
            QuariDorEventDispatcher.getService(PartyChorusService::class.java)?.onPlayerRecAudioSideInfo(roomUID, data)
        }

        override fun onReceiveCustomMsg(roomUID: String, data: ByteArray?, cmdId: Int, seq: Int) {
            super.onReceiveCustomMsg(roomUID, data, cmdId, seq)
            QuariDorEventDispatcher.getService(PartyChorusService::class.java)?.onReceiveCustomMsg(roomUID, data, cmdId, seq)
        }

        override fun onReceiveSEIMsg(roomUID: String, data: ByteArray?) {
            super.onReceiveSEIMsg(roomUID, data)
            QuariDorEventDispatcher.getService(PartyChorusService::class.java)?.onReceiveSeiMsg(roomUID, data)
        }

        // Stamps the time for first-frame reporting, then refreshes pulls. For an on-mic user the
        // mic-list refresh decides whether to pull; otherwise the mic sequence is refreshed in
        // full. The observer hears of every change, available or not.
        override fun onRemoteAudioAvailable(roomUID: String, available: Boolean) {
            LogUtil.i("QuariDor-SdkManager", "onUserAudioAvailable -> roomUID = $roomUID, available = $available")
            if (null != roomUID) {
                audioAvailableTimes[roomUID] = System.currentTimeMillis()
                if (dataManager.isOnMicRtcUid(roomUID)) {
                    postRefreshRequestMicList(roomUID)
                } else {
                    QuariDorEventDispatcher.getService(PartyMicListService::class.java)?.refreshMicSequence(forceRefresh = true)
                }
            }
            rtcStateObserver?.onRemoteAudioAvailable(roomUID, available)
        }

        // Cancels the 5 s first-frame timeout when video comes back, and rearms it when video goes
        // away.
        override fun onRemoteVideoAvailable(roomUID: String, available: Boolean) {
            LogUtil.i("QuariDor-SdkManager", "onUserVideoAvailable -> roomUID = $roomUID, available = $available")
            roomUID?.let {
                remoteVideoAvailable = available
                LogUtil.i("QuariDor-SdkManager", "onUserVideoAvailable -> roomUID = $roomUID, available = $available")
                timeoutHandler?.removeMessages(1005)
                if (!available) {
                    timeoutHandler?.sendEmptyMessageDelayed(1005, 5000L)
                }
                showAnchorLeave(available)
                // On the first availability after a release, or after a report of unavailable,
                // rtcReady is false. An on-mic video user with a bound view then has the pull
                // restarted.
                if (!rtcReady && dataManager.isVideoOnMicRtcUid(roomUID) && available) {
                    LogUtil.i("QuariDor-SdkManager", "need start video again!!!!!")
                    videoViews[roomUID]?.let { tvVideo ->
                        enablePullVideoStream(true, roomUID, tvVideo)
                    }
                }
                rtcReady = available
            }
        }

        override fun onStatistics(statis: QualityStats?) {
            super.onStatistics(statis)
            QuariDorEventDispatcher.getService(PartyChorusService::class.java)?.onStatistics(statis)
        }

        // A null map from the SDK is dropped; otherwise the per-user volumes go to the mike
        // service.
        override fun onUserAudioVolumeDetect(speakDict: MutableMap<String, Int>?) {
            if (null != speakDict) {
                QuariDorEventDispatcher.getService(PartyMikeService::class.java)?.updateMicStatusMap(speakDict)
            }
        }

        // Reports only for uids stamped by onRemoteAudioAvailable. Example: a stamp at 1000 ms and
        // the first frame at 1350 ms give 350 ms.
        override fun onUserFirstAudioFrame(roomUID: String) {
            LogUtil.i("QuariDor-SdkManager", "onFirstAudioFrameAvailable -> roomUID = $roomUID")
            if (audioAvailableTimes.containsKey(roomUID)) {
                val startTime = audioAvailableTimes[roomUID] ?: 0L
                RtcTechReport.reportAudioFirstFrame(
                    curAvData?.sdkAppId?.toString(),
                    curAvData?.identifier,
                    System.currentTimeMillis() - startTime,
                    curAvData?.rtcSdkType ?: 1,
                    RtcRoleTransfer.getTRTCRoleType(dataManager.isMyselfOnMic()),
                    2,
                    curAvData?.rtcUserId,
                    0,
                )
            }
        }

        // For a bound view, the remote view is expanded and the shown event is posted. The
        // first-frame time is measured from the last pull stamp made by enablePullVideoStream. A
        // first frame also ends the 5 s timeout and shows the anchor, and for the host it starts
        // the render report.
        override fun onUserFirstVideoFrame(roomUID: String, newWidth: Int, newHeight: Int) {
            LogUtil.i("QuariDor-SdkManager", "onFirstVideoFrame -> roomUID = $roomUID")
            if (videoViews.containsKey(roomUID)) {
                EventBusFacade.post(VideoShowEvent(true))
                layoutVideoView(QuariDorEventDispatcher.dispatcher?.currentHolder()?.remoteVideoView, true)
            }

            if (pullVideoTimes.containsKey(roomUID)) {
                val startTime = pullVideoTimes[roomUID] ?: 0L
                RtcTechReport.reportVideoFirstFrame(
                    curAvData?.sdkAppId?.toString(),
                    curAvData?.identifier,
                    System.currentTimeMillis() - startTime,
                    curAvData?.rtcSdkType ?: 1,
                    RtcRoleTransfer.getTRTCRoleType(dataManager.isMyselfOnMic()),
                    2,
                    curAvData?.rtcUserId,
                    0,
                )
            }

            timeoutHandler?.removeMessages(1005)
            if (dataManager.isHost()) {
                startRenderReport()
            }
            showAnchorLeave(true)
        }
    }

    /**
     * Evaluated once per manager on first use. asyncReleaseRtcKit reads it to choose the thread
     * for the follow-up callback.
     */
    val switchRtcOnMainThread: Boolean by lazy { switchRtcOnMainThreadConfig() }

    /**
     * Rtc room uids whose audio must not be pulled; the mic-list refresh checks it through
     * isDisablePullAudioStream. As a CopyOnWriteArrayList it can be read while another thread adds
     * to it.
     */
    val disablePullAudioStreamList: CopyOnWriteArrayList<String> by lazy { createDisablePullAudioStreamList() }

    /**
     * Beauty dialog events. Each report is tagged with the pending song id, or with an empty or
     * "null" string when there is none.
     */
    private var recordCallback = object : LivePartyVideoRecordController.PreviewEventListener {

        override fun onFilterReported(value: Int, type: String) {
            effectLevel = value
            when (type) {
                "lut" -> EvbeRoHub.getReporter().reportLutChange(dataManager.pendingInfo?.mikeSongId ?: "", value)
                "beauty" -> EvbeRoHub.getReporter().reportBeautyChange(dataManager.pendingInfo?.mikeSongId ?: "", value)
                "sticker" -> EvbeRoHub.getReporter().reportStickerChange(dataManager.pendingInfo?.mikeSongId ?: "", value)
            }
        }

        override fun onResetBeautyClicked() {
            EvbeRoHub.getReporter().reportResetBeauty(dataManager.pendingInfo?.mikeSongId ?: "null")
        }

        override fun onSwitchCamera(switchToFacing: Facing) {
            EvbeRoHub.getReporter().reportSwitchCamera(dataManager.pendingInfo?.mikeSongId ?: "", if (switchToFacing == Facing.Front) 1 else 0)
        }

        override fun onTabSelected(isSelected: Boolean, filterType: String) {
            // Tab codes: lut 1, beauty 2, sticker 3, anything else -1.
            val type = when (filterType) {
                "beauty" -> 2
                "lut" -> 1
                "sticker" -> 3
                else -> -1
            }
            EvbeRoHub.getReporter().reportTabSelected(type, dataManager.pendingInfo?.mikeSongId ?: "null")
        }
    }

    companion object {
        /**
         * Shared by all instances and holds the time of the last status change. It starts at -1,
         * so the first measured interval covers the whole current epoch time.
         */
        var lastChangeTime: Long = -1L
    }

    /**
     * Loads the stream configs and applies the audience role before entering, since every entry
     * starts as audience (roleType 0). The enter call is handed to checkFinishExistRoom as a
     * callback with type 2, the same type that asyncReleaseRtcKit marks as finished after a
     * release.
     */
    private fun enterRoom(avData: AvData?) {
        LogUtil.i("QuariDor-SdkManager", "enterRoom mCurAVData=$avData")
        enterRoomPending = true
        loadAvConfig()
        updateRtcConfigByRoleType("strAVAudienceRole")
        avData?.toRtcEnterParam()?.let { enterParam ->
            enterParam.roleType = 0
            rtcRoomUid = enterParam.roomUID ?: ""
            RtcEnterRoomManager.getInstance().checkFinishExistRoom({
                LogUtil.i("QuariDor-SdkManager", "checkFinishExistRoom success begin enterRoom")
                try {
                    RtcTechReport.reportRtcEnterRoomEx(enterParam.sdkType, 0, 0)
                    timeoutHandler?.removeMessages(1006)
                    // Arms the 30 s enter timeout (1006); onEnterRoomComplete removes it.
                    timeoutHandler?.sendEmptyMessageDelayed(1006, 30000L)
                    enterRoomStartTime = System.currentTimeMillis()
                    LogUtil.e("QuariDor-SdkManager", "enterRoom start : $enterRoomStartTime")
                    rtcService?.enterRoom(enterParam)
                } catch (e: ClassCastException) {
                    LogUtil.e("QuariDor-SdkManager", "enterRoom ClassCastException Error : $e")
                    QuariDorEventDispatcher.getService(LiveNetworkService::class.java)?.updateMicState(2, curAvData)
                }
            }, 2)
        } ?: run {
            LogUtil.e("QuariDor-SdkManager", "avData is null.")
            enterRoomPending = false
            QuariDorEventDispatcher.getService(LiveNetworkService::class.java)?.updateMicState(2, null)
            PartyTechReportHolder.reportEnterRoomResult("", 21, -217, "avData is null")
        }
    }

    /**
     * Only SDK types that RtcTypeHelper accepts start a session; any other type reports mic state
     * 2 at once. The retry budget is reset on each start.
     */
    fun startFriendKtv(avData: AvData) {
        if (RtcTypeHelper.isTMERtcTypeValid(avData.rtcSdkType)) {
            LogUtil.i("QuariDor-SdkManager", "startFriendKtv avData:$avData")
            dataManager.setRtcType(avData.rtcSdkType)
            enterRoomRetryCount = 2
            // When a matching service is already running and no release is pending,
            // initRtcKitAsync returns without entering, so the session keeps the existing room.
            initRtcKitAsync(avData)
            // Assigned after the init request. Callbacks, reports and ticket retries read this
            // field, not the avData passed to initRtcKit.
            curAvData = avData
        } else {
            LogUtil.i("QuariDor-SdkManager", "startFriendKtv ignore because tme sdkType is not valid ${avData.rtcSdkType}")
            QuariDorEventDispatcher.getService(LiveNetworkService::class.java)?.updateMicState(2, curAvData)
        }
    }

    /**
     * Raises the user to the anchor role. A one-shot callback waits for the switch result, and
     * only on success does it apply the anchor config, start pushing audio, optionally open the
     * camera preview (premotion) and record the mic role. The status, the speech bitrate and the
     * switch request are all sent before the result arrives.
     */
    fun changeToMic(premotion: Boolean, success: (() -> Unit)?, fail: ((Int) -> Unit)?) {
        // Makes sure fail is invoked at most once for this switch.
        var isFail = false
        val mStartSwitchRoleTime = System.currentTimeMillis()

        rtcService?.addRTCCallback(object : RTCCommonCallback() {

            override fun onRTCSwitchRoleResult(errorInfo: ErrorInfo2?) {
                // Removed first so that the callback handles exactly one switch result.
                rtcService?.removeRTCCallback(this)
                LogUtil.i("QuariDor-SdkManager", "switchRole errorInfo $errorInfo")
                RtcTechReport.reportSwitchRole(curAvData?.sdkAppId?.toString(), curAvData?.roomId, System.currentTimeMillis() - mStartSwitchRoleTime,
                    1, errorInfo?.errorCode() ?: 0, errorInfo?.errorMessage(), 2, curAvData?.rtcSdkType ?: 1, curAvData?.rtcUserId, 0)
                if (errorInfo == null) {
                    switchRoleState = 1
                    updateRtcConfigByRoleType("strAVAnchorRole")
                    enablePushAudioStream(true)
                    if (premotion) {
                        enableLocalPreview(true)
                    }
                    dataManager.updateMicOnState("changeToMic", true)
                    changeMicOnConfig("FriendKtvMic")
                    success?.invoke()
                } else {
                    switchRoleState = 0
                    if (!isFail) {
                        isFail = true
                        fail?.invoke(errorInfo.errorCode())
                    }
                }
            }
        })
        // Status 2 is set before the switch, so the time spent in the previous state is reported
        // even if the switch then fails.
        changeToNewStatus(2)
        audioBitrate = rtcService?.setAudioBitrate(speechAudioBitrate) ?: -1
        rtcService?.switchRole(1)
        switchRoleState = 1
    }

    /**
     * Drops the user to audience. The callback is invoked, with (true, true), only when
     * switchRole(0) returns true. If the role is already MultiAudience nothing is switched,
     * although the status still changes to 1.
     */
    fun changeToMultiAudience(function: ((isSuccess: Boolean, micEnable: Boolean) -> Unit)?) {
        // Runs before the early return, so the on-mic time is reported on every call that changes
        // the status.
        changeToNewStatus(1)
        LogUtil.i("QuariDor-SdkManager", "changeToMultiAudience")
        if (dataManager.micRole == "MultiAudience") {
            LogUtil.i("QuariDor-SdkManager", "changeToMultiAudience user already is audience! -- ignore")
            return
        }
        changeMicOnConfig("MultiAudience")

        val mStartSwitchRoleTime = System.currentTimeMillis()
        rtcService?.addRTCCallback(object : RTCCommonCallback() {
            override fun onRTCSwitchRoleResult(errorInfo: ErrorInfo2?) {
                rtcService?.removeRTCCallback(this)
                RtcTechReport.reportSwitchRole(curAvData?.sdkAppId?.toString(), curAvData?.roomId, System.currentTimeMillis() - mStartSwitchRoleTime,
                    0, errorInfo?.errorCode() ?: 0, errorInfo?.errorMessage(), 2, curAvData?.rtcSdkType ?: 1, curAvData?.rtcUserId, 0)
                if (errorInfo == null) {
                    switchRoleState = 0
                } else {
                    switchRoleState = 1
                }
            }
        })

        // The video and audio pushes stop only when the switch request was accepted.
        if (rtcService?.switchRole(0) == true) {
            rtcService?.stopCapturePushVideo(null)
            enablePushAudioStream(false)
            function?.invoke(true, true)
        }
        switchRoleState = 0
    }

    /**
     * Does not change the RTC role. It requires a user already on the mic (role FriendKtvMic, or a
     * singer), then unmutes, optionally opens the preview and sets the role to FriendKtvMajor. A
     * user who is neither gets fail(-10007), and nothing changes.
     */
    fun changeToSinger(premotion: Boolean, function: ((isSuccess: Boolean, micEnable: Boolean) -> Unit)?, fail: ((Int) -> Unit)?) {
        LogUtil.i("QuariDor-SdkManager", "changeToSinger")
        if (dataManager.micRole != "FriendKtvMic" && !dataManager.isSinger()) {
            LogUtil.e("QuariDor-SdkManager", "该用户不是上麦者，无法切换到singer")
            fail?.invoke(-10007)
            return
        }
        LogUtil.i("QuariDor-SdkManager", "changeToSinger -> isSetMicOnState = ${dataManager.isSetMicOnState()}")
        enableMic(true)
        if (premotion) {
            enableLocalPreview(true)
        }
        dataManager.updateMicOnState("changeToSinger", true)
        // The callback receives micEnable equal to premotion, that is, whether the preview was
        // requested.
        function?.invoke(true, premotion)
        changeMicOnConfig("FriendKtvMajor")
    }

    /**
     * Adds a uid once; null or empty input and duplicates are only logged.
     */
    fun setDisablePullAudioStreamList(disableRtcRoomUid: String?) {
        if (disableRtcRoomUid.isNullOrEmpty()) {
            LogUtil.i("QuariDor-SdkManager", "setDisablePullAudioStreamList disableRtcRoomUid isNullOrEmpty")
        } else if (!disablePullAudioStreamList.contains(disableRtcRoomUid)) {
            disablePullAudioStreamList.add(disableRtcRoomUid)
        } else {
            LogUtil.i("QuariDor-SdkManager", "setDisablePullAudioStreamList alreadyContains disableRtcRoomUid:$disableRtcRoomUid")
        }
    }

    fun clearDisablePullAudioStreamList() {
        disablePullAudioStreamList.clear()
        LogUtil.i("QuariDor-SdkManager", "clearDisablePullAudioStreamList")
    }

    /**
     * Drops all pending timeouts and releases the service on a pool thread, with no follow-up
     * init.
     */
    fun quitFriendKtv() {
        LogUtil.i("QuariDor-SdkManager", "quitFrientKtv")
        timeoutHandler?.removeCallbacksAndMessages(null)
        releaseRtcKit(null)
        enterRoomPending = false
    }

    /**
     * With needExitRtcRoom, the bound video views are collapsed and unbound on the main thread and
     * the AV data is dropped, so later callbacks report without it. Otherwise only the service is
     * released.
     */
    fun stopFriendKtv(needExitRtcRoom: Boolean = true) {
        LogUtil.i("QuariDor-SdkManager", "stopFriendKtv")
        quitFriendKtv()
        if (needExitRtcRoom) {
            GlobalScope.launch(Dispatchers.Main) {
                releaseVideoMap()
            }
            curAvData = null
        }
    }

    /**
     * The role string is only stored in the data manager; changeToMultiAudience and changeToSinger
     * read it back through micRole.
     */
    fun changeMicOnConfig(configKey: String) {
        LogUtil.i("QuariDor-SdkManager", "changeMicOnConfig -> role = $configKey")
        dataManager.setMicRole(configKey)
    }

    /**
     * Mutes while keeping the upstream alive. While the app is in the background the mic stays
     * muted whatever enable says. Without a mix processor nothing happens.
     */
    fun enableMic(enable: Boolean) {
        val isOnBackground = dataManager.isApplicationBackground()
        LogUtil.i("QuariDor-SdkManager", "enableMic -> enable:$enable , mDataManager.isSetMicOnState = ${dataManager.isSetMicOnState()} isApplicationBackground:$isOnBackground")
        if (isOnBackground) {
            audioMixProcessor?.muteAudioKeepUpStream(true)
        } else {
            audioMixProcessor?.muteAudioKeepUpStream(!enable)
        }
    }

    fun enableEarFeedback(briviTiaEnable: Boolean) {
        LogUtil.d("QuariDor-SdkManager", "enableEarFeedback briviTiaEnable:$briviTiaEnable audioSelfCollection: $audioSelfCollection")
        // With self collection, brivitia runs through BriviTiaHelper and the SDK loopback stays off.
        // Without it, the SDK loopback is used, and this method only ever switches BriviTiaHelper
        // off.
        if (audioSelfCollection) {
            rtcService?.enableLoopBack(false)
            BriviTiaHelper.setBriviTiaUserWill(if (briviTiaEnable) BriviTiaUserWill.On else BriviTiaUserWill.Off)
            BriviTiaHelper.setBriviTiaStart(briviTiaEnable, BriviTiaScene.Ktv)
        } else {
            if (!briviTiaEnable) {
                BriviTiaHelper.setBriviTiaUserWill(BriviTiaUserWill.Off)
                BriviTiaHelper.setBriviTiaStart(false, BriviTiaScene.Ktv)
            }
            rtcService?.enableLoopBack(briviTiaEnable)
        }
        // The tech report goes out only when the state actually changes. It carries the
        // self-collection and config flags as a query-style string.
        if (this.briviTiaEnabled != briviTiaEnable) {
            this.briviTiaEnabled = briviTiaEnable
            val sb = StringBuilder()
            sb.append("briviTiaEnable=")
            sb.append(briviTiaEnable)
            sb.append("&audioSelfCollection=")
            sb.append(audioSelfCollection)
            sb.append("&globalAudioSelfCollection=")
            sb.append(EvbeRoRtcConfig.isGlobalAudioSelfCollection())
            sb.append("&audioRtcMixAccompanyPlay=")
            sb.append(EvbeRoRtcConfig.isAudioRtcMixAccompanyPlay)
            sb.append("&enableAudioVolumeGain=")
            sb.append(EvbeRoRtcConfig.isEnableGalnoMexAudioVolumeGain)
            PartyTechReportHolder.reportRoomGalnoMex(briviTiaEnable, sb.toString())
        }
    }

    fun enableExtremeSpeedTransfer(enable: Boolean) {
        LogUtil.d("QuariDor-SdkManager", "enableExtremeSpeedTransfer enable = $enable")
        rtcService?.enableExtremeSpeedTransfer(enable)
    }

    /**
     * Entering the float window stops the camera push. localVideoOpened is not reset here.
     */
    fun onEnterFloat() {
        LogUtil.d("QuariDor-SdkManager", "onEnterFloat")
        rtcService?.stopCapturePushVideo(null)
    }

    /**
     * Called with the upstream result; only a zero code shows the local view at full size.
     */
    fun onVideoShow(errCode: Int) {
        LogUtil.i("QuariDor-SdkManager", "onVideoShow -> errCode = $errCode")
        if (errCode == 0) {
            val viewHolder = QuariDorEventDispatcher.dispatcher?.currentHolder()
            layoutVideoView(viewHolder?.localVideoView, true)
            EventBusFacade.post(VideoShowEvent(true))
        }
    }

    /**
     * Reads the remote JSON, falling back to streamConfigJson, and merges each named role's config
     * into videoConfigs; roles without a name are skipped. Entries are overwritten, not cleared,
     * so a role missing from a new config keeps its old value until the next release. A parse
     * failure is logged and leaves the map as it was.
     */
    private fun loadAvConfig() {
        val config = RemoteConfig.getInstance().getString("KTV", "KTVStreamConfig", streamConfigJson)
        try {
            val data = JSONObject(config).getJSONObject("data")
            val videoDataParam = JsonUtils.fromJson(data?.toString(), VideoDataParam::class.java)
            videoDataParam?.role_list?.forEach { videoRole ->
                videoRole.name?.let { name ->
                    videoConfigs[name] = videoRole.config
                }
            }
        } catch (e: Exception) {
            LogUtil.e("QuariDor-SdkManager", "getAvConfig ", e)
        }
    }

    /**
     * Maps the role to an upstream level key through RtcConfigCommon, looks that key up in
     * videoConfigs and configures video and audio upload from it. Example: the key anchor_mid with
     * the default JSON sets the speech bitrate to 32000 and the sing bitrate to 96000. A null role
     * or a null level changes nothing. When the key is missing, the quality fields keep their old
     * values.
     */
    fun updateRtcConfig(role: String?) {
        LogUtil.i("QuariDor-SdkManager", "updateRtcConfig -> role = $role")
        role?.let { role ->
            RtcConfigCommon.getUpstreamLevel(2, role, 0, 2)?.let {
                val videoConfigParam = videoConfigs[it]
                val videoUploadParam = RtcConfigCommon.obtainVideoUploadStreamParam(videoConfigParam, 0)
                rtcService?.configVideoUploadStream(videoUploadParam, null)
                curAvData?.let { avData ->
                    RtcTechReport.reportUpstreamBiteRate(avData.showId, avData.roomId, 21,
                        videoUploadParam.videoBitrate, 2, avData.rtcSdkType, avData.rtcUserId, 0)
                }

                audioUploadParam = RtcConfigCommon.obtainAudioUploadStreamParam(videoConfigParam)
                videoConfigParam?.let {
                    singAudioQuality = it.sing_audio_quality
                    mikeAudioQuality = it.mike_audio_quality
                    singAudioBitrate = it.sing_audio_bitrate
                    speechAudioBitrate = it.speech_audio_bitrate
                }
                LogUtil.i("QuariDor-SdkManager", "updateRtcConfig videoUploadParam=$videoUploadParam singAudioQuality:$singAudioQuality mikeAudioQuality:$mikeAudioQuality")
            }
        }
    }

    /**
     * Returns false when the level is already applied. Otherwise it stores the config level if
     * that lies in 1..3, or else the default, and returns true. Example: with 3 applied, a config
     * of 1 stores 1 and returns true; a config of 5 with default 3 stores 3 and returns true.
     */
    private fun compareAndGetAudioQuality(configAudioQuality: Int, defaultQuality: Int): Boolean {
        return if (audioQuality == configAudioQuality) {
            LogUtil.e("QuariDor-SdkManager", "compareAndGetAudioQuality ignore current singAudioQuality already is $singAudioQuality")
            false
        } else {
            audioQuality = when (configAudioQuality in 1..3) {
                true -> configAudioQuality
                else -> {
                    LogUtil.e("QuariDor-SdkManager", "compareAndGetAudioQuality configAudioQuality is over limit return music")
                    defaultQuality
                }
            }
            true
        }
    }

    /**
     * Applies the singer quality when enable is true, otherwise the speech quality. The status and
     * bitrate change for every SDK type. The quality level is applied only when rtcType is 1, and
     * only if it differs from the level already in use.
     */
    fun enableHighAudioQuality(enable: Boolean) {
        LogUtil.d("QuariDor-SdkManager", "enableHighAudioQuality -> enable = $enable")
        val isMyselfOnMic = dataManager.isMyselfOnMic()
        // Status 3 for a user on the mic with high quality, 2 for a user on the mic without it, 1
        // for a user not on the mic.
        changeToNewStatus(if (isMyselfOnMic) (if (enable) 3 else 2) else 1)
        audioBitrate = rtcService?.setAudioBitrate(if (enable) singAudioBitrate else speechAudioBitrate) ?: -1
        if (dataManager.rtcType != 1) {
            LogUtil.e("QuariDor-SdkManager", "enableHighAudioQuality ignore because rtcKit is zego")
            return
        }

        if (enable) {
            if (!compareAndGetAudioQuality(singAudioQuality, 3)) {
                LogUtil.e("QuariDor-SdkManager", "enableHighAudioQuality ignore current singAudioQuality already is $singAudioQuality")
                return
            }
        } else {
            if (!compareAndGetAudioQuality(mikeAudioQuality, 1)) {
                LogUtil.e("QuariDor-SdkManager", "enableHighAudioQuality ignore current mikeAudioQuality already is $mikeAudioQuality")
                return
            }
        }
        LogUtil.d("QuariDor-SdkManager", "enableHighAudioQuality enable:$enable isMyselfOnMic:$isMyselfOnMic currentAudioQuality: ${audioQualityNames[audioQuality]} enablePushAudioStream:$pushAudioStreamEnabled")
        // While audio is being pushed, capture stops before the reconfiguration and restarts after
        // it.
        if (pushAudioStreamEnabled) rtcService?.stopCapturePushAudio()
        when (val audioUploadParam = audioUploadParam) {
            null -> rtcService?.setAudioQuality(audioQuality)
            else -> {
                audioUploadParam.audioQuality = audioQuality
                // The bitrate and sample-rate tables are indexed by the level, which
                // compareAndGetAudioQuality keeps within 1..3.
                audioUploadParam.setBitrate(AudioQualityConfig.getBitrates()[audioQuality])
                audioUploadParam.sampleRate = AudioQualityConfig.getSampleRates()[audioQuality]
                LogUtil.d("QuariDor-SdkManager", "enableHighAudioQuality audioUploadParam:$audioUploadParam")
                // The elvis falls back to setAudioQuality only when the configure call yields
                // null.
                rtcService?.configAudioUploadStream(audioUploadParam) ?: rtcService?.setAudioQuality(audioQuality)
            }
        }
        if (pushAudioStreamEnabled) rtcService?.startCapturePushAudio()
    }

    /**
     * For rtcType 1, the rate sent comes from the mike quality: 1 gives 50000, 3 gives 128000,
     * anything else 16000. Other types always send 128000. The bitrate argument is the one of the
     * state being left.
     */
    private fun reportAudioTime(lastTime: Long, status: Int, bitrate: Int) {
        LogUtil.d("QuariDor-SdkManager", "reportAudioTime -> lastTime = $lastTime, ret = $status")
        val action = intArrayOf(240, 240901, 240901007)
        var audioRate = 128000
        if (dataManager.rtcType == 1) {
            audioRate = when (mikeAudioQuality) {
                1 -> 50000
                3 -> 128000
                else -> 16000
            }
        }
        EvbeRoHub.getReporter().reportAudioTime(action, lastTime, status, audioRate, bitrate, dataManager.rtcType, 2L, rtcRoomUid)
    }

    /**
     * 0 -》 多人合唱 <br></br>
     * 1 -》 直唱-观众 <br></br>
     * 2 -》 直唱-上麦者 <br></br>
     * 3 -》 直唱 - 麦上 Singer <br></br>
     */
    private fun changeToNewStatus(stateNew: Int) {
        // Reports the time spent in the state being left when that state pushed audio. Leaving 2
        // reports code 2 with the speech bitrate, and leaving 3 reports code 3 with the sing
        // bitrate. Example: 3 to 1 after 90 s reports (90, 3, singAudioBitrate). Leaving 1 or 0
        // reports nothing but still restarts the clock, and a repeated state returns at once.
        if (currentStatus == stateNew) return
        LogUtil.d("QuariDor-SdkManager", "changeToNewStatus -> stateNew = $stateNew currentStatus = $currentStatus, mMikeAudioBitrate = $speechAudioBitrate, mSingAudioBitrate = $singAudioBitrate")
        val lastTime = changeCurrentTimeAndGetLastTime()
        when (stateNew) {
            1 -> {
                if (currentStatus == 2 || currentStatus == 3) {
                    val ret = when (currentStatus) {
                        2 -> 2
                        else -> 3
                    }
                    val bitrate = when (currentStatus) {
                        2 -> speechAudioBitrate
                        else -> singAudioBitrate
                    }
                    reportAudioTime(lastTime, ret, bitrate)
                }
            }

            2 -> if (currentStatus == 3) {
                reportAudioTime(lastTime, 3, singAudioBitrate)
            }

            3 -> if (currentStatus == 2) {
                reportAudioTime(lastTime, 2, speechAudioBitrate)
            }
        }
        currentStatus = stateNew
    }

    /**
     * Returns whole seconds since the last change and restarts the clock. Example: 4500 ms since
     * the last change gives 4.
     */
    private fun changeCurrentTimeAndGetLastTime(): Long {
        val lastTime = System.currentTimeMillis() - lastChangeTime
        lastChangeTime = System.currentTimeMillis()
        LogUtil.d("QuariDor-SdkManager", "changeCurrentTimeAndGetLastTime -> lastTime = $lastTime")
        return lastTime / 1000
    }

    /**
     * Uses one frame format for both capture and pre-send processing. The mixed-play format is set
     * only when accompaniment mixing is on and the SDK does its own capture.
     */
    private fun setupRoomAudioFormat(rtcFormat: AudioFrameFormat) {
        rtcService?.setCapturedAudioFormat(rtcFormat)
        rtcService?.setProcessBeforeSendAudioFormat(rtcFormat)

        val audioMixPlay = EvbeRoRtcConfig.isAudioRtcMixAccompanyPlay && !audioSelfCollection
        if (audioMixPlay) {
            rtcService?.setMixedPlayAudioFormat(rtcFormat)
        }

        if (!audioSelfCollection) {
            // Capture volume is the brivitia volume times the music volume, never lower than
            // getAudioCaptureVolume. Example: 120 × 0.5 = 60, and with a floor of 100 the result
            // is 100. A missing audio service counts as 0, so the floor is used.
            val curVolume = RoomRtcConfig.roomBrivitiaAudioVolume *
                (QuariDorEventDispatcher.findService(PartyAudioService::class.java)?.musicVolume ?: 0.0f)
            val destVolume = curVolume.toInt().coerceAtLeast(EvbeRoRtcConfig.audioCaptureVolume)
            LogUtil.d("QuariDor-SdkManager", "setupRoomAudioFormat -> destVolume = $destVolume curVolume = $curVolume")
            rtcService?.setAudioCaptureVolume(destVolume)
        }

        LogUtil.i("QuariDor-SdkManager", "setupRoomAudioFormat audioRtcMixPlay:$audioMixPlay audioSelfCollection:$audioSelfCollection "
            + "audioCaptureVolume:${EvbeRoRtcConfig.audioCaptureVolume} audioRtcMixAccompanyPlay:${EvbeRoRtcConfig.isAudioRtcMixAccompanyPlay}")
    }

    /**
     * Must run before setupRoomAudioFormat, which reads audioSelfCollection; initRtcKit keeps that
     * order. With self collection, a new audio source with the same frame format replaces the
     * SDK's capture.
     */
    private fun setupAudioCollection(rtcType: Int, rtcFormat: AudioFrameFormat) {
        audioSelfCollection = EvbeRoRtcConfig.shouldAudioSelfCollection(rtcType)
        if (audioSelfCollection) {
            audioSource = RalroZaAudioSource()
            rtcService?.enableCustomAudioCapture(true)
            rtcService?.setAudioSource(audioSource)
            audioSource?.updateAudioFormat(rtcFormat)
        }
        LogUtil.i("QuariDor-SdkManager", "setupAudioCollection rtcType:$rtcType audioSelfCollection:$audioSelfCollection")
    }

    /**
     * 0 when there is no service.
     */
    fun getNtpTimestamp(): Long = rtcService?.getNtpTimestamp() ?: 0L

    /**
     * Adds the shared rtcCallback to the current service; it does nothing before init or after
     * release.
     */
    fun registerRtcCallback() {
        LogUtil.d("QuariDor-SdkManager", "onReEnterRoom")
        rtcService?.addRTCCallback(rtcCallback)
    }

    /**
     * Resolves the mike entry to its rtc uid and checks that uid against the disable list; a null
     * uid is looked up as it is.
     */
    fun isDisablePullAudioStream(ktvMikeInfo: FriendKtvMikeInfo): Boolean {
        val rtcUid: String? = dataManager.getRtcRoomUid(ktvMikeInfo)
        val isDisableStream: Boolean = disablePullAudioStreamList.contains(rtcUid)
        LogUtil.i("QuariDor-SdkManager", "isDisablePullAudioStream $isDisableStream")
        return isDisableStream
    }

    /**
     * 拉流时，需要判断是开启还是关闭视频流，统一判断
     */
    private fun refreshInnerRequestMicList(roomUid: String?) {
        LogUtil.i("QuariDor-SdkManager", "refreshInnerRequestMicList -> roomUID = $roomUid")
        LogUtil.i("QuariDor-SdkManager", "refreshRequestMicList -> 上一次的白名单 lastAsureVoiceUsers = $lastWhiteListUsers")
        LogUtil.i("QuariDor-SdkManager", "refreshRequestMicList -> 上一次的黑名单 lastBlackVoiceUsers = $lastBlackListUsers")

        val lists: ArrayList<FriendKtvMikeInfo> = dataManager.getAllMikeList()
        val currentBlackList = arrayListOf<String>()
        val dispatcher = QuariDorEventDispatcher.dispatcher
        val roomDataManager = dispatcher?.dataManager
        val newWhiteList = ConcurrentHashMap<String, String>()
        lists.forEach {
            if (it.strMikeId.isNullOrEmpty() || it.strMuid.isNullOrEmpty()) return@forEach
            // Any other mike status is skipped entirely. A user skipped this way stays in the old
            // white list and, if audible last time, is stopped in the loop over leftovers.
            if (it.iMikeStatus.toInt() != 4) return@forEach
            LogUtil.i("QuariDor-SdkManager", "refreshRequestMicList -> strMuid = ${it.strMuid}，strNick = ${it.strNick} " +
                "uMikeState = ${it.uMikeState.toInt()} , iMikeStatus = ${it.iMikeStatus.toInt()}, bCanPullStream = ${it.bCanPullStream}")
            if ((it.uMikeState.toInt() and 1) <= 0 && it.bCanPullStream) {
                val strMuid = it.strMuid ?: return@forEach
                val rtcUid = dataManager.getRtcUidByMuid(strMuid)
                // lastWhiteListUsers is keyed by muid and holds rtc uids as values.
                // ConcurrentHashMap.contains tests values, so this asks whether this rtc uid was
                // already audible on the last pass. Users who were already audible are skipped
                // unless roomUid equals this entry's rtc uid.
                if (!rtcUid.isNullOrEmpty() && (!lastWhiteListUsers.contains(rtcUid) || roomUid == rtcUid)) {
                    // The local user is unmuted only when the room data manager says the mic
                    // should be on. Opening the video preview also requires a game type other than
                    // 1.
                    if (it.uUid == AccountFacade.getCurrentUid()) {
                        if (roomDataManager?.myMikeInfo != null) {
                            LogUtil.i("QuariDor-SdkManager", "refreshRequestMicList -> isSetMicOnState = ${roomDataManager.isSetMicOnState()}")
                            if (roomDataManager.isSetMicOnState()) {
                                enableMic(true)
                                if ((it.uMikeState.toInt() and 2) > 0 && roomDataManager.getGameInfo()?.uGameType != 1L) {
                                    LogUtil.i("QuariDor-SdkManager", "refreshRequestMicList -> 开启本地视频")
                                    enableLocalPreview(true)
                                }
                                LogUtil.i("QuariDor-SdkManager", "refreshRequestMicList -> I have been un_muted!")
                            }
                        }
                    } else if (it.uUid != AccountFacade.getCurrentUid() && !isDisablePullAudioStream(it)) {
                        LogUtil.i("QuariDor-SdkManager", "refreshRequestMicList(false) -> it = $strMuid")
                        enablePullAudioStream(true, dataManager.getRtcRoomUid(it))
                        if ((it.uMikeState.toInt() and 2) > 0 && roomDataManager?.getGameInfo()?.uGameType != 1L) {
                            LogUtil.i("QuariDor-SdkManager", "refreshRequestMicList -> 关闭本地视频")
                            enableVideo(true, dataManager.getRtcRoomUid(it))
                        }
                    } else {
                        LogUtil.i("QuariDor-SdkManager", "refreshRequestMicList -> is mine, do nothing too")
                    }
                }
                // Removing the handled muid keeps it out of the loop over leftovers; the next
                // white list comes from newWhiteList.
                lastWhiteListUsers.remove(it.strMuid)
                dataManager.getRtcUidByMuid(strMuid)?.let { rtcRoomUID ->
                    newWhiteList[strMuid] = rtcRoomUID
                }
            } else if (it.strMuid?.let { muid -> lastBlackListUsers.contains(muid) } == false) { // -> 无声麦 -- 自己静音了
                val strMuid = it.strMuid
                if (it.uUid == AccountFacade.getCurrentUid() && (it.uMikeState.toInt() and 1) > 0) {
                    val ktvMikeInfo = roomDataManager?.myMikeInfo
                    if (ktvMikeInfo != null) {
                        enableMic(false)
                        if ((it.uMikeState.toInt() and 2) > 0) {
                            LogUtil.i("QuariDor-SdkManager", "refreshRequestMicList -> 关闭本地视频")
                            enableLocalPreview(false)
                        }
                        LogUtil.i("QuariDor-SdkManager", "refreshRequestMicList -> I have been muted!")
                        currentBlackList.add(ktvMikeInfo.strMuid)
                    }
                } else if (it.uUid != AccountFacade.getCurrentUid()) {
                    LogUtil.i("QuariDor-SdkManager", "refreshRequestMicList(true) -> it = $strMuid")
                    enablePullAudioStream(false, dataManager.getRtcRoomUid(it))
                    if ((it.uMikeState.toInt() and 2) > 0) {
                        LogUtil.i("QuariDor-SdkManager", "refreshRequestMicList -> 关闭远程视频")
                        enableVideo(false, dataManager.getRtcRoomUid(it))
                    }
                    currentBlackList.add(strMuid)
                } else {
                    LogUtil.i("QuariDor-SdkManager", "refreshRequestMicList -> is mine, do nothing")
                }
                lastWhiteListUsers.remove(it.strMuid)
            }
        }
        LogUtil.i("QuariDor-SdkManager", "refreshRequestMicList -> 刷新后遗留的白名单 lastAsureVoiceUsers = $lastWhiteListUsers")
        // Leftovers were audible last time but not this time. The local user is moved to audience,
        // other users' audio pulls stop, and every leftover's video pull stops.
        for ((muid, rtcRoomUID) in lastWhiteListUsers) {
            LogUtil.i("QuariDor-SdkManager", "refreshRequestMicList after refresh lastAsureVoiceUsers -> muid = $muid, selfMuid = ${roomDataManager?.selfMuid}, " +
                " iMikeStatus = ${roomDataManager?.myMikeInfo?.iMikeStatus}")
            if (muid == roomDataManager?.selfMuid) {
                changeToMultiAudience { isSuccess, micEnable -> refreshRequestMicListCallback(isSuccess, micEnable) }
            } else {
                enablePullAudioStream(false, rtcRoomUID)
            }
            enableVideo(false, rtcRoomUID)
        }
        // The lists are replaced only after the pass, so each refresh compares against the one
        // before it.
        lastWhiteListUsers.clear()
        lastWhiteListUsers.putAll(newWhiteList)
        lastBlackListUsers.clear()
        lastBlackListUsers.addAll(currentBlackList)
        LogUtil.i("QuariDor-SdkManager", "refreshRequestMicList -> 更新后的白名单 lastAsureVoiceUsers = $lastWhiteListUsers")
        LogUtil.i("QuariDor-SdkManager", "refreshRequestMicList -> 更新后的黑名单 = $lastBlackListUsers")
    }

    /**
     * Posts to the UI thread, so SDK callbacks from other threads and the public refresh aliases
     * all run the comparison one at a time there. A uid makes that user's pull run again even if
     * the user was already audible.
     */
    fun postRefreshRequestMicList(uid: String? = null) {
        ThreadUtil.runOnUiThread { refreshInnerRequestMicList(uid) }
    }

    /**
     * Collapses each bound view on a main-thread job and unbinds it; ConcurrentHashMap allows
     * removing entries during iteration.
     */
    private fun releaseVideoMap() {
        LogUtil.i("QuariDor-SdkManager", "releaseVideoMap")
        videoViews.forEach {
            val key = it.key
            if (videoViews.containsKey(key)) layoutVideoView(videoViews[key], false)
            videoViews.remove(key)
        }
    }

    /**
     * After removal, this manager no longer receives room events from the service.
     */
    fun removeRtcCallback() {
        rtcService?.removeRTCCallback(rtcCallback)
    }

    fun getRtcService() = rtcService

    /**
     * Acts only on a uid already bound through setRemoteVideo; an unbound uid or an empty map does
     * nothing.
     */
    fun enableVideo(enable: Boolean, roomUID: String?) {
        LogUtil.i("QuariDor-SdkManager", "enableVideo -> enable:$enable , roomUID = $roomUID, rtcType = ${dataManager.rtcType}, mCurAVData.identifier = ${curAvData?.identifier}")

        if (videoViews.isEmpty()) return
        for (entry in videoViews) {
            if (entry.key == roomUID) {
                if (enable) {
                    if (entry.value != null) enablePullVideoStream(true, entry.key, entry.value)
                } else {
                    enablePullVideoStream(false, entry.key, null)
                }
                break
            }
        }
    }

    /**
     * Resolves the user id to a singer's mike entry and rtc uid, binds the view, starts pulling,
     * expands the remote view and arms the 5 s first-frame timeout. An unknown user is only
     * logged.
     */
    fun setRemoteVideo(uid: Long?, videoGroup: ViewGroup) {
        dataManager.getSingMikeInfoByUid(uid)?.let { singMikeInfo ->
            dataManager.getRtcRoomUid(singMikeInfo)?.let { rtcRoomUID ->
                videoViews[rtcRoomUID] = videoGroup
                enablePullVideoStream(true, rtcRoomUID, videoGroup)
                layoutVideoView(QuariDorEventDispatcher.dispatcher?.currentHolder()?.remoteVideoView, true)
                LogUtil.i("QuariDor-SdkManager", "setRemoteVideo uid=$uid rtcRoomUID=$rtcRoomUID txCloudVideoView=$videoGroup")
                timeoutHandler?.sendEmptyMessageDelayed(1005, 5000L)
            }
        } ?: run {
            LogUtil.e("QuariDor-SdkManager", "setRemoteVideo uid=$uid")
        }
    }

    /**
     * Requests for the current state are ignored, and the anchor role config is applied on both
     * enable and disable. Enabling builds a new camera-backed video source on the local view and
     * starts pushing, which needs both a local view and an activity. Disabling collapses the local
     * view, stops the push and closes the beauty dialog.
     */
    fun enableLocalPreview(isEnable: Boolean) {
        LogUtil.i("QuariDor-SdkManager", "enableLocalPreview -> mVideoOpenStatus = $localVideoOpened, isEnable = $isEnable")
        if (localVideoOpened == isEnable) {
            LogUtil.i("QuariDor-SdkManager", "enableLocalPreview -> ignore!")
            return
        }
        val configRole = dataManager.getRoomOtherInfo()?.mapExt?.get("strAVAnchorRole")
        LogUtil.i("QuariDor-SdkManager", "setLocalVideo -> 视频上行 ->  当前应该使用配置角色key: $configRole")
        updateRtcConfig(configRole)
        // Recorded before the view and activity check, so the state reads as open even when no
        // camera was started.
        localVideoOpened = isEnable
        QuariDorEventDispatcher.dispatcher?.currentHolder()?.showVideoView(isEnable, fromPage = "enableLocalPreview")
        if (isEnable) {
            val localVideoView = QuariDorEventDispatcher.dispatcher?.currentHolder()?.localVideoView
            val activity = QuariDorEventDispatcher.dispatcher?.currentFragment()?.activity
            if (localVideoView != null && activity != null) {
                val videoMng = RtcServiceVideoMng(
                    WeakReference<ViewGroup>(localVideoView),
                    WeakReference<Activity>(activity),
                    2,
                    dataManager.rtcType,
                    WeakReference(videoStateCallback))
                videoService = videoMng
                rtcService?.setVideoSource(videoMng) // 添加视频源
                val config = CameraConfigHolder.getConfig()
                // The back camera maps to 0 and any other facing to 1; the frame rate and size
                // come from the shared camera config.
                val cameraSourceConfig = CameraSourceConfig2(
                    if (config.getFacing() == Facing.Back) 0 else 1,
                    config.getFrameRate(),
                    config.getResolution().getWidth(),
                    config.getResolution().getHeight(),
                )
                videoService?.init(cameraSourceConfig)
                rtcService?.startCapturePushVideo(QuariDorEventDispatcher.dispatcher?.currentHolder()?.localVideoView, null)
            }
        } else {
            val viewHolder = QuariDorEventDispatcher.dispatcher?.currentHolder()
            layoutVideoView(viewHolder?.localVideoView, false)
            rtcService?.stopCapturePushVideo(null)
            closeBeautyDialog()
        }
    }

    /**
     * A null uid is ignored.
     */
    fun enablePullAudioStream(enable: Boolean, anchorID: String?) {
        LogUtil.d("QuariDor-SdkManager", "enablePullAudioStream enable:$enable anchorID:$anchorID")
        anchorID?.let {
            if (enable) { // anchorID 根据麦位拿取出来的 rtcRoomID
                rtcService?.startPullAudio(anchorID, null)
            } else {
                rtcService?.stopPullAudio(anchorID)
            }
        }
    }

    /**
     * Stamps the pull time used for first-frame reporting, on both start and stop. Stopping also
     * collapses and empties the remote view container, and a failure there is only logged.
     */
    private fun enablePullVideoStream(
        enable: Boolean,
        anchorID: String,
        videoGroup: ViewGroup?,
    ) {
        LogUtil.d("QuariDor-SdkManager", "enablePullVideoStream enable:$enable anchorID:$anchorID")
        pullVideoTimes[anchorID] = System.currentTimeMillis()
        if (enable) {
            rtcService?.startPullVideo(anchorID, videoGroup)
            val v = QuariDorEventDispatcher.dispatcher?.currentHolder()?.remoteVideoView
            if (v != null) layoutVideoView(v, true)
        } else {
            rtcService?.stopPullVideo(anchorID)
            val v = QuariDorEventDispatcher.dispatcher?.currentHolder()?.remoteVideoView
            if (v != null) {
                layoutVideoView(v, false)
                try {
                    v.removeAllViews()
                } catch (e: Exception) {
                    LogUtil.e("QuariDor-SdkManager", "enablePullVideoStream removeAllViews", e)
                }
            }
        }
    }

    /**
     * Keeps pushAudioStreamEnabled in step with the push calls.
     */
    private fun enablePushAudioStream(enable: Boolean) {
        LogUtil.i("QuariDor-SdkManager", "enablePushAudioStream  enable:$enable")
        pushAudioStreamEnabled = enable
        if (enable) {
            rtcService?.startCapturePushAudio()
        } else {
            rtcService?.stopCapturePushAudio()
        }
    }

    fun enableRealtimeChorus(active: Boolean) {
        rtcService?.enableRealtimeChorus(active)
    }

    /**
     * False while no local preview has created a video service.
     */
    fun openBeautyDialog(isOpen: Boolean): Boolean {
        return videoService?.openBeautyDialog(isOpen, 3, recordCallback, 6599, canPreviewVipSticker = false, showSwitchCamera = true) ?: false
    }

    fun closeBeautyDialog() {
        videoService?.closeBeautyDialog()
    }

    /**
     * Starts the render report once, and any exception is dropped without a log.
     */
    private fun startRenderReport() {
        try {
            LogUtil.i("QuariDor-SdkManager", "startRenderReport")
            videoService?.mRtcRalroZaCameraEffectManager?.renderReport?.let { report ->
                LogUtil.i("QuariDor-SdkManager", "realStartRenderReport -> isStarted is ${report.isStarted}")
                if (!report.isStarted) {
                    report.start()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * roleType is a key in the room's mapExt, for example strAVAudienceRole, and its value is the
     * role passed to updateRtcConfig. Without mapExt nothing changes. A missing key passes null,
     * which also changes nothing.
     */
    private fun updateRtcConfigByRoleType(roleType: String?) {
        dataManager.getRoomOtherInfo()?.mapExt?.let { mapExt ->
            val role: String? = mapExt[roleType]
            LogUtil.i("QuariDor-SdkManager", "updateRtcConfigByRoleType role : $role")
            updateRtcConfig(role)
        }
    }

    /**
     * The return type is nullable, but the value is always present.
     */
    fun getSwitchRoleState(): Int? = switchRoleState

    /**
     * Starts or stops a remote video pull with no view attached, independent of the bound video
     * map.
     */
    fun enableZegoPullVideoStream(rtcRoomUID: String, enable: Boolean) {
        LogUtil.i("QuariDor-SdkManager", "enableZegoPullVideoStream rtcRoomUID: $rtcRoomUID enable: $enable")
        if (enable) {
            rtcService?.startPullVideo(rtcRoomUID, null as ViewGroup?)
        } else {
            rtcService?.stopPullVideo(rtcRoomUID)
        }
    }

    fun getNetworkRtt(): Int {
        return networkRtt
    }

    fun getEffectLevel(): Int {
        return effectLevel
    }

    /* 获取当前视频状况*/
    fun getQualityStats(): QualityStats? = rtcService?.getQualityStats()

    fun getAudioMixProcessor(): RtcAudioMixProcessor? {
        return audioMixProcessor
    }

    fun getRtcEnterRoomTimeCost(): Long {
        return rtcService?.getRtcEnterRoomTimeCost() ?: 0L
    }

    fun isAudioSelfCollection(): Boolean {
        return audioSelfCollection
    }

    /**
     * Fetches a new ticket for the current SDK type and app id. For rtcType 1, an empty identifier
     * or signature ends the attempt as a final failure. Otherwise the ticket is written into
     * curAvData and enterRoom runs again. When curAvData is null the callback does nothing.
     */
    private fun handleIdentifierRetry(errCode: Int, errMsg: String?) {
        LogUtil.i("QuariDor-SdkManager", "handleIdentifierRetry errCode:$errCode errMsg:$errMsg")
        TicketManager.getInstance().getTicket(dataManager.rtcType, curAvData?.sdkAppId,
            object : StringPairCallback {
                override fun onEvent(identifier: String?, signature: String?) {
                    LogUtil.i("QuariDor-SdkManager", "handleIdentifierRetry identifier:$identifier signature:${if (signature.isNullOrEmpty()) "empty" else "***"}")
                    if (dataManager.rtcType == 1 && (TextUtils.isEmpty(identifier) || TextUtils.isEmpty(
                            signature))) {
                        enterRoomPending = false
                        QuariDorEventDispatcher.getService(LiveNetworkService::class.java)?.updateMicState(2, curAvData)
                        PartyTechReportHolder.reportEnterRoomResult(curAvData?.roomId,
                            if (dataManager.isMyselfOnMic()) 20 else 21,
                            errCode,
                            errMsg)
                    } else {
                        curAvData?.apply {
                            this.identifier = identifier
                            this.signature = signature
                            enterRoom(curAvData)
                            LogUtil.i("QuariDor-SdkManager", "onError try update tickInfo identifier = $identifier signature = ${if (signature.isNullOrEmpty()) "empty" else "***"}")
                        }
                    }
                }
            },
            curAvData?.showId,
            true)
    }

    fun initRtcKitAsync(avData: AvData?) {
        // The running service is kept only when its type matches the requested SDK type and no
        // release is queued. Otherwise the old one is released on a pool thread, and initRtcKit
        // runs from the release callback.
        if (rtcService != null && pendingReleaseCount.get() == 0 && avData?.rtcSdkType == rtcService?.getRtcType()) return
        // The release callback runs initRtcKit with the avData captured here.
        releaseRtcKit(RtcEnterRoomManager.IRtcExistRoomCallback { initRtcKit(avData) })
    }

    /**
     * Builds and configures a new service, then enters the room. The order matters: the callback
     * and audio processor are attached before init, and audio collection is decided before the
     * audio format is set up. Without room info it returns, and nothing is entered.
     */
    private fun initRtcKit(avData: AvData?) {
        val roomInfo = dataManager.getRoomInfo() ?: return
        // SDK type 3 from the room info selects service type 4; type 1 and every other value
        // select 1.
        val rtcType = when (roomInfo.iRtcSdkType) {
            1 -> 1
            3 -> 4
            else -> 1
        }
        LogUtil.d("QuariDor-SdkManager", "initRTCKit rtcType:$rtcType")
        val rtcFormat = AudioFrameFormat()
        val serviceImpMgr = RtcServiceImpMgr()
        rtcService = serviceImpMgr
        serviceImpMgr.addRTCCallback(rtcCallback)
        audioMixProcessor = RtcAudioMixProcessorImpl()
        rtcService?.setAudioProcessor(audioMixProcessor)
        rtcService?.initWithRTCType(rtcType)
        rtcService?.enableDetectAudioVolume(true)
        setupAudioCollection(rtcType, rtcFormat)
        setupRoomAudioFormat(rtcFormat)
        // Only 0 and 1 are accepted; any other config value becomes 0.
        var syncMode = KaraokeContext.getConfigStore().getInt("SwitchConfig", "glSyncMode", 1)
        if (syncMode != 0 && syncMode != 1) {
            syncMode = 0
        }
        rtcService?.setCustomCaptureGLSyncMode(syncMode)
        rtcService?.enableCustomVideoCapture(true)
        // A config value of 1 turns the flag on, and the same flag is passed for both receive
        // modes.
        val needCloseAutoPull = KaraokeContext.getConfigStore().getInt("SwitchConfig", "autoPullStream", 1) == 1
        LogUtil.i("QuariDor-SdkManager", "init -> needCloseAutoPull = $needCloseAutoPull, syncMode=$syncMode")
        rtcService?.setStreamRecvMode(needCloseAutoPull, needCloseAutoPull)
        rtcService?.appDirStr = ActionRegistry.getDefaultAppDir()
        enterRoom(avData)
    }

    /**
     * The counter rises before submission, so an initRtcKitAsync that runs meanwhile sees a
     * release in flight and does not reuse the service.
     */
    private fun releaseRtcKit(callback: RtcEnterRoomManager.IRtcExistRoomCallback?) {
        pendingReleaseCount.incrementAndGet()
        KaraokeContext.getDefaultThreadPool().submit {
            asyncReleaseRtcKit(callback)
        }
    }

    /**
     * Marks the type-2 room as not finished during the release and as finished after it, which is
     * the type enterRoom passes to checkFinishExistRoom.
     */
    private fun asyncReleaseRtcKit(callback: RtcEnterRoomManager.IRtcExistRoomCallback?): Any? {
        LogUtil.i("QuariDor-SdkManager", "asyncReleaseRtcKit in")
        RtcEnterRoomManager.getInstance().updateFinishExistRoomState(false, 2)
        rtcService?.releaseRtc()
        audioMixProcessor = null
        rtcService = null
        pendingReleaseCount.decrementAndGet()
        rtcReady = false
        videoConfigs.clear()
        RtcEnterRoomManager.getInstance().updateFinishExistRoomState(true, 2)
        // switchRtcOnMainThread comes from the KTV config (roomSwitchMainThread, false by default);
        // while it is off, the callback, and with it initRtcKit and enterRoom, runs on the pool
        // thread.
        return if (switchRtcOnMainThread) {
            GlobalScope.launch(Dispatchers.Main) {
                pushAudioStreamEnabled = false
                callback?.onFinish()
            }
        } else {
            LogUtil.i("QuariDor-SdkManager", "asyncReleaseRtcKit in finish on thread")
            pushAudioStreamEnabled = false
            callback?.onFinish()
        }
    }

    fun adjustVoiceVolume(currentValue: Float) {
        val audioGain: Float = RoomRtcConfig.roomAudioVolumeGainFloat
        // This is a two-part linear map. The range 0..audioGain maps to 0..100, and audioGain..1
        // maps to 100 up to the brivitia volume. Example with gain 0.5 and brivitia volume 150: 0.25
        // gives 50, 0.5 gives 100, 0.75 gives 125, 1.0 gives 150. audioGain must lie strictly
        // between 0 and 1 so that neither branch divides by zero.
        val volumeValue = when (currentValue <= audioGain) {
            true -> currentValue * 100 * (1 / audioGain)
            else -> (currentValue - audioGain) / (1 - audioGain) * (RoomRtcConfig.roomBrivitiaAudioVolume - 100) + 100
        }
        // Truncates toward zero, for example 33.9 becomes 33; with no service nothing changes.
        rtcService?.setAudioCaptureVolume(volumeValue.toInt())
        LogUtil.d("QuariDor-SdkManager", "adjustVoiceVolume -> volumeValue = $volumeValue")
    }

    fun adjustEarFeedBackVolume(currentValue: Float) {
        val audioGain: Float = RoomRtcConfig.roomAudioVolumeGainFloat
        // Same mapping as adjustVoiceVolume, applied to the brivitia volume.
        val volumeValue = when (currentValue <= audioGain) {
            true -> currentValue * 100 * (1 / audioGain)
            else -> (currentValue - audioGain) / (1 - audioGain) * (RoomRtcConfig.roomBrivitiaAudioVolume - 100) + 100
        }
        rtcService?.adjustEarFeedBackVolume((volumeValue).toInt(), true)
        LogUtil.d("QuariDor-SdkManager", "adjustEarFeedBackVolume -> volumeValue = $volumeValue")
    }

    /**
     * False when there is no service.
     */
    fun sendCustomMsg(data: ByteArray, cmdID: Int, reliable: Boolean, ordered: Boolean): Boolean {
        return (rtcService?.sendCustomMsg(data, cmdID, reliable, ordered)) ?: false
    }

    fun setAudioCacheConfig(config: AudioCacheConfig) {
        rtcService?.setAudioCacheConfig(config)
    }

    /**
     * Sends the data as SEI through the service; returns false when there is none.
     */
    fun sendCustomAudioFrame(data: ByteArray, repeatCount: Int): Boolean {
        return rtcService?.sendSEIMsg(data, repeatCount) ?: false
    }

    fun closeAllVideo() {
        LogUtil.i("QuariDor-SdkManager", "closeAllVideo")
        closeAllVideoView()
    }

    /**
     * Collapses, stops and unbinds every bound remote view.
     */
    fun closeAllVideoView() {
        LogUtil.i("QuariDor-SdkManager", "closeAllVideoView")
        if (videoViews.isNotEmpty()) {
            for (entry in videoViews) {
                val key = entry.key
                if (videoViews.containsKey(key)) layoutVideoView(videoViews[key], false)
                enablePullVideoStream(false, entry.key, null)
                videoViews.remove(entry.key)
            }
        }
    }

    /**
     * Runs on the main thread as a separate job, so the caller does not wait for it. With
     * matchParent, all four sides are pinned to the parent at full size. Otherwise the view gets 0
     * size and no constraints, which hides it inside the ConstraintLayout. Views without
     * ConstraintLayout params get new ones.
     */
    private fun layoutVideoView(tvVideoView: ViewGroup?, matchParent: Boolean): Job = GlobalScope.launch(Dispatchers.Main) {
        tvVideoView?.apply {
            layoutParams = (layoutParams as? ConstraintLayout.LayoutParams)?.also {
                it.width = if (matchParent) ConstraintLayout.LayoutParams.MATCH_PARENT else 0
                it.height = if (matchParent) ConstraintLayout.LayoutParams.MATCH_PARENT else 0
                it.startToStart = if (matchParent) ConstraintLayout.LayoutParams.PARENT_ID else View.NO_ID
                it.topToTop = if (matchParent) ConstraintLayout.LayoutParams.PARENT_ID else View.NO_ID
                it.endToEnd = if (matchParent) ConstraintLayout.LayoutParams.PARENT_ID else View.NO_ID
                it.bottomToBottom = if (matchParent) ConstraintLayout.LayoutParams.PARENT_ID else View.NO_ID
            } ?: run {
                ConstraintLayout.LayoutParams(
                    if (matchParent) ConstraintLayout.LayoutParams.MATCH_PARENT else 0,
                    if (matchParent) ConstraintLayout.LayoutParams.MATCH_PARENT else 0,
                ).apply {
                    startToStart = if (matchParent) ConstraintLayout.LayoutParams.PARENT_ID else View.NO_ID
                    topToTop = if (matchParent) ConstraintLayout.LayoutParams.PARENT_ID else View.NO_ID
                    endToEnd = if (matchParent) ConstraintLayout.LayoutParams.PARENT_ID else View.NO_ID
                    bottomToBottom = if (matchParent) ConstraintLayout.LayoutParams.PARENT_ID else View.NO_ID
                }
            }
        }
    }

    /**
     * For a non-host in a room with an anchor, passes the anchor video state on. In every other
     * case, including the host's, it only hides the loading layer.
     */
    private fun showAnchorLeave(valid: Boolean) {
        val dispatcher = QuariDorEventDispatcher.dispatcher ?: return
        val roomDataManager = dispatcher.dataManager
        if (roomDataManager != null && !roomDataManager.isHost() && roomDataManager.hasAnchor()) {
            LogUtil.i("QuariDor-SdkManager", "showAnchorLeave -> valid=$valid")
            dispatcher.getService(RtcService::class.java)?.updateAnchorVideoState(valid)
        } else {
            LogUtil.i("QuariDor-SdkManager", "showAnchorLeave -> false")
            dispatcher.getService(RtcService::class.java)?.showVideoLoadingLayer(false)
        }
    }

    /**
     * The RTC service's calls under the names it makes them: entering the room with its AV data
     * (startFriendKtv), leaving it (stopFriendKtv), a singer's video view (setRemoteVideo), the
     * float entry, the local mic, the RTC manager, the mic role's config, the SEI data, the mic
     * switch (up as the mic role, down as audience) and the own camera preview.
     */
    fun enterEvbeRo(avData: AvData) = startFriendKtv(avData)

    /** The room's RTC SDK type (1 is the mode the RTC service counts as enabled). */
    val rtcMode: Int get() = dataManager.rtcType

    /** The local stream's state, as changeToNewStatus keeps it (0 chorus, 1 audience, 2 on mic, 3 singer). */
    val localStreamType: Int get() = currentStatus

    /** The RTC state reset of the room service's resetRoom: leaves the RTC room (stopFriendKtv). */
    fun resetRtc(needExitRtcRoom: Boolean) = stopFriendKtv(needExitRtcRoom)

    /**
     * Does the same as resetRtc.
     */
    fun exitRoom(needExitRtcRoom: Boolean) = stopFriendKtv(needExitRtcRoom)

    fun bindVideoView(uid: Long?, videoGroup: ViewGroup) = setRemoteVideo(uid, videoGroup)

    fun onFloatEnter() = onEnterFloat()

    /** The room's page goes while the room stays (its float window): the video views bound to it are closed. */
    fun onRoomPageRecreate() = closeAllVideoView()

    fun enableLocalAudio(enabled: Boolean) = enableMic(enabled)

    /**
     * The same service getRtcService returns.
     */
    val rtcServiceMgr: RtcServiceImpMgr?
        get() = rtcService

    fun switchRoomScene(configKey: String) = changeMicOnConfig(configKey)

    fun sendSeiMsg(data: ByteArray, repeatCount: Int): Boolean = sendCustomAudioFrame(data, repeatCount)

    /**
     * Going up uses changeToMic without the preview. Going down calls onSuccess only when
     * changeToMultiAudience actually switched, and never calls onError.
     */
    fun switchMic(isOnMic: Boolean, onSuccess: (() -> Unit)?, onError: ((Int) -> Unit)?) {
        if (isOnMic) {
            changeToMic(false, onSuccess, onError)
        } else {
            changeToMultiAudience { _, _ -> onSuccess?.invoke() }
        }
    }

    /**
     * This overload controls the local preview; the two-argument enableVideo controls remote
     * pulls.
     */
    fun enableVideo(enable: Boolean) = enableLocalPreview(enable)

    /**
     * The pulled streams re-checked against the mic list (postRefreshRequestMicList) when the mic
     * data or the game changed, or a room uid is given; the video mic switch (up as singer with the
     * camera preview, down as audience); the mic status (1 audience, 2 on the mic); the remote
     * play paused and resumed through the speaker.
     */
    fun updateMicStatus() = postRefreshRequestMicList()

    fun refreshMicState() = postRefreshRequestMicList()

    fun refresh() = postRefreshRequestMicList()

    fun updateRtcUid(rtcRoomUID: String?) = postRefreshRequestMicList(rtcRoomUID)

    /**
     * Going up goes through changeToSinger with the preview on; going down hands the callback to
     * changeToMultiAudience.
     */
    fun switchVideoMic(isOnMic: Boolean, onVideoMuteCallback: ((Boolean, Boolean) -> Unit)?, onError: ((Int) -> Unit)?) {
        if (isOnMic) {
            changeToSinger(true, onVideoMuteCallback, onError)
        } else {
            changeToMultiAudience(onVideoMuteCallback)
        }
    }

    /**
     * The same value as localStreamType.
     */
    val audioState: Int
        get() = currentStatus

    /** Back to audience, the callback told of the result (the mic is released and its state refreshed). */
    fun setMuteCallback(callback: ((Boolean, Boolean) -> Unit)?) = changeToMultiAudience(callback)

    /**
     * Mutes only the speaker output; the pulls keep running.
     */
    fun pausePlay() {
        rtcService?.muteSpeaker(true)
    }

    fun resumePlay() {
        rtcService?.muteSpeaker(false)
    }
}
