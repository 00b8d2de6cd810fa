/*
 * Holds one room's fields as mutable values compared by value. equals and hashCode both walk the
 * same fourteen constructor fields in the same order, and toString prints all of them. The alias
 * properties below read and write those same backing fields, so a change made through an alias
 * shows up in equals, hashCode and toString. Each of the three overrides first tests one bit of
 * SwordSwitches.switches20. When that bit is set and SwordProxy reports the call supported, the
 * override returns the proxy's result instead of running its own body.
 */
package ktv

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * Every string field defaults to an empty string but is nullable, so a caller can still store
 * null. Both booleans default to true.
 */
class KtvItem(
    var strRoomId: String? = "",
    var strShowId: String? = "",
    var iGameType: Int = 0,
    var strName: String? = "",
    var strFaceUrl: String? = "",
    var strKtvTitle: String? = "",
    var lAnchorUid: Long = 0,
    var iShowStartTime: Int = 0,
    var uOnlineNum: Long = 0,
    var bOfficial: Boolean = true,
    var strTheme: String? = "",
    var bHasPassword: Boolean = true,
    var strCurSongName: String? = "",
    var eGamestatus: Int = 0
) {

    /** The room's fields under the names the party finish page fills them by from a hot room. */
    var roomId: String?
        get() = strRoomId
        set(value) { strRoomId = value }
    /**
     * Only eight of the fourteen fields have an alias. strShowId, strKtvTitle, iShowStartTime,
     * strTheme, strCurSongName and eGamestatus can be reached only by their prefixed names.
     */
    var gameType: Int
        get() = iGameType
        set(value) { iGameType = value }
    var name: String?
        get() = strName
        set(value) { strName = value }
    var faceUrl: String?
        get() = strFaceUrl
        set(value) { strFaceUrl = value }
    var anchorUid: Long
        get() = lAnchorUid
        set(value) { lAnchorUid = value }
    var onlineNum: Long
        get() = uOnlineNum
        set(value) { uOnlineNum = value }
    var official: Boolean
        get() = bOfficial
        set(value) { bOfficial = value }
    var hasPassword: Boolean
        get() = bHasPassword
        set(value) { bHasPassword = value }

    /**
     * Two items are equal only when all fourteen fields match. String? fields use Kotlin's
     * null-safe ==, so two nulls match, but null never matches a non-null string.
     */
    override fun equals(other: Any?): Boolean {
        val swordSwitches = SwordSwitches.switches20
        if (swordSwitches != null && swordSwitches[294].toInt().shr(3).and(1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(other, this, 47956)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }

        if (this === other) {
            return true
        }

        // A subclass instance also passes this check, because is tests the type and not the exact
        // class.
        if (other !is KtvItem) {
            return false
        }

        // Inside with(other), bare names refer to other's fields and this@KtvItem refers to the
        // receiver. The checks stop at the first mismatch, so their order affects only speed.
        with(other) {
            if (this@KtvItem.strRoomId != strRoomId) {
                return false
            }
            if (this@KtvItem.strShowId != strShowId) {
                return false
            }
            if (this@KtvItem.iGameType != iGameType) {
                return false
            }
            if (this@KtvItem.strName != strName) {
                return false
            }
            if (this@KtvItem.strFaceUrl != strFaceUrl) {
                return false
            }
            if (this@KtvItem.strKtvTitle != strKtvTitle) {
                return false
            }
            if (this@KtvItem.lAnchorUid != lAnchorUid) {
                return false
            }
            if (this@KtvItem.iShowStartTime != iShowStartTime) {
                return false
            }
            if (this@KtvItem.uOnlineNum != uOnlineNum) {
                return false
            }
            if (this@KtvItem.bOfficial != bOfficial) {
                return false
            }
            if (this@KtvItem.strTheme != strTheme) {
                return false
            }
            if (this@KtvItem.bHasPassword != bHasPassword) {
                return false
            }
            if (this@KtvItem.strCurSongName != strCurSongName) {
                return false
            }
            return this@KtvItem.eGamestatus == eGamestatus
        }

    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 at each step and letting Int
     * overflow wrap silently. Nullable strings go through Kotlin's Any?.hashCode, which gives 0
     * for null. Long fields fold their high and low halves together.
     */
    override fun hashCode(): Int {
        val swordSwitches = SwordSwitches.switches20
        if (swordSwitches != null && swordSwitches[292].toInt().shr(6).and(1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 47943)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Int
            }
        }

        // For example, raising eGamestatus by 1 raises the result by exactly 1. Raising iGameType
        // by 1 shifts the result by 31^11, because eleven more multiply steps follow it. Any field
        // added to equals must also be added here.
        var result = strRoomId.hashCode()
        result = 31 * result + strShowId.hashCode()
        result = 31 * result + iGameType
        result = 31 * result + strName.hashCode()
        result = 31 * result + strFaceUrl.hashCode()
        result = 31 * result + strKtvTitle.hashCode()
        result = 31 * result + lAnchorUid.hashCode()
        result = 31 * result + iShowStartTime
        result = 31 * result + uOnlineNum.hashCode()
        // Booleans count as 1 or 0, so two items that differ only in bOfficial have hashes that
        // differ by 31^4, which is 923521.
        result = 31 * result + (if (bOfficial) 1 else 0)
        result = 31 * result + strTheme.hashCode()
        result = 31 * result + (if (bHasPassword) 1 else 0)
        result = 31 * result + strCurSongName.hashCode()
        result = 31 * result + eGamestatus
        return result
    }

    /**
     * Prints every constructor field under its prefixed name, with null fields shown as the text
     * null. Alias properties are not printed separately.
     */
    override fun toString(): String {
        val swordSwitches = SwordSwitches.switches20
        if (swordSwitches != null && swordSwitches[291].toInt().shr(4).and(1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 47933)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as String
            }
        }

        return "KtvItem(strRoomId=$strRoomId, strShowId=$strShowId, iGameType=$iGameType, strName=$strName, " + "strFaceUrl=$strFaceUrl, " + "strKtvTitle=$strKtvTitle, lAnchorUid=$lAnchorUid, iShowStartTime=$iShowStartTime, uOnlineNum=$uOnlineNum, " + "bOfficial=$bOfficial, strTheme=$strTheme, bHasPassword=$bHasPassword, strCurSongName=$strCurSongName, eGamestatus=$eGamestatus)"
    }
}
