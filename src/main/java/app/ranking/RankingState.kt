/*
 * Pairs an animation config with a list of ranked entries, and isValid reports whether both are
 * usable together. When its switch bit is set, SwordProxy may answer isValid; otherwise the config
 * ranges and the list are checked locally.
 */
package app.ranking

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * 排名信息
 */
class RankingState {
    var animationConfig: AnimationConfigInfo? = null
    var items: MutableList<RankedEntry>? = null

    val isValid: Boolean
        get() {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && (switches13[77].toInt() shr 3 and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 29420)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
            // 时间需大于0
            // 取值需大于0且小于等于1
            // 排名不能为空
            return if (animationConfig == null || items == null || animationConfig!!.animationTime <= 0 || animationConfig!!.openBoxRatio <= 0f || animationConfig!!.openBoxRatio > 1f || items!!.isEmpty()
            ) {
                // Fails when either part is null, animationTime ≤ 0, openBoxRatio is outside (0,
                // 1], or items is empty. For example, ratio 1.0 with time 300 passes, while ratio
                // 0 fails.
                false
            } else !items!!.isEmpty()
        }

    /**
     * 动画配置 信息
     */
    class AnimationConfigInfo {
        /**
         * The defaults of 0 and 0f both fail isValid, so a new config needs both fields set.
         */
        var animationTime: Long = 0
        var openBoxRatio = 0f

        override fun toString(): String {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && (switches13[76].toInt() shr 6 and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 29415)
                if (result.isSupported) {
                    return result.result as String
                }
            }
            // Yields, for example, AnimationConfigInfo(mAnimationTime=500, mOpenBoxRatio=0.5)
            // unless SwordProxy answers first.
            return "AnimationConfigInfo(" +
                    "mAnimationTime=" + animationTime + ", " +
                    "mOpenBoxRatio=" + openBoxRatio + ")"
        }
    }
}
