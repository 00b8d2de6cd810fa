/*
 * Reports whether exact alarms may be used. isExactAlarmAllowed returns a fixed true unless its
 * switch bit is set and SwordProxy supplies another Boolean.
 */
package wakeup.alarm

import android.os.Build
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class AlarmCapability {
    companion object {
        private val isMarshmallowOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

        /**
         * This is constant, so without the proxy every caller takes the exact-alarm path.
         */
        private val exactAlarmAllowed = true

        fun isExactAlarmAllowed() : Boolean {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && ((switches15[268].toInt() shr 4) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 35749)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
            return exactAlarmAllowed
        }
    }
}
