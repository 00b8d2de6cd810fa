/*
 * Holds one live room's record: identity, anchor, embedded game and recommendation fields, all
 * mutable. equals, hashCode and toString each first test their own bit of switches19[105]. If that
 * bit is set and SwordProxy.proxyOneArg reports isSupported, that result is returned; otherwise
 * the built-in logic runs. The built-in equals and hashCode cover the same 28 constructor fields,
 * so records that are equal by that logic hash alike. roomType's default calls AppConfig2 anew for
 * each instance built without it.
 */
package app.room2

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import report.AppConfig2

// 直播间数据
class RoomData(
    var nickName: String = "",
    var uid: Long,
    var roomId: String,
    var groupId: String? = null,
    var relationId: Int = 0,
    var timeStamp: Int = 0,
    var anchorMuid: String? = null,
    var anchorUid: Long,
    var showId: String,

    var gameUrl: String = "",
    var gameType: Int = 0,
    var gameAppId: Long = 0L,
    var gameJumpType: Int = 0,
    var gameId: Long = 0L,
    var gameLogo: String = "",
    var gameName: String = "",

    var roomType: String = AppConfig2.instance.getRoomType(),
    var recReason: String = "",
    var type: Int,
    var recType: Int = 0,
    var hasPassWord: Boolean = false,
    var strClickId: String? = "",
    var uRecommendType: Long = 0L,
    var strRecommendSource: String? = "",
    var strTraceId: String? = "",
    var strAlgorithm: String? = "",
    var strAlgorithmType: String? = "",
    var mapAuth: Map<Int, String>? = null
) {

    /**
     * Compares all 28 constructor fields in declaration order and returns false at the first
     * mismatch. Since every field is a var, two records can stop being equal after either is
     * modified.
     */
    override fun equals(other: Any?): Boolean {
        // 开关开启时交由 SwordProxy 处理
        SwordSwitches.switches19
            ?.let {
                // Shifts element 105 right by 7 and keeps the low bit; a null switches19 or a
                // clear bit skips the proxy.
                if (it[105].toInt() shr 7 and 1 > 0) {
                    // If isSupported is false, the proxy's value is ignored and the field
                    // comparison below decides.
                    val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(other, this, 44048)
                    if (proxyResult.isSupported) {
                        return proxyResult.result as Boolean
                    }
                }
            }
        // Identity short-circuits before any field is read.
        if (this === other) return true
        if (other !is RoomData) return false

        if (!(nickName?.equals(other.nickName)!!)) return false
        if (!(uid?.equals(other.uid)!!)) return false
        if (!(roomId?.equals(other.roomId)!!)) return false
        // Nullable fields use !=, which is null-aware: two nulls count as equal, but a null and a
        // value do not.
        if (groupId != other.groupId) return false
        if (!(relationId?.equals(other.relationId)!!)) return false
        if (!(timeStamp?.equals(other.timeStamp)!!)) return false
        if (anchorMuid != other.anchorMuid) return false
        if (!(anchorUid?.equals(other.anchorUid)!!)) return false
        if (!(showId?.equals(other.showId)!!)) return false
        if (!(gameUrl?.equals(other.gameUrl)!!)) return false
        if (!(gameType?.equals(other.gameType)!!)) return false
        if (!(gameAppId?.equals(other.gameAppId)!!)) return false
        if (!(gameJumpType?.equals(other.gameJumpType)!!)) return false
        if (!(gameId?.equals(other.gameId)!!)) return false
        if (!(gameLogo?.equals(other.gameLogo)!!)) return false
        if (!(gameName?.equals(other.gameName)!!)) return false
        if (!(roomType?.equals(other.roomType)!!)) return false
        if (!(recReason?.equals(other.recReason)!!)) return false
        if (!(type?.equals(other.type)!!)) return false
        if (!(recType?.equals(other.recType)!!)) return false
        if (!(hasPassWord?.equals(other.hasPassWord)!!)) return false
        if (strClickId != other.strClickId) return false
        if (!(uRecommendType?.equals(other.uRecommendType)!!)) return false
        if (strRecommendSource != other.strRecommendSource) return false
        if (strTraceId != other.strTraceId) return false
        if (strAlgorithm != other.strAlgorithm) return false
        if (strAlgorithmType != other.strAlgorithmType) return false
        // Map equality: the same keys mapped to equal strings match, even across different
        // instances or Map types.
        if (mapAuth != other.mapAuth) return false
        return true
    }

    /**
     * Uses bit 6 of the same element for the proxy. A hashed record must not be mutated while it
     * sits in a HashSet or serves as a map key.
     */
    override fun hashCode(): Int {
        if (SwordSwitches.switches19 != null && SwordSwitches.switches19.get(105).toInt() shr 6 and
            1 > 0
        ) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 44047)
            if (proxyResult.isSupported) {
                return proxyResult.result as Int
            }
        }
        // Example: from nickName's hash h, adding uid gives 31*h + uid.hashCode(). Each later
        // field multiplies the running total by 31 and adds its own hash, wrapping on Int
        // overflow.
        var result: Int = nickName.hashCode()
        result = 31 * result + uid.hashCode()
        result = 31 * result + roomId.hashCode()
        // A null field adds 0; the Int fields below add their raw value, and hasPassWord adds 1 or
        // 0.
        result = 31 * result + (groupId?.hashCode() ?: 0)
        result = 31 * result + relationId
        result = 31 * result + timeStamp
        result = 31 * result + (anchorMuid?.hashCode() ?: 0)
        result = 31 * result + anchorUid.hashCode()
        result = 31 * result + showId.hashCode()
        result = 31 * result + gameUrl.hashCode()
        result = 31 * result + gameType
        result = 31 * result + gameAppId.hashCode()
        result = 31 * result + gameJumpType
        result = 31 * result + gameId.hashCode()
        result = 31 * result + gameLogo.hashCode()
        result = 31 * result + gameName.hashCode()
        result = 31 * result + roomType.hashCode()
        result = 31 * result + recReason.hashCode()
        result = 31 * result + type
        result = 31 * result + recType
        result = 31 * result + (if (hasPassWord) 1 else 0)
        result = 31 * result + (strClickId?.hashCode() ?: 0)
        result = 31 * result + uRecommendType.hashCode()
        result = 31 * result + (strRecommendSource?.hashCode() ?: 0)
        result = 31 * result + (strTraceId?.hashCode() ?: 0)
        result = 31 * result + (strAlgorithm?.hashCode() ?: 0)
        result = 31 * result + (strAlgorithmType?.hashCode() ?: 0)
        result = 31 * result + (mapAuth?.hashCode() ?: 0)
        return result
    }

    /**
     * Uses bit 5 of the same element for the proxy.
     */
    override fun toString(): String {
        if (SwordSwitches.switches19 != null && SwordSwitches.switches19.get(105).toInt() shr 5 and
            1 > 0
        ) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 44046)
            if (proxyResult.isSupported) {
                return proxyResult.result as String
            }
        }
        // Null fields print as null through string concatenation; the text opens with ModelData(
        // rather than the class name.
        return "ModelData(nickName=" + nickName + ", uid=" + uid + ", roomId=" + roomId + ", groupId=" + groupId + ", relationId=" + relationId + ", timeStamp=" + timeStamp + ", anchorMuid=" + anchorMuid + ", anchorUid=" + anchorUid + ", showId=" + showId + ", gameUrl=" + gameUrl + ", gameType=" + gameType + ", gameAppId=" + gameAppId + ", gameJumpType=" + gameJumpType + ", gameId=" + gameId + ", gameLogo=" + gameLogo + ", gameName=" + gameName + ", roomType=" + roomType + ", recReason=" + recReason + ", type=" + type + ", recType=" + recType + ", hasPassWord=" + hasPassWord + ", strClickId=" + strClickId + ", uRecommendType=" + uRecommendType + ", strRecommendSource=" + strRecommendSource + ", strTraceId=" + strTraceId + ", strAlgorithm=" + strAlgorithm + ", strAlgorithmType=" + strAlgorithmType + ", mapAuth=" + mapAuth + ")"
    }

    companion object

    /** The report fields, under the names the room list reads them by. */
    val recommendType: Long get() = uRecommendType
    /**
     * Each alias is a computed getter over the matching prefixed field, with no storage of its
     * own, so writes to that field show through at once.
     */
    val recommendSource: String? get() = strRecommendSource
    val traceId: String? get() = strTraceId
    val clickId: String? get() = strClickId
    val algorithm: String? get() = strAlgorithm
    val algorithmType: String? get() = strAlgorithmType
}
