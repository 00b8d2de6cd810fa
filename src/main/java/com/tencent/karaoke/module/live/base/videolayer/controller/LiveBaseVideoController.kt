/*
 * Places a full-size video layer under the live page's root view, switches between video and
 * audio-only layouts, and measures how late CDN and RTC stream frames arrive, reporting the delay
 * once per room. The delay path needs a clock offset first: parseTimeDiff stores the
 * server-minus-client offset per anchor UID in timeDiffMap. After that, the SEI handlers read the
 * sender timestamp from each frame, add the offset to local time, and pass the result to
 * reportFrameDelay. Subclasses supply identity, SDK type, enterRoom and releaseRtcEngine, and
 * onPause and initTrtc both go through releaseRtcEngine. Almost every method first tests a
 * SwordSwitches bit; when that bit is set and SwordProxy reports the call as supported, the method
 * returns early, with the proxy's result where it has one, and skips its own body.
 */
package com.tencent.karaoke.module.live.base.videolayer.controller

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import live.anchor.AudienceStreamController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.module.live.base.videolayer.controller.anchor.AnchorVideoController
import com.tencent.karaoke.module.live.base.videolayer.controller.andience.AudienceVideoController
import com.tencent.karaoke.module.live.ui.LiveVideoLayer
import com.tencent.karaoke.module.report.RtcReport
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.rtcmediaprocessor.videoprocessor.LiveRecordConfigHelper
import com.tencent.ralroza.camerasource.CameraSourceConfig
import com.tencent.ralroza.camerasource.Facing
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.ToastUtils
import com.lordaren.rif.service.core.JceUtils
import com.belrinor.singpal.R
import app.live.transition.LiveFlowTipService
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import live.controller.BaseController
import live.controller.RootViewProvider
import live.exit.LiveExitRoomService
import app.live.stream.LiveStreamRoomInfo
import app.ralroza.switches.NetworkUtil
import ui.network.NoWifiDialog
import org.json.JSONObject
import brirevo.SongSEIData
import brirevo.StreamSEI
import ralvibex.RoomCDNInfo
import ralvibex.RoomOtherInfo
import app.audio.GlobalRuntime
import com.lordaren.base.util.ThreadUtils
import app.util4.MaskTransform
import com.tencent.rtcmediaprocessor.audioprocessor.RtcAudioProcessorManager

/**
 * 视频控制器的抽象基类
 */
abstract class LiveBaseVideoController(private val mLayerViewCallback: RootViewProvider) : BaseController() {
    /**
     * Created by addLiveVideoView and inserted at index 0 of the root container; it is the parent
     * of liveVideoLayer.
     */
    var frameLayout: FrameLayout? = null
        private set

    /**
     * 视频播放的封面控件
     */
    var liveVideoLayer: LiveVideoLayer? = null
        /**
         * Set by addLiveVideoView and cleared to null in onDetach, so every use below goes through
         * a null-safe call and does nothing once the controller is detached.
         */
        private set

    /**
     * The last delay, in milliseconds, that was reported for the CDN and RTC paths. Each stays 0
     * until its first report, and frameDelay reads them with CDN first.
     */
    private var cdnDelay: Long = 0
    private var rtcDelay: Long = 0

    /**
     * 房间UID -> 服务端与客户端的时间差 = 服务端时间 * 1000 - 客户端当前系统时间
     */
    @Volatile
    var timeDiffMap = ConcurrentHashMap<String, Long>()
        /**
         * Written only by parseTimeDiff. The delay methods skip a room until it has an entry here.
         * Example: a server time of 1000 s against a client clock of 999,500 ms gives 1,000,000 −
         * 999,500 = 500.
         */
        private set

    /**
     * RoomID -> 时间戳，保存首次收到该直播间SEI的时间戳
     */
    @Volatile
    private var seiStartTimeMap: ConcurrentHashMap<String, Long> = ConcurrentHashMap<String, Long>()

    /**
     * Anchor UIDs whose CDN delay has already been reported. Only updateCdnDelay adds to it and
     * nothing in this class removes entries, so each room is reported at most once per controller.
     */
    @Volatile
    private var cdnReportedRooms: CopyOnWriteArrayList<String> = CopyOnWriteArrayList<String>()

