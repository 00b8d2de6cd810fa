/*
 * Carries the gift logo, count, animation URL and description for a lucky-ball animation, with
 * value-based equals, hashCode and toString. Each of the three methods first checks a bit in
 * SwordSwitches.switches22; when that bit is set and SwordProxy reports the call as supported, the
 * proxy's result is returned instead of the computed one.
 */
package app.live.model

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class ShowLuckyBallAnimationEvent(
    val giftLogo: String,
    val count: Int,
    val luckBallAnimationUrl: String,
    val desc: String,
) {
    /**
     * Two events are equal only when all four properties match, checked in declaration order,
     * unless the proxy check at the top answers first.
     */
    override fun equals(other: Any?): Boolean {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[252].toInt() shr 4 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(
                other,
                this,
                52421
            )
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        if (this === other) {
            return true
        }
        if (other !is ShowLuckyBallAnimationEvent) {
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
        if (desc != other.desc) {
            return false
        }
        return true
    }

    /**
     * Uses the usual 31-multiplier fold over the four fields, so equal events hash alike; e.g. if
     * every string hashed to 0 and count were 2, the result is ((0*31+2)*31+0)*31+0 = 1922.
     */
    override fun hashCode(): Int {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[252].toInt() shr 0 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(
                null,
                this,
                52417
            )
            if (proxyResult.isSupported) {
                return proxyResult.result as Int
            }
        }
        return ((giftLogo.hashCode() * 31 + count) * 31 + luckBallAnimationUrl.hashCode()) * 31 + desc.hashCode()
    }

    /**
     * Strings are single-quoted in the output and count is not.
     */
    override fun toString(): String {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[249].toInt() shr 7 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(
                null,
                this,
                52400
            )
            if (proxyResult.isSupported) {
                return proxyResult.result as String
            }
        }
        return "ShowLuckyBallAnimationEvent(giftLogo='$giftLogo', count=$count, " +
            "luckBallAnimationUrl='$luckBallAnimationUrl', desc='$desc')"
    }
}
