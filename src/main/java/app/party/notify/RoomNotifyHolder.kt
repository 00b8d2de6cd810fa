package app.party.notify

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ToastUtils
import com.ralroza.party.business.notify.holder.RoomNotifyViewHolder
import com.belrinor.singpal.R

/**
 * Room notify holder that toasts when the network is unstable, at most once every 8 seconds.
 */
class RoomNotifyHolder : RoomNotifyViewHolder {

    /**
     * Starts at 0, so the first status that passes the filter always toasts.
     */
    private var lastToastTime = 0L

    override fun showNetworkRttNotify(status: Int) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[215].toInt() shr 4 and 1) > 0 && SwordProxy.proxyOneArg(status, this, 8925).isSupported) {
            return
        }
        // statuses 1, 2 and 3 do not show a toast
        if (listOf(2, 1, 3).contains(status).not()) {
            val curTime = System.currentTimeMillis()
            // Example: a toast at 10000 ms means a call at 15000 is dropped and one at 18000
            // shows. Dropped calls don't move the window.
            if (curTime - lastToastTime >= 8000) {
                lastToastTime = curTime
                ToastUtils.showLongRes(R.string.netWork_is_unStable)
            }
        }
    }
}
