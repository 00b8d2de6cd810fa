/*
 * Drives an RTC engine, wrapped in a LiveRtcProxyManager, to pull remote audio and video and push
 * local audio, video and CDN streams, and keys most of its bookkeeping by room UID. Each pull or
 * push request first records what it wants in concurrent maps: room infos, pull video containers,
 * pull-audio flags, push video containers and pending push-audio flags. invokeAfterEnterRoom then
 * either runs the action at once, when the engine is ready, or asks the engine to enter the room.
 * When the engine later reports a join or publish, mainRtcPlayListener replays those entries:
 * pending pushes start and are removed, and recorded pulls are checked again. Engine events are
 * forwarded to liveMixStreamListener, and releaseStream clears that listener and every map before
 * exiting and releasing the engine.
 */
package com.tencent.karaoke.module.live.rtc

import android.graphics.Bitmap
import android.view.ViewGroup
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.StringUtil
import com.ralroza.common.rtc.RtcTypeHelper
import com.ralroza.module_partylive_common.data.RoomRtcConfig
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import rtc.data.AudioUploadStreamParam
import rtc.data.ErrorInfo2
import rtc.data.NetworkQualityInfo
import rtc.data.QualityStats
import rtc.data.RoomInfo2
import rtc.data.VideoUploadStreamParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import rtc.callback2.RtcRoomListener
import rtc.callback2.RtcStreamListener
import ralvibex.RoomCDNInfo
import rtc.api.RtcEngine
import live.room2.LiveRoomInfo

/**
 * 播放混流直播和连麦的管理器
 */
open class SdkRtcKitManager(rtcManagerProxy: RtcEngine?, onLiveMixRtcKitStreamListener: RtcRoomListener?) : StreamManager<RtcRoomListener> {
    companion object {
        private const val TAG = "SdkRtcKitManager"
    }

    /**
     * Only invokeAfterEnterRoom calls this, and only when the engine already reports ready. In
     * every other case the callback is dropped, and the stored map entries are replayed from the
     * engine listener instead.
     */
    interface EnterRoomCallback {
        fun onRoomEntered(roomUID: String?)
    }

    /**
     * Set once in init and never reassigned, so the null checks throughout only guard against a
     * null value from that construction.
     */
    private var rtcKit: RtcManager? = null
    /**
     * Held weakly so this manager does not keep the preview view alive. startPushVideoStream stops
     * early when the view was never set or has been collected.
     */
    private var localPreviewContainer: WeakReference<ViewGroup>? = null
    /**
     * Set by startPublishCDNStream, invoked from onStartPublishCDN with the engine's error (null
     * on success) and cleared in releaseStream.
     */
    private var cdnCallback: StreamManager.StreamManagerCallback? = null
    /**
     * Maps room UID to the view a remote video should be drawn in. An entry stays until
     * stopPullVideo, disConnectOtherStream or releaseStream removes it, so every later join,
     * publish or availability event can restart the pull.
     */
    @Volatile
    private var pullVideoContainers = ConcurrentHashMap<String, ViewGroup?>()
    /**
     * Room UIDs whose remote audio may be pulled. Only a true value counts, and absence means
     * availability events are reported as unhandled.
     */
    @Volatile
    private var pullAudioAllowed = ConcurrentHashMap<String, Boolean>()
    /**
     * Local video containers waiting for the engine to publish. innerStartCapturePushVideo
     * consumes and removes each entry, so it is applied at most once per publish request.
     */
    @Volatile
    private var pushVideoContainers = ConcurrentHashMap<String, ViewGroup?>()
    /**
     * Pending local audio pushes keyed by room UID, consumed and removed by
     * innerStartPushAudioStream in the same way as the video containers.
     */
    @Volatile
    private var pushAudioPending = ConcurrentHashMap<String, Boolean>()
    /**
     * Most callers key this by anchorRtcRoomUid, but invokeAfterEnterRoom keys it by roomId and
     * tryEnterRoom uses "" when the UID is null. The listener looks entries up by the roomUID the
     * engine reports, so one room's info can sit under more than one key.
     */
    private var roomInfos = ConcurrentHashMap<String, LiveRoomInfo>()

    /**
     * Cleared in releaseStream, after which every forwarded event below becomes a no-op.
     */
    private var liveMixStreamListener: RtcRoomListener? = null //麦上和混流的主播的，RTCSDK回调

