/*
 * Forwards a mic change to the room event dispatcher, if one exists, with reason "gameType
 * changed".
 */
package com.ralroza.party.core.mikelist

import com.tencent.ralroza.common.logic.QuariDorEventDispatcher

/**
 * mic修改
 */
fun handleSelfMicChange() {
    QuariDorEventDispatcher.instance()?.onChangeMic(
        true,
        "gameType changed"
    )
}
