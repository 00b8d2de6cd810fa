/*
 * Adapts DowngradeService to GameStatusLine, returning the delegate's map from each given id to a
 * status flag unless a supported SwordProxy call supplies it.
 */
package app.bridge2

import app.feed.service.GameStatusLine
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import performance.DowngradeService

internal class PerformanceServiceProxy(private val delegate: DowngradeService) : GameStatusLine {
    override fun getGameStatuses(ids: Array<String>): Map<String, Boolean> {
        val switches1 = SwordSwitches.switches1
        if(switches1 != null && switches1.get(121).toInt().shr(3).and(1) > 0){
        val result = SwordProxy.proxyOneArg(ids,this,972)
        if(result.isSupported){
        return result.result as Map<String, Boolean>
        }
        }
        return delegate.getGameStatuses(ids)
    }
}
