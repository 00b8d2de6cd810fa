/*
 * Lets a host customise window sizing and bottom docking; both default to ScreenWindowUtils with
 * the host passed along, and onBindWebView does nothing unless overridden.
 */
package com.lordaren.rif.service.webpage

import android.content.Context
import android.view.WindowManager
import android.webkit.WebView

interface WindowHost {

    fun getScreenHeight(context: Context): Int {
        return ScreenWindowUtils.getScreenHeight(this, context)
    }

    fun applyBottomLayout(params: WindowManager.LayoutParams?, height: Int) {
        ScreenWindowUtils.applyBottomLayout(this, params, height)
    }

    fun onBindWebView(webView: WebView) {
    }
}
