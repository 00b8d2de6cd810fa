/*
 * Keeps a process-wide list of UgcDeleteListener objects and tells each one when a work is
 * deleted. All access is synchronized on the list.
 */
package ugc.comment

import ugc.callback.UgcDeleteListener

object UgcEventManager {
    private val listeners = arrayListOf<UgcDeleteListener>()

    fun notifyUgcDeleted() {
        synchronized(listeners) {
            // Iterates over a copy, so a listener can add or remove entries during its callback.
            listeners.toList().forEach { it.onDelUgcEvent() }
        }
    }

    fun addListener(listener: UgcDeleteListener) {
        synchronized(listeners) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: UgcDeleteListener) {
        synchronized(listeners) {
            listeners.remove(listener)
        }
    }
}
