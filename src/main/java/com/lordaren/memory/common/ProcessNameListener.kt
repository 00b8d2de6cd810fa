/*
 * Callback that receives the process names relayed by ProcessNameDispatcher.
 */
package com.lordaren.memory.common

interface ProcessNameListener {
    fun onProcessName(processName: String)
}