    /**
     * Handed to LiveRtcProxyManager in init, so engine events only start arriving once
     * construction has finished. Each handler reads the maps above rather than its own state.
     */
    private val mainRtcPlayListener = object : RtcStreamListener {

        // On a successful join, a recorded container plus room info starts the video pull, and a
        // true audio flag plus room info points audio at anchorRtcRoomUid. The join result is
        // forwarded as onPublishResult whether or not it failed.
        override fun onRoomJoin(roomInfo: RoomInfo2?, errorInfo: ErrorInfo2?, timeCost: Long) {
            if (errorInfo == null) {
                pullVideoContainers[roomInfo?.roomUID]?.let {
                    roomInfos[roomInfo?.roomUID]?.let { it1 ->
                        LogUtil.d(TAG, "onRoomConnectComplete startPullVideo roomInfo:$roomInfo timeCost:$timeCost")
                        // The container is an Android view, so the pull is posted to the main
                        // dispatcher instead of running on the engine's callback thread.
                        GlobalScope.launch(Dispatchers.Main) {
                            rtcKit?.startPullVideo(it1.anchorRtcRoomUid ?: "", it)
                        }
                    }
                }
                if (pullAudioAllowed[roomInfo?.roomUID] == true) {
                    roomInfos[roomInfo?.roomUID]?.let {
                        LogUtil.d(TAG, "onRoomConnectComplete startPullAudio roomInfo:$roomInfo timeCost:$timeCost")
                        GlobalScope.launch(Dispatchers.Main) {
                            rtcKit?.setRoomId(it.anchorRtcRoomUid ?: "")
                        }
                    }
                }
            }
            // Forwarded even on failure. The room info passed along is null when nothing was
            // stored under the reported UID.
            liveMixStreamListener?.onPublishResult(roomInfos[roomInfo?.roomUID], errorInfo, timeCost)
        }

        override fun onStartPublishCDN(errorInfo: ErrorInfo2?) {
            LogUtil.d(TAG, "onStartPublishCDN error:$errorInfo")
            cdnCallback?.onEvent(errorInfo)
        }

        override fun onStreamPublish(roomInfo: RoomInfo2?, errorInfo: ErrorInfo2?, timeCost: Long) {
            // Falls back to 1 when the engine reports no room info. The value is only logged and
            // passed to the push helpers.
            var rtcSdkType = 1
            roomInfo?.apply { rtcSdkType = this.sdkType }
            LogUtil.d(TAG, "onEnterRoomComplete error:$errorInfo rtcSdkType:$rtcSdkType timeCost:$timeCost")
            if (null == errorInfo) {
                // Video push starts before audio. Each helper does nothing unless a pending entry
                // exists under this UID, and removes the entry once it has used it.
                innerStartCapturePushVideo(roomInfo?.roomUID, rtcSdkType)
                innerStartPushAudioStream(roomInfo?.roomUID, rtcSdkType)
                GlobalScope.launch(Dispatchers.Main) {
                    // Every recorded pull is re-evaluated as available, so pulls requested before
                    // the engine was ready start now. Each call also reports an onVideoState or
                    // onAudioState result.
                    pullVideoContainers.entries.forEach {
                        handleRemoteVideoAvailable(it.key, true)
                    }
                    pullAudioAllowed.entries.forEach {
                        handleRemoteAudioAvailable(it.key, true)
                    }
                }
            }
            liveMixStreamListener?.onJoinRoomComplete(roomInfos[roomInfo?.roomUID], errorInfo, timeCost)
        }

        override fun onRemoteVideoAvailable(roomUID: String?, available: Boolean) {
            handleRemoteVideoAvailable(roomUID, available)
        }

        override fun onUserLeft(roomUID: String, timeCost: Long) {
            LogUtil.d(TAG, "onUserFirstVideoFrame roomUID:$roomUID timeCost:$timeCost")
            liveMixStreamListener?.onRemoteUserJoin(roomUID, timeCost)

        }

        override fun onUserJoined(roomUID: String, timeCost: Long) {
            LogUtil.d(TAG, "onUserFirstAudioFrame roomUID:$roomUID timeCost:$timeCost")
            liveMixStreamListener?.onRemoteUserLeave(roomUID, timeCost)
        }

        override fun onRemoteAudioAvailable(roomUID: String?, available: Boolean) {
            handleRemoteAudioAvailable(roomUID, available)
        }

        override fun onStatistics(qualityStats: QualityStats?) {
            liveMixStreamListener?.onStatistics(qualityStats)
        }

        override fun onNetworkQuality(roomUID: String?, qualityInfo: NetworkQualityInfo) {
            // Remembers the latest quality for getUserQuality. A null UID is not stored but is
            // still forwarded.
            roomUID?.let { userQualities[it] = qualityInfo.quality }
            liveMixStreamListener?.onPeerStatus(roomUID, qualityInfo)
        }

        override fun onReceiveSEIMsg(roomUID: String, bs: ByteArray?) {
            liveMixStreamListener?.onReceiveSEIMsg(roomUID, bs)
        }
    }

