/*
 * Callback given the tag of a process whose binder has died.
 */
package app.ipc

import android.os.RemoteException

/**
 * 死亡回调接口
 */
interface DeathListener {
    @Throws(RemoteException::class)
    fun onProcessDied(processTag: String)
}
