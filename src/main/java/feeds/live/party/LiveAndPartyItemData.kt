/*
 * Holds one live or party-room card's values, read-only, and compares instances by value. equals,
 * hashCode and toString each cover all 24 constructor fields, so two instances built from the same
 * values compare equal and hash alike. Each of those three methods first offers the call to
 * SwordProxy when its bit in SwordSwitches.switches19 is set. Getters expose every field except
 * nickName, uid and timeStamp, which show up only in equality, hashing and the string form.
 */
package feeds.live.party

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * Every field is a private val, so an instance never changes after construction; the nullable
 * strings may stay null.
 */
class LiveAndPartyItemData (
    private val cellType: Int,
    private val nickName: String?,
    private val uid: Long,
    private val timeStamp: Int,
    private val roomId: String?,
    private val anchorMuid: String?,
    private val anchorUid: Long,
    private val showId: String?,
    private val gameType: Int,
    private val gameStatus: Int,
    private val isOfficial: Boolean,
    private val coverUrl: String?,
    private val title: String?,
    private val songName: String?,
    private val onlineNum: Int,
    private val groupId: String?,
    private val relationId: Int,
    private val algorithmType: String?,
    private val algorithm: String?,
    private val strRecReason: String?,
    private val recSource: String?,
    private val traceId: String?,
    private val clickId: String?,
    private val recType: Long,

) {
    fun getAlgorithm(): String?{
        return algorithm
    }

    fun getAlgorithmType(): String? {
        return algorithmType
    }

    fun getAnchorMuid(): String? {
        return anchorMuid
    }

    /**
     * LiveAndPartyGroupItemView passes this value twice in each room-enter report.
     */
    fun getAnchorUid(): Long {
        return anchorUid
    }

    /**
     * LiveAndPartyGroupItemView checks this for 14 to choose which game type it reports.
     */
    fun getCellType(): Int {
        return cellType
    }

    /**
     * Returns at the first differing field, in declaration order. Nullable strings compare with
     * Kotlin ==, so two nulls match and a null never equals a non-null value.
     */
    override fun equals(other: Any?): Boolean {
        val switches: ByteArray? = SwordSwitches.switches19
        if (switches != null) {
            // A supported proxy result replaces the whole comparison.
            if (switches[100].toInt() shr 6 and 1 > 0) {
                val proxyResult: SwordProxyResult =
                    SwordProxy.proxyOneArg(other, this, 44007)
                if (proxyResult.isSupported) {
                    return proxyResult.result as Boolean
                }
            }
        }

        // Comparing an object with itself skips checking the 24 fields.
        if (this === other) return true
        // Kotlin classes are final by default, so only LiveAndPartyItemData itself passes this
        // check.
        if (other !is LiveAndPartyItemData) return false

        if (cellType != other.cellType) return false
        if (nickName != other.nickName) return false
        if (uid != other.uid) return false
        if (timeStamp != other.timeStamp) return false
        if (roomId != other.roomId) return false
        if (anchorMuid != other.anchorMuid) return false
        if (anchorUid != other.anchorUid) return false
        if (showId != other.showId) return false
        if (gameType != other.gameType) return false
        if (gameStatus != other.gameStatus) return false
        if (isOfficial != other.isOfficial) return false
        if (coverUrl != other.coverUrl) return false
        if (title != other.title) return false
        if (songName != other.songName) return false
        if (onlineNum != other.onlineNum) return false
        if (groupId != other.groupId) return false
        if (relationId != other.relationId) return false
        if (algorithmType != other.algorithmType) return false
        if (algorithm != other.algorithm) return false
        if (strRecReason != other.strRecReason) return false
        if (recSource != other.recSource) return false
        if (traceId != other.traceId) return false
        if (clickId != other.clickId) return false
        if (recType != other.recType) return false

        return true
    }

    fun getClickId(): String? {
        return clickId
    }

    fun getCoverUrl(): String? {
        return coverUrl
    }

    fun getGameStatus(): Int {
        return gameStatus
    }

    /**
     * Folds the fields in the same order as equals with result = 31 * result + field, wrapping on
     * Int overflow. Null strings add 0, the Boolean adds 1 or 0, and each Long adds its
     * Long.hashCode(). For example, cellType 14 with a null nickName gives 31*14+0 = 434, and a
     * uid of 5 then gives 31*434+5 = 13459.
     */
    override fun hashCode(): Int {
        val switches: ByteArray? = SwordSwitches.switches19
        if (switches != null) {
            // If the proxy supports the call, its Int is returned and the field hash is skipped.
            if (switches[100].toInt() shr 2 and 1 > 0) {
                val proxyOneArg: SwordProxyResult =
                    SwordProxy.proxyOneArg(null, this, 44003)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as Int
                }
            }
        }

        var result = cellType
        result = 31 * result + (nickName?.hashCode() ?: 0)
        result = 31 * result + uid.hashCode()
        result = 31 * result + timeStamp
        result = 31 * result + (roomId?.hashCode() ?: 0)
        result = 31 * result + (anchorMuid?.hashCode() ?: 0)
        result = 31 * result + anchorUid.hashCode()
        result = 31 * result + (showId?.hashCode() ?: 0)
        result = 31 * result + gameType
        result = 31 * result + gameStatus
        result = 31 * result + (if (isOfficial) 1 else 0)
        result = 31 * result + (coverUrl?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (songName?.hashCode() ?: 0)
        result = 31 * result + onlineNum
        result = 31 * result + (groupId?.hashCode() ?: 0)
        result = 31 * result + relationId
        result = 31 * result + (algorithmType?.hashCode() ?: 0)
        result = 31 * result + (algorithm?.hashCode() ?: 0)
        result = 31 * result + (strRecReason?.hashCode() ?: 0)
        result = 31 * result + (recSource?.hashCode() ?: 0)
        result = 31 * result + (traceId?.hashCode() ?: 0)
        result = 31 * result + (clickId?.hashCode() ?: 0)
        result = 31 * result + recType.hashCode()
        return result
    }

    fun getGroupId(): String? {
        return groupId
    }

    fun getOnlineNum(): Int {
        return onlineNum
    }

    /**
     * Sent with room-enter reports only for cards whose cellType is not 14.
     */
    fun getGameType(): Int {
        return gameType
    }

    fun getRecSource(): String? {
        return recSource
    }

    fun getRecType(): Long {
        return recType
    }

    fun getRelationId(): Int {
        return relationId
    }

    /**
     * Passed with the anchor uid and show id in room-enter reports.
     */
    fun getRoomId(): String? {
        return roomId
    }

    fun getShowId(): String? {
        return showId
    }

    fun getSongName(): String? {
        return songName
    }

    fun getStrRecReason(): String? {
        return strRecReason
    }

    fun getTitle(): String? {
        return title
    }

    fun getTraceId(): String? {
        return traceId
    }

    /**
     * Lists every field as name=value in declaration order, and nulls print as null. A supported
     * proxy result is returned in its place.
     */
    override fun toString(): String {
        val switches: ByteArray? = SwordSwitches.switches19
        if (switches != null) {
            if (switches[99].toInt() shr 5 and 1 > 0) {
                val proxyOneArg: SwordProxyResult =
                    SwordProxy.proxyOneArg(null, this, 43998)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as String
                }
            }
        }

        return "LiveAndPartyItemData(cellType=$cellType, nickName=$nickName, uid=$uid, timeStamp=$timeStamp, roomId=$roomId, anchorMuid=$anchorMuid, anchorUid=$anchorUid, showId=$showId, gameType=$gameType, gameStatus=$gameStatus, isOfficial=$isOfficial, coverUrl=$coverUrl, title=$title, songName=$songName, onlineNum=$onlineNum, groupId=$groupId, relationId=$relationId, algorithmType=$algorithmType, algorithm=$algorithm, strRecReason=$strRecReason, recSource=$recSource, traceId=$traceId, clickId=$clickId, recType=$recType)"
    }

    fun isOfficial(): Boolean {
        return isOfficial
    }
}