    init {
        rtcKit = LiveRtcProxyManager(rtcManagerProxy,mainRtcPlayListener)
        liveMixStreamListener = onLiveMixRtcKitStreamListener
    }

    /**
     * 将字符串解析为整数，解析失败时返回0
     */
    private fun parseId(id: String?): Int {
        var length = 0
        if (id != null) {
            try {
                // Any parse failure leaves the result at 0, so "42" gives 42 while null, "" or
                // "12a" give 0.
                length = Integer.parseInt(id)
            } catch (ex: Exception) {
                LogUtil.i(TAG, "parseId $id  ex: $ex")
            }
        }
        return length
    }

    /**
     * Has three outcomes. When the engine is ready, the callback runs now with anchorRtcRoomUid.
     * When it is neither ready nor publishing, the info is stored and the engine enters using
     * publishParams, or onRoomError(-1001) fires when there are none. When it is publishing but
     * not ready, nothing happens and the listener's replay does the work.
     */
    private fun invokeAfterEnterRoom(roomInfo: LiveRoomInfo, callback: EnterRoomCallback?) {
        rtcKit?.apply {
            if (this.isRtcReady()) {
                LogUtil.d(TAG, "invokeAfterEnterRoom enterRoomSuccess onEnterRoomComplete")
                callback?.onRoomEntered(roomInfo.anchorRtcRoomUid)
            } else if (!this.isPublishing()) {
                LogUtil.d(TAG, "invokeAfterEnterRoom enterRoom roomInfo:$roomInfo")
                // Stored under roomId, unlike the anchorRtcRoomUid keys used by the callers, so
                // the same info may be kept twice.
                roomInfo.roomId?.apply { roomInfos[this] = roomInfo }
                val selfEnterRoomInfo = roomInfo.publishParams
                LogUtil.d(TAG, "invokeAfterEnterRoom enterRoom selfEnterRoomInfo:$selfEnterRoomInfo")
                if (null != selfEnterRoomInfo) {
                    enterRoom(selfEnterRoomInfo)
                } else {
                    liveMixStreamListener?.onRoomError(-1001)
                }
            }
        }

    }

    //--------------------------------------------------如果因为Sdk没有进入房间,下面方法在sdk进房之后执行--------------------------------------------------
    private fun innerStartCapturePushVideo(roomUID: String?, rtcSdkType: Int) {
        // A null UID maps to the "" key. The container is removed after setLocalView, so a second
        // publish event for the same room only logs the ignore message.
        pushVideoContainers[roomUID ?: ""]?.let {
            LogUtil.d(TAG, "innerStartCapturePushVideo roomUID:$roomUID rtcSdkType:$rtcSdkType")
            rtcKit?.setLocalView(it)
            pushVideoContainers.remove(roomUID ?: "")
        } ?: LogUtil.e(TAG, "innerStartCapturePushVideo ignore roomUID:$roomUID rtcSdkType:$rtcSdkType")

    }

    private fun innerStartPushAudioStream(roomUID: String?, rtcSdkType: Int) {
        pushAudioPending[roomUID ?: ""]?.let {
            LogUtil.d(TAG, "innerStartPushAudioStream roomUID:$roomUID rtcSdkType:$rtcSdkType")
            // The map value is not read: any entry, true or false, triggers the capture and is
            // then removed.
            rtcKit?.startCapturePushAudio()
            pushAudioPending.remove(roomUID ?: "")
        } ?: LogUtil.e(TAG, "innerStartPushAudioStream ignore roomUID:$roomUID rtcSdkType:$rtcSdkType")
    }

