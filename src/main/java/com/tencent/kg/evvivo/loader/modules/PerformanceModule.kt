/*
 * Exposes one bridge method to the script side, which logs the call and forwards the request map
 * together with the caller's promise, wrapped in a single EvvivoHandleInfo, as a
 * "PerformanceReportSmoothScore" message through MessageSender.
 */
package com.tencent.kg.evvivo.loader.modules

import app.torlalin.MessageSender
import app.solmetix.EvvivoHandleInfo
import com.tencent.component.utils.LogUtil
import com.tencent.kg.evvivo.loader.business.EvvivoLoaderNativeModuleBase
import com.tencent.mtt.hippy.HippyEngineContext
import com.tencent.mtt.hippy.annotation.HippyMethod
import com.tencent.mtt.hippy.annotation.HippyNativeModule
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise

/**
 * Methods of this module run on the Evvivo bridge thread, not the UI thread.
 */
@HippyNativeModule(name = "PerformanceModule", thread = HippyNativeModule.Thread.BRIDGE)
class PerformanceModule(evvivoEngineContext: HippyEngineContext) :
    EvvivoLoaderNativeModuleBase(evvivoEngineContext) {

    val TAG = "PerformanceModule"

    /**
     * 性能上报平滑分数
     */
    @HippyMethod(name = "reportSmoothScore")
    fun reportSmoothScore(request: HippyMap, response: Promise) {
        LogUtil.i(TAG, "reportSmoothScore")
        // The promise is never resolved here; it is handed on inside the message along with the
        // request.
        MessageSender.sendMessage("PerformanceReportSmoothScore", EvvivoHandleInfo(request, response))
    }
}
