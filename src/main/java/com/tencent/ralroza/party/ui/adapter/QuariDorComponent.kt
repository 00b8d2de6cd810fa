package com.tencent.ralroza.party.ui.adapter

import com.tencent.ralroza.common.logic.QuariDorEventDispatcher

/**
 * The base of the room's mike-area components: they reach the room's services through the
 * current dispatcher.
 */
abstract class QuariDorComponent {

    fun <T> getService(cls: Class<T>): T? = QuariDorEventDispatcher.getService(cls)
}