    /**
     * Succeeds only when the UID is non-null, available is true, and both a container and a room
     * info are recorded. It then starts the pull on main, reports onVideoState(uid, true, true)
     * and returns. Every other case ends at the final report with handled=false, and
     * available=false does not stop the pull.
     */
    private fun handleRemoteVideoAvailable(roomUID: String?, available: Boolean) {
        roomUID?.let {
            if (available) {
                pullVideoContainers[roomUID]?.let { videoContainer ->
                    roomInfos[roomUID]?.apply {
                        LogUtil.d(TAG, "remoteVideoAvailable startPullVideo roomUID:$roomUID}")
                        GlobalScope.launch(Dispatchers.Main) {
                            rtcKit?.startPullVideo(this@apply.anchorRtcRoomUid ?: "", videoContainer)
                        }
                        liveMixStreamListener?.onVideoState(roomUID, available, true)
                        // Skips the failure report below, so each call reports exactly one
                        // onVideoState.
                        return
                    } ?: LogUtil.e(TAG, "remoteVideoAvailable startPullVideo ignore roomUID:$roomUID roomInfo is null")
                } ?: LogUtil.e(TAG, "remoteVideoAvailable startPullVideo ignore roomUID:$roomUID videoContainer is null")
            }
        } ?: LogUtil.e(TAG, "remoteVideoAvailable ignore roomUID:$roomUID available:$available")
        liveMixStreamListener?.onVideoState(roomUID, available, false)
    }

    /**
     * Needs a non-null UID, available=true and a true flag in pullAudioAllowed, otherwise it
     * reports onAudioState(uid, available, false). Like the video path, an unavailable event stops
     * nothing.
     */
    private fun handleRemoteAudioAvailable(roomUID: String?, available: Boolean) {
        roomUID?.let {
            if (available) {
                val allowPullAudio = pullAudioAllowed[it]
                if (allowPullAudio == true) {
                    var curRoomUid: String?
                    roomInfos[it]?.apply {
                        // Layout type 1 with stream type 0 pulls by the room's liveUrl. Any other
                        // combination uses anchorRtcRoomUid, so layout 1 with stream type 2 uses
                        // the UID.
                        curRoomUid = if (this.layoutType == 1 && this.streamType == 0) {
                            this.liveUrl
                        } else {
                            roomInfos[roomUID]?.anchorRtcRoomUid
                        }
                        LogUtil.d(TAG, "remoteAudioAvailable startPullAudio curRoomUid:$curRoomUid")
                        rtcKit?.setRoomId(curRoomUid ?: "")
                    }
                    // Reported as handled even when no room info was stored and setRoomId was
                    // therefore skipped.
                    liveMixStreamListener?.onAudioState(it, available, true)
                    return
                }
                LogUtil.e(TAG, "remoteAudioAvailable startPullAudio ignore roomUID:$roomUID allowPullAudio is $allowPullAudio")
            }
        } ?: LogUtil.e(TAG, "remoteAudioAvailable ignore roomUID:$roomUID available:$available")
        liveMixStreamListener?.onAudioState(roomUID, available, false)
    }

    /**
     * 发送SEI消息
     */
    open fun sendSEIMsg(data: ByteArray, repeatCount: Int) {
        rtcKit?.sendSEIMsg(data, 1)
    }

    /**
     * 显示本地视频
     */
    open fun startLocalPreview(videoContainer: ViewGroup?) {
        LogUtil.d(TAG, "startLocalPreview videoContainer:$videoContainer")
        // Kept so that startPushVideoStream can reuse this view later without asking for it again.
        localPreviewContainer = WeakReference(videoContainer)
        rtcKit?.setLocalView(videoContainer)
    }


