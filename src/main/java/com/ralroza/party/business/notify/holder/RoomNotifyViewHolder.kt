package com.ralroza.party.business.notify.holder

import com.ralroza.party.base.RoomViewHolder

/**
 * The room's notify holder: shows the network round-trip status it is handed.
 */
interface RoomNotifyViewHolder : RoomViewHolder {
    fun showNetworkRttNotify(status: Int)
}
