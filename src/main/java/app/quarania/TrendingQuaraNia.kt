/*
 * Maps the trending page's visit count to a tab, cycling through trending, party and live, then
 * trending again for counts 0 to 3. Any later count returns null.
 */
package app.quarania

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class TrendingQuaraNia(strPageId:String) : BaseQuaraNia(strPageId) {
    override fun getTabName(): String?{
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && (switches23[42].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 53141)
            if (result.isSupported) {
                return result.result as String?
            }
        }
        when(loadCount())
        {
            0,3 -> return "trending"
            1 -> return "party"
            2 -> return "live"
        }
        return null
    }
}