    /**
     * 发起CDN推流
     * @param onlineCdnUrl 提前设定好的CDN Url
     * @param liveSdkCdnCallBack 回调CDN推流结果
     */
    open fun startPublishCDNStream(onlineCdnUrl: String?, liveSdkCdnCallBack: StreamManager.StreamManagerCallback?, roomCdnInfo: RoomCDNInfo?) {
        // Builds the URL list in one of two ways. A non-empty onlineCdnUrl is used alone.
        // Otherwise the list takes the platform push URL chosen by business type (3 picks
        // strZegoPushStreamUrl, anything else strTrtcPushStreamUrl), then appends the multi-racing
        // URLs stored for that type.
        cdnCallback = liveSdkCdnCallBack
        rtcKit?.apply {
            // Missing engine stats count as rtc type 0 before the business type is derived.
            val purServiceType = RtcTypeHelper.getBusinessRtcType(this.getStats()?.getRtcType()?:0)
            val cdnPublishList = ArrayList<String>()
            if (onlineCdnUrl.isNullOrEmpty()) {
                //腾讯扣字段"strTrtcPushStreamUrl"
                //zego扣字段"strZegoPushStreamUrl"
                val cdnPublishString = if (purServiceType == 3) {
                    roomCdnInfo?.strZegoPushStreamUrl
                } else {
                    roomCdnInfo?.strTrtcPushStreamUrl
                }
                if (!cdnPublishString.isNullOrEmpty()) {
                    cdnPublishList.add(cdnPublishString)
                }
                // Each racing URL is added only if it is non-empty and not already listed. With a
                // primary URL A and racing URLs [A, B, ""], the list becomes [A, B].
                roomCdnInfo?.mapRtcSdkType2MultiRacingUrls?.get(purServiceType.toLong())?.forEach{ pushCdnInfo ->
                    if (pushCdnInfo != null && !StringUtil.isEmpty(pushCdnInfo.strPushStremUrl) && !cdnPublishList.contains(pushCdnInfo.strPushStremUrl)) {
                        if (!pushCdnInfo.strPushStremUrl.isNullOrEmpty()) {
                            cdnPublishList.add(pushCdnInfo.strPushStremUrl)
                        }
                    }
                }
            } else {
                cdnPublishList.add(onlineCdnUrl)
            }
            // With engine type other than 1, or no stats, each URL starts a CDN publish. With type
            // 1, each URL is instead passed to setPublishParams together with the parsed bypass
            // ids, once per URL.
            cdnPublishList.forEach { url ->
                if (null == this.getStats() || this.getStats()?.getRtcType() != 1) {
                    LogUtil.d(TAG, "startPublishCDNStream cdnPublishString:$url")
                    this.startPublishCDN(url)
                } else {
                    val strBypassAppid = roomCdnInfo?.strBypassAppid
                    val strBypassBizId = roomCdnInfo?.strBypassBizId
                    LogUtil.i(TAG, "startPublishCDNStream tencent rtc  appId: $strBypassAppid  bizId: $strBypassBizId  url: $url")
                    // A missing or non-numeric bypass id reaches the engine as 0.
                    this.setPublishParams(url, parseId(strBypassAppid), parseId(strBypassBizId))
                }
            }
        } ?: LogUtil.e(TAG, "startPublishCDNStream ignore rtcKit is null cdnPublishString:$onlineCdnUrl")
    }


    /**
     * 结束CDN推流
     */
    open fun stopPublishCDNStream() {
        // Uses the same type test as startPublishCDNStream. Type 1 calls prepareRtc instead of
        // stopPublishCDN, because that branch never started a CDN publish.
        rtcKit?.apply {
            if (null == this.getStats() || this.getStats()?.getRtcType() != 1) {
                LogUtil.d(TAG, "stopPublishCDNStream")
                this.stopPublishCDN()
            } else {
                LogUtil.e(TAG, "startPublishCDNStream rtc")
                this.prepareRtc()
            }
        } ?: LogUtil.e(TAG, "stopPublishCDNStream ignore rtcKit is null")
    }

    /**
     * 连接其他房间的流
     * @param connMicRoomInfo 应连麦的房间信息
     * @param videoContainer 应呈现该连麦直播的视频控件
     */
    open fun connectOtherStream(connMicRoomInfo: LiveRoomInfo?, videoContainer: ViewGroup?) {
        // Records the room, container and audio permission under anchorRtcRoomUid so that later
        // availability events can start both pulls. When that UID is null nothing is recorded, but
        // connectOtherRoom is still attempted. Missing playParams report onRoomError(-1002)
        // instead.
        connMicRoomInfo?.run {
            this.anchorRtcRoomUid?.apply {
                roomInfos[this] = connMicRoomInfo
                pullVideoContainers[this] = videoContainer
                pullAudioAllowed[this] = true
            }
            rtcKit?.let { kit ->
                connMicRoomInfo.playParams?.let {
                    kit.connectOtherRoom(it)
                } ?: liveMixStreamListener?.onRoomError(-1002)
            }

        } ?: LogUtil.e(TAG, "connectOtherStream ignore connMicRoomInfo is null")
    }