    /**
     * The RTC counterpart of cdnReportedRooms, filled by handleRtcSeiDelay after a successful
     * report.
     */
    @Volatile
    private var rtcReportedRooms: CopyOnWriteArrayList<String> = CopyOnWriteArrayList<String>()

    /**
     * The latest song-offset SEI decoded by parseJceSei. It is replaced by each valid
     * STREAM_CMD_SONG_OFFSET packet and stays null until the first one arrives.
     */
    var songSEIData: SongSEIData? = null
        private set

    /**
     * After the base pause, this releases the RTC engine through releaseTrtc, so the stream is
     * torn down whenever the page pauses.
     */
    override fun onPause() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[47].toInt() shr 0 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 14777).isSupported
        ) {
            return
        }
        super.onPause()
        releaseTrtc()
    }

    /**
     * Runs the base attach, turns the processor's voice back on, then builds the video layer
     * views, in that order.
     */
    override fun attach(
        isAnchor: Boolean,
        fragment: WeakReference<KtvBaseFragment>,
        pageMain: WeakReference<ViewGroup>
    ) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[29].toInt() shr 6 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any>(
                    isAnchor,
                    fragment,
                    pageMain
                ), this, 14639
            ).isSupported
        ) {
            return
        }
        super.attach(isAnchor, fragment, pageMain)
        // A new room starts with the voice on; only a later RTC switch keeps a shut-down voice.
        RtcAudioProcessorManager.getInstance().resumeVoice()
        addLiveVideoView()
    }

    /**
     * Returns the SEI_RTCDelayTimeStamp field of a JSON string as a long. It returns -1 for null
     * input, text that is not JSON, a missing key or a value that is not numeric, and callers
     * treat -1 as "no timestamp". Example: {"SEI_RTCDelayTimeStamp":"1500"} gives 1500.
     */
    protected fun parseSeiTimestamp(dataStr: String?): Long {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[44].toInt() shr 6 and 1) > 0) {
            val proxyOneArg: SwordProxyResult = SwordProxy.proxyOneArg(dataStr, this, 14759)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Long
            }
        }
        dataStr ?: return -1

        return try {
            val sendTime: String = JSONObject(dataStr).getString("SEI_RTCDelayTimeStamp")

            sendTime.toLong()
        } catch (e: Exception) {
            LogUtil.i(getTag(), "tansFromSei errMsg = " + e.message)
            -1
        }
    }

    /**
     * 从房间扩展信息中解析服务端时间，计算与客户端的时间差
     */
    protected fun parseTimeDiff(streamRoomInfo: LiveStreamRoomInfo?) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[35].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyOneArg(streamRoomInfo, this, 14682).isSupported
        ) {
            return
        }
        try {
            val roomOtherInfo: RoomOtherInfo? = streamRoomInfo?.roomOtherInfo
            // All three levels must be present; otherwise the method leaves timeDiffMap untouched.
            if (streamRoomInfo != null && roomOtherInfo != null && roomOtherInfo.mapExt != null) {
                val mapExt = roomOtherInfo.mapExt
                if (mapExt.containsKey("svrCurrentTime")) {
                    val svrCurrentTimeStr: String? = roomOtherInfo.mapExt[("svrCurrentTime")]
                    LogUtil.i(
                        getTag(),
                        "parseTimeDiff -> svrCurrentTimeStr = " + svrCurrentTimeStr + "， anchor RoomUID = " + streamRoomInfo.getAnchorUid()
                    )
                    // The server value is in seconds. A null or non-numeric value throws here,
                    // before the remove below, so the catch keeps the room's previous offset.
                    val svrCurrentTime = svrCurrentTimeStr!!.toLong()
                    val roomUID = streamRoomInfo.getAnchorUid().toString()
                    timeDiffMap.remove(roomUID)
                    // Example: svrCurrentTime 1000 with a client clock of 999,700 ms stores 300
                    // ms, meaning the server runs 300 ms ahead.
                    val timeDiff = svrCurrentTime * 1000 - System.currentTimeMillis()
                    timeDiffMap[roomUID] = timeDiff
                    LogUtil.i(getTag(), "parseTimeDiff -> mTimeDiff = $timeDiff")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Decodes the bytes as a StreamSEI and branches on iCmd. A song-offset packet updates
     * songSEIData, an RTC packet hands its inner bytes to handleRtcSeiDelay, and any other value,
     * including a null decode, is only logged. Decoding errors are caught and logged.
     */
    protected fun parseJceSei(roomUID: String?, sei: ByteArray?) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[37].toInt() shr 7 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    roomUID,
                    sei
                ), this, 14704
            ).isSupported
        ) {
            return
        }
        try {
            val streamSei: StreamSEI? = JceUtils.decode(sei, StreamSEI::class.java)
            when (streamSei?.iCmd) {
                STREAM_CMD_SONG_OFFSET -> {
                    // An inner payload that fails to decode returns early and keeps the previous
                    // songSEIData.
                    val songSei =
                        JceUtils.decode(streamSei!!.vecDataByte, SongSEIData::class.java)
                            ?: return
                    songSEIData = songSei
                    LogUtil.d(
                        TAG,
                        "check offset：" + songSei.lAccompanyOffset + ",ts:" + songSei.lAudioTimeStamp
                    )
                }

                RTCType -> {
                    // streamSei cannot be null here, because a null iCmd would not have matched
                    // RTCType.
                    handleRtcSeiDelay(roomUID, streamSei!!.vecDataByte)
                }

                else -> LogUtil.d(getTag(), "[tansFromJceSei] invalid type")
            }
        } catch (e: Exception) {
            LogUtil.i(getTag(), "[tansFromJceSei] errMsg = " + e.message)
        }
    }

    /**
     * Handles a frame that can carry both kinds of data. The RTC bytes, when present, go through
     * parseJceSei first; the CDN string then always goes to updateCdnDelay, which ignores it if it
     * is empty.
     */
    protected fun handleSeiMessage(roomUID: String?, cdnSeiDataStr: String?, rtcSeiData: ByteArray?) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[37].toInt() shr 1 and 1) > 0) {
            val proxyMoreArgs: SwordProxyResult = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(roomUID, cdnSeiDataStr, rtcSeiData),
                this,
                14698
            )
            if (proxyMoreArgs.isSupported) {
                return
            }
        }
        rtcSeiData?.let { parseJceSei(roomUID, it) }

        // CDN 流的帧延时计算
        updateCdnDelay(roomUID, cdnSeiDataStr)
    }

    protected fun updateCdnDelay(roomUID: String?, cdnSeiDataStr: String?) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[39].toInt() shr 6 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(roomUID, cdnSeiDataStr),
                this,
                14719
            ).isSupported
        ) {
            return
        }
        // Returns -1 for an empty or invalid string, and that value fails the check below.
        val sendFrameTime = parseSeiTimestamp(cdnSeiDataStr)
        if (!TextUtils.isEmpty(roomUID) && !TextUtils.isEmpty(cdnSeiDataStr) && sendFrameTime != -1L) {
            // Checked before the offset lookup, so a room that has been reported costs no further
            // work.
            if (cdnReportedRooms.contains(roomUID)) {
                // 已经上报过这个房间了
                return
            }
            // Without an offset from parseTimeDiff, the frame is dropped and the room stays
            // unreported, so a later frame can still succeed.
            if (timeDiffMap.containsKey(roomUID)) {
                val timeDiff: Long = timeDiffMap[roomUID]!!
                // Local time is moved onto the server clock, then the send time is subtracted.
                // Example: now 2,000,000, offset 500, sent 2,000,000 gives a delay of 500 ms.
                val delayTime = System.currentTimeMillis() + timeDiff - sendFrameTime
                // A negative delay means the clocks disagree; it returns without marking the room,
                // so the next frame is tried again.
                if (delayTime < 0) {
                    return
                }
                cdnDelay = delayTime
                // The room is marked before reporting, so an exception inside reportFrameDelay
                // still stops repeat reports.
                cdnReportedRooms.add(roomUID!!)
                reportFrameDelay(roomUID, delayTime, true)
            }
        }
    }

    /**
     * The RTC message path. The bytes first go through parseJceSei, which for an RTC-type packet
     * calls handleRtcSeiDelay with the inner payload. The same raw bytes are then passed to
     * handleRtcSeiDelay directly as well.
     */
    protected fun handleSeiData(roomUID: String?, rtcMsgData: ByteArray?) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[41].toInt() shr 2 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(roomUID, rtcMsgData), this, 14731).isSupported
        ) {
            return
        }
        rtcMsgData?.let { parseJceSei(roomUID, it) }
        handleRtcSeiDelay(roomUID, rtcMsgData)
    }

    /**
     * Reports the RTC frame delay for a room at most once, and only after more than
     * RTC_SEI_REPORT_TIMELINE ms have passed since the first SEI arrived from that room.
     */
    protected fun handleRtcSeiDelay(roomUID: String?, rtcMsgData: ByteArray?) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[41].toInt() shr 5 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(roomUID, rtcMsgData), this, 14734).isSupported
        ) {
            return
        }
        // RTC 流的帧延时计算
        if (!TextUtils.isEmpty(roomUID) && rtcMsgData != null) {
            val startTime = System.currentTimeMillis()
            // Only the first SEI for a room sets its start time; later calls never move it
            // forward.
            if (!seiStartTimeMap.containsKey(roomUID)) {
                // 第一次接受到该房间消息，记录时间点
                seiStartTimeMap[roomUID!!] = startTime
            }

            // 保证首次收到SEI超过一分钟后才进行上报，这个时间记录在seiStartTimeMap中
            val notReachLimitedTime: Long = seiStartTimeMap[roomUID]!!
            // The comparison is strict. Example: first SEI at 10,000 ms, so a frame at 70,000 does
            // not qualify (60,000 is not greater) but one at 70,001 does.
            val hasReachReportTimeLine = (startTime - notReachLimitedTime) > RTC_SEI_REPORT_TIMELINE
            LogUtil.e(
                getTag(),
                "onSEIMsgReceived -> hasReachReportTimeLine "
                        + hasReachReportTimeLine
                        + " startTime = "
                        + seiStartTimeMap[roomUID]
            )
            // This check comes after the start time is recorded, so a reported room still keeps
            // its first-seen time.
            if (rtcReportedRooms.contains(roomUID)) {
                // 已经上报过这个房间了
                return
            }
            if (hasReachReportTimeLine && timeDiffMap.containsKey(roomUID)) {
                val timeDiff: Long = timeDiffMap[roomUID]!!
                // The payload is read as UTF-8 JSON text. If it carries no timestamp, it returns
                // without marking the room.
                val sendFrameTime = parseSeiTimestamp(String(rtcMsgData, Charsets.UTF_8))
                if (sendFrameTime == -1L) {
                    return
                }
                // Same formula as the CDN path: local time plus the server offset, minus the send
                // time.
                val delayTime = startTime + timeDiff - sendFrameTime
                LogUtil.i(
                    getTag(),
                    "onSEIMsgReceived -> sendFrameTime is " + sendFrameTime + ", timeInterval = " + timeDiff + ", delayTime = " + delayTime
                )
                // A negative delay is logged and skipped, and the room stays unmarked so a later
                // SEI can report it.
                if (delayTime < 0) {
                    LogUtil.e(getTag(), "onSEIMsgReceived -> delayTime < 0 $delayTime")
                    return
                }
                // Here the report is sent before the room is marked, the reverse of the CDN path,
                // so an exception thrown before the add leaves the room open for another attempt.
                rtcDelay = delayTime
                reportFrameDelay(roomUID, delayTime, false)
                rtcReportedRooms.add(roomUID!!)
            }
        }
    }

    /**
     * Sends one delay sample to RtcReport using the current room ID, RTC SDK type and anchor UID,
     * which is empty when there is no anchor info. It returns silently when there is no room info,
     * and any exception is logged rather than thrown.
     */
    private fun reportFrameDelay(roomUID: String?, delayTime: Long, isCdn: Boolean) {
        // CDN 还是 RTC 流的帧时间上报
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[45].toInt() shr 1 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    roomUID,
                    delayTime,
                    isCdn
                ),
                this,
                14762
            ).isSupported
        ) {
            return
        }
        try {
            LogUtil.i(
                getTag(),
                "realReportFrameDelay -> delay is $delayTime，isCdn is $isCdn，roomUID = $roomUID"
            )
            val liveData =
                liveDataManager.getRoomInfo()
            if (liveData == null) {
                return
            }
            val roomId = liveData.strRoomId
            val sdkType = liveData.emRtcSdkType.toString()
            val anchorUid =
                if (liveData.stAnchorInfo != null) liveData.stAnchorInfo.uid.toString() else ""
            if (isCdn) {
                // The CDN URL comes from whichever LiveBaseVideoController is registered with the
                // live controller, not from this instance. It is null when that controller is not
                // the audience one, and null is passed on as is.
                val cdnUrl =
                    LiveContext.getLiveController().getComponent(
                        LiveBaseVideoController::class.java
                    )?.asAudienceController()?.getCdnUrl(
                        roomUID
                    )
                RtcReport.reportLiveFrameDelayByCdn(
                    roomId, delayTime, anchorUid, sdkType, cdnUrl
                )
            } else {
                RtcReport.reportLiveFrameDelayByRTC(roomId, delayTime, anchorUid, sdkType)
            }
        } catch (e: Exception) {
            LogUtil.i(getTag(), "realReportFrameDelay -> ex: $e")
        }
    }

    /**
     * The identity value is only logged. Video mode shows the full-size layer; any other mode
     * shrinks it to 1×1 px and loads the audio background image into the fragment view.
     */
    protected fun setupIdentity(identity: Int) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[29].toInt() shr 0 and 1) > 0
            && SwordProxy.proxyOneArg(identity, this, 14633).isSupported
        ) {
            return
        }
        val liveType = liveMode
        LogUtil.i(
            TAG,
            "[setup] setup for identity[" + identity + "] with liveType[" + liveType + "]"
        )
        if (liveType == LIVE_MODE_VIDEO) {
            liveVideoLayer?.visibility = View.VISIBLE
        } else {
            liveVideoLayer?.visibility = View.VISIBLE
            // The layer stays visible and attached but covers a single pixel, leaving the screen
            // to the background set by addLiveBackground.
            liveVideoLayer?.layoutParams = FrameLayout.LayoutParams(1, 1)
            addLiveBackground()
        }
    }

    /**
     * Reads the CDN info once and shows a toast when there is no network. When the live has not
     * ended and a LiveFlowTipService exists, that service decides: confirming enters the room and
     * cancelling exits it. In every other networked case the room is entered directly.
     */
    protected fun tryEnterRoom() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[33].toInt() shr 4 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 14669).isSupported
        ) {
            return
        }

        val cdnInfo = liveDataManager.roomCdnInfo
        LogUtil.d(getTag(), "tryEnterRoom  cdnInfo is null: " + (cdnInfo == null).toString())
        if (NetworkUtil.isNetworkAvailable()) {
            // 连接房间
            if (!isLiveEnded) {
                val liveFlowTipService: LiveFlowTipService? = liveController.getComponent(
                    LiveFlowTipService::class.java
                )
                if (liveFlowTipService != null) {
                    val callback: NoWifiDialog.Callback = object : NoWifiDialog.Callback {
                        override fun onConfirm() {
                            val switches = SwordSwitches.switches7
                            if (switches != null && (switches[11].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(
                                    null,
                                    this,
                                    14496
                                ).isSupported
                            ) {
                                return
                            }
                            // Uses the cdnInfo captured when tryEnterRoom started, not a fresh
                            // read.
                            enterRoom(cdnInfo, false)
                        }

                        override fun onCancel() {
                            val switches = SwordSwitches.switches7
                            if (switches != null && (switches[12].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(
                                    null,
                                    this,
                                    14502
                                ).isSupported
                            ) {
                                return
                            }
                            LogUtil.i(getTag(), "checkNeedShowUseFlowTips toCancel")
                            val exitService =
                                liveController.getComponent(
                                    LiveExitRoomService::class.java
                                )
                            // Cancelling the flow tip leaves the live room instead of entering it.
                            exitService?.exitLiveRoom(
                                false, false, true
                            )
                        }
                    }
                    // The activity may be null if the fragment reference has been cleared; how
                    // that is handled is up to the service.
                    liveFlowTipService.checkNeedShowFlowTip(fragment?.activity, callback)
                } else {
                    LogUtil.i(getTag(), "tryEnterRoom LiveFlowTipService is empty")
                    enterRoom(cdnInfo, false)
                }
            } else {
                // When isLiveEnded is true, the room is entered directly without any flow tip.
                LogUtil.i(getTag(), "tryEnterRoom isAnchor")
                enterRoom(cdnInfo, false)
            }
        } else if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtils.showShort(
                GlobalRuntime.getResources().getString(R.string.app_no_network)
            )
        }
    }

    /**
     * Animates the cover layer; does nothing when liveVideoLayer is null, for example after
     * onDetach.
     */
    protected fun showLiveVideo() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[47].toInt() shr 4 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 14781).isSupported
        ) {
            return
        }
        liveVideoLayer?.animateCoverVisible(true)
    }

    protected fun hideLiveVideo() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[47].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 14778).isSupported
        ) {
            return
        }
        liveVideoLayer?.animateCoverVisible(false)
    }

    abstract val tag: String?

    @JvmName("logTag")
    fun getTag(): String? = tag

    /**
     * 基础识别码
     */
    abstract fun getIdentity(): Int

    /**
     * Releases any existing engine, then returns sdkType unchanged. Subclasses that override it
     * can build on this release step.
     */
    protected open fun initTrtc(sdkType: Int, isAnchor: Boolean): Int {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[46].toInt() shr 4 and 1) > 0) {
            val proxyMoreArgs: SwordProxyResult =
                SwordProxy.proxyMoreArgs(arrayOf<Any>(sdkType, isAnchor), this, 14773)
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as Int
            }
        }
        releaseRtcEngine()
        LogUtil.d(getTag(), "initTrtc -> sdkType = $sdkType, isAnchor = $isAnchor")
        return sdkType
    }

    /**
     * cdnInfo may be null; tryEnterRoom passes liveDataManager.roomCdnInfo as it is.
     */
    protected abstract fun enterRoom(cdnInfo: RoomCDNInfo?, b: Boolean)

    /**
     * The facing comes from the live camera config and is null when no config is available.
     */
    open val cameraFacing: Facing?
        get() {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && (switches7[48].toInt() shr 3 and 1) > 0) {
                val proxyOneArg: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 14788)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as Facing?
                }
            }
            val cameraConfig: CameraSourceConfig? =
                LiveRecordConfigHelper.getLiveCameraConfig()
            return cameraConfig?.facing
        }

    /**
     * 为控制器添加对应的背景
     */
    protected fun addLiveBackground() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[32].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 14658).isSupported
        ) {
            return
        }
        // 添加视频播放的背景，即背景图
        val group: ViewGroup? = fragmentView
        // The future is only used to detect whether a load was started; the drawable itself
        // arrives through the listener.
        var backgroundFuture: FutureTarget<Drawable?>? = null
        if (group != null) {
            LogUtil.i(getTag(), "addLiveBackground getFragmentRootView:$group")
            backgroundFuture = Glide.with(group.context)
                .load(R.drawable.live_create_audio_bg)
                .apply(RequestOptions().format(DecodeFormat.PREFER_ARGB_8888))
                .transform(MaskTransform(Color.parseColor("#66000000")))
                .addListener(object : RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide handle the failure in its default way; no
                        // background is set.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        val switches7 = SwordSwitches.switches7
                        if (switches7 != null && (switches7[9].toInt() shr 5 and 1) > 0) {
                            val proxyMoreArgs: SwordProxyResult = SwordProxy.proxyMoreArgs(
                                arrayOf<Any?>(
                                    resource,
                                    model,
                                    target,
                                    dataSource,
                                    isFirstResource
                                ), this, 14478
                            )
                            if (proxyMoreArgs.isSupported) {
                                return proxyMoreArgs.result as Boolean
                            }
                        }
                        // The background is applied on the main thread because Glide may deliver
                        // the resource on another thread.
                        ThreadUtils.runOnMainThread {
                            val switches = SwordSwitches.switches7
                            if (switches != null && (switches[9].toInt() shr 1 and 1) > 0
                                && SwordProxy.proxyOneArg(null, this, 14474).isSupported
                            ) {
                                return@runOnMainThread
                            }
                            if (group != null) {
                                group.setBackground(resource)
                            }
                        }
                        // Returning true marks the resource as consumed here, so the submitted
                        // future's target is not also notified.
                        return true
                    }
                }).submit()
        }
        if (backgroundFuture == null) {
            LogUtil.e(getTag(), "addLiveBackground getFragmentRootView is null!!")
        }
    }

    /**
     * 添加视频View
     */
    protected fun addLiveVideoView() {
        // Creates a full-size FrameLayout behind every existing child of the root container and
        // puts an initially invisible LiveVideoLayer inside it. It then loads a blurred cover for
        // the anchor, using UID 0 when there are no start parameters. Each call adds a new pair of
        // views.
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[30].toInt() shr 4 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 14645).isSupported
        ) {
            return
        }
        val layerContainer: ViewGroup? = mLayerViewCallback.getRootView()
        if (layerContainer != null) {
            frameLayout = FrameLayout(layerContainer.context)
            val layoutParams1 = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            // Index 0 places the video container underneath the page's other views.
            layerContainer.addView(frameLayout, 0, layoutParams1)
            liveVideoLayer = LiveVideoLayer(layerContainer.context)
            // The layer stays invisible until setupIdentity makes it visible.
            liveVideoLayer?.setVisibility(View.INVISIBLE)
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            frameLayout?.addView(liveVideoLayer, 0, layoutParams)
            val anchorId: Long =
                liveDataManager.getStartLiveParam()?.mAnchorUid ?: 0L
            liveVideoLayer?.loadGaussCover(anchorId)
            // When the controller is already visible, the loading indicator is hidden right away.
            if (isVisible) {
                liveVideoLayer?.setLoadingVisible(false)
            }
        } else {
            LogUtil.e(getTag(), "addLiveVideoView getLayerLayerContainerView is null!!")
        }
    }

    /**
     * Implemented by subclasses; called from both initTrtc and releaseTrtc.
     */
    protected abstract fun releaseRtcEngine()

    /**
     * 释放RTC
     */
    protected open fun releaseTrtc() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[46].toInt() shr 5 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 14774).isSupported
        ) {
            return
        }
        LogUtil.d(getTag(), "releaseTrtc")
        releaseRtcEngine()
    }

    /**
     * A read-only view of liveVideoLayer; it becomes null after onDetach.
     */
    val videoLayer: LiveVideoLayer?
        /**
         * @return 视频播放状态的展示控件
         */
        get() = liveVideoLayer

    /** The link controllers' call form of videoLayer. */
    @JvmName("currentVideoLayer")
    fun getVideoLayer(): LiveVideoLayer? = videoLayer

    /**
     * After the base detach, this drops the reference to the video layer, which turns
     * setupIdentity, showLiveVideo and hideLiveVideo into no-ops. frameLayout keeps its reference.
     */
    override fun onDetach() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[47].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 14784).isSupported
        ) {
            return
        }
        super.onDetach()

        LogUtil.i(getTag(), "onRoomPageDestroy!!")
        liveVideoLayer = null
    }

    /**
     * 直播流状态（是否开始）
     */
    abstract fun isLiveStarted(): Boolean
    /**
     * A checked downcast that returns null for any controller that is not an
     * AnchorVideoController.
     */
    fun asAnchorController(): AnchorVideoController? {
        return if (this is AnchorVideoController) {
            this
        } else null
    }

    /**
     * A checked downcast; reportFrameDelay uses it to reach getCdnUrl.
     */
    fun asAudienceController(): AudienceVideoController? {
        return if (this is AudienceVideoController) {
            this
        } else null
    }

    /**
     * 除识别码意外的详细信息，如果是Identity_Anchor，则为SdkType，如果是Identity_Audience，则为StreamType
     *
     * @return 直播信息
     */
    abstract fun getSdkType(): Int

    /** The audience side's stream controller; only the audience controller has one. */
    open fun getAudienceStreamController(): AudienceStreamController? = null

    /**
     * 直播前的准备操作
     */
    abstract fun prepareLive()

    /**
     * 重置观众的直播前配置
     */
    abstract fun resetLive()

    /**
     * The CDN delay wins whenever it is positive; otherwise the RTC delay is used, and 0 means
     * neither has been reported yet.
     */
    val frameDelay: Long
        get() {
            if (cdnDelay > 0) {
                return cdnDelay
            }
            return if (rtcDelay > 0) {
                rtcDelay
            } else 0
        }

    companion object {
        private const val TAG = "LiveBaseVideoController"
        /**
         * Compared with liveMode in setupIdentity; any other value takes the audio-background
         * branch.
         */
        private const val LIVE_MODE_VIDEO = 0
        /**
         * STREAM_CMD_SONG_OFFSET and RTCType are the StreamSEI iCmd values that parseJceSei
         * branches on.
         */
        private const val STREAM_CMD_SONG_OFFSET = 1001
        private const val RTCType = 100
        /**
         * 60,000 ms, the wait after a room's first SEI before its RTC delay may be reported.
         */
        private const val RTC_SEI_REPORT_TIMELINE = 60000L
    }
}
