/*
 * Runs once the base context is attached: it fetches the config for that context and stores it as
 * quaParam on the shared KaraokeConfig instance returned by getInstance.
 */
package com.tencent.karaoke.impl

import android.content.Context
import androidx.annotation.Keep
import com.tencent.karaoke.KaraokeApplicationInitializer
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.report.KaraokeConfig
import outer.KaraokeConfigProxyImpl

@Keep
open class RalrozaApplicationTaskImpl : KaraokeApplicationInitializer() {
    override fun initWhenAttachBaseContext(context: Context) {
        val switches1 = SwordSwitches.switches1
        // If bit 1 of switches1[0] is set and the proxy reports support, the method returns before
        // quaParam is assigned.
        if (switches1 != null && ((switches1[0].toInt() shr 1) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(context, this, 2)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        KaraokeConfig.getInstance().quaParam = KaraokeConfigProxyImpl.getConfig(context)
    }
}
