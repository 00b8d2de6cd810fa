/*
 * Exposes web bridge and web page entry points. Each method first runs the SDK version check and
 * throws IllegalStateException on a nonzero code, then delegates to WebBridgeService or
 * LiveWebPage.
 */
package com.lordaren.rif.client.api.web

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lordaren.rif.client.api.LiveClient
import com.lordaren.rif.client.api.LiveClientInternal
import com.lordaren.rif.service.webbridge.WebBridgeService
import com.lordaren.rif.service.webpage.LiveWebPage
import logging2.AppLog
import webbridge.chain.BeforeRequestInterceptor

class WebImpl : IWeb {

    override fun addGlobalInterceptor(interceptor: BeforeRequestInterceptor) {
        AppLog.info(TAG, "[addGlobalInterceptor] interceptor:$interceptor")
        //check sdk version available
        val errorCode = LiveClientInternal.checkSdkVersionAvailable()
        if (errorCode != 0) {
            AppLog.error(TAG, "[addGlobalInterceptor] errorCode:$errorCode")
            throw IllegalStateException("SDK not available: $errorCode")
        }
        // If no WebBridgeService is registered, the interceptor is not added and nothing reports
        // it.
        LiveClient.getService(WebBridgeService::class.java)?.addGlobalInterceptor(interceptor)
    }

    override fun startWebPage(context: Context, url: String, pageTag: String, bundle: Bundle?) {
        AppLog.info(TAG, "[startWebPage] url:$url")
        //check sdk version available
        val errorCode = LiveClientInternal.checkSdkVersionAvailable()
        if (errorCode != 0) {
            AppLog.error(TAG, "[startWebPage] errorCode:$errorCode")
            throw IllegalStateException("SDK not available: $errorCode")
        }
        // pageTag and bundle are forwarded unchanged, defaults included, so any handling of them
        // belongs to LiveWebPage.
        LiveWebPage.startWebPage(context, url, pageTag, bundle)
    }

    /**
     * Unlike the other two methods, this one logs nothing before the check, so only a failure
     * shows up in the log.
     */
    override fun getWebFragment(context: Context, url: String): Fragment {
        // check sdk version available
        val errorCode = LiveClientInternal.checkSdkVersionAvailable()
        if (errorCode != 0) {
            AppLog.error(TAG, "[getWebFragment] errorCode:$errorCode")
            throw IllegalStateException("SDK not available: $errorCode")
        }
        // The result of requireWebFragment is returned directly as the non-null Fragment that the
        // interface promises.
        return LiveWebPage.requireWebFragment(context, url)
    }

    companion object {
        private const val TAG = "WebImpl"
    }

}
