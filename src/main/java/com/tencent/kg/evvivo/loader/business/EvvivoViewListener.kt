/*
 * Receives a Hippy root view's creation result and, optionally, notice of its first frame.
 */
package com.tencent.kg.evvivo.loader.business

import com.tencent.mtt.hippy.HippyRootView

/**
 * Hippy视图通知
 *
 *
 */
interface EvvivoViewListener {

    fun viewCreateResult(resultCode: Int, subCode: Int, message: String?, url: String?, view: HippyRootView?)

    fun onFirstFrameReady() {}
}
