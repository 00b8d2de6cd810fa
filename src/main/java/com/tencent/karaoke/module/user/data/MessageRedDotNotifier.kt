/*
 * Tracks whether the message entry should show a red dot, a red number or nothing, and pushes that
 * state to every listener held in one list shared by all instances. Each instance observes a
 * lifecycle: ON_CREATE adds its listener to the shared list and starts a refresh, and ON_DESTROY
 * removes the listener and detaches the observer. The companion registers with RedDotService once.
 * When the service reports a dot, it runs updateRedDot, which reads four red dot ids and the red
 * count, stores the resulting RedDotType and calls every listener. reset sets the state back to
 * NO_DOT and tells the listeners to show nothing.
 */
package com.tencent.karaoke.module.user.data

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.tencent.component.utils.LogUtil
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.reddot.RedDotService
import app.reporting.UserinfoReport
import service.ServiceLocator

internal class MessageRedDotNotifier : LifecycleObserver {
    private var owner: LifecycleOwner? = null
    private var listener: RedDotListener? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun addListener() {
        // The listener is added before the refresh so that it receives the current state right
        // away.
        listeners.add(listener)
        updateRedDot()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun release() {
        owner?.lifecycle?.removeObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun removeListener() {
        listeners.remove(listener)
    }

    companion object {

        /**
         * This background scope is shared by all instances, so updateRedDot and the listener
         * callbacks it makes run on a Dispatchers.Default thread.
         */
        private val scope = CoroutineScope(Dispatchers.Default)

        init {
            // This runs once, when the companion is first initialised. Updates with hasRedDot
            // false are only logged and start no refresh.
            ServiceLocator.getInstance().getService(RedDotService::class.java).registerRedDotRequestListener { hasRedDot, _ ->
                LogUtil.i("MessageRedDotNotifier", "on red dot update $hasRedDot")
                if (hasRedDot) {
                    updateRedDot()
                }
            }
        }

        /**
         * CopyOnWriteArrayList lets forEach walk a snapshot while lifecycle callbacks add or
         * remove listeners.
         */
        private val listeners = CopyOnWriteArrayList<RedDotListener?>()

        private var redDotType: RedDotType = RedDotType.NO_DOT

        fun notifyListeners() {
            // This always sends false and 0, whatever redDotType holds.
            listeners.forEach { it?.onRedDotUpdate(hasRedDot = false, redNum = 0) }
        }

        /** Drops the signed-in user's red dot state, as on logout; the listeners show none. */
        @JvmStatic
        @Synchronized
        fun reset() {
            redDotType = RedDotType.NO_DOT
            notifyListeners()
        }

        @Synchronized
        private fun setRedDotType(value: RedDotType) {
            // A report is made only when the type changes. For example, DOT to NUM reports 3, and
            // a repeated NUM reports nothing.
            if (redDotType != value) {
                UserinfoReport.reportMsgRedNum(value.value)
            }
            redDotType = value
        }

        private fun updateRedDot() = scope.launch {
            //红点或红数字
            val flag = ServiceLocator.getInstance().getService(RedDotService::class.java).lookupRedDot(1024) > 0 ||
                ServiceLocator.getInstance().getService(RedDotService::class.java).lookupRedDot(4096) > 0 ||
                ServiceLocator.getInstance().getService(RedDotService::class.java).lookupRedDot(0x400000) > 0 ||
                ServiceLocator.getInstance().getService(RedDotService::class.java).lookupRedDot(2) > 0
            //红点数
            val redDotNum = ServiceLocator.getInstance().getService(RedDotService::class.java).getRedNum().toInt()
            // The count takes priority over the flag. A count of 5 gives NUM even when the flag is
            // false, and a true flag with a count of 0 gives DOT.
            setRedDotType(
                when {
                    redDotNum > 0 -> RedDotType.NUM
                    flag -> RedDotType.DOT
                    else -> RedDotType.NO_DOT
                }
            )
            listeners.forEach {
                it?.onRedDotUpdate(flag, redDotNum)
            }
        }
    }
}
