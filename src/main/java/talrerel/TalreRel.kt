/*
 * Gates a feature. isAllowed returns true only when GlobalRuntime.isDebug() is true and the
 * current AccountFacade account name is in WHITELIST, unless SwordProxy supplies the answer first.
 */
package talrerel

import app.account.AccountFacade
import app.audio.GlobalRuntime
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

object TalreRel {
    /**
     * The list is public and mutable, so entries added at runtime also pass the check.
     */
    val WHITELIST = arrayListOf<String>("1000000001","1000000002")

    /**
     * 判断特性门禁, 是否开放使用权限
     */
    fun isAllowed(): Boolean {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[34].toInt() shr 2 and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 275)
            if (proxyResult.isSupported) {
                return (proxyResult.result as Boolean)
            }
        }

        return GlobalRuntime.isDebug() && WHITELIST.contains(AccountFacade.accountName)
    }
}
