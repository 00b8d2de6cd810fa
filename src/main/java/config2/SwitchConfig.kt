/*
 * Reads an integer setting with a fallback, and can be intercepted by SwordProxy when bit 7 of
 * switches23[43] is set.
 */
package config2

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import util.text.StringUtils

class SwitchConfig {

    companion object {

        /**
         * When not proxied, this passes the key text itself together with defaultNum to
         * StringUtils.parseIntOrDefault.
         */
        fun getInt(key: String?, defaultNum: Int): Int {
            val swordSwitch = SwordSwitches.switches23
            if (swordSwitch != null) {
                if (swordSwitch[43].toInt() shr 7 and 0x00000001 > 0) {
                    val result = SwordProxy.proxyMoreArgs(
                        arrayOf<Any?>(key, defaultNum),
                        this,
                        0x0000CFA0
                    )
                    if (result.isSupported) return result.result as Int
                }
            }
            return StringUtils.parseIntOrDefault(key, defaultNum)
        }
    }
}
