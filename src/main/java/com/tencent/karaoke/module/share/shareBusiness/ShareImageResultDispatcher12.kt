/*
 * Turns a ShareResultListener receiver into an (Int, Int) -> Any? callback. Each call may be
 * answered by a proxy result before onShareResult on the receiver is reached.
 */
package com.tencent.karaoke.module.share.shareBusiness

import share.ShareResultListener

class ShareImageResultDispatcher12(receiver: Any) : kotlin.jvm.internal.FunctionReferenceImpl(2, receiver, ShareResultListener::class.java, "onShareResult", "onShareResult(II)Ljava/lang/Object;", 0), (Int, Int) -> Any? {
    fun dispatchShareResult(i: Int, i1: Int): Any? {
        val switches16 = com.tencent.qqmusic.sword.SwordSwitches.switches16
        // The guard checks bit 6 of entry 257; the proxy result is returned only when it is marked
        // supported, otherwise the listener runs.
        if (switches16 != null && (switches16[257].toInt() shr 6 and 1) > 0) {
            val proxyResult = com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(arrayOf(i, i1), this, 38063)
            if (proxyResult.isSupported) return proxyResult.result
        }
        return (receiver as ShareResultListener).onShareResult(i, i1);
    }

    override fun invoke(p1: Int, p2: Int): Any? = dispatchShareResult(p1, p2)
}
