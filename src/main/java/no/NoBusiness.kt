package no

import android.content.Intent
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The pages that take app actions themselves while they are open. Pages register a weak reference
 * to themselves (the same reference is removed again); an action is offered to them, newest
 * first, before it is routed.
 */
class NoBusiness {
    private val listeners = CopyOnWriteArrayList<WeakReference<ActionListener>>()

    fun addListener(listener: WeakReference<ActionListener>) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: WeakReference<ActionListener>) {
        listeners.remove(listener)
        listeners.removeAll { it.get() == null }
    }

    /** True when an open page takes [action] itself. */
    fun handleAction(action: String?, data: Intent?): Boolean =
        listeners.reversed().any { it.get()?.shouldHandleAction(action, data) == true }

    companion object {
        @JvmStatic
        val instance = NoBusiness()
    }
}
