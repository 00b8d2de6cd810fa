/*
 * Shows a tips panel on the publish screen that hosts a web fragment, and hides the panel when it
 * is tapped. showWebTips() inflates the panel from a ViewStub the first time it runs, makes it
 * visible, loads the web fragment into it through loadWebPage() and then reports an event.
 * hideWebTips() only sets the panel to GONE, so the web fragment stays attached and a later show
 * reuses it. Each method first hands the call to SwordProxy when a SwordSwitches bit is set and
 * the proxy reports the call as supported.
 */
package com.tencent.ralroza.record.module.publish.ui

import com.tencent.wesing.record.module.publish.ui.SongPublishFragment
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.RelativeLayout
import app.url.URLUtil2
import app.ralroza.webservice.WebBridge
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.NetworkUtils
import com.belrinor.singpal.R
import service.ServiceLocator

class SongPublishWebTips(private val fragment: SongPublishFragment) : View.OnClickListener {
    /**
     * Stays null until the first showWebTips() call made with network available, and also stays
     * null if the fragment has no view.
     */
    private var webTipsLayout: RelativeLayout? = null
    private val controller = fragment.reporter

    fun hideWebTips() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[131].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 22653).isSupported
        ) {
            return
        }
        LogUtil.i("SongPublishFragment", "hideWebTips")
        webTipsLayout?.visibility = View.GONE
    }

    fun loadWebPage() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[132].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 22661).isSupported
        ) {
            return
        }
        LogUtil.i("SongPublishFragment", "loadWebPage: ")
        val ft = fragment.childFragmentManager.beginTransaction()
        // Looking the fragment up by tag lets repeated loads reuse one web fragment instead of
        // adding another each time.
        var f = fragment.childFragmentManager.findFragmentByTag("publish_helper_tag")
        if (f == null) {
            val arguments = Bundle()
            val url = URLUtil2.getEduUrl()
            LogUtil.i("SongPublishFragment", "url:$url")
            arguments.putString("url", url)
            arguments.putBoolean("IS_MINI_WEBVIEW", true)
            arguments.putBoolean("immersive_page", true)
            // If WebBridge returns no fragment, the method returns before committing, so the
            // transaction begun above is never applied.
            f = ServiceLocator.getService(WebBridge::class).createFragment(arguments) ?: return
            f.arguments = arguments
        }

        // The fragment is added only once, but show() runs every time, so a fragment that was
        // already added is made visible again.
        if (!f.isAdded) {
            ft.add(R.id.layWebView, f, "publish_helper_tag")
        }
        ft.show(f)
        ft.commit()
    }

    fun showWebTips() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[130].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 22641).isSupported
        ) {
            return
        }
        LogUtil.i("SongPublishFragment", "showWebTips")
        // With no network, nothing is inflated, shown, loaded or reported.
        if (!NetworkUtils.isNetworkAvailable()) return
        if (webTipsLayout == null) {
            // A ViewStub can be inflated only once and is removed from the view hierarchy
            // afterwards, so the inflated panel is cached here for later calls.
            webTipsLayout = fragment.view?.findViewById<ViewStub>(R.id.web_tips_view_stub)
                ?.inflate()?.findViewById(R.id.web_tips)
            webTipsLayout?.setOnClickListener(this)
        }
        webTipsLayout?.visibility = View.VISIBLE
        loadWebPage()
        controller.reportPublishEvent()
    }

    override fun onClick(view: View?) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[134].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(view, this, 22675).isSupported
        ) {
            return
        }
        // A tap anywhere on the panel hides it and leaves the web fragment in place.
        hideWebTips()
    }
}
