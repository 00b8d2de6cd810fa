/*
 * Listener with two required methods: onShow takes no arguments and onBind receives a nullable
 * quick-message info.
 */
package com.ralroza.party.business.gamecenter.pvp

import com.ralroza.party.business.bottom.holder.EvbeRoChatGuideViewHolder

interface PvpMatchListener {
    fun onShow()
    fun onBind(quickMsgInfo: EvbeRoChatGuideViewHolder.QuickMsgInfo?)
}
