/*
 * Keeps three static Boolean flags in the companion object, shared by every instance.
 */
package media.switches

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class SwitchFlags {
    // 动态开关标志位
    companion object {

        @JvmField
        var enabledB = false
        @JvmField
        var enabledD = false

        @JvmField
        var enabledC = false

        /**
         * Assigns enabledC unless bit 7 of switches5[247] is set and SwordProxy supports the call;
         * enabledB and enabledD are plain public fields.
         */
        fun setEnabledC(enabled: Boolean) {
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && (switches5[247].toInt() shr 7 and 1) > 0 &&
                SwordProxy.proxyOneArg(enabled, this, 11584).isSupported
            ) {
                return
            }
            enabledC = enabled
        }
    }

    /**
     * Although it is an instance method, it clears the shared companion flags for all users, and
     * it skips the switch check that setEnabledC makes.
     */
    fun resetAll() {
        enabledB = false
        enabledC = false
        enabledD = false
    }

    fun resetB() {
        enabledB = false
    }

}