    /**
     * 停止播放混流直播和连麦直播
     * 退出房间
     */
    override fun releaseStream() {
        // The listener and maps are cleared before the engine exits, so events raised while
        // exiting are neither forwarded nor replayed. rtcKit itself is kept.
        LogUtil.d(TAG, "releaseStream")
        cdnCallback = null
        liveMixStreamListener = null
        roomInfos.clear()
        pullVideoContainers.clear()
        pullAudioAllowed.clear()
        pushVideoContainers.clear()
        pushAudioPending.clear()
        rtcKit?.apply {
            this.exitRoom()
        }
        rtcKit?.apply {
            this.releaseRtc()
        }
        LogUtil.d(TAG, "releaseStream rtcKitManager release")
    }

    /**
     * 添加拉流
     * @param pullAudioRoomInfo  应拉取音频的房间信息
     */
    override fun startPullAudio(pullAudioRoomInfo: LiveRoomInfo?) {
        // Records the audio permission first, so that even if the engine is not ready yet, a later
        // join or availability event can point audio at this room.
        LogUtil.d(TAG, "startPullAudioStream roomInfo:$pullAudioRoomInfo")
        pullAudioRoomInfo ?: return
        pullAudioRoomInfo.anchorRtcRoomUid?.let {
            roomInfos[it] = pullAudioRoomInfo
            pullAudioAllowed[it] = true
        }
        invokeAfterEnterRoom(pullAudioRoomInfo, object : EnterRoomCallback {
            override fun onRoomEntered(roomUID: String?) {
                rtcKit?.setRoomId(pullAudioRoomInfo.anchorRtcRoomUid ?: "")

            }
        })
    }

    /**
     * 按房间UID拉取音频
     */
    fun startPullAudioStream(roomUID: String, roomInfo: LiveRoomInfo?) {
        // Unlike startPullAudio, does not check whether the engine has entered a room. It sets the
        // room id straight away, using the given UID rather than the info's anchorRtcRoomUid.
        LogUtil.d(TAG, "[startPullAudioStream] roomUID:$roomUID")
        pullAudioAllowed[roomUID] = true
        roomInfo?.let { roomInfos[roomUID] = it }
        rtcKit?.setRoomId(roomUID)
    }

    /**
     * 添加拉流
     * @param pullVideoRoomInfo  应拉取视频的房间信息
     * @param videoContainer 应呈现该拉流直播的视频控件
     */
    override fun startPullVideo(pullVideoRoomInfo: LiveRoomInfo?, videoContainer: ViewGroup?) {
        // Records the container first so the listener can start the pull after entry. The
        // immediate path only runs when the engine is already ready.
        LogUtil.d(TAG, "startPullVideoStream roomInfo:$pullVideoRoomInfo")
        pullVideoRoomInfo ?: return
        pullVideoRoomInfo.anchorRtcRoomUid?.let {
            roomInfos[it] = pullVideoRoomInfo
            pullVideoContainers[it] = videoContainer
        }
        invokeAfterEnterRoom(pullVideoRoomInfo, object : EnterRoomCallback {
            override fun onRoomEntered(roomUID: String?) {
                LogUtil.d(TAG, "startPullVideoStream onEnterRoomComplete roomUID:$roomUID")
                rtcKit?.startPullVideo(pullVideoRoomInfo.anchorRtcRoomUid ?: "", videoContainer)
            }
        })
    }

    /**
     * Removing the flag makes later availability events report handled=false instead of resuming
     * the audio.
     */
    override fun stopPullAudio(roomUID: String?) {
        roomUID?.let {
            pullAudioAllowed.remove(it)
            LogUtil.d(TAG, "stopPullAudioStream roomUID:$it audioAvailable:${pullVideoContainers.containsKey(it)}")
            rtcKit?.stopPullAudio(it)
        } ?: LogUtil.e(TAG, "stopPullAudioStream ignore roomUID is null")
    }

    /**
     * Removing the container keeps the join, publish and availability replays from restarting this
     * video.
     */
    override fun stopPullVideo(roomUID: String?) {
        roomUID?.let {
            pullVideoContainers.remove(it)
            LogUtil.d(TAG, "stopPullVideoStream roomUID:$it audioAvailable:${pullAudioAllowed.containsKey(it)}")
            rtcKit?.stopPullVideo(it)
        } ?: LogUtil.e(TAG, "stopPullVideoStream ignore roomUID is null")
    }

