/*
 * Wraps a given coroutine context as a scope that can be closed, and closing it cancels the job
 * held in that context, unless the proxy check in close() handles the call first.
 */
package com.ralroza.party.base

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import java.io.Closeable
import kotlin.coroutines.CoroutineContext

class CloseableCoroutineScope(context: CoroutineContext) : Closeable, CoroutineScope {

    override val coroutineContext: CoroutineContext = context

    override fun close() {
        val switches4 = SwordSwitches.switches4
        // When this switch bit is set and the proxy reports support, close returns without
        // cancelling anything.
        if (switches4 != null && ((switches4[38].toInt() shr 5) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 7510)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        // 获取协程上下文，取消协程
        coroutineContext.cancel()
    }
}
