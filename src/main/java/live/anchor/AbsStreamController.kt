/*
 * Tracks the anchor's own room, the other connected room, per-room stream info keyed by anchor RTC
 * room UID, and video layers, and sends one-time RTC technical reports. The first-frame and
 * enter-room-complete reports find a room's info only after addStreamInfo has stored it. They mark
 * a key as reported even when the info is missing, so later calls for that key send nothing.
 * clearStreamReportMap resets the layers, the stream info and the frame flags, but not the
 * enter-room flags or the self and other room infos.
 */
package live.anchor

import androidx.collection.SimpleArrayMap
import app.live.stream.LiveStreamRoomInfo
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.module.live.ui.LiveVideoLayer
import com.lordaren.base.util.Md5Util
import com.tencent.rtcmediaprocessor.audioprocessor.RtcAudioDataProcessorImp
import com.lordaren.base.util.ToastUtils
import com.ralroza.common.rtc.rtcReport.RtcTechReport
import live.room2.LiveRoomInfo
import rtc.data.ErrorInfo2
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

open class AbsStreamController {

    /**
     * showVideoLoadingMask reads this map. The setter is private, so callers can add entries or
     * clear it but cannot replace the map.
     */
    var videoLayers: WeakHashMap<String, LiveVideoLayer> = WeakHashMap()
        private set

    var selfRoomInfo: LiveStreamRoomInfo? = null
    var otherRoomInfo: LiveStreamRoomInfo? = null
    /**
     * Volatile, so an assignment made on one thread is visible to readers on another.
     */
    @Volatile
    open var audioDataProcessor: RtcAudioDataProcessorImp? = null
    /**
     * Keyed by anchorRtcRoomUid; an info without a UID is never stored.
     */
    private val streamInfoMap: ConcurrentHashMap<String, LiveStreamRoomInfo> = ConcurrentHashMap()
    /**
     * SimpleArrayMap accepts a null key, so a null room UID or roomId is tracked as its own entry.
     */
    private var enterRoomReported = SimpleArrayMap<String, Boolean>()
    private var firstVideoFrameReported = SimpleArrayMap<String, Boolean>()
    private var firstAudioFrameReported = SimpleArrayMap<String, Boolean>()

    open fun isOtherRoom(roomUid: String?): Boolean {
        if (roomUid != null) {
            val roomInfo = otherRoomInfo
            // True only when a UID is given and it equals the other room's anchor UID. A null
            // otherRoomInfo gives false.
            return roomInfo?.anchorRtcRoomUid == roomUid
        }
        return false
    }

    open fun isSameSdkType(): Boolean {
        val selfInfo = selfRoomInfo
        val otherInfo = otherRoomInfo
        if (selfInfo != null && otherInfo != null) {
            // False unless both room infos are set.
            return selfInfo.sdkType == otherInfo.sdkType
        }
        return false
    }

    open fun isSelfRoom(roomUid: String?): Boolean {
        if (roomUid != null) {
            val roomInfo = selfRoomInfo
            return roomInfo?.anchorRtcRoomUid == roomUid
        }
        return false
    }

    open fun getStreamInfo(roomUID: String?): LiveStreamRoomInfo? {
        return roomUID?.let { streamInfoMap[it] }
    }

    open fun addStreamInfo(dataInfo: LiveStreamRoomInfo?) {
        if (dataInfo != null) {
            val roomUID = dataInfo.anchorRtcRoomUid
            if (roomUID != null) {
                streamInfoMap[roomUID] = dataInfo
            }
        }
    }

    open fun removeStreamInfo(dataInfo: LiveStreamRoomInfo?) {
        if (dataInfo != null) {
            val roomUID = dataInfo.anchorRtcRoomUid
            roomUID?.let { streamInfoMap.remove(it) }
        }
    }

