/*
 * Configures a float window's listener builder by attaching a result callback that logs the open
 * flag and message. When the switch bit is set and the proxy reports the call as supported, either
 * step returns without doing its own work.
 */
package com.tencent.ralroza.floatwindowservice.business.manager

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.floatwindowservice_interface.interfaces.FloatViewBuilder

private object PermanentDebugFloatBuilder : Function1<FloatViewBuilder.ListenerBuilder, Unit> {
    override fun invoke(builder: FloatViewBuilder.ListenerBuilder) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[189].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(builder, this, 39917).isSupported
        ) {
            return
        }
        // The callback is only stored here. It runs later, on each result, and not when invoke is
        // called.
        builder.setOnResult { isOpen, msg, view ->
            val resultSwitches = SwordSwitches.switches17
            if (resultSwitches != null && (resultSwitches[188].toInt() shr 2 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(isOpen, msg, view), null, 39907).isSupported
            ) {
                return@setOnResult
            }
            LogUtil.d("TAG", "DSL:  $isOpen   $msg")
        }
    }
}
