/*
 * Gives global access to the WebPageService registered with ServiceManager, so callers can get a
 * web fragment or open a url without looking the service up themselves.
 */
package com.lordaren.rif.service.webpage

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lordaren.rif.service.ServiceManager
import logging2.AppLog

object LiveWebPage {

    /**
     * The lookup runs on first access and its result is cached, including a null, for the lifetime
     * of the object.
     */
    val webPageService by lazy {
        ServiceManager.instance.getService(WebPageService::class.java)
    }

    fun requireWebFragment(context: Context, url: String): Fragment {
        // getWebFragment returns a non-null Fragment, so the exception is thrown only when no
        // service was found.
        return webPageService?.getWebFragment(url) ?: throw RuntimeException("WebFragment not found")
    }

    fun startWebPage(context: Context, url: String, pageTag: String, bundle: Bundle?) {
        val service = webPageService
        if (service == null) {
            AppLog.error("LiveWebPage", "[startWebPage] no webPageService found")
        } else {
            service.startWebPage(context, url, pageTag)
        }
    }

}
