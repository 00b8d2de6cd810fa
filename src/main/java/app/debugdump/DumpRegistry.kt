/*
 * Keeps a process-wide tag-to-callback map of weak references, so registering never keeps a
 * callback alive; re-registering a tag replaces its entry.
 */
package app.debugdump

import debugdump.DatingMessageCallback
import java.lang.ref.WeakReference
import java.util.HashMap

internal object DumpRegistry {
    @JvmField
    val dumpables: HashMap<String, WeakReference<DatingMessageCallback>> =
        HashMap()

    fun register(tag: String, dumpable: DatingMessageCallback) {
        dumpables[tag] = WeakReference(dumpable)
    }

    fun unregister(tag: String, dumpable: DatingMessageCallback) {
        val weakReference = dumpables[tag]
        // A cleared reference or a newer registration under the tag never matches, so it stays.
        if (weakReference?.get() == dumpable) {
            dumpables.remove(tag)
        }
    }
}
