/*
 * Debounces repeated clicks through one shared object that remembers the last clicked id and the
 * time of the last accepted click. isClickTooFast reports true when the same id comes back within
 * 500 ms of that time, and the method is synchronized so concurrent callers see consistent state.
 * When its SwordSwitches bit is set, SwordProxy can answer instead.
 */
package app.picture2

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

object ClickGuard {

    private var mLastClickTime: Long = 0L
    private var mLastClickId: Long = 0L


    @kotlin.jvm.Synchronized
    fun isClickTooFast(viewId: Long): Boolean {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[211].toInt() shr 0) and 1) > 0) {
            val proxyOneArg: SwordProxyResult = SwordProxy.proxyOneArg(viewId, this, 30489)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }
        val currentTimeMillis = System.currentTimeMillis()

        LogUtil.i(
            "DialogConstants",
            "isClickTooFast mLastClickTime $mLastClickTime " +
                    " current $currentTimeMillis " +
                    " distance ${(currentTimeMillis - mLastClickTime)}" +
                    " mLastClickId $mLastClickId" +
                    " viewId $viewId"
        )

        if (mLastClickId != viewId) {
            mLastClickId = viewId
            mLastClickTime = currentTimeMillis
            return false
        }

        // Same id at 1000 then 1300 gives 300 < 500, so true, and the base time stays 1000. A
        // click at 1600 passes and becomes the new base.
        if (currentTimeMillis - mLastClickTime < 500) {
            return true
        }

        mLastClickTime = currentTimeMillis
        return false
    }

}
