/*
 * Runs the given runnable once, on the thread of the call that brings the count of arrive calls up
 * to total. Further calls do nothing until reset sets the count back to zero.
 */
package com.tencent.ralroza.record.util

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

class CounterRunnable(val total: Int, val runnable: Runnable) {
    companion object {
        private const val TAG = "CounterRunnable"
    }

    private var count = 0

    fun arrive() {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[142].toInt() shr 1) and 1) > 0) {
            (SwordProxy.proxyOneArg(null, this, 25138) as? SwordProxyResult)?.takeIf(SwordProxyResult::isSupported)?.let {
                return
            }
        }
        LogUtil.i(TAG, "counter in $count")
        // Lock-free early exit once the target is reached; the check is repeated under the lock
        // because another thread may get there first.
        if (count >= total) {
            return
        }

        // 取锁内自增后的值, 保证只有到达total的那一次调用执行runnable
        val current = synchronized(this) {
            if (count >= total) {
                return
            }
            count += 1
            count
        }

        // Only the call that raised count to exactly total runs the runnable, and it runs outside
        // the lock. With total 3, the third call runs it and a fourth call returns early. With
        // total 0 or less, it never runs.
        if (current == total) {
            LogUtil.i(TAG, "counter run $count")
            runnable.run()
        }
    }

    fun reset() {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[143].toInt() shr 2) and 1) > 0) {
            (SwordProxy.proxyOneArg(null, this, 25147) as? SwordProxyResult)?.takeIf(SwordProxyResult::isSupported)?.let {
                return
            }
        }
        synchronized(this) {
            count = 0
        }
    }
}
