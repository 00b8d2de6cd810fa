/*
 * Abstract keep-mic controller base that reads the dispatcher's current holder once, when
 * constructed.
 */
package com.ralroza.party.keepmic

import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import dating.room.view.QuariDorViewHolder

abstract class BaseKeepMicController : KeepMicManager {

    val keepMic: QuariDorViewHolder? = QuariDorEventDispatcher.dispatcher?.currentHolder()
}
