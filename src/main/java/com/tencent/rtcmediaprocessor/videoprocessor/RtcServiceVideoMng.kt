/*
 * Wraps a camera recording and effects pipeline behind the VideoController,
 * AudienceVideoController and RecordListener interfaces. init builds one effect manager and one
 * record controller while the container and an AppCompatActivity are still reachable. Until then,
 * or after release, every forwarding call is a no-op through null-safe calls. Frames reach
 * onVideoFrame and are passed to the registered output listener and the weakly held status
 * observer, while recorder status goes to that observer as numeric codes. For the JOOX flavor, an
 * event-bus subscription reloads the filter list once the light SDK reports it has loaded.
 */
package com.tencent.rtcmediaprocessor.videoprocessor

import android.app.Activity
import android.os.SystemClock
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import lightsdk.CacheManager
import app.video.VideoController
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.util.CallbackHub
import com.tencent.ralroza.camerasource.CameraSize
import com.tencent.ralroza.camerasource.CameraSourceConfig
import com.tencent.ralroza.camerasource.Facing
import com.tencent.ralroza.recordsdk.camera.ManagerError
import com.tencent.ralroza.recordsdk.camera.RecordListener
import eventbus.dispatch.EventBusFacade
import rtcvideo.AudienceVideoController
import rtcvideo.RtcVideoCallback
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import media.frame.CameraSourceConfig2
import media.frame.VideoFrame
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Container, activity and observer are held weakly, so once any of them is collected, init does
 * nothing or the related callbacks are dropped.
 */
