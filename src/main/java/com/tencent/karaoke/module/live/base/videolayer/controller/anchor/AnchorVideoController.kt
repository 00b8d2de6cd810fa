/*
 * Runs the anchor side of a live room. It sets up the RTC video manager, the audio processor and
 * an AnchorStreamController, enters the RTC room and pushes the anchor's stream. It also passes
 * connect-mic, pull-audio, beauty, camera and volume calls on to those objects. attach() calls
 * initTrtc(), which must build RtcServiceVideoMng and the audio processor before the stream
 * controller, because the controller takes both. In liveMode 0, initRtcVideo() then starts camera
 * capture, and enterRoomCallback handles the result of entering the room, switching to the other
 * RTC type at most once. enterRoom() builds liveStreamRoomInfo, starts the push and sizes the
 * upstream by anchor role, while video-layer and player callbacks send SEI data through the same
 * stream controller.
 */
package com.tencent.karaoke.module.live.base.videolayer.controller.anchor

import app.account.AccountFacade
import live.anchor.AnchorStreamController
import live.anchor.ConnMicCallback
import live.anchor.RoomCallback
import android.graphics.Bitmap
import android.hardware.Camera
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.tencent.base.Global
import app.audio.PrefsUtil
import app.audio.listener.AudioFrameListener
import media.frame.CameraSourceConfig2
import com.bumptech.glide.Glide
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.common.config.ChannelConfig
import com.tencent.karaoke.common.reporter.RoomReporter
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.module.live.base.videolayer.controller.LiveBaseVideoController
import com.tencent.karaoke.module.live.business.AvConfController
import com.tencent.karaoke.module.live.debug.startLive.StartLiveDebugDialog
import com.tencent.karaoke.module.live.service.enter.LiveEnterRoomService
import com.tencent.karaoke.module.live.ui.LiveVideoLayer
import com.tencent.karaoke.module.live.util.RoomInfoTransfer
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.rtcmediaprocessor.audioprocessor.RtcAudioDataProcessorImp
import com.tencent.rtcmediaprocessor.audioprocessor.RtcAudioProcessorManager
import com.tencent.rtcmediaprocessor.videoprocessor.LivePartyVideoRecordController
import com.tencent.rtcmediaprocessor.videoprocessor.LiveRecordConfigHelper
import com.tencent.rtcmediaprocessor.videoprocessor.RtcServiceVideoMng
import com.tencent.ralroza.camerasource.Facing
import com.tencent.wesing.performancelineservice_interface.DowngradeModuleDefine
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.ToastUtils
import com.lordaren.rif.common.ui.bindToLifecycle
import com.lordaren.rif.service.core.JceUtils
import com.lordaren.rif.service.thread.RxSchedulers
import com.lordaren.rtc.internal.RTCManagerHolder
import com.ralroza.common.rtc.RtcConfigCommon
import com.ralroza.common.rtc.RtcTypeHelper
import com.ralroza.common.rtc.rtcReport.RtcTechReport
import com.ralroza.module_partylive_common.downgrade.Fixed360DowngradeStrategy
import com.belrinor.singpal.R
import app.audio.GlobalRuntime as DebugEnv
import io.reactivex.Single
import live.exit.LiveExitRoomService
import live.controller.RootViewProvider
import app.live.stream.LiveStreamRoomInfo
import org.json.JSONException
import org.json.JSONObject
import app.obb2.ObbPlayStatus
import app.player.state.PlayStateListener
import brirevo.SongSEIData
import brirevo.StreamSEI
import ralvibex.RoomCDNInfo
import ralvibex.RoomInfo
import app.live.model.CountLabelHolder
import rtc.data.NetworkQualityInfo
import rtcvideo.RtcVideoCallback
import java.lang.ref.WeakReference

/**
 * Anchor-side video controller. It owns the stream controller, the RTC video manager and the audio
 * processor, and releaseRtcEngine() nulls the first two again.
 */
