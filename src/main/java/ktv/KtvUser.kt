/*
 * Holds one user's fields as mutable values compared by value over all eight constructor fields.
 * equals and hashCode visit the fields in the same order, and toString prints all of them. Each
 * override first tests one bit of SwordSwitches.switches20. When that bit is set and SwordProxy
 * reports the call supported, the override returns the proxy's result instead of its own.
 */
package ktv

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * authInfo defaults to a new empty HashMap for each instance, while the other reference fields
 * default to null.
 */
class KtvUser(
    var uin: Long = 0,
    var nickName: String? = null,
    var shareUid: String? = null,
    var timeStamp: Int = 0,
    var level: Int = 0,
    var authInfo: Map<Int, String>? = HashMap(),
    var activeType: Long = 0,
    var strJumpRoomId: String? = null
) {

    override fun equals(other: Any?): Boolean {
        val swordSwitches = SwordSwitches.switches20
        if (swordSwitches != null && swordSwitches[290].toInt().shr(2).and(1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(other, this, 47923)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }

        if (this === other) {
            return true
        }

        if (other !is KtvUser) {
            return false
        }

        with(other) {
            if (this@KtvUser.uin != uin) {
                return false
            }
            if (this@KtvUser.nickName != nickName) {
                return false
            }
            if (this@KtvUser.shareUid != shareUid) {
                return false
            }
            if (this@KtvUser.timeStamp != timeStamp) {
                return false
            }
            if (this@KtvUser.level != level) {
                return false
            }
            // Map equality compares entries, not identity, so two users whose separately built
            // maps hold the same pairs are equal. A null map equals only another null.
            if (this@KtvUser.authInfo != authInfo) {
                return false
            }
            if (this@KtvUser.activeType != activeType) {
                return false
            }
            if (this@KtvUser.strJumpRoomId != strJumpRoomId) {
                return false
            }

            return true
        }
    }

    override fun hashCode(): Int {
        val swordSwitches = SwordSwitches.switches20
        if (swordSwitches != null && swordSwitches[289].toInt().shr(0).and(1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 47913)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Int
            }
        }

        // uin is folded first and strJumpRoomId last. A change of 1 in strJumpRoomId's hash
        // therefore moves the result by 1, while the same change in uin's hash moves it by 31^7.
        // Null fields contribute 0.
        var result = uin.hashCode()
        result = 31 * result + nickName.hashCode()
        result = 31 * result + shareUid.hashCode()
        result = 31 * result + timeStamp
        result = 31 * result + level
        // A map's hash is the sum of its entries' hashes, so the order of entries in authInfo does
        // not change this result.
        result = 31 * result + authInfo.hashCode()
        result = 31 * result + activeType.hashCode()
        result = 31 * result + strJumpRoomId.hashCode()
        return result
    }

    override fun toString(): String {
        val swordSwitches = SwordSwitches.switches20
        if (swordSwitches != null && swordSwitches[287].toInt().shr(6).and(1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 47903)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as String
            }
        }

        return "KtvUser(uin=$uin, nickName=$nickName, " + "shareUid=$shareUid, " + "timeStamp=$timeStamp, level=$level" + ", authInfo=$authInfo, activeType=$activeType, strJumpRoomId=$strJumpRoomId)"
    }
}
