/*
 * Callback pair for a game being created with its info, or destroyed.
 */
package com.ralroza.party.business.gamecenter.pvp.vendor

import com.ralroza.party.business.zego.game.bean.ZegoGameInfo

interface ZegoPvpGameListener {
    fun onZegoPvpGameCreate(info: ZegoGameInfo)
    fun onZegoPvpGameDestroy()
}