    /**
     * 停止本地预览
     */
    open fun stopLocalPreview() {
        // Calls the same engine method as stopPushVideoStream, but leaves the pending push
        // containers in place.
        LogUtil.d(TAG, "stopLocalPreview")
        rtcKit?.stopPublish()
    }

    /**
     * 开始推送本地视频流
     * @param localInfo 本人的房间信息
     */
    open fun startPushVideoStream(localInfo: LiveRoomInfo?) {
        // Requires a preview set by startLocalPreview that is still alive; otherwise nothing is
        // recorded. The container is stored under anchorRtcRoomUid, but the ready path looks it up
        // by roomId, so it is only found there when the two are equal.
        val viewGroup = localPreviewContainer?.get()
        LogUtil.d(TAG, "startPushVideoStream roomInfo:$localInfo   viewGroup: ${viewGroup != null}")
        viewGroup ?: return
        localInfo?.apply {
            this.anchorRtcRoomUid?.apply {
                roomInfos[this] = localInfo
                pushVideoContainers[this] = viewGroup
            }
            invokeAfterEnterRoom(localInfo, object : EnterRoomCallback {
                override fun onRoomEntered(roomUID: String?) {
                    LogUtil.d(TAG, "startPushVideoStream with same sdkType:${this@apply.sdkType}")
                    innerStartCapturePushVideo(this@apply.roomId, this@apply.sdkType)
                }
            })
        }
    }

    /**
     * Passes the bitmap, its size and its frame rate straight to captureSnapshot. stopPushBitmap
     * below undoes this through clearStatus.
     */
    open fun startPushBitmap(bmp: Bitmap, w: Int, h: Int, fps: Int) {
        LogUtil.i(TAG, "[startPushBitmap] bmp:$bmp,w:$w,h:$h,fps:$fps")
        rtcKit?.apply {
            this.captureSnapshot(bmp,w,h,fps)
        }
    }

    open fun stopPushBitmap() {
        LogUtil.i(TAG, "[stopPushBitmap]")
        rtcKit?.apply {
            this.clearStatus()
        }
    }

    open fun stopPushVideoStream() {
        // Clearing pending containers keeps a later publish event from starting video capture
        // again.
        pushVideoContainers.clear()
        rtcKit?.stopPublish()
    }


    /**
     * Layout type 1 records the pending push under publishParams.roomUID and switches the engine
     * role to 1. Other layouts use anchorRtcRoomUid. The ready path looks the entry up by roomId,
     * so it only starts there when that key matches.
     */
    open fun startPushAudioStream(localInfo: LiveRoomInfo?) {
        LogUtil.d(TAG, "startPushAudioStream roomInfo:$localInfo")
        localInfo?.apply {
            this.anchorRtcRoomUid?.let { cUid ->
                roomInfos[cUid] = localInfo
                if (localInfo.layoutType == 1) {
                    localInfo.publishParams?.roomUID?.let {
                        pushAudioPending[it] = true
                        rtcKit?.getStats()?.apply {
                            this.switchRole(1)
                        }
                    }
                } else {
                    pushAudioPending[cUid] = true
                }
            }
            invokeAfterEnterRoom(localInfo, object : EnterRoomCallback {
                override fun onRoomEntered(roomUID: String?) {
                    LogUtil.d(TAG, "startPushAudioStream with same sdkType:${this@apply.sdkType}")
                    innerStartPushAudioStream(this@apply.roomId, this@apply.sdkType)
                }
            })
        }
    }

    open fun stopPushAudioCapture() {
        // Clearing the pending flags keeps a later publish event from restarting audio capture.
        pushAudioPending.clear()
        rtcKit?.apply {
            this.stopCapturePushAudio()
        }
    }

    /**
     * 尝试进入房间
     */
    open fun tryEnterRoom(roomInfo: LiveRoomInfo?) {
        // A null anchorRtcRoomUid stores the info under "". The callback only logs, so the useful
        // effect is the enterRoom attempt when the engine is not ready.
        roomInfo?.let {
            roomInfos[it.anchorRtcRoomUid ?: ""] = it
            LogUtil.d(TAG, "tryEnterRoom roomUID:${it.anchorRtcRoomUid}")
            invokeAfterEnterRoom(it, object : EnterRoomCallback {
                override fun onRoomEntered(roomUID: String?) {
                    LogUtil.d(TAG, "tryEnterRoom onEnterRoomComplete roomUID:$roomUID")
                }
            })
        }
    }

    override fun switchTranscodingStream(roomUID: String?, transcodingStream: String?): Int? {
        return -1
    }

