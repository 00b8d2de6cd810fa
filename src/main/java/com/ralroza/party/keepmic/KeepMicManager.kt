package com.ralroza.party.keepmic

import TelsaTix.KTVTotalRank
import pkmessage.PkMessageCallback
import dorlenix.DorleNixSetting

interface KeepMicManager {

    fun start()

    fun stop()

    fun isEnabled(): Boolean

    fun isRunning(): Boolean

    /**
     * isChangeRoom lets implementations tell a room switch apart from other teardown.
     */
    fun onDestroy(isChangeRoom: Boolean)

    fun setCallback(callback: PkMessageCallback)

    fun setConfig(config: DorleNixSetting)

    fun updateRank(rank: KTVTotalRank, source: Int)

    fun setKeepMicEnabled(enabled: Boolean)
}
