/*
 * Empty EvvivoEventCallback that ignores game-info and game-close events.
 */
package com.ralroza.party.business.chat

import com.ralroza.module_partylive_common.hippyinteract.EvvivoEventCallback

class NoOpEvvivoInteractListener : EvvivoEventCallback {
    override fun onGameInfo(json: String) {}
    override fun onGameClose(data: String) {}
}
