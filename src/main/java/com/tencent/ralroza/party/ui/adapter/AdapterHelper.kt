/*
 * Gives subclasses access to the QuariDorEventDispatcher singleton: a generic service lookup that
 * runs on every call, and the dispatcher and its fragment, which are read once when the helper is
 * built.
 */
package com.tencent.ralroza.party.ui.adapter

import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.ui.page.QuariDorFragment

/**
 * Lookups in this class go through the QuariDorEventDispatcher singleton.
 */
abstract class AdapterHelper {

    fun <T> getService(targetClazz: Class<T>): T? {
        return with(QuariDorEventDispatcher) {
            getService(targetClazz)
        }
    }

    /**
     * Read at construction, so this stays null or keeps the old fragment if the dispatcher
     * instance changes later.
     */
    val fragment: QuariDorFragment? = with(QuariDorEventDispatcher) { getInstance()?.fragment }

    val eventDispatcher: QuariDorEventDispatcher? = QuariDorEventDispatcher.getInstance()

}
