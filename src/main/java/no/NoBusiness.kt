package no

import android.content.Intent
import java.lang.ref.WeakReference

/**
 * The open pages that take incoming link actions themselves: a page adds itself while it is
 * open, and an action that one of them takes is not routed anew (the intent handler returns to
 * that page instead). Pages are held weakly.
 */
class NoBusiness {
    private val listeners = ArrayList<WeakReference<ActionListener>>()

    @Synchronized
    fun addListener(listener: WeakReference<ActionListener>) {
        if (listeners.none { it.get() === listener.get() }) {
            listeners.add(listener)
        }
    }

    @Synchronized
    fun removeListener(listener: WeakReference<ActionListener>) {
        listeners.removeAll { it.get() == null || it.get() === listener.get() }
    }

    /** Whether an open page takes the action. */
    fun interceptAction(action: String?, intent: Intent?): Boolean {
        val open = synchronized(this) {
            listeners.removeAll { it.get() == null }
            listeners.mapNotNull { it.get() }
        }
        return open.any { it.shouldHandleAction(action, intent) }
    }
}
