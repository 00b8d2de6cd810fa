package com.lordaren.rif.common.utils

import java.util.concurrent.CopyOnWriteArraySet

/**
 * Tells its listeners that the soft keyboard's state changed (ShowSoftInputResultReceiver calls it
 * when a show request left the keyboard hidden).
 */
object KeyboardHelper {

    private val listeners = CopyOnWriteArraySet<() -> Unit>()

    fun addListener(listener: () -> Unit) = listeners.add(listener)

    fun removeListener(listener: () -> Unit) = listeners.remove(listener)

    fun notifyStateChanged() = listeners.forEach { it() }
}
