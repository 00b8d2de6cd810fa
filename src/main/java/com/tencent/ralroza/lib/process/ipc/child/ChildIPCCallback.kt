/*
 * ChildIPCTask.run calls this, passing the task itself.
 */
package com.tencent.ralroza.lib.process.ipc.child

interface ChildIPCCallback {

    fun onChildReady(ipcTask: ChildIPCTask)

}
