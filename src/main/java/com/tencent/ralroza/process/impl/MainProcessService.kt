/*
 * Sets up the main process's service side: initialize logs, then registers a newly built
 * MainIPCServiceImpl as the process binder, and getProcessTag names this process "main".
 */
package com.tencent.ralroza.process.impl

import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.lib.process.AbsMainProcessService
import com.tencent.ralroza.process.impl.service.MainIPCServiceImpl

class MainProcessService : AbsMainProcessService() {


    companion object {
        /**
         * Used only as the log tag in initialize.
         */
        const val TAG = "MainProcessDispatchService"
    }

    override fun initialize() {
        LogUtil.i(TAG, "start registerMainIPCService")
        registerProcessBinder(MainIPCServiceImpl())
    }

    override fun getProcessTag(): String {
        return "main"
    }
}