class AnchorVideoController(mLayerViewCallback: RootViewProvider) :
    LiveBaseVideoController(mLayerViewCallback) {

    override val tag: String
        get() = "AnchorVideoController"

    /**
     * Built only by createStreamController() inside initTrtc() and nulled by releaseRtcEngine(),
     * so every delegating method below uses a safe call and does nothing while it is null.
     */
    private var streamController: AnchorStreamController? = null
    /**
     * Created by initTrtc() only while null. releaseRtcEngine() clears it so that the next
     * initTrtc() builds a fresh one bound to the current video frame and activity.
     */
    var rtcServiceVideoMng: RtcServiceVideoMng? = null

    /**
     * 自定义音频处理器
     */
    private var audioDataProcessor: RtcAudioDataProcessorImp? = null

    /**
     * Written by enterRoom() and read by onSendSei() from the video callback, so the volatile
     * makes the latest room info visible to that reader.
     */
    @Volatile
    private var liveStreamRoomInfo: LiveStreamRoomInfo? = null

    val liveRoomInfo: LiveStreamRoomInfo?
        get() = liveStreamRoomInfo

    /**
     * Last round-trip time from onRemoteStats(). It stays 0 until the first non-null
     * NetworkQualityInfo arrives.
     */
    private var networkRtt = 0
    fun getRtt() = networkRtt

    /** The camera video's last state: 0 shown, else the camera's error code (-1 before the first frame). */
    private var videoState = -1

    fun getVideoState(): Int = videoState

    /**
     * Frame rate reported by the RTC video manager, or -1 while no manager exists.
     */
    fun getFps(): Int {
        // When switches7 is non-null, this bit is set and SwordProxy reports the call as
        // supported, the proxy's result is returned instead of running the body. Most methods here
        // open with such a guard, each with its own bit and id.
        if(SwordSwitches.switches7 != null && (SwordSwitches.switches7!![52].toInt() shr 3 and 1) > 0){
            val result = SwordProxy.proxyOneArg(null, this, 14820)
            if(result.isSupported){
                return result.result as Int
            }
        }
        return rtcServiceVideoMng?.getFps() ?: -1
    }

    /**
     * Converts the stream controller's main SDK type into the business RTC type through
     * RtcTypeHelper, passing null when no controller exists.
     */
    override fun getSdkType(): Int {
        if(SwordSwitches.switches7 != null && (SwordSwitches.switches7!![51].toInt() shr 3 and 1) > 0){
            val result = SwordProxy.proxyOneArg(null, this, 14812)
            if(result.isSupported){
                return result.result as Int
            }
        }
        return RtcTypeHelper.getBusinessRtcType(streamController?.mainSdkType)
    }

    /**
     * Returns the stream controller's main SDK type, or 1 when no controller exists yet.
     */
    override fun getIdentity(): Int {
        if(SwordSwitches.switches7 != null && (SwordSwitches.switches7!![51].toInt() shr 2 and 1) > 0){
            val result = SwordProxy.proxyOneArg(null, this, 14811)
            if(result.isSupported){
                return result.result as Int
            }
        }
        return streamController?.mainSdkType ?: 1
    }

    /**
     * Set by initTrtc() from the business SDK type, and used by updateRtcParam() to overwrite the
     * room's RTC type and app id.
     */
    var rtcType = 1// 当前使用的 RTC 类型
    /**
     * Starts at 2, but initTrtc() replaces it with the stored speed-test value, defaulting to -1
     * when nothing was saved. Upstream level lookups use this value rather than rtcType.
     */
    private var fallbackRtcType = 2 // 测速结果记录的 RTC 类型
    /**
     * Read from prefs under the speed-test key plus "_bitrate", with 0 when absent.
     */
    private var curSpeedTestUpperBitrate = 0// 测速得到的上行码率上限

    /**
     * One-shot flag: set only in enterRoomCallback.onError, and nothing in this class clears it.
     * So the RTC fallback happens at most once, and later errors go to showStartLiveFailed().
     */
    private var switchRtcType = false// 进房失败后是否已切换到另一家 RTC

    /**
     * Maps the upstream level for the anchor role to a push transcoding type. For example, "540"
     * gives 2 and "360" gives 1, while "1080", "720", an empty or unknown level, or missing
     * roomOtherInfo all give 3.
     */
    fun getPushTranscodingType(): Int {
        if(SwordSwitches.switches7 != null && (SwordSwitches.switches7!![53].toInt() shr 3 and 1) > 0){
            val result = SwordProxy.proxyOneArg(null, this, 14828)
            if(result.isSupported){
                return result.result as Int
            }
        }
        val otherInfo = liveDataManager.roomOtherInfo ?: return 3
        val role = otherInfo.mapExt["strAVAnchorRole"]
        // The role comes from the room's ext map, and an absent role becomes an empty string. The
        // lookup uses fallbackRtcType and the camera resolution level.
        val level = RtcConfigCommon.getUpstreamLevel(fallbackRtcType, role ?: "",
            LiveRecordConfigHelper.getLiveCameraConfig().resolution.level, 1)//获取档位
        LogUtil.d("LiveController",
            "getPushTranscodingType | role is $role  level = $level")
        if (TextUtils.isEmpty(level)) {
            return 3
        }
        return when (level) {
            "1080", "720" -> 3
            "540" -> 2
            "360" -> 1
            else -> 3
        }
    }

    override fun isLiveStarted(): Boolean {
        // 主播侧始终视为直播已开始
        return true
    }

    fun getAnchorStreamController() = streamController

    /**
     * Sets up the anchor's RTC stack once the room view exists. Its outcome depends on
     * startParam's business SDK type being valid.
     */
    override fun attach(
        isFloatEnterRoom: Boolean,
        fragment: WeakReference<KtvBaseFragment>,
        pageMain: WeakReference<ViewGroup>
    ) {
        // The body runs unless the switch bit is set and the proxy handles the call. The void
        // methods below follow the same pattern.
        if(SwordSwitches.switches7 == null || (SwordSwitches.switches7!![45].toInt() shr 7 and 1) <= 0 || !SwordProxy.proxyMoreArgs(arrayOf(isFloatEnterRoom, fragment, pageMain), this, 14768).isSupported) {
            super.attach(isFloatEnterRoom, fragment, pageMain)
            // Makes the GL container visible after the base attach, so the local preview has
            // somewhere to render.
            liveVideoLayer?.findViewById<View>(R.id.live_show_gl_container)
                ?.setVisibility(View.VISIBLE)
            val startParam = liveDataManager.startParam
            LogUtil.d(
                tag,
                "onViewCreated -> sdkType = ${startParam?.businessSdkType}, anchoruid = ${startParam?.mAnchorUid}, isFloatEnterRoom: ${(fragment as? com.tencent.karaoke.module.live.ui.LiveFragment)?.isFloatEnterRoom()}"
            )
            // A null startParam only logs; nothing is initialised, but setupIdentity(1) still
            // runs.
            startParam?.let { param->
                if (RtcTypeHelper.isBusinessRtcTypeValid(param.businessSdkType)) {
                    // initTrtc() returns the type it was given, so startParam keeps the same value
                    // here unless the proxy path returns another.
                    val businessRtcType = initTrtc(param.businessSdkType, true)
                    param.businessSdkType = businessRtcType
                    // Camera capture and the enter-room listener are wired only when initTrtc()
                    // produced a video manager and a video layer exists. If initTrtc() bailed out
                    // because the fragment was not ready, only the error is logged.
                    if (rtcServiceVideoMng != null && liveVideoLayer != null) {
                        if (liveMode == 0) initRtcVideo()
                        streamController?.addListener(enterRoomCallback)
                    } else {
                        LogUtil.e(
                            "AnchorVideoController",
                            "[onRoomViewCreated] mRtcServiceVideoMng:" + rtcServiceVideoMng + ",mLiveVideoView:" + liveVideoLayer
                        )
                    }
                } else {
                    LogUtil.e("AnchorLiveController", "onRoomViewCreated finish sdkType is not valid")
                    // An invalid SDK type ends the room through the exit service instead of going
                    // on with an unusable RTC setup.
                    liveController.getComponent(LiveExitRoomService::class.java)
                        ?.exitLiveRoom(
                            false,
                            false,
                        true
                    )
                }
            } ?: run {
                LogUtil.i(tag, "onRoomViewCreated param is null")
            }
            setupIdentity(1)
        }
    }

    /**
     * Tears down in order: leave the RTC room, stop any bitmap push, release the controller, then
     * drop both references so that initTrtc() recreates them.
     */
    override fun releaseRtcEngine() {
        if(SwordSwitches.switches7 == null || (SwordSwitches.switches7!![51].toInt() shr 6 and 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 14815).isSupported) {
            streamController?.exitRtcRoom()
            streamController?.stopPushBitmap()
            streamController?.releaseController()
            streamController = null
            rtcServiceVideoMng = null
        }
    }

    /**
     * 初始化RTC
     *
     * @param businessSdkType
     */
    override fun initTrtc(businessSdkType: Int, isAnchor: Boolean): Int {
        // Builds the RTC stack for the given business SDK type. It returns the input type, or the
        // proxy's result when the guard takes over.
        if(SwordSwitches.switches7 != null && (SwordSwitches.switches7!![48].toInt() shr 6 and 1) > 0){
            val result = SwordProxy.proxyMoreArgs(arrayOf(businessSdkType, isAnchor), this, 14791)
            if(result.isSupported){
                return result.result as Int
            }
        }
        LogUtil.d(
            tag,
            "initTrtc -> sdkType = ${businessSdkType}, isAnchor = $isAnchor"
        )
        // Without a ready fragment there is no activity for the managers, so the method returns
        // early and creates nothing.
        if (!isFragmentReady()) {
            LogUtil.e(tag, "initTrtc -> fmFragment == null")
            return businessSdkType
        }

        // Speed-test results are stored per account, and the key comes from the RTC type.
        val prefs = PrefsUtil.getPrefs(AccountFacade.accountName)
        rtcType = RtcTypeHelper.getTMERtcType(businessSdkType)
        val speedTestFlag = RtcConfigCommon.obtainSpeedTestNetName(rtcType)

        //设置 直播间上行的码率
        curSpeedTestUpperBitrate = prefs.getInt("${speedTestFlag}_bitrate",0)
        // The speed-test key itself holds the RTC type found by the speed test, and -1 means none
        // was stored.
        fallbackRtcType = prefs.getInt(speedTestFlag, -1)
        LogUtil.d(
            tag,
            "initRTC -> speedTestFlag is  $speedTestFlag, mCurSpeedTestUpperBitrate is $curSpeedTestUpperBitrate"
        )
        // Kept when it already exists, so a second initTrtc() without releaseRtcEngine() reuses
        // the old manager and its old frame reference.
        if (rtcServiceVideoMng == null) {
            rtcServiceVideoMng = RtcServiceVideoMng(
                WeakReference(liveVideoLayer?.videoFrame),
                WeakReference(fragment?.activity), 1, rtcType,
                WeakReference(rtcVideoCallback)
            )
        }

        /**
         * 初始化音频处理器
         */
        val urlPlayer = RtcAudioProcessorManager.setupAudioProcessor(
            rtcType, 48000,
            2
        )
        // The same processor is registered with the session state here and again through
        // audioDataProcessor below.
        LiveContext.getLiveController().getSessionState().register(urlPlayer)
        /**
         * 创建推流控制器
         */
        createStreamController(rtcType, urlPlayer)
        // Kept so that onPlaySpeedUpdate() can read the last sent audio timestamp for song SEI.
        audioDataProcessor = urlPlayer

        LiveContext.getLiveController().getSessionState().register(audioDataProcessor)
        // Player state updates from the session drive the song SEI packets built in
        // playStateListener.
        LiveContext.getLiveController().getSessionState().register(this.playStateListener)
        return businessSdkType
    }

    /**
     * Current camera facing value as switchCamera() tracks it, starting at 1.
     */
    private var switchedFacing = 1

    /**
     * 切换摄像头的前与后
     */
    fun switchCamera(): Int {
        if(SwordSwitches.switches7 != null && (SwordSwitches.switches7!![52].toInt() shr 7 and 1) > 0){
            val result = SwordProxy.proxyOneArg(null, this, 14824)
            if(result.isSupported){
                return result.result as Int
            }
        }
        // Toggles between 1 and 0. From the initial 1, the first call sets 0, the second sets 1,
        // and so on, and the new value is returned.
        switchedFacing =
            if (switchedFacing == 1) 0 else 1
        // When asAnchorController() yields null or has no video manager, the camera is not
        // switched, but switchedFacing has already been toggled.
        asAnchorController()?.let {
            it.rtcServiceVideoMng?.switchCameraTo(switchedFacing)
        }
        return switchedFacing
    }

    /**
     * Pauses the live controller, marks the other room as inactive and shuts down voice
     * processing. resetLive() undoes each of these steps.
     */
    override fun prepareLive() {
        if(SwordSwitches.switches7 == null || (SwordSwitches.switches7!![51].toInt() shr 4 and 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 14813).isSupported) {
            LogUtil.i(tag, "anchor breakLiveVideo")
            LiveContext.getLiveController().pause()
            streamController?.setOtherRoomStatus(false)
            RtcAudioProcessorManager.getInstance().shutdownVoice()
        }
    }

    /**
     * Mirror of prepareLive(): resume the controller, set the other-room status back to true and
     * resume voice.
     */
    override fun resetLive() {
        if(SwordSwitches.switches7 == null || (SwordSwitches.switches7!![51].toInt() shr 5 and 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 14814).isSupported) {
            LogUtil.d(tag, "anchor continueLiveVideo")
            LiveContext.getLiveController().resume()
            streamController?.setOtherRoomStatus(true)
            RtcAudioProcessorManager.getInstance().resumeVoice()
        }
    }

    /**
     * 调试开关打开时，是否可以切换 RTC
     */
    fun isDebugSwitchRtc(): Boolean {
        if(SwordSwitches.switches7 != null && (SwordSwitches.switches7!![45].toInt() shr 4 and 1) > 0){
            val result = SwordProxy.proxyOneArg(null, this, 14765)
            if(result.isSupported){
                return result.result as Boolean
            }
        }
        // All conditions must hold: debug environment, the debug dialog switch checked, no RTC
        // switch done yet, and isLiveEnded() true.
        if (DebugEnv.isDebug() && StartLiveDebugDialog.switchChecked && !switchRtcType && isLiveEnded()) {
            // A null startParam or a continued live fails this check, so the method returns false.
            if (liveDataManager.startParam?.mIsContinueLive == false) {
                return true
            }
        }
        return false
    }

    /**
     * Used when liveMode is 1. It loads a fixed background drawable as a bitmap and pushes it as
     * the anchor's video in place of camera frames.
     */
    fun setupAnchorLocalImage() {
        if(SwordSwitches.switches7 == null || (SwordSwitches.switches7!![50].toInt() shr 1 and 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 14802).isSupported) {
            val fragment = fragment
            if (fragment == null) return
            LogUtil.i(tag, "[setupAnchorLocalImage]")
            // Glide's submit().get() blocks, so the load runs on the background scheduler and only
            // the push happens on the UI scheduler.
            val disposable = Single.create<Bitmap> {
                val bitmap = Glide.with(fragment.requireActivity())
                    .asBitmap()
                    .load(R.drawable.live_create_audio_bg)
                    .submit().get()
                LogUtil.i(
                    tag,
                    "[setupAnchorLocalImage] bitmap:" + bitmap + ",width:" + bitmap.width + ",height:" + bitmap.height
                )
                it.onSuccess(bitmap)
            }.subscribeOn(RxSchedulers.bg()).observeOn(RxSchedulers.ui()).subscribe({ bmp: Bitmap ->
                val controller = streamController
                // streamController is read when the bitmap arrives, so nothing is pushed if the
                // engine was released during the load.
                controller?.startPushBitmap(bmp)
            }) { e: Throwable ->
                LogUtil.e(
                    tag,
                    "[setupAnchorLocalImage] fetch bmp failed: $e"
                )
            }
            // The subscription is tied to the fragment's lifecycle and does not outlive it.
            disposable.bindToLifecycle(fragment)
        }
    }

    /**
     * Listener added to the stream controller after the RTC stack is built. It reacts to the
     * result of entering the RTC room.
     */
    private val enterRoomCallback = object : ConnMicCallback {

        override fun onError(errorCode: Int, errMsg: String?) {
            if(SwordSwitches.switches7 == null || (SwordSwitches.switches7!![19].toInt() shr 7 and 1) <= 0 || !SwordProxy.proxyMoreArgs(arrayOf(errorCode, errMsg), this, 14560).isSupported) {
                LogUtil.i(
                    tag,
                    "enterRoomCallback onEnterRoomError errorCode: $errorCode  errMsg: $errMsg  liveType: $liveMode  mSwitchRtcType:$switchRtcType" +
                            " rtcType: ${liveDataManager.startParam?.businessSdkType} mIsContinueLive: ${liveDataManager.startParam?.mIsContinueLive}"
                )
                // A continued live never falls back or reports failure here; the error is only
                // logged.
                if(liveDataManager.startParam?.mIsContinueLive == true) return
                // After the single fallback has been used, any further error is shown and reported
                // as a start failure.
                if (switchRtcType) showStartLiveFailed(errorCode,errMsg)
                // The fallback is attempted only while isLiveEnded() is true and liveMode is not
                // 1.
                if (isLiveEnded() && liveMode != 1) {
                    // The flag is set before rebuilding, so an error from the new RTC type takes
                    // the failure path above instead of switching again.
                    if(!switchRtcType){
                        switchRtcType = true
                        liveDataManager.startParam?.let {
                            // Business type 1 switches to 3, and any other type switches to 1.
                            val toSpecialSdkType =
                                if (it.businessSdkType == 1) 3 else 1
                            // Rebuild order matters: stop the push, release the engine so
                            // initTrtc() creates new managers, init the camera, re-add this
                            // listener to the new controller, then enter the room again.
                            streamController?.stopPushStream()
                            releaseRtcEngine()
                            it.businessSdkType = initTrtc(toSpecialSdkType,true)
                            initRtcVideo()
                            streamController?.addListener(this)
                            tryEnterRoom()
                        }
                    }
                }
            }
        }

        // On success in liveMode 1, the anchor's placeholder bitmap starts being pushed.
        override fun onSuccess() {
            if(SwordSwitches.switches7 == null || (SwordSwitches.switches7!![18].toInt() shr 7 and 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 14552).isSupported) {
                LogUtil.i(tag, "enterRoomCallback onEnterRoomSuccess")
                if (liveMode == 1) {
                    setupAnchorLocalImage()
                }
                // Notifies the enter-room service and reports a start success. The third argument
                // is 1 when the RTC fallback was used, otherwise 0.
                if (isLiveEnded()) {
                    liveController.getComponent(LiveEnterRoomService::class.java)?.onEnterRtcRoomSuccess()
                    LiveContext.getHelper().liveReporter.reportAnchorStartSuccess(0,"",if(switchRtcType) 1 else 0, liveDataManager.startParam?.businessSdkType?:0)
                }
            }
        }
    }

    /**
     * 初始化RTC视屏
     */
    fun initRtcVideo() {
        // Builds the camera configuration from LiveRecordConfigHelper and starts capture into the
        // video layer.
        if(SwordSwitches.switches7 == null || (SwordSwitches.switches7!![49].toInt() shr 7 and 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 14800).isSupported) {
            val cameraConfig = LiveRecordConfigHelper.getLiveCameraConfig()
            val facing: Facing = cameraConfig.facing
            val recordResolution = cameraConfig.previewSize
            val fps = cameraConfig.fps
            // Maps the camera source Facing to the android.hardware.Camera facing constant: Back
            // gives CAMERA_FACING_BACK, and anything else gives front.
            val tencentCameraApiId =
                if (facing == Facing.Back) Camera.CameraInfo.CAMERA_FACING_BACK else Camera.CameraInfo.CAMERA_FACING_FRONT
            val cameraConfig2 =
                CameraSourceConfig2(
                    tencentCameraApiId,
                    fps,
                    recordResolution.width,
                    recordResolution.height,
                    0
                )
            // The manager must be initialised with the camera config before the stream controller
            // starts pushing capture.
            rtcServiceVideoMng?.init(cameraConfig2)
            streamController?.startPushCapture(liveVideoLayer)
            RoomReporter.getInstance().reportRecordConfig()
        }
    }

    /**
     * After the base panel handling, hiding the panel triggers the attempt to enter the room.
     */
    override fun onHidePanel() {
        if(SwordSwitches.switches7 == null || (SwordSwitches.switches7!![48].toInt() shr 5 and 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 14790).isSupported) {
            super.onHidePanel()
            tryEnterRoom()
        }
    }

    /**
     * 创建主播推流控制器
     *
     * @param rtcType
     * @param urlPlayer
     */
    private fun createStreamController(rtcType: Int, urlPlayer: AudioFrameListener) {
        // Requires rtcServiceVideoMng and the audio listener to exist already. initTrtc() calls it
        // after building both, and the controller reports back through streamListener.
        if(SwordSwitches.switches7 == null || (SwordSwitches.switches7!![49].toInt() shr 5 and 1) <= 0 || !SwordProxy.proxyMoreArgs(arrayOf(rtcType, urlPlayer), this, 14798).isSupported) {
            streamController = AnchorStreamController(fragment?.activity, rtcType, rtcServiceVideoMng, urlPlayer, streamListener)
        }
    }

    /**
     * 推流控制器回调
     */
    private var streamListener: AnchorStreamController.AnchorStreamListener =
        object : AnchorStreamController.AnchorStreamListener {
            // Stores the latest RTT for getRtt(). A null info only logs, and the previous value
            // stays.
            override fun onRemoteStats(info: NetworkQualityInfo?) {
                if(SwordSwitches.switches7 == null || (SwordSwitches.switches7!![17].toInt() shr 7 and 1) <= 0 || !SwordProxy.proxyOneArg(info, this, 14544).isSupported) {
                    LogUtil.i(tag, "onNetworkQualityInfo rtt: " + info?.rtt)
                    if (info != null) {
                        networkRtt = info.rtt
                    }
                }
            }

            // Incoming SEI is handed to handleSeiData(). Any exception it throws is caught and
            // logged, so a bad payload does not break the stream callback.
            override fun onReceiveSEIMsg(roomUID: String, data: ByteArray?) {
                if(SwordSwitches.switches7 == null || (SwordSwitches.switches7!![18].toInt() shr 6 and 1) <= 0 || !SwordProxy.proxyMoreArgs(arrayOf(roomUID, data), this, 14551).isSupported) {
                    LogUtil.i(tag, "onReceiveSEIMsg roomUID = $roomUID")
                    try {
                        handleSeiData(roomUID, data)
                    } catch (e: Exception) {
                        LogUtil.e(tag, "onReceiveSEIMsg -> " + e.message)
                    }
                }
            }
        }

    /**
     * Configures the upstream from the anchor role in the ext map. A null map or an empty role
     * leaves the upstream unchanged.
     */
    fun handleExtInfo(extInfo: Map<String, String>?) {
        if(SwordSwitches.switches7 == null || (SwordSwitches.switches7!![51].toInt() shr 0 and 1) <= 0 || !SwordProxy.proxyOneArg(extInfo, this, 14809).isSupported) {
            extInfo?.let { map ->
                val role = map["strAVAnchorRole"]
                LogUtil.d(tag, "role : $role")
                // The first argument passed is curSpeedTestUpperBitrate, which
                // configUploadStream() receives as its sdkType parameter.
                if (!TextUtils.isEmpty(role)) configUploadStream(curSpeedTestUpperBitrate, role)
            }
        }
    }

    /**
     * SEI数据结构体
     */
    private val seiJson = JSONObject()

    /**
     * RtcVideoCallback 视频层回调
     */
    private val rtcVideoCallback: RtcVideoCallback = object : RtcVideoCallback {
        // Called from onVideoShow() with a non-zero state. It shows a camera toast, reports the
        // failure twice, hides loading and clears the room id.
        fun onCameraErrorHappend(errCode: Int) {
            if(SwordSwitches.switches7 == null || (SwordSwitches.switches7!![21].toInt() shr 0 and 1) <= 0 || !SwordProxy.proxyOneArg(errCode, this, 14569).isSupported) {
                LogUtil.d(tag, "onCameraErrorHappend -> errCode = $errCode")
                ToastUtils.showShortRes(R.string.diagnose_cannot_camera)
                LiveContext.getHelper().liveReporter.reportLiveStartOrJoin(true, -406, "camera open failed")
                LiveContext.getHelper().liveReporter.reportAnchorStartSuccess(errCode,"camera open failed",0, liveDataManager.startParam?.businessSdkType?:0)
                liveVideoLayer?.setLoadingVisible(false)
                LiveContext.getLiveController().setRoomId(null)
            }
        }

        // visibility 0 means the video is shown; any other value is treated as a camera error code
        // and stored in videoState.
        override fun onVideoShow(visibility: Int) {
            if(SwordSwitches.switches7 == null || (SwordSwitches.switches7!![22].toInt() shr 0 and 1) <= 0 || !SwordProxy.proxyOneArg(visibility, this, 14577).isSupported) {
                videoState = visibility
                // UI changes and the error path run on the main thread, because this callback may
                // come from the video pipeline.
                ToastUtils.runOnMainThread {
                    if (visibility == 0) {
                        LogUtil.d(tag, "onVideoShow -> refresh UI")
                        if (visibility == 0) {
                            showLiveVideo()
                        } else {
                            hideLiveVideo()
                        }
                        liveVideoLayer?.setLoadingVisible(false)
                    } else {
                        onCameraErrorHappend(visibility)
                    }
                }
            }
        }

        // Sends a delay timestamp as SEI, but only after enterRoom() set liveStreamRoomInfo and
        // when timeDiffMap holds an entry for the anchor's RTC room uid.
        override fun onSendSei() {
            if(SwordSwitches.switches7 == null || (SwordSwitches.switches7!![22].toInt() shr 3 and 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 14580).isSupported) {
                val roomInfo : LiveStreamRoomInfo? = liveRoomInfo
                if (roomInfo != null){
                    val mRtcRoomUID = roomInfo.anchorRtcRoomUid
                    if (mRtcRoomUID != null && timeDiffMap.containsKey(mRtcRoomUID)) {
                        try {
                            // A missing or null entry becomes -1 and skips the put. For example,
                            // an offset of 250 with currentTimeMillis T stores "T+250" as a
                            // string.
                            var int = (timeDiffMap.get(mRtcRoomUID) as Long?) ?: -1L
                            if (int != -1L) {
                                // seiJson is shared across calls, so a skipped put leaves the
                                // previous timestamp in the packet.
                                seiJson.put(
                                    "SEI_RTCDelayTimeStamp",
                                    (int + System.currentTimeMillis()).toString()
                                )
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        // The JSON bytes are wrapped in a StreamSEI with command 100 and encoded
                        // with JceUtils. A null encoding is not sent.
                        val streamSEI = StreamSEI()
                        streamSEI.iCmd = 100
                        val bytes = seiJson.toString().toByteArray()
                        streamSEI.vecDataByte = bytes
                        val encode = JceUtils.encode(streamSEI)
                        if (encode != null)
                            streamController?.sendCustomData(encode)
                    }
                }
            }
        }

    }

    /**
     * Turns each play speed update into song SEI sent through the stream controller.
     */
    private val playStateListener = object : PlayStateListener {
        override fun onPlaySpeedUpdate(speed: Int, accompanyDiffer: Int) {
            if(SwordSwitches.switches7 == null || (SwordSwitches.switches7!![19].toInt() shr 2 and 1) <= 0 || !SwordProxy.proxyMoreArgs(arrayOf(speed, accompanyDiffer), this, 14555).isSupported) {
                super.onPlaySpeedUpdate(speed, accompanyDiffer)
                // The speed argument is stored in lAccompanyOffset. The uid and audio timestamp
                // fall back to 0 when the room info or audio processor is missing.
                val info = SongSEIData().apply {
                    lAccompanyOffset = speed.toLong()
                    lUid = liveDataManager.roomInfo?.stAnchorInfo?.uid ?: 0L
                    lAudioTimeStamp = audioDataProcessor?.lastAudioStampSend ?: 0L
                }

                // The song data is Jce-encoded inside a StreamSEI with command 1001, and that
                // outer struct is encoded again for sending.
                val seiData = StreamSEI().apply {
                    iCmd = 1001
                    vecDataByte = JceUtils.encode(info)
                }
                val encode = JceUtils.encode(seiData)
                if (encode != null) streamController?.sendCustomData(encode)
            }
        }

        // State changes are received but not acted on.
        override fun onPlayStateChange(playStateInfo: ObbPlayStatus, info: String, isPlaying: Boolean) {
            if(SwordSwitches.switches7 == null || (SwordSwitches.switches7!![19].toInt() shr 0 and 1) <= 0 || !SwordProxy.proxyMoreArgs(arrayOf(playStateInfo, info, isPlaying), this, 14553).isSupported) {
            }
        }
    }

    /**
     * PreviewEventListener 美颜面板的操作上报
     */
    private val recordListener: LivePartyVideoRecordController.PreviewEventListener =
        object : LivePartyVideoRecordController.PreviewEventListener {
            override fun onFilterStrengthChange() {}
            // Maps beauty panel item types to reports: "beauty", "lut" and "sticker" each have
            // their own click report, and other types are ignored.
            override fun onFilterReported(index: Int, type: String) {
                if(SwordSwitches.switches7 == null || (SwordSwitches.switches7!![18].toInt() shr 3 and 1) <= 0 || !SwordProxy.proxyMoreArgs(arrayOf(index, type), this, 14548).isSupported) {
                    if ("beauty" == type) {
                        LiveContext.getHelper().liveReporter.reportLiveMakeupClick(index)
                    } else if ("lut" == type) {
                        LiveContext.getHelper().liveReporter.reportLiveFilterClick(index)
                    } else if ("sticker" == type) {
                        LiveContext.getHelper().liveReporter.reportLiveStickerClick(index)
                    }
                }
            }

            // The camera tab and the other tab each report their own click.
            override fun onTabSelected(isCameraTab: Boolean, filterType: String) {
                if(SwordSwitches.switches7 == null || (SwordSwitches.switches7!![18].toInt() shr 0 and 1) <= 0 || !SwordProxy.proxyMoreArgs(arrayOf(isCameraTab, filterType), this, 14545).isSupported) {
                    if (isCameraTab) {
                    LiveContext.getHelper().liveReporter.reportLiveCameraClick()
                    } else {
                        LiveContext.getHelper().liveReporter.reportLiveBeautyClick2()
                    }
                }
            }

            override fun onClickPreviewArea() {

            }

            // Facing changes from the beauty panel are not acted on here; switchCamera() tracks
            // facing separately.
            override fun onSwitchCamera(switchToFacing: Facing) {
                if(SwordSwitches.switches7 == null || (SwordSwitches.switches7!![17].toInt() shr 5 and 1) <= 0 || !SwordProxy.proxyOneArg(switchToFacing, this, 14542).isSupported) {
                }
            }
        }

    /**
     * Forwards the voice volume to the stream controller. enterRoom() sets 120 before starting the
     * push.
     */
    fun setVoiceVolume(volume: Int) {
        if(SwordSwitches.switches7 == null || (SwordSwitches.switches7!![52].toInt() shr 6 and 1) <= 0 || !SwordProxy.proxyOneArg(volume, this, 14823).isSupported) {
            LogUtil.d(tag, "setVoiceVolume volume: $volume!!")
            streamController?.setVoiceVolume(volume)
        }
    }

    /**
     * Resumes the stream controller and, in liveMode 1, restarts the bitmap push that the
     * background handler stopped. It then reports the app state with code 8.
     */
    override fun onApplicationEnterForeground() {
        if(SwordSwitches.switches7 == null || (SwordSwitches.switches7!![52].toInt() shr 1 and 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 14818).isSupported) {
            super.onApplicationEnterForeground()
            LogUtil.i(tag, "onApplicationEnterForeground")
            streamController?.onApplicationEnterForeground()
            if (liveMode == 1) {
                setupAnchorLocalImage()
            }
            // The app state is reported only when room info exists. It matches the background
            // report except for the fourth argument, 8 here and 7 there.
            liveDataManager.roomInfo?.let {
                LiveContext.getBusiness().reportAppState(
                    it.strRoomId,
                    it.strShowId,
                    1,
                    8L,
                    0L,
                    AccountFacade.lastLoginTime,
                    0L
                )
            }
        }
    }

    /**
     * Lets the stream controller handle backgrounding and, in liveMode 1, stops the bitmap push.
     * It then reports the app state with code 7.
     */
    override fun onApplicationEnterBackground() {
        if(SwordSwitches.switches7 == null || (SwordSwitches.switches7!![51].toInt() shr 7 and 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 14816).isSupported) {
            super.onApplicationEnterBackground()
            LogUtil.i(tag, "onApplicationEnterBackground")
            streamController?.onApplicationEnterBackground()
            if (liveMode == 1) {
                streamController?.stopPushBitmap()
            }
            liveDataManager.roomInfo?.let {
                LiveContext.getBusiness().reportAppState(
                    it.strRoomId,
                    it.strShowId,
                    1,
                    7L,
                    0L,
                    AccountFacade.lastLoginTime,
                    0L
                )
            }
        }
    }

    /**
     * Forwards the loopback flag to the stream controller, or does nothing when there is none.
     */
    fun setLoopbackEnabled(enable: Boolean) {
        if(SwordSwitches.switches7 == null || (SwordSwitches.switches7!![52].toInt() shr 5 and 1) <= 0 || !SwordProxy.proxyOneArg(enable, this, 14822).isSupported) {
            LogUtil.d(tag, "enableLoopback enable:$enable")
            streamController?.enableLoopback(enable)
        }
    }

    /**
     * Raises a room error event through the enter-room service. A null message is replaced by the
     * params_error string.
     */
    private fun showStartLiveFailed(errCode: Int, errMsg: String?) {
        if(SwordSwitches.switches7 == null || (SwordSwitches.switches7!![44].toInt() shr 3 and 1) <= 0 || !SwordProxy.proxyMoreArgs(arrayOf(errCode, errMsg), this, 14756).isSupported) {
            LogUtil.i(tag, "showStartLiveFailed  errCode: $errCode errMsg: $errMsg")
            LiveContext.getLiveController().getComponent(LiveEnterRoomService::class.java)
                .onRoomErrorEvent(
                    CountLabelHolder(
                        errCode,
                        errMsg ?: Global.getResources().getString(R.string.params_error)
                    )
                )
            // Reported with 1 as the third argument, the same value onSuccess uses after a
            // fallback, since this path runs only once switchRtcType is set.
            LiveContext.getHelper().liveReporter.reportAnchorStartSuccess(errCode,errMsg,1, liveDataManager.startParam?.businessSdkType?:0)
        }
    }

    /**
     * 进房：更新 RTC 参数、设置房间信息并配置上行流
     *
     * @param cdnInfo 房间信息[RoomCDNInfo]
     * @param isVr    是否是VR视频
     */
    override fun enterRoom(cdnInfo: RoomCDNInfo?, isVr: Boolean) {
        // Starts the anchor's push once room and CDN info are known, then configures the upstream
        // from the ext info.
        if(SwordSwitches.switches7 == null || (SwordSwitches.switches7!![50].toInt() shr 4 and 1) <= 0 || !SwordProxy.proxyMoreArgs(arrayOf(cdnInfo, isVr), this, 14805).isSupported) {
            val roomInfo: RoomInfo? = liveDataManager.roomInfo
            val extInfo = liveDataManager.roomOtherInfo
            val mapExt = extInfo?.mapExt
            // Both room info and CDN info are required. Without them nothing is pushed and
            // liveStreamRoomInfo keeps its old value.
            if (roomInfo != null && cdnInfo != null) {
                // Updates roomInfo's RTC type and app id in place before it is wrapped, so the
                // stream info carries the RTC type in use.
                updateRtcParam(roomInfo)
                liveStreamRoomInfo = LiveStreamRoomInfo(roomInfo, cdnInfo, extInfo)
                LogUtil.e(
                    tag,
                    "handleEnterRoom -> rtcSdkType:" + rtcType + "  cdnUrl: " + liveStreamRoomInfo?.cdnPublishStreamUrl
                )
                //设置音效
                setVoiceVolume(120)

                // The push starts with the new room info, and only afterwards does setupRoomInfo()
                // run on it.
                streamController?.startPushStream(liveStreamRoomInfo)
                liveStreamRoomInfo?.setupRoomInfo()
            } else {
                LogUtil.e(tag, "handleEnterRoom -> roomInfo or roomCDNInfo is null")
            }
            // Runs even when the push was skipped. A null mapExt makes it a no-op.
            handleExtInfo(mapExt)
        }
    }

    /**
     * 拉取流
     */
    fun startPullAudio(roomUID: String, roomInfo: LiveStreamRoomInfo?) {
        // Starts pulling the audio stream of the given room uid through the stream controller.
        if(SwordSwitches.switches7 == null || (SwordSwitches.switches7!![54].toInt() shr 0 and 1) <= 0 || !SwordProxy.proxyMoreArgs(arrayOf(roomUID, roomInfo), this, 14833).isSupported) {
            LogUtil.d(tag, "[startPullAudioStream] roomUID:$roomUID")
            streamController?.startPullAudioStream(roomUID, roomInfo)
        }
    }

    /**
     * 停止拉取流
     */
    fun stopPullAudio(roomUID: String) {
        // Stops pulling audio for the room uid; without a controller it only logs.
        if(SwordSwitches.switches7 == null || (SwordSwitches.switches7!![54].toInt() shr 1 and 1) <= 0 || !SwordProxy.proxyOneArg(roomUID, this, 14834).isSupported) {
            LogUtil.d(tag, "[stopPullAudioStream] roomUID:$roomUID")
            streamController?.stopPullAudioStream(roomUID)
        }
    }

    /**
     * 根据角色设置上行码率
     */
    fun configUploadStream(sdkType: Int, role: String?) {
        // Picks the upstream level for the role, turns it into video and audio upload parameters,
        // reports the video bitrate and applies both to the stream controller.
        if(SwordSwitches.switches7 == null || (SwordSwitches.switches7!![51].toInt() shr 1 and 1) <= 0 || !SwordProxy.proxyMoreArgs(arrayOf(sdkType, role), this, 14810).isSupported) {
            // The role-based level lookup is wrapped in Fixed360DowngradeStrategy, and the level
            // used is the one that strategy returns for the PreCreateLiveRoom module.
            val currentlevel = Fixed360DowngradeStrategy {
                RtcConfigCommon.getUpstreamLevel(
                    fallbackRtcType,
                    role ?: "",
                    LiveRecordConfigHelper.getLiveCameraConfig()
                        .resolution.level,
                    1
                )
            }.takeStrategyByModule(DowngradeModuleDefine.PreCreateLiveRoom)

            LogUtil.d(tag, "configUploadStream 区间选择 resultLevel:$currentlevel")
            var level = currentlevel
            // Internal builds with the debug config enabled override the level with the debug
            // dialog's resolution.
            if (ChannelConfig.instance.isInternalBuild()) {
                if (StartLiveDebugDialog.configEnabled) {
                    level = StartLiveDebugDialog.videoResolution
                    LogUtil.d(tag, "configUploadStream debug resultLevel:$level")
                }
            }
            // Both the video and the audio upload parameters come from this one role-based config.
            val videoConfigParam = AvConfController.getVideoConfigByRole(level)
            LogUtil.d(tag, "configUploadStream 配置 videoConfig:$videoConfigParam")

            // liveMode 0 derives video parameters from the config and sdkType; any other mode uses
            // the fixed image upload parameters.
            val videoUploadStreamParam =
                if (liveMode == 0) {
                    RtcConfigCommon.obtainVideoUploadStreamParam(videoConfigParam, sdkType)
                } else {
                    RtcConfigCommon.obtainImageUploadStreamParam()
                }
            LogUtil.d(
                tag,
                "configUploadStream 实际上行参数 videoUploadStreamParam:$videoUploadStreamParam"
            )
            // The bitrate is reported only when transferRoomInfo returns non-null. The last
            // argument is 111 in liveMode 1 and 101 otherwise.
            RoomInfoTransfer.transferRoomInfo(
                liveDataManager.roomInfo,
                liveDataManager.roomOtherInfo,
                1
            )?.let {
                RtcTechReport.reportUpstreamBiteRate(
                    it.roomID,
                    it.roomUID,
                    it.roleType,
                    videoUploadStreamParam.videoBitrate,
                    1,
                    it.sdkType,
                    it.appID,
                    if (liveMode == 1) 111 else 101
                )
            }
            val audioUploadStreamParam =
                RtcConfigCommon.obtainAudioUploadStreamParam(videoConfigParam)
            streamController?.configVideoUploadStream(
                videoUploadStreamParam,
                audioUploadStreamParam
            )
        }
    }

    /**
     * Returns the stream controller's result for connecting to another room's mic. Without a
     * controller it calls micCallback.onError with code 6 and returns false.
     */
    fun connectOtherRoom(
        connMicRoomInfo: LiveStreamRoomInfo,
        connMicVideoLayer: LiveVideoLayer?,
        micCallback: RoomCallback?
    ): Boolean {
        if(SwordSwitches.switches7 != null && (SwordSwitches.switches7!![53].toInt() shr 4 and 1) > 0){
            val result = SwordProxy.proxyMoreArgs(arrayOf(connMicRoomInfo, connMicVideoLayer, micCallback), this, 14829)
            if(result.isSupported){
                return result.result as Boolean
            }
        }
        val controller = streamController
        return if (controller != null) {
            controller.connectOtherRoom(connMicRoomInfo, connMicVideoLayer, micCallback)
        } else {
            LogUtil.i(tag, "connectOtherRoom getAnchorStreamController is null")
            // The error is keyed by the other room's anchor RTC uid, so the caller can tell which
            // connection failed.
            micCallback?.onError(connMicRoomInfo.anchorRtcRoomUid, 6, "getAnchorStreamController is null")
            false
        }
    }

    /**
     * Disconnects the given connection through the stream controller; without one it only logs.
     */
    fun disConnectOtherRoom(connUid: Int, roomUid: String?) {
        if(SwordSwitches.switches7 == null || (SwordSwitches.switches7!![53].toInt() shr 5 and 1) <= 0 || !SwordProxy.proxyMoreArgs(arrayOf(connUid, roomUid), this, 14830).isSupported) {
            val controller = streamController
            if (controller != null) {
                controller.disConnectOtherRoom(connUid, roomUid)
            } else {
                LogUtil.i(tag, "disConnectOtherRoom getAnchorStreamController is null")
            }
        }
    }

    /**
     * Makes the room info match the RTC type in use. When the room's type maps to 1 and rtcType is
     * also 1, nothing changes; otherwise, for example with room type 1 and rtcType 3, the business
     * type and app id are rewritten for rtcType.
     */
    fun updateRtcParam(roomInfo: RoomInfo) {
        if(SwordSwitches.switches7 == null || (SwordSwitches.switches7!![50].toInt() shr 7 and 1) <= 0 || !SwordProxy.proxyOneArg(roomInfo, this, 14808).isSupported) {
            val liveTypeTmp =
                RtcTypeHelper.getTMERtcType(roomInfo.emRtcSdkType)
            if (liveTypeTmp != 1 || rtcType != liveTypeTmp) {
                // Both fields are rewritten together, so the app id always belongs to the RTC type
                // written here.
                roomInfo.emRtcSdkType =
                    RtcTypeHelper.getBusinessRtcType(rtcType)
                roomInfo.strRtcAppId = RTCManagerHolder.getAppIdBySdkType(
                    rtcType
                )
                LogUtil.d(
                    tag,
                    "updateRtcParam emRtcSdkType:" + roomInfo.emRtcSdkType + " strRtcAppId:" + roomInfo.strRtcAppId
                )
            }
        }
    }

    /**
     * Passes the animation key and resource path to the video manager; does nothing when no
     * manager exists.
     */
    fun startFaceAnimation(animationKey: Int?, resPath: String?) {
        if(SwordSwitches.switches7 == null || (SwordSwitches.switches7!![53].toInt() shr 7 and 1) <= 0 || !SwordProxy.proxyMoreArgs(arrayOf(animationKey, resPath), this, 14832).isSupported) {
            rtcServiceVideoMng?.startFaceAnimation(animationKey, resPath)
        }
    }

    /**
     * Returns false when asAnchorController() or its video manager is null. Otherwise it opens the
     * beauty dialog with recordListener, so panel actions are reported.
     */
    fun openBeautyDialog(enable: Boolean, mode: Int): Boolean {
        if(SwordSwitches.switches7 != null && (SwordSwitches.switches7!![53].toInt() shr 1 and 1) > 0){
            val result = SwordProxy.proxyMoreArgs(arrayOf(enable, mode), this, 14826)
            if(result.isSupported){
                return result.result as Boolean
            }
        }
        return asAnchorController()?.rtcServiceVideoMng?.openBeautyDialog(enable, mode, recordListener, 4399) ?: false
    }
}
