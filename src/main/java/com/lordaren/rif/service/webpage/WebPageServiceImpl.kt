/*
 * Implements WebPageService by turning urls into web screens and tearing them down again. Each
 * start call parses the url, plus any extras, with DefaultUrlParameterParser into a
 * UrlParameterInfo. It wraps that in a Bundle and hands it to WebActivity, WebDialogFragment or
 * WebFragment. startWebPage chooses between dialog and activity from the parsed half-screen flags,
 * so callers holding only a url should go through it. Closing is delegated to WebPageTraceManager,
 * and one lazily created DefaultWebPageHolder serves as the store behind getWebPageStoreAction and
 * startWebReplaceWebView.
 */
package com.lordaren.rif.service.webpage

import android.content.Context
import android.os.Bundle
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.webpage.DefaultWebPageHolder
import app.webpage.WebPageHolder
import app.webpage.WebPageTraceManager
import app.webpage.urlparse.DefaultUrlParameterParser
import com.lordaren.rif.service.BaseService2
import com.lordaren.rif.service.webpage.core.urlparse.UrlParameterInfo
import com.lordaren.rif.service.webpage.core.view.WebActivity
import com.lordaren.rif.service.webpage.core.view.WebDialogFragment
import com.lordaren.rif.service.webpage.core.view.WebFragment
import logging2.AppLog
import webbridge.client.WebBridgeClient

class WebPageServiceImpl(context: Context) : BaseService2<WebPageService>(context), WebPageService {

    /**
     * Created on first use and then shared by every later call on this service instance.
     */
    private val webPageStore: DefaultWebPageHolder by lazy {
        DefaultWebPageHolder()
    }

    companion object {
        private const val TAG = "WebPageServiceImpl"
    }

    override fun attachWebHostActivity(containerActivity: FragmentActivity, containerId: Int, pageTrackTag: String, extras: Bundle?) {
        AppLog.info(TAG, "[attachWebHostActivity] args:$extras, tag:$pageTrackTag")
        val webFragment = WebFragment.newInstance(extras)
        webFragment.setPageTag(pageTrackTag)
        // replace removes whatever fragment is already in the container, and the fixed
        // "WebFragment" tag lets the fragment manager find it again.
        containerActivity.supportFragmentManager.beginTransaction()
            .replace(containerId, webFragment, "WebFragment").commit()
    }

    /**
     * The built client is not kept here; the binding is left to the builder.
     */
    override fun buildWebAgent(webView: WebView) {
        // bind webView to webBridge
        WebBridgeClient.newBuilder(context)
            .setWebView(webView)
            .build()
    }

    override fun closeAllWeb(context: Context) {
        WebPageTraceManager.clearAll()
    }

    override fun closeWebView(context: Context, trackTag: String?) {
        if (trackTag != null) {
            val pageTrace = WebPageTraceManager.getPage(trackTag)
            // The page is removed from the manager before dispose, so the manager no longer lists
            // a page that is being torn down.
            pageTrace?.let { WebPageTraceManager.removePage(it) }
            AppLog.info(
                TAG,
                "[closeWebView] pageTag:$trackTag pageTrace:$pageTrace "
            )
            if (pageTrace != null) {
                pageTrace.dispose()
            }
        } else {
            AppLog.warn(TAG, "[closeWebView] pageTag is empty, will close top web ")
            // With no tag, the top page is disposed, whatever it is.
            WebPageTraceManager.disposeTopPage()
        }
    }

    override fun getWebFragment(url: String): Fragment {
        // Only url is set, so every other option keeps its UrlParameterInfo default.
        val urlParameterInfo = UrlParameterInfo()
        urlParameterInfo.url = url
        return WebFragment.newInstance(urlParameterInfo.toBundle())
    }

    override fun getWebPageStoreAction(): WebPageHolder {
        return webPageStore
    }

    override fun startWebActivity(url: String, pageTrackTag: String, extras: Bundle?) {
        AppLog.info(TAG, "[startWebActivity] url:$url, bundle:$extras, tag:$pageTrackTag")
        val info = DefaultUrlParameterParser.parse(url, extras)
        val bundle = info.toBundle()
        WebActivity.start(context, url, bundle, pageTrackTag)
    }

    override fun startWebDialogFragment(containerActivity: FragmentActivity, url: String, pageTrackTag: String, extras: Bundle?) {
        AppLog.info(TAG, "[startWebDialogFragment] url:$url, bundle:$extras, tag:$pageTrackTag")
        val info = DefaultUrlParameterParser.parse(url, extras)
        val bundle = info.toBundle()
        val webFragment = WebDialogFragment.newInstance(bundle)
        webFragment.setPageTag(pageTrackTag)
        // A null tag means the dialog cannot be looked up later by fragment tag.
        webFragment.show(containerActivity.supportFragmentManager, null)
    }

    override fun startWebPage(context: Context, url: String, pageTrackTag: String) {
        AppLog.info(TAG, "[startWebPage] url:$url, tag:$pageTrackTag")
        // For example, a url without percent or any halfScreen spelling gives isHalfPage false and
        // opens an activity; a url with percent=60 is routed to the dialog.
        val info = DefaultUrlParameterParser.parse(url, null)
        val bundle = info.toBundle()
        if (info.isHalfPage()) {
            AppLog.info(TAG, "[startWebPage] start half page")
            if (context is FragmentActivity) {
                // The first parse's bundle becomes the extras, and startWebDialogFragment parses
                // the url again with it.
                startWebDialogFragment(context, url, pageTrackTag, bundle)
            } else {
                // Nothing is opened in this case; the call only logs.
                AppLog.error(TAG, "[startWebPage] fail. context is not match ")
            }
        } else {
            AppLog.info(TAG, "[startWebPage] start activity page")
            startWebActivity(url, pageTrackTag, bundle)
        }
    }

    override fun startWebReplaceWebView(context: Context, url: String, webView: WebView?, needTrackTag: Boolean, pageTrackTag: String) {
        // The WebView, which may be null, and the flag are stored first. Routing then follows
        // startWebPage exactly.
        webPageStore.setWebView(webView, needTrackTag)
        startWebPage(context, url, pageTrackTag)
    }
}
