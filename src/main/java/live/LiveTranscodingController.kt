/*
 * Keeps per-anchor transcoding state, keyed by the anchor's RTC room UID, with a null UID treated
 * as the empty key, and reports stream switches. setupTranscodingInfo fills the current entry and
 * the multi-rate list from the room's CDN info. updateTranscodingInfo selects a new rate from that
 * list and marks a switch as pending, and activateStreamUrl promotes the pending entry.
 * scheduleSwitchReport starts an 8-second timeout on the main looper, and reportPendingSwitch
 * cancels it and reports success.
 */
package live

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import app.live.stream.LiveStreamRoomInfo
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.module.live.business.MelviZo
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import ralvibex.TranscodingInfo

/**
 * 管理转码相关信息
 */
public class LiveTranscodingController {
    /**
     * Transcoding entry now in use per anchor UID; both report methods do nothing for a UID that
     * has no entry here.
     */
    private val currentTranscodingInfos = ConcurrentHashMap<String, TranscodingInfo>()
    /**
     * Entries chosen by updateTranscodingInfo that activateStreamUrl has not yet promoted.
     */
    private val pendingTranscodingInfos = ConcurrentHashMap<String, TranscodingInfo>()
    /**
     * Available rates per anchor, stored from the CDN info; updateTranscodingInfo can only switch
     * to a type listed here.
     */
    private val multiRateTranscodingInfos = ConcurrentHashMap<String, ArrayList<TranscodingInfo>>()
    /**
     * True from a successful updateTranscodingInfo until reportPendingSwitch consumes it.
     */
    private val switchReportPending = ConcurrentHashMap<String, Boolean>()//用于区分有效主播 流切换 上报

