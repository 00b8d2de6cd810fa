/*
 * Adapts a RewardAdManager to AdProvider: getAd returns the manager's ad listener unless the
 * switch-gated SwordProxy call supplies a supported result.
 */
package app.bridge2

import app.feed.service.AdProvider
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import ads.reward.RewardAdManager

internal class AdServiceProxy(private val manager: RewardAdManager) : AdProvider {
    override fun getAd(): Any? {
        val switches1 = SwordSwitches.switches1
        if(switches1 != null && switches1.get(121).toInt().shr(0).and(1) > 0){
        val result = SwordProxy.proxyOneArg(null,this,969)
        if(result.isSupported){
        return result.result
        }
        }
        return manager.getAdListener()
    }
}