@Suppress("UNUSED_PARAMETER", "EmptyMethod")
class RtcServiceVideoMng(
    private val glContainer: WeakReference<ViewGroup>?,
    private val weakActivity: WeakReference<Activity>?,
    private val fromPage: Int,
    private val sdkType: Int,
    private val mVideoStatusObserver: WeakReference<RtcVideoCallback>? = null,
) : VideoController, AudienceVideoController, RecordListener {
    /**
     * The filter modes map to recorder panel types in openBeautyDialog: beauty is 3, sticker is 8
     * and all is 11.
     */
    companion object {
        const val TAG = "RtcServiceVideoMng"
        const val FILTER_MODE_ALL = 3
        const val FILTER_MODE_BEAUTY = 1
        const val FILTER_MODE_STICKER = 2
    }

    /**
     * Set before the pipeline is built and cleared by release, so init runs at most once between
     * releases.
     */
    @Volatile
    private var mHasInit = false
    private var mRtcVideoRecordController: LivePartyVideoRecordController? = null
    var mRtcRalroZaCameraEffectManager: LivePartyRalroZaCameraEffectManager? = null
    /**
     * Starts at 1 and is overwritten from the config by init and by switchCameraTo; switchCamera
     * does not update it.
     */
    private var mCameraFacing: Int = 1
    private var mVideoCameraSourceFrameCallback: VideoController.FrameOutputListener? = null

    private val mainScope: CoroutineScope by lazy {
        MainScope()
    }

    /**
     * Turns recorder status into observer codes: 0 means available, and any other value is the
     * ManagerError code.
     */
    private var mRtcStatusListener: RecordListener = object : RecordListener {
        override fun onAvailable() {
            mVideoStatusObserver?.get()?.onVideoStatus(0)
        }

        override fun onError(error: ManagerError, throwable: Throwable) {
            LogUtil.d(TAG, "onError error = ${error.code}")
            mVideoStatusObserver?.get()?.onVideoStatus(error.code)
        }
    }

    /**
     * Does nothing outside the JOOX flavor; init calls it with true and release calls it with
     * false, so registration follows the pipeline's lifetime.
     */
    private fun enableEventBusForJOOX(enableEventBus: Boolean) {
        if (!CallbackHub.isJooxFlavor(FlavorAlienationPoint.ROOM_LIGHT_SDK_LOAD)) {
            return
        }

        if (enableEventBus) {
            EventBusFacade.register(this)
        } else {
            EventBusFacade.unregister(this)
        }

        LogUtil.i(TAG, "enableEventBusForJOOX enableEventBus:$enableEventBus")
    }
    /**
     * Gives the entry name passed to the record controller, for example fromPage 2 gives
     * "android_ktv".
     */
    private fun getEntryName() : String{
        return when(fromPage){
            1 -> { "android_live"}
            2 -> { "android_ktv"}
            3 -> { "android_live_preview"}
            else -> { "android_unknown"}
        }
    }

    private var timestamp = 0L
    /**
     * Logs at most one frame size per 60000 ms of elapsedRealtime; because timestamp starts at 0,
     * the first frame logs once uptime is past a minute.
     */
    private fun printVideoFrame(videoFrame: VideoFrame) {
        val now = SystemClock.elapsedRealtime()
        if (now - timestamp >= 60000) {
            timestamp = now
            LogUtil.d(TAG, "debugVideoFrame width:${videoFrame.width} height:${videoFrame.height}")
        }
    }

    fun closeBeautyDialog() {
        LogUtil.i(TAG, "closeBeautyDialog")
        // The dismiss is posted to the main scope, so callers on any thread can use this.
        mainScope.launch {
            mRtcVideoRecordController?.dismissFilterPopup()
        }
    }

    override fun disableCameraMirror() {
    }

    override fun enableCameraMirror() {
    }

    override fun getCurrentCameraFacing(): Int = mCameraFacing

    fun getFps():Int? {
       // Returns null if there is no effect manager or no render report yet.
       return  mRtcRalroZaCameraEffectManager?.renderReport?.averageFrameRate
    }

    override fun muteVideo() {
    }

    /**
     * Both targets are optional, so with neither set the frame is simply dropped.
     */
    override fun onVideoFrame(videoFrame: VideoFrame) {
        mVideoCameraSourceFrameCallback?.onFrame(this, videoFrame)
        mVideoStatusObserver?.get()?.onVideoFrameReceived()
    }

    /**
     * Each overload fills in one default and delegates: beauty mode, no listener, no VIP sticker
     * preview, and a null showSwitchCamera.
     */
    fun openBeautyDialog(isOpen: Boolean, fromPage:Int): Boolean {
        return openBeautyDialog(isOpen, FILTER_MODE_BEAUTY, null,fromPage)
    }

    fun openBeautyDialog(isOpen: Boolean, mode: Int,fromPage: Int): Boolean {
        return openBeautyDialog(isOpen, mode, null,fromPage)
    }

    fun openBeautyDialog(
        isOpen: Boolean,
        mode: Int,
        listener: LivePartyVideoRecordController.PreviewEventListener?,
        fromPage: Int,
    ):Boolean {
        return openBeautyDialog(isOpen,mode,listener,fromPage,false)
    }

    fun openBeautyDialog(isOpen: Boolean, mode: Int, listener: LivePartyVideoRecordController.PreviewEventListener?, fromPage: Int,canPreviewVipSticker:Boolean):Boolean {
        return openBeautyDialog(isOpen,mode,listener,fromPage,canPreviewVipSticker,null)
    }

    fun openBeautyDialog(
        isOpen: Boolean,
        mode: Int,
        listener: LivePartyVideoRecordController.PreviewEventListener?,
        fromPage: Int,
        canPreviewVipSticker:Boolean,
        showSwitchCamera: Boolean?,
    ):Boolean {
        // Stays false when init has not built a controller. Opening returns true once the popup is
        // shown; closing returns whatever dismissFilterPopup reports.
        var result = false
        if (mRtcVideoRecordController != null) {
            if (isOpen) {
                if (listener != null && mRtcVideoRecordController != null) {
                    // A null listener leaves the previously set eventListener in place.
                    mRtcVideoRecordController?.eventListener = listener
                }
                // Translate the dialog mode into the recorder's filter panel type
                mRtcVideoRecordController?.showFilterPopupWindow(
                    when (mode) {
                        FILTER_MODE_BEAUTY -> {
                            3
                        }

                        FILTER_MODE_STICKER -> {
                            8
                        }

                        FILTER_MODE_ALL -> {
                            11
                        }

                        else -> {
                            // An unrecognised mode, for example 0, opens the same panel as beauty
                            // mode.
                            3
                        }
                    },
                    canPreviewVipSticker,
                    fromPage,
                    showSwitchCamera)
                result = true
            } else {
                result = mRtcVideoRecordController?.dismissFilterPopup()?:false
            }
        }
        return result
    }

    /**
     * Unregisters from the event bus first, so a late load event cannot reach a half-released
     * controller. Then it frees the effect manager's GL resources before releasing it, and
     * disables the camera and clears the listeners before dropping the controller. Resetting
     * mHasInit lets a later init rebuild everything.
     */
    override fun release() {
        LogUtil.i(TAG, "release")
        enableEventBusForJOOX(false)
        mRtcRalroZaCameraEffectManager?.glRelease()
        mRtcRalroZaCameraEffectManager?.release()
        mRtcRalroZaCameraEffectManager = null
        mRtcVideoRecordController?.eventListener = null
        mRtcVideoRecordController?.enableCamera(false)
        mRtcVideoRecordController?.listener = null
        mRtcVideoRecordController = null
        mVideoCameraSourceFrameCallback = null
        mHasInit = false
    }

    override fun setFps(fps: Int) {

    }

    override fun setOrientation(orientation: Int) {
    }

    /**
     * Passing null stops frame forwarding.
     */
    override fun setVideoFrameOutputCallback(outputListener: VideoController.FrameOutputListener?) {
        LogUtil.i(TAG, "setVideoFrameOutputCallback")
        mVideoCameraSourceFrameCallback = outputListener
    }

    override fun setVideoSourceErrorCallback(callback: VideoController.VideoSourceMarker?) {
    }

    fun startFaceAnimation(animationKey: Int?, resPath: String?) {
        mRtcVideoRecordController?.triggerFaceAnimation(animationKey, resPath)
    }

    override fun startVideo() {
        LogUtil.i(TAG, "startVideo")
        mRtcVideoRecordController?.enableCamera(true)
    }

    override fun stopVideo() {
        LogUtil.i(TAG, "stopVideo")
        mRtcVideoRecordController?.enableCamera(false)
    }

    fun switchCamera() {
        LogUtil.i(TAG, "switchCamera")
        mRtcVideoRecordController?.switchCamera()
    }

    /**
     * A facing set before init is replaced by the config's facing when init runs.
     */
    override fun switchCameraTo(facing: Int) {
        LogUtil.i(TAG, "switchCameraTo facing:$facing")
        mCameraFacing = facing
        mRtcVideoRecordController?.setCameraFacing(facing)
    }

    override fun unMuteVideo() {
    }

    /**
     * Does nothing when already initialised, when the container has been collected, or when the
     * activity is gone or is not an AppCompatActivity; no error is raised.
     */
    override fun init(videoSourceConfig: CameraSourceConfig2) {
        LogUtil.i(TAG, "initVideo begin. videoSourceConfig = ${videoSourceConfig} glContainer:${glContainer?.get()} activity:${weakActivity}")
        val activity = weakActivity?.get()
        val container = glContainer?.get()
        if (!mHasInit && container != null && activity is AppCompatActivity && mRtcVideoRecordController == null) {
            LogUtil.d(TAG, "initVideo -> mRtcVideoRecordController init()")
            // Marked first so a second call cannot enter this branch while construction is still
            // running.
            mHasInit = true
            // This object is passed as the last argument, and mRtcStatusListener receives the
            // manager's availability and error reports.
            mRtcRalroZaCameraEffectManager = LivePartyRalroZaCameraEffectManager(
                activity,
                mRtcStatusListener,
                fromPage,
                sdkType,
                this
            )
            mCameraFacing = videoSourceConfig.facing
            // The facing id goes through Facing.fromId, and the record width and height become a
            // CameraSize alongside the fps.
            val configParams = CameraSourceConfig(
                Facing.fromId(videoSourceConfig.facing),
                CameraSize(videoSourceConfig.recordWidth, videoSourceConfig.recordHeight),
                videoSourceConfig.fps
            )

            // The manager was assigned just above, so the non-null assertion holds here.
            mRtcVideoRecordController = LivePartyVideoRecordController(
                activity,
                container,
                configParams,
                mRtcRalroZaCameraEffectManager!!,
                getEntryName(),
                false,
                false
            )
            // Registration happens only after the controller exists, because the load handler
            // works through it.
            enableEventBusForJOOX(true)
        }
    }

    /**
     * The event's contents are only logged; arrival alone triggers the filter reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLightSdkLoadEvent(event: CacheManager) {
        // Read before the flavor check so the log line shows it; it is null when there is no
        // controller.
        val targetFilters = mRtcVideoRecordController?.isFilterListEmpty
        LogUtil.i(TAG, "onLightSdkLoadEvent event:$event targetFilters:$targetFilters")

        if (!CallbackHub.isJooxFlavor(FlavorAlienationPoint.ROOM_LIGHT_SDK_LOAD)) {
            return
        }

        // The reload happens only when the list is reported empty; false or null does nothing.
        if (targetFilters == true) {
            mRtcVideoRecordController?.closeFilterDialog()
            // The controller is read again inside the coroutine, so a release that runs before it
            // starts turns the reload into a no-op.
            GlobalScope.launch(Dispatchers.Main) {
                mRtcVideoRecordController?.initFilter()
                LogUtil.e(TAG, "initFilter success")
            }
        }
    }
}
