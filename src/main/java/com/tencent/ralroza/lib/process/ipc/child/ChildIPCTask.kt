/*
 * A Runnable that carries a service tag and a CompletableDeferred for ChildServiceInfo. Running it
 * passes the task to its ChildIPCCallback.
 */
package com.tencent.ralroza.lib.process.ipc.child

import kotlinx.coroutines.CompletableDeferred

class ChildIPCTask(
    val serviceTag: String,
    val deferred: CompletableDeferred<ChildServiceInfo>,
    private val childCallback: ChildIPCCallback
) : Runnable {

    companion object {}

    override fun run() {
        childCallback.onChildReady(this)
    }
}
