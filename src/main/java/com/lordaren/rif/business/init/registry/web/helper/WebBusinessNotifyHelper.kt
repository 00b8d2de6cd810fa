/*
 * Holds a lazily created, thread-safe list of untyped web notify callbacks; calling clear()
 * creates the list if needed and then empties it.
 */
package com.lordaren.rif.business.init.registry.web.helper

import java.util.concurrent.CopyOnWriteArrayList

class WebBusinessNotifyHelper {

    val webNotifyCallbacks: CopyOnWriteArrayList<Any> by lazy {
        CopyOnWriteArrayList()
    }

    fun clear() {
        webNotifyCallbacks.clear()
    }

    companion object {

    }
}
