package com.lordaren.rif.client.api.web

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import webbridge.chain.BeforeRequestInterceptor

/**
 * None of these calls return an error code. pageTag defaults to an empty string and bundle to
 * null.
 */
interface IWeb {

    /**
     * Add a global interceptor to the web bridge service.
     *
     * @param interceptor Interceptor instance.
     */
    fun addGlobalInterceptor(interceptor: BeforeRequestInterceptor)

    /**
     * Start a web page.
     *
     * @param context
     * @param url Web page address.
     * @param pageTag Page TAG.
     * @param bundle optional.
     */
    fun startWebPage(context: Context, url: String, pageTag: String = "", bundle: Bundle? = null)

    /**
     * Get a fragment about the web page. You can display the content of this fragment on a certain fragment.
     *
     * @param context
     * @param url Web page address.
     */
    fun getWebFragment(context: Context, url: String): Fragment

}
