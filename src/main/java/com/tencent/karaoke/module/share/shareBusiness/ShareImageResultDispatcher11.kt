/*
 * Exposes a bound ShareResultListener as a two-int function. Invoke goes through
 * dispatchShareResult, which calls onShareResult unless a supported proxy result comes back first.
 */
package com.tencent.karaoke.module.share.shareBusiness

import share.ShareResultListener

class ShareImageResultDispatcher11(receiver: Any) : kotlin.jvm.internal.FunctionReferenceImpl(2, receiver, ShareResultListener::class.java, "onShareResult", "onShareResult(II)Ljava/lang/Object;", 0), (Int, Int) -> Any? {
    fun dispatchShareResult(i: Int, i1: Int): Any? {
        val switches16 = com.tencent.qqmusic.sword.SwordSwitches.switches16
        // The proxy is tried only when switches16 is non-null and bit 0 of entry 258 is set. An
        // unsupported result still reaches the listener.
        if (switches16 != null && (switches16[258].toInt() shr 0 and 1) > 0) {
            val proxyResult = com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(arrayOf(i, i1), this, 38065)
            if (proxyResult.isSupported) return proxyResult.result
        }
        return (receiver as ShareResultListener).onShareResult(i, i1);
    }

    override fun invoke(p1: Int, p2: Int): Any? = dispatchShareResult(p1, p2)
}
