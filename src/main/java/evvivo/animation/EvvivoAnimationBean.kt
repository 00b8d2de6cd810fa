/*
 * Immutable holder for a gift animation's logo, count, optional luck-ball animation URL, type and
 * description, with hand-written equals, hashCode and toString. equals and hashCode use the same
 * five fields, so equal instances hash alike. Each of the three methods first tests a bit of
 * SwordSwitches.switches8 and, when the SwordProxy call reports isSupported, returns the proxy's
 * result instead.
 */
package evvivo.animation

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class EvvivoAnimationBean constructor(
    val giftLogo: String,
    val count: Int,
    val luckBallAnimationUrl: String?,
    val type: Int?,
    val description: String?,
){


    /**
     * Fields are compared in declaration order, and the first difference returns false. The
     * nullable fields use Kotlin's ==, so two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && ((switches8[232].toInt() shr 4) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(other, this, 18661)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        if (this === other) {
            return true
        }
        if (other !is EvvivoAnimationBean) {
            return false
        }

        if (giftLogo != other.giftLogo) {
            return false
        }
        if (count != other.count) {
            return false
        }
        if (luckBallAnimationUrl != other.luckBallAnimationUrl) {
            return false
        }
        if (type != other.type) {
            return false
        }
        if (description != other.description) {
            return false
        }

        return true
    }

    /**
     * Folds the fields with a multiplier of 31, counting null fields as 0. For giftLogo hash h,
     * count 2 and the other three fields null, the result is 923521h + 59582, and overflow wraps
     * within Int.
     */
    override fun hashCode(): Int {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && ((switches8[232].toInt() shr 0) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 18657)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        var result = giftLogo.hashCode()
        result = 31 * result + count
        result = 31 * result + (luckBallAnimationUrl?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && ((switches8[231].toInt() shr 7) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 18656)
            if (result.isSupported) {
                return result.result as String
            }
        }
        // Lists all five fields, and null values print as "null".
        return "EvvivoInterfaceAnimationBean(" +
                "giftLogo=$giftLogo, count=$count, luckBallAnimationUrl=$luckBallAnimationUrl, type=$type, description=$description)"
    }
}