    override fun getFps(roomUID: String?): Int {
        return -1
    }

    override fun getStatistics(): RtcEngine? {
        // Returns the engine's stats object itself, or null when there is none.
        return rtcKit?.getStats()
    }


    /** The last network quality the engine reported for the user (null before any report). */
    private val userQualities = java.util.concurrent.ConcurrentHashMap<String, Int>()

    /**
     * Null for a null id, or for a user the engine has not yet reported.
     */
    fun getUserQuality(userId: String?): Int? = userId?.let { userQualities[it] }

    override fun getPlayMode(): Int {
        // Falls back to 1 when the engine or its stats are missing.
        return rtcKit?.getStats()?.getRtcType() ?: 1
    }

    /**
     * 断开拉流
     */
    open fun disConnectOtherStream(disConnectRoomInfo: LiveRoomInfo?) {
        // Drops the pull entries so no replay restarts them. The roomInfos entry stays, and
        // disconnectOtherRoom takes no room argument.
        disConnectRoomInfo?.run {
            pullVideoContainers.remove(this.anchorRtcRoomUid)
            pullAudioAllowed.remove(this.anchorRtcRoomUid)
            LogUtil.d(TAG, "disConnectOtherStream same sdkType:${this@run.sdkType}")
            this@SdkRtcKitManager.rtcKit?.disconnectOtherRoom()
        } ?: LogUtil.e(TAG, "disConnectOtherStream ignore roomInfo is null")
    }

    /**
     * 设置本地上行音视频流
     */
    open fun configUploadStream(sdkType: Int, videoStreamParam: VideoUploadStreamParam?, audioStreamParam: AudioUploadStreamParam?) {
        // sdkType is only logged. Each parameter is applied only when it is non-null, so either
        // stream can be configured alone.
        LogUtil.d(TAG, "configUploadStream sdkType:$sdkType videoStreamParam:$videoStreamParam audioStreamParam:$audioStreamParam")
        rtcKit?.apply {
            videoStreamParam?.let { configVideoUploadStream(it) }
            audioStreamParam?.let { configAudioUploadStream(it) }
        }
    }

    /**
     * 开启耳返
     */
    open fun enableEarFeedBack(sdkType: Int, enable: Boolean) {
        LogUtil.d(TAG, "enableEarFeedBack sdkType:$sdkType enable:$enable")
        // Goes through the stats engine, so without stats it only logs.
        rtcKit?.getStats()?.apply {
            this@apply.enableLoopBack(enable)
        } ?: LogUtil.e(TAG, "adjustEarFeedBackVolume ignore roomInfo is null sdkType:$sdkType enable:$enable")

    }

    /**
     * 设置耳返音量
     */
    open fun adjustEarFeedBackVolume(sdkType: Int, volume: Int) {
        // volume is divided by 200 and mapped piecewise linearly around the gain point g =
        // roomAudioVolumeGainFloat. Volume 0 gives 0, volume 200*g gives 100, and volume 200 gives
        // roomBrivitiaAudioVolume. If g were 0.5, volume 50 would give floatVolume 0.25 and a
        // result of 50.
        val floatVolume = volume / 200.toFloat()
        val finalVolume = if (floatVolume <= RoomRtcConfig.roomAudioVolumeGainFloat)
            100 * floatVolume * (1 / RoomRtcConfig.roomAudioVolumeGainFloat)
        else
            100 + (floatVolume - RoomRtcConfig.roomAudioVolumeGainFloat) / (1 - RoomRtcConfig.roomAudioVolumeGainFloat) * (RoomRtcConfig.roomBrivitiaAudioVolume - 100)
        LogUtil.d(TAG, "adjustEarFeedBackVolume sdkType:$sdkType volume:$volume volumeValue:$finalVolume")
        rtcKit?.run {
            // The same truncated value drives both ear feedback and capture volume. As an example,
            // with a gain point of 0.5, a volume of 150 gives a floatVolume of 0.75 and a result
            // of 100 + 0.5 × (roomBrivitiaAudioVolume − 100).
            this.getStats()?.adjustEarFeedBackVolume(finalVolume.toInt())
            this.getStats()?.setAudioCaptureVolume(finalVolume.toInt())
        } ?: LogUtil.e(TAG, "adjustEarFeedBackVolume ignore roomInfo is null sdkType:$sdkType volume:$volume")
    }
}
