/*
 * Holds the saved couple-pair guide progress: when it was last shown, how many times it was shown,
 * and whether it was clicked. The default timestamp is the construction time.
 */
package dorbevel

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class CouplePairGuideState(
    var guideDateTimestamp: Long = System.currentTimeMillis(),
    var showCount: Long = 0,
    var guideClick: Boolean = false
) {
    override fun toString(): String {
        val switches4 = SwordSwitches.switches4
        // When this switch bit is set, SwordProxy may supply the string instead.
        if (switches4 != null && (switches4[205].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 8846)
            if (result.isSupported) {
                return result.result as String
            }
        }
        return "SocialCouplePairGuideBean(guideDateTimestamp=$guideDateTimestamp, showCount=$showCount, guideClick=$guideClick)"
    }
}
