/*
 * Exits every room through the shared live client. A call first goes past the registered
 * interceptors, then a version check, and finally reaches the room manager. The finishPage flag
 * set through toFinishPage is handed to exitRooms.
 */
package com.lordaren.rif.client.api.exit

import android.content.Context
import com.lordaren.rif.client.api.LiveClientInternal
import com.lordaren.rif.client.core.PendingTaskHandler
import logging2.AppLog

class ExitRoomBuilder : IExitRoom {

    companion object {

        private const val TAG = "ExitRoomBuilder"
    }

    /**
     * Stays false until toFinishPage changes it, and it is read only when execute reaches
     * exitRooms.
     */
    private var finishPage: Boolean = false

    override fun toFinishPage(to: Boolean): IExitRoom {
        finishPage = to
        return this
    }

    /**
     * Asks each interceptor's interceptForeground in list order and stops at the first one that
     * returns true, so later interceptors are not consulted.
     */
    private fun needIntercept(context: Context, task: PendingTaskHandler.PendingTask<Int>): Boolean {
        LiveClientInternal.liveInterceptors.forEach {
            if (it.interceptForeground(context, task)) {
                AppLog.warn(TAG, "[needIntercept] intercepted by $it")
                return true
            }
        }
        return false
    }

    override fun execute(context: Context): Int {
        // The pending task calls execute again with the same context, so a deferred run passes
        // through the interceptors and the version check once more.
        if (needIntercept(context, object : PendingTaskHandler.PendingTask<Int> {
                override fun run(): Int {
                    return execute(context)
                }
            })) {
            // intercepted
            return 7
        }
        LiveClientInternal.let { client ->
            // 检查sdk版本是否可用
            val code = client.checkSdkVersionAvailable()
            // Any nonzero result from the version check is returned unchanged, and in that case no
            // room is exited.
            if (code != 0) {
                return code
            }

            // 退出所有房间
            client.getRoomManager().exitRooms(finishPage)

            return 0
        }
    }
}
