package live.controller

import android.content.Context
import app.cache.UserProfile2
import com.tencent.karaoke.common.live.StartLiveParam
import com.lordaren.rif.client.api.LiveClient
import com.lordaren.rif.client.api.LiveClientInternal
import com.lordaren.rif.framework.core.data.RoomProcessCallback
import com.lordaren.rif.framework.core.model.CreateArgs
import com.lordaren.rif.framework.core.model.JoinArgs
import com.lordaren.rif.room.core.RifLiveRoom
import com.lordaren.rif.service.account.LiveAccount
import com.ralroza.module_partylive_common.data.AvData
import com.ralroza.module_partylive_common.data.LoopQueue
import java.util.LinkedList
import lyric3.ImSongInfo
import logging2.AppLog
import lorledex.QueryPageInfoRsp
import obdatix.ExtendAllGameData
import obdatix.LiveConnMicInfo
import obdatix.LivePkInfo
import ralvibex.GetRoomInfoRsp
import ralvibex.RoomCDNInfo
import ralvibex.RoomInfo
import ralvibex.RoomNotify
import ralvibex.RoomOtherInfo

/**
 * Holds the state of the current live room, so the RTC and room layers read it from one place.
 * Fields marked volatile are the ones read across threads.
 */
class LiveDataManager{

    @Volatile
    var liveSession: UserProfile2? = null
    var startParam: StartLiveParam? = null

    @Volatile
    var roomData: AvData? = null

    @Volatile
    var roomInfo: RoomInfo? = null

    var roomNotify: RoomNotify? = null

    var roomOtherInfo: RoomOtherInfo? = null
    var roomCdnInfo: RoomCDNInfo? = null

    @Volatile
    var roomInfoRsp: GetRoomInfoRsp? = null

    @Volatile
    var liveActive = false

    var connMicInfo: LiveConnMicInfo? = null

    var pkInfo: LivePkInfo? = null

    var gameData: ExtendAllGameData? = null

    var pageInfoRsp: QueryPageInfoRsp? = null

    var roomStatus: ImSongInfo? = null
    var rifLiveRoom: RifLiveRoom? = null
        private set
    var memberLimit: Int = 999

    /**
     * Drops the room's data when the live page closes; the rif room stays, so that the controller's
     * release can still leave it.
     */
    fun clear() {
        liveSession = null
        startParam = null
        clearRoomState()
    }

    /** The room's data of a room that was left; the start param of the next room stays. */
    fun clearRoomState() {
        roomData = null
        roomInfo = null
        roomNotify = null
        roomOtherInfo = null
        roomCdnInfo = null
        roomInfoRsp = null
        liveActive = false
        connMicInfo = null
        pkInfo = null
        gameData = null
        pageInfoRsp = null
        roomStatus = null
        memberLimit = 999
    }

    fun createRifLiveRoom(isAnchor: Boolean, context: Context, roomProcessCallback: RoomProcessCallback): Int {
        // Without start params nothing is created, rifLiveRoom keeps its old value and -1 is
        // returned.
        val conf = startParam ?: return -1
        AppLog.info("LiveDataManager", "[createRifLiveRoom] param:$conf")
        var uuid: String? = null
        val ret = if (isAnchor) {
            val createArgs = CreateArgs.byNew(
                0, conf.mLiveType,
                conf.mCoverUrl ?: "",
                conf.mLiveDescription?.let { it.takeIf { it.isNotEmpty() } ?: " " } ?: " "
            )
            AppLog.info("LiveDataManager", "[createRifLiveRoom] createArgs:$createArgs")
            LiveClientInternal.createShowInternal()
                .setCreateArgs(createArgs)
                .execute(context)
                .also { uuid = createArgs.uuid }
        } else {
            val joinArgs =
                JoinArgs.byWholeProcess(conf.mShowId, conf.mRoomId)
            AppLog.info("LiveDataManager", "[createRifLiveRoom] joinArgs:$joinArgs")
            LiveClient.joinShow()
                .setJoinArgs(joinArgs)
                .execute(context)
                .also { uuid = joinArgs.uuid }
        }
        val liveRoom = LiveClient.live().getLiveRoom(uuid ?: "", roomProcessCallback, true)
        // If the returned room is not a RifLiveRoom, this stays null and onEnterRoomStart is
        // skipped.
        rifLiveRoom = liveRoom as? RifLiveRoom
        AppLog.info("LiveDataManager", "[createRifLiveRoom] isAnchor:$isAnchor, code:${ret}, uuid:$uuid, rifLiveRoom:$rifLiveRoom")
        rifLiveRoom?.onEnterRoomStart(conf)
        // Returns the execute code even when no room was found, so callers cannot tell from this
        // value alone.
        return ret
    }

