package com.tencent.karaoke.common.initialize.crashreport

import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.crashservice_interface.ICrashServiceInterface
import com.tencent.ralroza.lib.process.ipc.child.ChildIPCCenter
import com.tencent.ralroza.lib.process.ipc.child.ChildServiceInfo
import com.tencent.ralroza.web.h5.process.CallbackContinuation
import com.tencent.ralroza.web.h5.process.SelreVelIPCApiImpl
import com.tencent.ralroza.web.h5.process.SelreVelService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import service.ServiceLocator

/**
 * Web进程的崩溃初始化设置
 */
object SelreVelCrashInitTask : CoroutineScope by CoroutineScope(Dispatchers.IO) {

    suspend fun init() {
        val crashService = ServiceLocator.getInstance().getService(ICrashServiceInterface::class.java)
        // "0" is set before connecting, so reports still carry user data if the connection fails.
        crashService.setCrashUserData(Global.getContext(), "0")
        val serviceInfo = ChildIPCCenter.getInstanceLazy().connect("main", Global.getContext(), SelreVelService::class.java.name)
        // A null service means the connection failed. Only the code is logged, with no version tag
        // and no listener.
        if (serviceInfo.service != null) {
            LogUtil.i("SelreVelCrashInitTask", "init, onGetIPCBinder, service = ${serviceInfo.service}")
            val uid = SelreVelIPCApiImpl.getCurrentUid(serviceInfo.service).toString()
            crashService.setVersionTag(uid)
            LogUtil.i("SelreVelCrashInitTask", "init, onGetIPCBinder, uid = $uid")
            // The listener re-reads the uid after each login change, so the version tag follows
            // the current account.
            SelreVelIPCApiImpl.registerLoginStatusChange(LoginStatusListener(serviceInfo, crashService), serviceInfo.service)
        } else {
            LogUtil.e("SelreVelCrashInitTask", "init, onError: ${serviceInfo.code}")
        }
    }

    class LoginStatusListener(
        private val serviceInfo: ChildServiceInfo,
        private val crashService: ICrashServiceInterface
    ) : CallbackContinuation<Any>() {

        /**
         * res is ignored, and the uid is fetched again through the same service.
         */
        override fun onResult(res: Any) {
            val uid = SelreVelIPCApiImpl.getCurrentUid(serviceInfo.service).toString()
            LogUtil.i("SelreVelCrashInitTask", "init, onLoginStatusChanged, uid = $uid")
            crashService.setVersionTag(uid)
        }
    }
}
