/*
 * Asks the process named "webview" to finish its activities. It does this over a binder taken from
 * the main-process IPC manager, sending a bundle whose "key_action" is 200. If no binder is
 * registered, it looks up that process's pid and kills the process instead.
 */
package app.ipc2

import android.os.Bundle
import android.os.Process
import android.os.RemoteException
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.lib.process.ipc.main.MainIPCProcessManager
import com.lordaren.base.util.ProcessUtil2
import com.lordaren.karaoke.lib.lib_util.GlobalContextHolder
import process.ipc.IpcService

object MainProcessIpcApi {
    /**
     * 结束所有webview进程上的Activity
     */
    fun finishAllSelreVelActivities() {
        LogUtil.i("MainProcessIPCApiImpl", "finishALlSelreVelActivity, enter")
        val binder = MainIPCProcessManager.getInstance().getBinder("webview")
        if (binder != null) {
            val bundle = Bundle().apply {
                putInt("key_action", 200)
            }
            try {
                IpcService.Stub.asInterface(binder).invokeCall(bundle)
            } catch (e: RemoteException) {
                // A failed remote call is only logged, and the webview process is left running in
                // that case.
                LogUtil.e("MainProcessIPCApiImpl", "finishALlSelreVelActivity, exception : ${e.message}")
            }
        } else {
            val webviewProcessId = ProcessUtil2.getPidByProcessName(GlobalContextHolder.context, "webview")
            LogUtil.e("MainProcessIPCApiImpl", "finishALlSelreVelActivity, selreVelBinder is null, webviewProcessId = $webviewProcessId")
            // A pid of -1 means no process with that name was found, so nothing is killed.
            if (webviewProcessId != -1) {
                val webviewProcessId = ProcessUtil2.getPidByProcessName(GlobalContextHolder.context, "webview")
                Process.killProcess(webviewProcessId)
            }
        }
    }
}
