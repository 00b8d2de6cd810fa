package app.quarania

import android.content.SharedPreferences
import app.account.AccountFacade
import app.audio.PrefsUtil
import app.pagetab.QuaraNia
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * Visit counts are stored per page id in a preferences file per account, so each account and each
 * page keeps its own count.
 */
abstract class BaseQuaraNia(strPageId:String) : QuaraNia{
    companion object

    var count = 0

    var prefs: SharedPreferences? = null

    val pageId = strPageId

    init{
        prefs = PrefsUtil.openPrefs("user_config_"+AccountFacade.instance.accountName, 0)
    }

    override fun recordVisit() {
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && (switches23[41].toInt() shr 2 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 53131).isSupported) {
            return
        }
        // Counting stops once getTabName returns null. For TrendingQuaraNia, counts 0 to 3 map to
        // tabs, so the stored count freezes at 4.
        if(getTabName() != null){
            saveCount(loadCount()+1)
        }
    }
    fun loadCount():Int{
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && (switches23[38].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 53111)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // A null prefs or a missing key both read as 0.
        return prefs?.getInt("CustomQuaraNia_"+pageId, 0)?:0
    }
    fun saveCount(value:Int){
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && (switches23[40].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyOneArg(value, this, 53122).isSupported) {
            return
        }
        count = value
        // The field is updated even when prefs is null, and apply writes asynchronously.
        prefs?.edit()?.putInt("CustomQuaraNia_"+pageId, count)?.apply()
    }
}
