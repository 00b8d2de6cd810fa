/*
 * Hands any URL whose scheme is not http or https to the system as a view intent and tells WebView
 * not to load it; http and https pass through.
 */
package com.lordaren.rif.service.webbridge.core.contract.bridge

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import com.tencent.base.Global
import logging2.AppLog

class IntentSchemeConfigBridge: ConfigBridge() {
    override fun name(): String = "IntentSchemeConfigBridge"

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        AppLog.info(TAG, "[shouldOverrideUrlLoading] $url")
        // Uri.parse throws on a null url, which the outer catch turns into false so WebView
        // handles it.
        return try {
            val scheme = Uri.parse(url).scheme
            if (scheme != "http" && scheme != "https") {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                    Global.H(intent)
                } catch (ex: Exception) {
                    AppLog.errorWithCause(
                        TAG,
                        "[shouldOverrideUrlLoading]#1 url:$url", ex
                    )
                }
                // Returns true even when starting the intent failed, so the URL is still kept from
                // WebView.
                true
            } else {
                false
            }
        } catch (e: Exception) {
            AppLog.errorWithCause(
                TAG,
                "[shouldOverrideUrlLoading]#2 url:$url", e
            )
            false
        }
    }

    companion object {
        private const val TAG = "IntentSchemeConfigBridge"
    }
}
