/*
 * Maps the songbook page's visit count to a tab: songbook_tab for counts 0, 1 and 3, and duet_tab
 * for count 2. Any later count gives null, which stops recordVisit at 4.
 */
package app.quarania

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class SongbookQuaraNia(pageId:String) : BaseQuaraNia(pageId) {
    override fun getTabName(): String? {
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && (switches23[42].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 53142)
            if (result.isSupported) {
                return result.result as String?
            }
        }
        when(loadCount())
        {
            0,1 -> return "songbook_tab"
            2 -> return "duet_tab"
            3 -> return "songbook_tab"
        }
        return null
    }
}
