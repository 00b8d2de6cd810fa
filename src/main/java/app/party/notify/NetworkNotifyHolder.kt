/*
 * Forwards network RTT statuses to a view found once in the room root view, unless a switch-gated
 * proxy claims the call first.
 */
package app.party.notify

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.ralroza.party.business.notify.holder.RoomNotifyViewHolder
import com.ralroza.party.widget.NetworkNotifyView
import com.belrinor.singpal.R

/**
 * Room notify holder that forwards the network RTT status to [NetworkNotifyView].
 */
class NetworkNotifyHolder : RoomNotifyViewHolder {

    /**
     * Resolved once at construction; if the root view or the id is missing it stays null and later
     * statuses are ignored.
     */
    private var networkNotifyView =
        roomRootView()?.findViewById<NetworkNotifyView?>(R.id.party_room_social_network_notify_view)

    override fun showNetworkRttNotify(status: Int) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[212].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(status, this, 8903).isSupported) return
        networkNotifyView?.updateVisibility(status)
    }
}