    open fun setRoomAudioMuted(roomUID: String?, mute: Boolean) {
        // Writes the mute flag into the stored info's usingCdnStream. Null or unknown UIDs are
        // ignored.
        val dataInfo = roomUID?.let { streamInfoMap[it] }
        if (dataInfo != null) {
            dataInfo.usingCdnStream = mute
        }
    }

    open fun showVideoLoadingMask(roomUID: String?, showLoadingMask: Boolean) {
        // Only rooms with a registered layer are affected. The layer call is posted to the main
        // thread, and showing the mask passes 3000 as the second argument.
        val layer = videoLayers[roomUID]
        if (layer != null) {
            LogUtil.d("AnchorStreamController", "showVideoLoadingMask roomUID:$roomUID showLoadingMask:$showLoadingMask")
            ToastUtils.runOnMainThread {
                if (showLoadingMask) {
                    layer.showAnchorLoadingState(true, 3000)
                } else {
                    layer.showAnchorLoadingState(false)
                }
            }
        } else {
            LogUtil.d("AnchorStreamController", "showVideoLoadingMask ignore roomUID:$roomUID showLoadingMask:$showLoadingMask")
        }
    }

    open fun reportFirstVideoFrame(roomUID: String?, rtcRoleType: Int, timeCost: Long) {
        if (!firstVideoFrameReported.containsKey(roomUID)) {
            // The key is marked before the lookup. A frame that arrives before addStreamInfo is
            // therefore dropped silently, and that UID is not reported again until
            // clearStreamReportMap.
            firstVideoFrameReported.put(roomUID, true)
            val liveStreamRoomInfo = roomUID?.let { streamInfoMap[it] }
            if (liveStreamRoomInfo != null) {
                LogUtil.d(TAG, "onUserFirstVideoFrame roomUID:" + roomUID + " timeCost:" + timeCost + " rtcRoleType:" + rtcRoleType + " sdkType:" + liveStreamRoomInfo.sdkType)
                // The last argument is 111 when the live type is 1, otherwise 101; every report in
                // this class makes the same choice.
                RtcTechReport.reportVideoFirstFrame(liveStreamRoomInfo.anchorRtcRoomId, liveStreamRoomInfo.anchorRtcRoomUid, timeCost, liveStreamRoomInfo.sdkType, rtcRoleType, 1, liveStreamRoomInfo.sdkAppId, if (LiveContext.getLiveController().getLiveDataManager().getLiveType() == 1) 111 else 101)
            }
        } else {
            LogUtil.e(TAG, "reportFirstVideoFrame ignore roomUID:" + roomUID + " rtcRoleType:" + rtcRoleType)
        }
    }

    open fun reportFirstAudioFrame(roomUID: String?, rtcRoleType: Int, timeCost: Long) {
        // Same once-per-UID rule as for video, with a separate flag map.
        if (!firstAudioFrameReported.containsKey(roomUID)) {
            firstAudioFrameReported.put(roomUID, true)
            val liveStreamRoomInfo = roomUID?.let { streamInfoMap[it] }
            if (liveStreamRoomInfo != null) {
                LogUtil.d(TAG, "onUserFirstAudioFrame roomUID:" + roomUID + " timeCost:" + timeCost + " rtcRoleType:" + rtcRoleType + " sdkType:" + liveStreamRoomInfo.sdkType)
                RtcTechReport.reportAudioFirstFrame(liveStreamRoomInfo.anchorRtcRoomId, liveStreamRoomInfo.anchorRtcRoomUid, timeCost, liveStreamRoomInfo.sdkType, rtcRoleType, 1, liveStreamRoomInfo.sdkAppId, if (LiveContext.getLiveController().getLiveDataManager().getLiveType() == 1) 111 else 101)
            }
        } else {
            LogUtil.e(TAG, "reportFirstAudioFrame ignore roomUID:" + roomUID + " rtcRoleType:" + rtcRoleType)
        }
    }

