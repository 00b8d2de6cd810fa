/*
 * Handles uploadUserLog by asking the web-log proxy to upload the page's logs, optionally with a
 * share dialog, and dismisses that dialog when the plugin is destroyed.
 */
package com.lordaren.lib_webbridge.plugins

import android.os.Bundle
import com.lordaren.lib_webbridge.core.WebBridgePlugin

/**
 *上传前端日志
 */
class WebUploadLogPlugin : WebBridgePlugin() {

    companion object {
        const val TAG = "WebUploadLogPlugin"
        const val ACTION_UPLOAD_LOG = "uploadUserLog"
        const val KEY_SHOW_SHARE_DIALOG = "showShareDialog"
        const val DEFAULT_SHOW_SHARE_DIALOG_VALUE = true
        const val DEFAULT_UPLOAD_LOG_VALUE = 1

        const val ENABLE_SHOW_SHARE_DIALOG_VALUE = true
        const val ENABLE_UPLOAD_LOG_VALUE = 1
    }


    override fun getActionSet(): Set<String> {
        return setOf(ACTION_UPLOAD_LOG)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here stops a dialog opened by an upload from staying on screen after the
        // plugin is torn down.
        proxy.sBridgeProxyWebLog.dismissDialog()
    }

    override fun onEvent(action: String, data: Bundle): Boolean {
        when (action) {
            ACTION_UPLOAD_LOG -> {
                // The default is true, so a request without showShareDialog still shows the
                // dialog.
                val showShareDialog =
                    data.getBoolean(KEY_SHOW_SHARE_DIALOG, DEFAULT_SHOW_SHARE_DIALOG_VALUE)
                // Returns true right after handing off the upload; this plugin sends no callback
                // to the page.
                proxy.sBridgeProxyWebLog.uploadWebLog(context, showShareDialog)
                return true
            }
        }
        return false
    }
}
