/*
 * Holds the mutable state of one PK match between a host side and a challenger side: durations,
 * timestamps, both rooms' info, supporter lists, season info and the winner's uid. Every field is
 * a public var starting at false, 0 or null, so callers fill it in piece by piece. winSide derives
 * the outcome by matching winnerUid against each room's uUid, and toString flattens the fields
 * into one line of text.
 */
package app.pk

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import ralvibex.PkRoomInfo
import ralvibex.PkSupportUserItem
import ralvibex.UserSeasonInfo

open class PkRoomState {
    var isHost = false

    /**
     * 参与者
     */
    var isJoinPK = false

    /**
     * PK时长总和
     */
    var pkTotalTime = 0L

    /**
     * pk开始时间
     */
    var startTime = 0L

    /**
     * 结果展示时长
     */
    var resultShowTime = 0L

    /**
     * 惩罚时长
     */
    var punishmentTime = 0L

    /**
     * 惩罚开始时长
     */
    var punishmentStartTime = 0L

    /**
     * 结果提示
     */
    var resultTips: String? = null

    /**
     * 房主房间信息
     */
    var ownerPkRoomInfo: PkRoomInfo? = null

    /**
     * 非房主房间信息
     */
    var otherPkRoomInfo: PkRoomInfo? = null

    /** The two sides under the names the party room's PK controllers read and set them by. */
    var ownerRoom: PkRoomInfo?
        get() = ownerPkRoomInfo
        set(value) { ownerPkRoomInfo = value }

    /**
     * Like ownerRoom, this alias reads and writes the same backing field as otherPkRoomInfo, so
     * setting either name changes both.
     */
    var otherRoom: PkRoomInfo?
        get() = otherPkRoomInfo
        set(value) { otherPkRoomInfo = value }

    /**
     * pk Id
     */
    var pkId: String? = null

    /**
     * 房主助力列表
     */
    var ownerPkSupportUserItems: ArrayList<PkSupportUserItem>? = null
    /**
     * Supporter list for the non-host side, the counterpart of ownerPkSupportUserItems; it stays
     * null until it is assigned.
     */
    var otherPkSupportUserItems: ArrayList<PkSupportUserItem>? = null

    /**
     * 胜利者uID
     */
    var winnerUid = 0L
    var pkType = 0L
    var seasonId = 0L

    var ownerUserSeasonInfo: UserSeasonInfo? = null
    var otherUserSeasonInfo: UserSeasonInfo? = null

    /**
     * Inside this class it is read only by toString.
     */
    var currentTime = 0L

    /**
     * 获取胜利者方 1.主持方;2.平局;3.挑战方
     */
    val winSide: Int
        get() = if (winnerUid == 0L) {
            // A winnerUid of 0 is treated as a draw (2) before either room is checked.
            2
        } else if (ownerPkRoomInfo != null && winnerUid == ownerPkRoomInfo!!.uUid) {
            // The owner is checked first, so if both rooms share the winner's uid the result is 1.
            1
        } else if (otherPkRoomInfo != null && winnerUid == otherPkRoomInfo!!.uUid) {
            3
        } else {
            // A nonzero uid that matches neither room, or whose room is still null, also yields 2.
            // For example, winnerUid 5 with room uids 7 and 9 reports a draw.
            2
        }

    override fun toString(): String {
        val switches13 = SwordSwitches.switches13
        // If bit 7 of switches13[27] is set, SwordProxy is tried first and its string is used when
        // result.isSupported.
        if (switches13 != null && (switches13[27].toInt() shr 7 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 29024)
            if (result.isSupported) {
                return result.result as String
            }
        }
        // A null room or list prints as null instead of throwing. The uids and sizes are boxed so
        // that each conditional can yield either a number or null.
        return " isHost: " + this.isHost + "  pkId：" + this.pkId + "  mPkTotalTime: " + this.pkTotalTime + "  mResultShowTime：" + this.resultShowTime + "  punishmentTime: " + this.punishmentTime + "   punishmentStartTime: " + this.punishmentStartTime + "  currentTime: " + this.currentTime + "mWinnerUid: " + this.winnerUid + "  ownerUid: " + (if (this.ownerPkRoomInfo != null) java.lang.Long.valueOf(
            ownerPkRoomInfo!!.uUid
        ) else null) + "  otherUid: " + (if (this.otherPkRoomInfo != null) java.lang.Long.valueOf(otherPkRoomInfo!!.uUid) else null) +
                " ownerRoomId: " + (if (this.ownerPkRoomInfo != null) ownerPkRoomInfo!!.strRoomId else null) + "  otherRoomId: " + (if (this.otherPkRoomInfo != null) otherPkRoomInfo!!.strRoomId else null) +
                " ownerSupSize = " + (if (this.ownerPkSupportUserItems != null) Integer.valueOf(
            ownerPkSupportUserItems!!.size
        ) else null) +
                " otherSupSize = " + (if (this.otherPkSupportUserItems != null) Integer.valueOf(
            otherPkSupportUserItems!!.size
        ) else null) + " ownerKB: " + (if (this.ownerPkRoomInfo != null) java.lang.Long.valueOf(
            ownerPkRoomInfo!!.uDiamondNum
        ) else null) +
                "  otherRoomKb: " + (if (this.otherPkRoomInfo != null) java.lang.Long.valueOf(otherPkRoomInfo!!.uDiamondNum) else null) + " mResultTips：" +
                resultTips + "  joinPK: " + this.isJoinPK + "  uPkType: " + this.pkType + " uSeasonId: " + this.seasonId
    }
}
