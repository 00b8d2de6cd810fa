/*
 * Turns a callback-based query into a suspending call that returns the response's num as a Long.
 * fetchBalance wraps the coroutine's continuation in a RingCallback and passes it to the service.
 * It then suspends until setRing or sendErrorMessage resumes it, with a value or with a
 * FetchFailedException.
 */
package com.tencent.ralroza.web.evvivo.modules.others

import app.gift.RingView
import app.audio.GlobalRuntime
import com.tencent.component.utils.LogUtil
import com.belrinor.singpal.R
import service.ServiceLocator
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import party.gift.QuadeLioView
import lanlevik.QueryRsp
import java.lang.ref.WeakReference
import java.util.Collections

//获取余额类
class BalanceFetcher {

    /**
     * Kept in a field because the service receives only a weak reference; the pending set keeps
     * each callback reachable until its result arrives.
     */
    private var callback: RingView? = null

    /**
     * Holds one entry per fetchBalance call that is still waiting, so several calls at once each
     * keep their own callback. It is a synchronized set because those calls may run on different
     * threads.
     */
    private val pending: MutableSet<RingView> = Collections.synchronizedSet(HashSet<RingView>())

    suspend fun fetchBalance(): Long {
        var ring: RingView? = null
        try {
            return suspendCancellableCoroutine { continuation ->
                val cb = RingCallback(continuation)
                // The block runs before the coroutine suspends, so ring is already set by the time
                // the finally block reads it.
                ring = cb
                pending.add(cb)
                callback = cb
                // 以弱引用注册回调并发起余额查询
                ServiceLocator.getInstance().get(QuadeLioView::class.java)
                    .notifyGiftResult(
                        WeakReference<RingView>(cb),
                        "musicstardiamond.kg.android.other.1"
                    )
            }
        } finally {
            // Runs on success, failure and cancellation alike, so a callback the service never
            // answers is still dropped from pending.
            ring?.let { pending.remove(it) }
        }
    }

    class FetchFailedException(
        private val errMsg: String?
    ) : Exception(errMsg ?: "")

    private class RingCallback(
        private val continuation: CancellableContinuation<Long>
    ) : RingView {

        /**
         * Code 1018 fails with the service's own msg, and code 0 with a response succeeds with
         * rsp.num. Anything else, such as code 0 with a null rsp, fails with the get_k_fail
         * string.
         */
        override fun setRing(code: Int, msg: String?, rsp: QueryRsp?) {
            LogUtil.d("BalanceFetcher", "setRing | ringNum=${rsp?.num}")
            continuation.resumeWith(
                when {
                    code == 1018 -> Result.failure(FetchFailedException(msg))
                    code == 0 && rsp != null -> Result.success(rsp.num)
                    else -> {
                        Result.failure(FetchFailedException(GlobalRuntime.getResources().getString(R.string.get_k_fail)))
                    }
                }
            )
        }

        override fun sendErrorMessage(msg: String?) {
            continuation.resumeWith(Result.failure(FetchFailedException(msg)))
        }
    }
}
