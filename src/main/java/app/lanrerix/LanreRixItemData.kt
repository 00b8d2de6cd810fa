/*
 * Holds one room or show record for the panel, with hand-written value semantics over all
 * twenty-one constructor fields. equals and hashCode walk the same fields in the same order, so
 * equal items always hash alike. toString prints every field by name. Each of the three methods
 * can be answered first by SwordProxy under its own switch bit.
 */
package app.lanrerix

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * In LanreRixView.toShowInfoList, cellType decides whether a record becomes a type 0 or a type 1
 * RoomData; gameStatus, isOfficial, strRecReason and type are not carried over there.
 */
class LanreRixItemData(
    val cellType: Int,
    val type: Int,
    val nickName: String?,
    val uid: Long,
    val timeStamp: Int,
    val roomId: String?,
    val anchorMuid: String?,
    val anchorUid: Long,
    val showId: String?,
    val recReason: String?,
    val gameType: Int,
    val gameStatus: Int,
    val isOfficial: Boolean,
    val algorithmType: String?,
    val algorithm: String?,
    val strRecReason: String?,
    val recSource: String?,
    val traceId: String?,
    val clickId: String?,
    val recType: Long,
    val mapAuth: Map<Int, String>?
) {
    override fun equals(other: Any?): Boolean {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[95].toInt() shr 2 and 1) > 0) {
            var swordReturn = SwordProxy.proxyOneArg(other, this, 43963)
            if (swordReturn.isSupported) return swordReturn.result as Boolean
        }
        // The identity check returns before the field-by-field walk, and the type check rejects
        // null and objects of any other type.
        if (this === other) return true
        if (other !is LanreRixItemData) return false

        if (cellType != other.cellType) return false
        if (type != other.type) return false
        // Nullable fields are compared with Kotlin's ==, which treats two nulls as equal and
        // otherwise calls equals; mapAuth is compared by map content.
        if (nickName != other.nickName) return false
        if (uid != other.uid) return false
        if (timeStamp != other.timeStamp) return false
        if (roomId != other.roomId) return false
        if (anchorMuid != other.anchorMuid) return false
        if (anchorUid != other.anchorUid) return false
        if (showId != other.showId) return false
        if (recReason != other.recReason) return false
        if (gameType != other.gameType) return false
        if (gameStatus != other.gameStatus) return false
        if (isOfficial != other.isOfficial) return false
        if (algorithmType != other.algorithmType) return false
        if (algorithm != other.algorithm) return false
        if (strRecReason != other.strRecReason) return false
        if (recSource != other.recSource) return false
        if (traceId != other.traceId) return false
        if (clickId != other.clickId) return false
        if (recType != other.recType) return false
        if (mapAuth != other.mapAuth) return false

        return true
    }

    
    override fun hashCode(): Int {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[93].toInt() shr 7 and 1) > 0) {
            var swordReturn = SwordProxy.proxyOneArg(null, this, 43952)
            if (swordReturn.isSupported) return swordReturn.result as Int
        }
        // This is a 31-multiplier fold that starts from cellType: each step multiplies the running
        // value by 31 and adds the next field's hash, wrapping on Int overflow, and null strings
        // or a null map add 0. For example, cellType 14 and type 1 give 31*14+1 = 435 after two
        // steps.
        var result = cellType
        result = 31 * result + type
        result = 31 * result + (nickName?.hashCode() ?: 0)
        // Long fields go through hashCode(), which mixes the high and low 32 bits, so two uid
        // values that differ only above bit 31 still change the result.
        result = 31 * result + uid.hashCode()
        result = 31 * result + timeStamp
        result = 31 * result + (roomId?.hashCode() ?: 0)
        result = 31 * result + (anchorMuid?.hashCode() ?: 0)
        result = 31 * result + anchorUid.hashCode()
        result = 31 * result + (showId?.hashCode() ?: 0)
        result = 31 * result + (recReason?.hashCode() ?: 0)
        result = 31 * result + gameType
        result = 31 * result + gameStatus
        result = 31 * result + (if (isOfficial) 1 else 0)
        result = 31 * result + (algorithmType?.hashCode() ?: 0)
        result = 31 * result + (algorithm?.hashCode() ?: 0)
        result = 31 * result + (strRecReason?.hashCode() ?: 0)
        result = 31 * result + (recSource?.hashCode() ?: 0)
        result = 31 * result + (traceId?.hashCode() ?: 0)
        result = 31 * result + (clickId?.hashCode() ?: 0)
        result = 31 * result + recType.hashCode()
        result = 31 * result + (mapAuth?.hashCode() ?: 0)
        return result
    }

    
    override fun toString(): String {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[92].toInt() shr 5 and 1) > 0) {
            var swordReturn = SwordProxy.proxyOneArg(null, this, 43942)
            // Null fields print as the word null, because string templates render null that way.
            if (swordReturn.isSupported) return swordReturn.result as String
        }
        return "LanreRixItemData(cellType=$cellType, type=$type, nickName=$nickName, uid=$uid, timeStamp=$timeStamp, roomId=$roomId, anchorMuid=$anchorMuid, anchorUid=$anchorUid, showId=$showId, recReason=$recReason, gameType=$gameType, gameStatus=$gameStatus, isOfficial=$isOfficial, algorithmType=$algorithmType, algorithm=$algorithm, strRecReason=$strRecReason, recSource=$recSource, traceId=$traceId, clickId=$clickId, recType=$recType, mapAuth=$mapAuth)"
    }

}
