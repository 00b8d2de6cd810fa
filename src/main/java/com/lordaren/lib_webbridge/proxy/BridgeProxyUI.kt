package com.lordaren.lib_webbridge.proxy

import android.content.Context
import com.lordaren.lib_webbridge.core.BridgeProxyBase

/**
 * Dialogs and the floating game window that a page asks the app to show.
 */
interface BridgeProxyUI : BridgeProxyBase {

    interface OnClickCallback {
        fun onPositiveClick()
        fun onNegativeClick()
        fun onCancel()
    }

    fun showDialog(context: Context, title: String?, message: String?, negativeText: String?, positiveText: String?, callback: OnClickCallback)

    fun setFloatShow(show: Boolean)

    fun showFloat(gameId: String?, link: String?, gameName: String?, cover: String?, extra: String?, clear: Boolean, type: Int)

    fun closeFloat()
}
