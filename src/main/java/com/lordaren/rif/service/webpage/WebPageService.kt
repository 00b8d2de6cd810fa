/*
 * Declares the web page operations the app looks up as a service. These include placing a web
 * fragment into a container, opening a url as an activity, a dialog or a replaced WebView, binding
 * a WebView to the bridge, and closing tracked pages. WebPageServiceImpl implements it, and
 * LiveWebPage reaches it through ServiceManager.
 */
package com.lordaren.rif.service.webpage

import android.content.Context
import android.os.Bundle
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.webpage.WebPageHolder
import com.lordaren.rif.service.Service2

interface WebPageService: Service2 {

    /**
     * host activity / fragment 上的 webHost
     */
    fun attachWebHostActivity(containerActivity: FragmentActivity, containerId: Int, pageTrackTag: String, extras: Bundle?)

    /**
     * A null trackTag closes the topmost tracked page instead of a named one.
     */
    fun closeWebView(context: Context, trackTag: String?)

    fun buildWebAgent(webView: WebView)

    fun startWebPage(context: Context, url: String, pageTrackTag: String)

    fun startWebDialogFragment(containerActivity: FragmentActivity, url: String, pageTrackTag: String, extras: Bundle?)

    fun startWebReplaceWebView(context: Context, url: String, webView: WebView?, needTrackTag: Boolean, pageTrackTag: String)

    fun getWebFragment(url: String): Fragment

    fun startWebActivity(url: String, pageTrackTag: String, extras: Bundle?)

    fun closeAllWeb(context: Context)

    /**
     * Returns the store that startWebReplaceWebView fills with a WebView.
     */
    fun getWebPageStoreAction(): WebPageHolder
}