    /**
     * Runs on the main looper, so the timeout report is delivered on the main thread whichever
     * thread scheduled it.
     */
    private var handler: Handler? = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == MSG_REPORT_SWITCH) {
                (msg.obj as LiveStreamRoomInfo?)?.let { streamRoomInfo ->
                    LogUtil.e(TAG, "reportSwitchResult streamRoomInfo:" + streamRoomInfo)
                    // Fires only if reportPendingSwitch or another scheduleSwitchReport did not
                    // remove the message first; it reports -1970 for the current entry.
                    reportSwitchResult(streamRoomInfo, -1970)
                } ?: LogUtil.e(TAG, "streamRoomInfo is null")
            }
        }
    }

    companion object {
        private const val TAG = "LiveTranscodingController"

        /**
         * 切换结果上报超时
         */
        private const val MSG_REPORT_SWITCH = 1115
    }

    /**
     * 首先进入直播间，地址不上报。每切换一次上报一次，接收到上报回调或者收到正常流回调后结束该次上报。
     * 如果上报请求8秒内没返回,则默认上报请求超时。
     */
    @Volatile
    private var firstEnterRoom = true

    /**
     * Lookups map a null UID to the empty key, as the writers below do.
     */
    fun getTranscodingInfo(anchorRtcRoomUID: String?) = currentTranscodingInfos[anchorRtcRoomUID ?: ""]

    fun getMultiRateTranscodingInfos(anchorRtcRoomUID: String?) = multiRateTranscodingInfos[anchorRtcRoomUID ?: ""]

    fun isReportPending(anchorRtcRoomUID: String?) = switchReportPending[anchorRtcRoomUID ?: ""]

    /**
     * 开始上报流切换结果
     */
    fun reportServiceSwitch(streamRoomInfo: LiveStreamRoomInfo?) {
        // Only reports when the anchor already has a current entry.
        val currentTranscodingType = currentTranscodingInfos[streamRoomInfo?.anchorRtcRoomUid ?: ""]
        currentTranscodingType ?: return
        val strRoomId = streamRoomInfo?.roomInfo?.strRoomId
        val anchorUid = streamRoomInfo?.roomInfo?.stAnchorInfo?.uid
        // Falls back to 0 when the controller's room has no anchor, so a stream's anchor uid must
        // equal the live room's anchor before anything is sent.
        val curAnchorUid = LiveContext.getLiveController().getRoomData().roomInfo?.stAnchorInfo?.uid ?: 0L
        LogUtil.d(
            TAG,
            "reportServiceSwitch anchorUid: $anchorUid  curAnchorUid: $curAnchorUid  isFirstEnterRoom: $firstEnterRoom"
        )
        if (anchorUid != null && curAnchorUid == anchorUid) {
            // The first matching call after creation only clears the flag, so the initial stream
            // of the room is not reported; every later call proceeds.
            if (firstEnterRoom) {
                firstEnterRoom = false
                return
            }
            // An empty or null room id skips the report without touching any state.
            if (!TextUtils.isEmpty(strRoomId)) {
                // Callback for reportCdnPushEnd; only a result code of 0 leads to a CDN status
                // report, and error messages are only logged.
                val cdnStatusListener = object : MelviZo.CdnStatusListener {
                    override fun onCdnStatusResult(resultCode: Int) {
                        LogUtil.d(TAG, "reportCDNStatusResult -> resultCode is $resultCode")
                        if (resultCode == 0) {
                            LiveContext.getHelper().reportManager
                                .reportCdnStatus(
                                    currentTranscodingType.eTranscodingType.toString(),
                                    anchorUid.toString(),
                                    strRoomId,
                                    LiveContext.getLiveController().getRoomData().roomId
                                )
                        }
                    }

                    override fun sendErrorMessage(errMsg: String) {
                        LogUtil.d(TAG, "reportCDNStatusResult -> sendErrorMessage errMsg is $errMsg")
                    }
                }
                LogUtil.d(
                    TAG,
                    "reportServiceSwitch handlePlayResultCode -> report switch stream type is ${currentTranscodingType.eTranscodingType}"
                )
                // The listener is passed through a WeakReference, so the service does not keep it
                // alive.
                LiveContext.getMelviZo().reportCdnPushEnd(
                    WeakReference<MelviZo.CdnStatusListener>(cdnStatusListener),
                    strRoomId,
                    currentTranscodingType.eTranscodingType
                )
            }
        }
    }

    /**
     * 监测切换 开始上报结果
     */
    fun scheduleSwitchReport(streamRoomInfo: LiveStreamRoomInfo?, result: Int?) {
        // Does nothing if the handler is null; the result argument is only logged.
        handler?.let {
            LogUtil.i(TAG, "onSelectTranscodingInfo -> start result:$result")
            // Removing the previous message keeps at most one timeout queued, so a new switch
            // restarts the 8-second window. For example, switching at 0s and again at 5s times out
            // at 13s, not 8s.
            it.removeMessages(MSG_REPORT_SWITCH)
            val msg = Message.obtain()
            msg.what = MSG_REPORT_SWITCH
            msg.obj = streamRoomInfo
            it.sendMessageDelayed(msg, 8 * 1000L)// 8s timeout
        }
    }

    /**
     * 切换成功和失败汇报切换状态
     */
    fun reportSwitchResult(
        streamRoomInfo: LiveStreamRoomInfo?, retCode: Int
    ) {
        // The type and URL reported are those of the current entry at report time, not the ones in
        // effect when the timeout was scheduled.
        currentTranscodingInfos[streamRoomInfo?.anchorRtcRoomUid ?: ""]?.let {
            val recRoomId = streamRoomInfo?.roomId2
            val recUserId = streamRoomInfo?.anchorUid?.toString()
            LiveContext.getHelper().reportManager
                .reportSwitchResult(
                    retCode,
                    it.eTranscodingType.toString(),
                    recUserId,
                    recRoomId,
                    it.strStreamUrl,
                    LiveContext.getLiveController().getRoomData().roomId
                )
            LogUtil.i(
                TAG,
                "reportSwitchResult -> code is $retCode transcodingType:${it.eTranscodingType} streamUrl:${it.strStreamUrl}"
            )
        } ?: LogUtil.i(TAG, "reportSwitchResult ignore -> code is $retCode")
    }

    /**
     * 选择新的流，直接修改配置不上报
     */
    internal fun activateStreamUrl(anchorRtcRoomUID: String?): String? {
        // Returns the pending URL and makes it current; a pending entry whose URL is null stays
        // pending, and null is returned.
        val transcodingInfo = pendingTranscodingInfos[anchorRtcRoomUID ?: ""]
        transcodingInfo?.let {
            if (it.strStreamUrl != null) {
                currentTranscodingInfos[anchorRtcRoomUID ?: ""] = it
                // Removal means a second call for the same UID returns null until
                // updateTranscodingInfo queues another switch.
                pendingTranscodingInfos.remove(anchorRtcRoomUID ?: "")
                return it.strStreamUrl
            }
        }
        return null
    }

    /**
     * 初始化转码流信息
     */
    internal fun setupTranscodingInfo(roomInfo: LiveStreamRoomInfo?): String? {
        // Stays null when the room info, CDN info or URL map is missing, or when the anchor's URL
        // is empty.
        var anchorStreamUrl: String? = null
        roomInfo?.let {
            it.anchorRtcRoomUid?.let { anchorRtcRoomUID ->
                val transcodingInfo = TranscodingInfo()
                // A fresh entry replaces any earlier current one before the CDN info is read, so a
                // room without CDN info still gets an empty current entry.
                currentTranscodingInfos[anchorRtcRoomUID] = transcodingInfo
                it.roomCDNInfo?.let { roomCDNInfo ->
                    LogUtil.d(
                        TAG,
                        "setupTranscodingInfo roomCDNInfo.mapUid2Url=${roomCDNInfo.mapUid2Url} roomCDNInfo.mapUid2DefaultTranscodingType=${roomCDNInfo.mapUid2DefaultTranscodingType} mapUid2MultiRateUrls=${roomCDNInfo.mapUid2MultiRateUrls}  anchorUID=${it.anchorUid}"
                    )
                    // The CDN maps are keyed by anchorUid, while this controller's maps are keyed
                    // by anchorRtcRoomUid.
                    anchorStreamUrl = roomCDNInfo.mapUid2Url?.get(it.anchorUid)
                    anchorStreamUrl?.let { streamUrl ->
                        if (!TextUtils.isEmpty(streamUrl)) {
                            transcodingInfo.strStreamUrl = streamUrl
                        } else {
                            // An empty URL is neither stored nor returned.
                            anchorStreamUrl = null
                        }
                    }
                    // Without a default type the new entry keeps TranscodingInfo's own default
                    // type.
                    val defaultType: Int? = roomCDNInfo.mapUid2DefaultTranscodingType?.get(it.anchorUid)
                    defaultType?.let { type ->
                        transcodingInfo.eTranscodingType = type
                    }
                    val multiRateTranscodingInfos: ArrayList<TranscodingInfo>? =
                        roomCDNInfo.mapUid2MultiRateUrls?.get(it.anchorUid)
                    // The stored list is the CDN list itself; the description of the first entry
                    // whose type matches the current type is copied onto the current entry.
                    multiRateTranscodingInfos?.let { infos ->
                        this.multiRateTranscodingInfos[anchorRtcRoomUID] = infos
                        val type = transcodingInfo.eTranscodingType
                        for (info in infos) {
                            if (type == info.eTranscodingType) {
                                transcodingInfo.strDesc = info.strDesc
                                LogUtil.d(
                                    TAG,
                                    "setupTranscodingInfo transcodingType:${transcodingInfo.eTranscodingType} streamUrl:${transcodingInfo.strStreamUrl} strDesc:${transcodingInfo.strDesc}"
                                )
                                break
                            }
                        }
                    } ?: LogUtil.e(TAG, "setupTranscodingInfo ignore because roomCDNInfo is null")
                } ?: LogUtil.e(TAG, "setupTranscodingInfo ignore anchorRtcRoomUID is null")
            }
        }
        // Returns the anchor URL whether or not a multi-rate list was found.
        return anchorStreamUrl
    }

    /**
     * 变更码率
     */
    fun updateTranscodingInfo(anchorRtcRoomUID: String, transcodingInfo: TranscodingInfo?): String? {
        LogUtil.d(
            TAG,
            "updateTranscodingInfo -> transcodingInfo is ${transcodingInfo?.let {
                "[ eTranscodingType = ${it.eTranscodingType}    strStreamUrl = ${it.strStreamUrl}  strDesc = ${it.strDesc}"
            } ?: "null"}"
        )
        // A null request changes nothing.
        if (transcodingInfo == null) return null
        // No list for this UID means no match, so the method returns null.
        val multiRateTranscodingInfos = this.multiRateTranscodingInfos[anchorRtcRoomUID]
        var switchTranscodingInfo: TranscodingInfo? = null
        multiRateTranscodingInfos?.let {
            for (info in it) {
                // Only the type is compared; the request's URL and description are ignored and
                // taken from the first list entry with that type.
                if (transcodingInfo.eTranscodingType == info.eTranscodingType) {
                    switchTranscodingInfo = info
                    LogUtil.d(TAG, "updateTranscodingInfo find transcodingType:${transcodingInfo.eTranscodingType}")
                    break
                }
            }
        }

        switchTranscodingInfo?.let {
            val currentTranscodingType = currentTranscodingInfos[anchorRtcRoomUID]
            // Asking for the type already in use returns null and leaves the pending state
            // unchanged. For example, with type 1 current, requesting 2 returns type 2's URL, and
            // requesting 2 again returns null.
            if (it.eTranscodingType != currentTranscodingType?.eTranscodingType) {
                LogUtil.d(TAG, "updateTranscodingInfo update transcodingType:${it.eTranscodingType}")
                // A copy is queued as pending while the list entry becomes current, so
                // activateStreamUrl later replaces current with the copy.
                pendingTranscodingInfos[anchorRtcRoomUID] =
                    TranscodingInfo(it.eTranscodingType, it.strStreamUrl, it.strDesc)
                currentTranscodingInfos[anchorRtcRoomUID] = it
                // Sets the flag that reportPendingSwitch consumes; the caller is expected to
                // schedule the timeout with scheduleSwitchReport.
                switchReportPending[anchorRtcRoomUID] = true
                return it.strStreamUrl
            } else {
                LogUtil.d(
                    TAG, "updateTranscodingInfo -> config no change transcodingType:${currentTranscodingType?.eTranscodingType}"
                )
            }
        }
        return null
    }

    /**
     * Returns true only when a success report was actually sent.
     */
    fun reportPendingSwitch(streamRoomInfo: LiveStreamRoomInfo?): Boolean {
        if (switchReportPending[streamRoomInfo?.anchorRtcRoomUid ?: ""] != true) {
            return false
        }
        // The flag is cleared and the timeout cancelled before the checks below, so a false return
        // still ends the pending switch without any report.
        switchReportPending[streamRoomInfo?.anchorRtcRoomUid ?: ""] = false
        handler?.removeMessages(MSG_REPORT_SWITCH)
        // A success report needs both a current entry and a non-empty room id.
        if (currentTranscodingInfos[streamRoomInfo?.anchorRtcRoomUid ?: ""] != null) {
            val strRoomId = streamRoomInfo?.roomInfo?.strRoomId
            if (!TextUtils.isEmpty(strRoomId)) {
                reportSwitchResult(streamRoomInfo, 0)
                return true
            }
        }
        return false
    }
}