    fun getAnchorUid(): Long {
        // Returns 0 when the room info or anchor info is not loaded yet.
        return roomInfo?.stAnchorInfo?.uid ?: 0L
    }

    /**
     * The names the live controllers read the room info and the start parameters by.
     */
    @JvmName("currentRoomInfo")
    fun getRoomInfo(): RoomInfo? = roomInfo

    val startLiveParam: StartLiveParam?
        get() = startParam

    @JvmName("currentStartLiveParam")
    fun getStartLiveParam(): StartLiveParam? = startParam

    fun setStartLiveParam(param: StartLiveParam?) {
        startParam = param
    }

    /** The rif room under the name the live page reads it. */
    fun getLiveRoom(): RifLiveRoom? = rifLiveRoom

    /**
     * The room's mode from the start param (666 one's own room as its anchor, 999 watching), kept as
     * memberLimit, which isLiveEnded reads; the reports read it too.
     */
    var mode: Int
        get() = memberLimit
        set(value) {
            memberLimit = value
        }

    fun getShowMode(): Int = mode

    /** The show mode under the names the song folder's gift reports read it by. */
    fun getPlayType(): Int = mode

    fun getType(): Int = mode

    fun getLiveType(): Int {
        return startParam?.mLiveType ?: 0
    }

    /** The live type under the name the gift reports read (1 an audio room). */
    val roomType: Int
        get() = getLiveType()

    /** The rif room view models read the room and its start param by these names. */
    fun getCurrentRoom(): RifLiveRoom? = rifLiveRoom

    fun getEnterParam(): StartLiveParam? = startParam

    /** The room id as a number (the link's RTC room); 0 when there is none or it is not numeric. */
    fun getRoomId(): Long = roomInfo?.strRoomId?.toLongOrNull() ?: 0L

    /** The room's current song, read by the song folder and the player wrapper under these names. */
    fun getSongInfo(): ImSongInfo? = roomStatus

    var curSongInfo: ImSongInfo?
        get() = roomStatus
        set(value) {
            roomStatus = value
        }

    /** The signed-in user's profile in this room (the user-info holder's current user). */
    fun setCurUserInfo(userInfo: UserProfile2?) {
        liveSession = userInfo
    }

    val userProfile: UserProfile2?
        get() = liveSession

    val isFollowed: Boolean
        get() = isFollowedAnchor()

    fun getPageInfo(): QueryPageInfoRsp? = pageInfoRsp

    /** True when the signed-in user is this room's anchor. */
    fun isAnchor(): Boolean {
        val anchorUid = getAnchorUid()
        return anchorUid != 0L && anchorUid == LiveAccount.getUid()
    }

    fun isFollowedAnchor(): Boolean {
        // Only an exact 1 counts as followed. Missing info reads as not followed.
        return roomInfo?.stAnchorInfo?.iIsFollow == 1
    }

    companion object {
        /**
         * Shared by all instances. Only the companion can replace the queue, but callers can still
         * change its contents.
         */
        @Volatile
        var pendingStartParams = LoopQueue<StartLiveParam>(LinkedList<StartLiveParam>())
            private set

        /**
         * Starts at -1 and is not volatile, unlike the queue above.
         */
        var currentState = -1
    }

}
