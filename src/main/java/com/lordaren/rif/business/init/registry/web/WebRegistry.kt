/*
 * Wires a bridge registry into WebBridgeService. init builds the registry through the producer
 * given to setBridgeRegistryProducer, injects it, and subscribes to login and logout to clear the
 * bridge's cookies. The producer has to be set before init or refreshBridge, otherwise null is
 * injected. destroy resets the init flag so a later init runs in full again. Only destroy, init
 * and refreshBridge share the object's lock.
 */
package com.lordaren.rif.business.init.registry.web

import android.annotation.SuppressLint
import android.content.Context
import com.lordaren.rif.business.core.registry.IRegistry
import com.lordaren.rif.business.init.registry.web.helper.WebBusinessNotifyHelper
import com.lordaren.rif.service.ServiceManager
import com.lordaren.rif.service.account.AccountActionListener
import com.lordaren.rif.service.account.AccountService
import com.lordaren.rif.service.webbridge.WebBridgeService
import com.lordaren.rif.service.webbridge.core.assit.CookieHelper
import jsbridge.BridgeRegistry
import logging2.AppLog

@SuppressLint("StaticFieldLeak")
object WebRegistry : IRegistry {

    private const val TAG = "WebRegistry"
    private var appCtx: Context? = null
    /**
     * True from the first init until destroy; refreshBridge refuses to run while it is false.
     */
    private var hasInitialized = false
    private var producer: BridgeRegistryProducer? = null

    /**
     * Clears the bridge cookies on every login and logout.
     */
    private val accountActionListener = object : AccountActionListener {
        override fun onLogin() {
            onLoggedOutClearCookie()
        }

        override fun onLogout() {
            onLoggedOutClearCookie()
        }
    }

    private val accountService: AccountService? by lazy {
        ServiceManager.getService(AccountService::class.java)
    }

    val webBridgeService: WebBridgeService? by lazy { ServiceManager.getService(WebBridgeService::class.java)}

    val webBusinessNotifyHelper: WebBusinessNotifyHelper by lazy { WebBusinessNotifyHelper() }

    /**
     * The account listener stays registered after this, so a later init adds the same listener
     * object again.
     */
    @Synchronized
    fun destroy() {
        webBridgeService?.destroy()
        webBusinessNotifyHelper.clear()
        hasInitialized = false
    }

    @Synchronized
    override fun init(context: Context) {
        // Any further call before destroy returns here without rebuilding the registry or adding
        // the listener.
        if (hasInitialized) return
        hasInitialized = true
        appCtx = context

        // With no producer set, this is null, and null is what gets injected.
        val bridgeRegistry = producer?.createBridgeRegistry(context)
        webBridgeService?.injectWebBridgeRegistry(bridgeRegistry)
        accountService?.addActionListener(accountActionListener)
    }

    fun onLoggedOutClearCookie() {
        // Does nothing when the service, its registry or the cookie config is null.
        webBridgeService?.run {
            getWebBridgeRegistry()?.cookieConfig?.clearCookies()
        }
    }

    @Synchronized
    fun refreshBridge(context: Context, callback: ((Boolean) -> Unit)? = null) {
        // Before init, the callback gets false and the service is not touched.
        if(!hasInitialized) {
            AppLog.error(TAG, "[refresh] fail due to it does not pre init")
            callback?.invoke(false)
            return
        }
        // The callback gets true whenever init has run, whether or not a service or producer
        // exists.
        webBridgeService?.injectWebBridgeRegistry(producer?.createBridgeRegistry(context))
        callback?.invoke(true)
    }

    fun refreshSetCookies(context: Context, url: String?) {
        // Both null and "" stop here, before the cookie provider is changed.
        if(url.isNullOrEmpty()){
            AppLog.error(TAG, "[refreshSetCookies] url is empty, setCookie failed")
            return
        }
        // The provider is reset on every call from the current registry's cookie config, which may
        // be null.
        CookieHelper.setProvider(webBridgeService?.run { getWebBridgeRegistry()?.cookieConfig })
        CookieHelper.setCookies(context, url)
    }

    fun setBridgeRegistryProducer(producer: BridgeRegistryProducer) {
        this.producer = producer
    }

    interface BridgeRegistryProducer {
        fun createBridgeRegistry(context: Context): BridgeRegistry
    }
}