    open fun reportEnterRoomInfo(roomInfo: LiveRoomInfo?, isSelfRoom: Boolean) {
        roomInfo?.let {
            var videoSubscribeQuality = ""
            // Only for the self room on sdkType 1, the tag is '12024_' plus the MD5 of
            // 'roomId_roomUid_main'. For example, room 'r1' with UID 'u2' hashes 'r1_u2_main'. In
            // every other case the tag stays empty.
            if (isSelfRoom && it.sdkType == 1) {
                val source = String.format("%s_%s_main", it.anchorRtcRoomId, it.anchorRtcRoomUid)
                videoSubscribeQuality = "12024_" + Md5Util.digest(source)
            }
            // Other rooms are reported as using the CDN stream (1) and the self room as not (0).
            // This report is never deduplicated.
            val useCdnStream = !isSelfRoom
            RtcTechReport.reportRtcEnterRoomInfo(it.sdkType, if (isSelfRoom) 1 else 0, it.anchorRtcRoomId, videoSubscribeQuality, System.currentTimeMillis(), it.anchorRtcRoomUid ?: "", if (useCdnStream) 1 else 0, 1, it.sdkAppId, if (LiveContext.getLiveController().getLiveDataManager().getLiveType() == 1) 111 else 101)
        }
    }

    open fun reportEnterRoomComplete(roomInfo: LiveRoomInfo?, rtcRoleType: Int, errorInfo: ErrorInfo2?, timeCost: Long) {
        // Deduplicated by roomId rather than UID. These flags survive clearStreamReportMap, so
        // each roomId is reported at most once per controller.
        if (!enterRoomReported.containsKey(roomInfo?.roomId)) {
            enterRoomReported.put(roomInfo?.roomId, true)
            val liveStreamRoomInfo = roomInfo?.anchorRtcRoomUid?.let { streamInfoMap[it] }
            if (liveStreamRoomInfo != null) {
                LogUtil.d(TAG, "reportEnterRoomComplete selfRtcRoomUID:" + liveStreamRoomInfo.roomId + " timeCost:" + timeCost + " errorInfo:" + errorInfo + " sdkType:" + liveStreamRoomInfo.sdkType)
                // A missing errorInfo is sent as subCode 0 with a null message.
                RtcTechReport.reportRtcEnterRoom(liveStreamRoomInfo.anchorRtcRoomId, liveStreamRoomInfo.anchorRtcRoomUid, timeCost, liveStreamRoomInfo.sdkType, rtcRoleType, errorInfo?.subCode ?: 0, errorInfo?.message, 1, liveStreamRoomInfo.sdkAppId, if (LiveContext.getLiveController().getLiveDataManager().getLiveType() == 1) 111 else 101)
            } else {
                LogUtil.e(TAG, "reportEnterRoomComplete ignore selfRtcRoomUID:" + roomInfo?.roomId + " timeCost:" + timeCost + " errorInfo:" + errorInfo)
            }
        }
    }

    /**
     * Leaves enterRoomReported, selfRoomInfo and otherRoomInfo untouched.
     */
    open fun clearStreamReportMap() {
        LogUtil.d(TAG, "clearStreamReportMap")
        videoLayers.clear()
        streamInfoMap.clear()
        firstVideoFrameReported.clear()
        firstAudioFrameReported.clear()
    }

    /**
     * Forwards the caller tag to the live room's onFirstFrameReceived. When the data manager or
     * the room is absent, it logs which one is missing.
     */
    fun reportFirstFrameReceived(isVideoSource: Boolean?, caller: String) {
        LiveContext.getLiveController().getLiveDataManager()?.let {
            it.getLiveType()
            it.rifLiveRoom?.onFirstFrameReceived(caller) ?: kotlin.run {
                LogUtil.e(TAG, "[onFirstFrameReceived] no live room found")
            }
        } ?: kotlin.run {
            LogUtil.e(TAG, "[onFirstFrameReceived] no data mgr found")
        }
    }

    companion object {
        private const val TAG = "AbsStreamController"
    }
}
