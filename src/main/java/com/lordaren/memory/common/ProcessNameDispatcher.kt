/*
 * Relays a process name to the single listener, if one is set.
 */
package com.lordaren.memory.common

object ProcessNameDispatcher {
    var listener: ProcessNameListener? = null

    fun dispatchProcessName(processName: String) {
        listener?.onProcessName(processName)
    }
}
