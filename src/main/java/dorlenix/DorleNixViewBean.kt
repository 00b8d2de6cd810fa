/*
 * Holds six mutable Long time and gold values, all starting at 0, plus a toString that SwordProxy
 * can replace.
 */
package dorlenix

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class DorleNixViewBean {
    var setUpTotalTime: Long = 0//设置的时间
    var totalTime: Long = 0 //邀麦总时长
    var startTimeStamp: Long = 0 //邀麦开始时间
    var residueTime: Long = 0
    var totalGold: Long = 0 //设置的金额
    var receiveGold: Long = 0 //实际邀送金额

    override fun toString(): String {
        val swordProxy1 = SwordSwitches.switches5
        val isSupported = if (swordProxy1 != null) {
            val swordProxy = swordProxy1[246].toInt() shr 5 and 1
            swordProxy > 0
        } else {
            false
        }
        if (isSupported) {
            val swordProxy = swordProxy1!![246].toInt() shr 5 and 1
            if (swordProxy > 0) {
                // Bit 5 of switches5[246] gates this call. A handled call returns protector.result
                // cast to String, and a null or non-String result makes that cast throw.
                val protector = SwordProxy.proxyOneArg(null, this, 11574)
                if (protector.isSupported) {
                    return protector.result as String
                }
            }
        }
        // The fallback text lists all six fields in declaration order.
        return "DorleNixViewBean(setUpTotalTime=$setUpTotalTime, totalTime=$totalTime, startTimeStamp=$startTimeStamp, residueTime=$residueTime, totalGlod=$totalGold, receiveGlod=$receiveGold)"
    }
}
