package com.ralroza.party.keepmic

import TelsaTix.KTVTotalRank
import roommessage.PkMessageBody
import dorlenix.DorleNixSetting

interface KeepMicManager {

    /** Starts keeping the mic when the role changes. */
    fun start() = onRoleChange()

    fun onRoleChange()

    /** Stops on a game switch. */
    fun stop() = onSwitchGame()

    fun onSwitchGame()

    val isEnabled: Boolean

    val isRunning: Boolean

    /**
     * isChangeRoom lets implementations tell a room switch apart from other teardown.
     */
    fun onDestroy(isChangeRoom: Boolean)

    /** Hands a keep-mic room message on to the plugin. */
    fun setCallback(callback: PkMessageBody?) = onImMessage(callback)

    fun onImMessage(body: PkMessageBody?)

    fun setConfig(config: DorleNixSetting)

    fun updateRank(rank: KTVTotalRank, source: Int)

    fun setKeepMicEnabled(enabled: Boolean)
}
