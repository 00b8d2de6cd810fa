/*
 * Receives TrunplateView's outcome, either onLoaded or onLoadFailed at most once per create, plus
 * forwarded H5 and evvivo bridge calls.
 */
package com.ralroza.common.winner.ui

import android.view.View
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise

interface TurnplateListener {
    fun onLoaded(view: View?, type: Int?)
    fun fromJsBridge(method: String?, args: String?)
    fun onLoadFailed()
    fun handleBridge(action: String?, data: HippyMap?, promise: Promise?)
}
