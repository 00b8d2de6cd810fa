/*
 * Holds the server room, CDN and other-info records for a live stream and turns them into the RTC
 * fields of LiveRoomInfo. Construction picks the CDN push URL by the room's SDK type, then runs
 * setupRoomInfo to fill the SDK type, RTC room and user ids, app id and the anchor's CDN play URL.
 * publishParams and playParams build a new RoomInfo2 from the current fields on each read, so set
 * mode, subMode and extraInfo before reading them.
 */
package app.live.stream

import android.text.TextUtils
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.live.util.RoomInfoTransfer
import com.lordaren.rtc.internal.RTCManagerHolder
import com.ralroza.common.rtc.RtcTypeHelper
import live.room2.LiveRoomInfo
import ralvibex.RoomCDNInfo
import ralvibex.RoomInfo
import ralvibex.RoomOtherInfo
import rtc.data.RoomInfo2

class LiveStreamRoomInfo(
    var roomInfo: RoomInfo?,
    var roomCDNInfo: RoomCDNInfo?
) : LiveRoomInfo() {

    var streamUrl: String? = null

    var usingCdnStream = false

    /**
     * Publish mode and sub-mode: mode 1 publishes with the role type, sub-mode 0 with the room's
     * other info and any other with [extraInfo] as the stream id.
     */
    var mode = 0

    var subMode = 0

    var extraInfo: String? = null

    /** The anchor's RTC user id and the room's show id, as the frame reports read them. */
    val roomUid: String?
        get() = anchorRtcRoomUid

    val showId: String?
        get() = roomInfo?.strShowId

    /** Whose stream this is in a connection: 1 the anchor's own (pushed), 0 the other anchor's. */
    var streamRole = 0

    var roomOtherInfo: RoomOtherInfo? = null
        private set

    constructor(roomInfo: RoomInfo?, roomCDNInfo: RoomCDNInfo?, roomOtherInfo: RoomOtherInfo?) : this(
        roomInfo, roomCDNInfo
    ) {
        this.roomOtherInfo = roomOtherInfo
    }

    /**
     * This runs before the secondary constructor's body, so roomOtherInfo is still null here, and
     * the code below does not read it.
     */
    init {
        cdnPublishStreamUrl = when (roomInfo?.emRtcSdkType) {
            // 3 is the Zego SDK type of the room
            3 -> {
                roomCDNInfo?.strZegoPushStreamUrl
            }
            else -> {
                roomCDNInfo?.strTrtcPushStreamUrl
            }
        }
        setupRoomInfo()
    }

    companion object {
        private const val TAG = "LiveStreamRoomInfo"
    }

    /**
     * Returns an empty string when there is no room or no room id.
     */
    fun getRoomId2(): String {
        return roomInfo?.strRoomId ?: ""
    }

    /**
     * Each mode selects a different transferRoomInfo overload by argument order.
     */
    override val publishParams: RoomInfo2 get() {
        return if (mode == 1) {
            if (subMode == 0) {
                RoomInfoTransfer.transferRoomInfo(roomInfo, roleType, roomOtherInfo)
            } else {
                RoomInfoTransfer.transferRoomInfo(roomInfo, roleType, extraInfo)
            }
        } else {
            RoomInfoTransfer.transferRoomInfo(roomInfo, roomOtherInfo, roleType)
        }
    }

    override val playParams: RoomInfo2 get() {
        return RoomInfoTransfer.transferConnMicRoomInfo(roomInfo, roomOtherInfo)
    }

    fun getAnchorUid(): Long {
        return roomInfo?.stAnchorInfo?.uid ?: 0
    }

    /**
     * True only when iUseCDN is 1 and the map holds a non-empty URL under the anchor's uid; false
     * when there is no CDN info.
     */
    fun isCdnAvailable(): Boolean {
        return roomCDNInfo?.let {

            val mapUid2Url = it.mapUid2Url
            val anchorUid = roomInfo?.stAnchorInfo?.uid
            val cdnUrl = mapUid2Url.get(anchorUid)
            it.iUseCDN == 1 && !TextUtils.isEmpty(cdnUrl)
        } ?: false
    }

    /**
     * A null argument is logged as an error and leaves the current play URL unchanged.
     */
    fun setupNewCdnPlayStream(newCdnPlayStream: String?) {
        newCdnPlayStream?.let {
            LogUtil.d(TAG, "setupNewCDNPlayStream newCdnPlayStream:${newCdnPlayStream}")
            cdnPlayStreamUrl = newCdnPlayStream
        } ?: LogUtil.e(TAG, "setupNewCDNPlayStream newCdnPlayStream is num")
    }

    /**
     * The RTC fields are set only when both the room and its anchor info are present; otherwise
     * earlier values stay. A missing app id becomes an empty string.
     */
    fun setupRoomInfo() {
        roomInfo?.let {
            sdkType = RtcTypeHelper.getTMERtcType(it.emRtcSdkType)

            it.stAnchorInfo?.let { anchorInfo ->
                // 4 is the Zego RTC type
                if (sdkType == 4) {
                    anchorRtcRoomId = it.strZegoRoomId
                    anchorRtcRoomUid = anchorInfo.strZegoUserId
                    roomId = it.strZegoUserId
                    sdkAppId =
                        RTCManagerHolder.getAppIdBySdkType(sdkType) ?: ""
                } else {
                    // Rooms of other SDK types use the relation id, as decimal text, for the RTC
                    // room id, and the strMuid fields for the user ids.
                    anchorRtcRoomId = it.iRelationId.toString()
                    roomId = it.strMuid
                    anchorRtcRoomUid = anchorInfo.strMuid
                    sdkAppId =
                        RtcTypeHelper.getSafeSdkAppIdByTMERtcType(1, it.strRtcAppId, it.emRtcSdkType)
                            ?: ""
                }
            }

        }
        roomCDNInfo?.let {
            val anchorUid = getAnchorUid()
            LogUtil.d(TAG, "setupRoomInfo mapUid2Url=${it.mapUid2Url} anchorUid=$anchorUid")
            // The key comes from getAnchorUid, which gives 0 when the room or anchor is missing,
            // so the lookup then uses key 0.
            cdnPlayStreamUrl = it.mapUid2Url?.get(anchorUid)
        } ?: LogUtil.e(TAG, "setupRoomInfo roomCDNInfo is null")
    }
}
