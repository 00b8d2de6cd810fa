/*
 * Wraps the receiver, a ShareResultListener, as a two-int function whose invoke can be answered by
 * a proxy before onShareResult is called.
 */
package com.tencent.karaoke.module.share.shareBusiness

import share.ShareResultListener

class ShareImageResultDispatcher3(receiver: Any) : kotlin.jvm.internal.FunctionReferenceImpl(2, receiver, ShareResultListener::class.java, "onShareResult", "onShareResult(II)Ljava/lang/Object;", 0), (Int, Int) -> Any? {
    fun dispatchShareResult(i: Int, i1: Int): Any? {
        val switches16 = com.tencent.qqmusic.sword.SwordSwitches.switches16
        // The test reads bit 3 of entry 259. Only a proxy result flagged supported replaces the
        // call to the listener below.
        if (switches16 != null && (switches16[259].toInt() shr 3 and 1) > 0) {
            val proxyResult = com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(arrayOf(i, i1), this, 38076)
            if (proxyResult.isSupported) return proxyResult.result
        }
        return (receiver as ShareResultListener).onShareResult(i, i1);
    }

    override fun invoke(p1: Int, p2: Int): Any? = dispatchShareResult(p1, p2)
}
