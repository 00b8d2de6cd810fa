/*
 * Host hooks for handling a bridge action whose answer goes through a promise, supplying the
 * window activity, and opting into a finish event, which is off by default.
 */
package com.tencent.kg.evvivo.loader.adapter

import android.app.Activity
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise

interface EvvivoHostCallback {

    fun handleBridge(action: String, data: HippyMap, promise: Promise): Boolean

    fun isNeedPostEventWhenFinish(): Boolean = false

    fun getWindowContext(): Activity?

}
