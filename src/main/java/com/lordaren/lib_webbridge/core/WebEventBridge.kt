/*
 * Connects one web page's bridge to native plugins. Plugins register the actions they handle, and
 * calls from the page are routed by action name to a plugin. Events go back to the page only when
 * the proxy manager reports the event as registered. Each instance adds its ILibWebBridge to a
 * process-wide list on construction and removes it in onDestroy, which lets an event be broadcast
 * to all pages or to every page but one. Lifecycle and activity-result calls fan out to the added
 * plugins and the proxy manager's current proxies, while callbacks and cross-page sends are posted
 * to the main thread.
 */
package com.lordaren.lib_webbridge.core

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.lordaren.lib_webbridge.ILibWebBridge
import com.lordaren.lib_webbridge.util.GsonUtil
import com.lordaren.lib_webbridge.util.WebLog
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject

/**
 * Serves as the BridgeEvent that the page's calls arrive through and as the BridgeContext passed
 * to proxies in the lifecycle methods.
 */
class WebEventBridge(
    val iLibWebBridge: ILibWebBridge,
    var webview: IWebView,
    val bridgeProxyManager: BridgeProxyManager
) : BridgeEvent, BridgeContext {

    companion object {
        const val TAG = "WebEventBridge"

        /**
         * 全局记录所有创建的ILibWebBridge
         * 在WebEventBridge创建时添加到列表中,在onDestroy时从列表中移除
         */
        val libwebbridgeList = CopyOnWriteArrayList<ILibWebBridge>()

        /**
         * 给所有注册了web event的web发送事件
         */
        fun sendEventToAllWebs(cmd: String, eventMsg: BridgeBaseEventMsg): Boolean {
            if (libwebbridgeList.size < 1) {
                return false
            }
            // result holds the outcome of the latest sendEvent call, and an unregistered event
            // leaves it unchanged. For example, suppose the first page's send returns true, the
            // second page has the event unregistered and the third returns false: the method
            // returns false.
            var result = false
            try {
                // Iterating a CopyOnWriteArrayList walks a snapshot, so pages created or destroyed
                // during the loop do not throw ConcurrentModificationException.
                for (iLibWebBridge in libwebbridgeList) {
                    if (iLibWebBridge == null) {
                        WebLog.w(TAG, "sendEventToAllWebs: iLibWebBridge is null,iLibWebBridge+$iLibWebBridge")
                        return result
                    }
                    // A page without a context or proxy manager ends the whole loop here, so pages
                    // later in the list get nothing and the result so far is returned.
                    if (iLibWebBridge.bridgeContext == null) {
                        WebLog.w(TAG, "sendEventToAllWebs: bridgeContext is null,iLibWebBridge+$iLibWebBridge")
                        return result
                    }
                    if (iLibWebBridge.bridgeContext.proxyManager == null) {
                        WebLog.w(TAG, "sendEventToAllWebs: proxyManager is null,iLibWebBridge+$iLibWebBridge")
                        return result
                    }

                    if (iLibWebBridge.bridgeContext.proxyManager.getEventState(cmd)) {
                        result = iLibWebBridge.sendEvent("", cmd, eventMsg)
                    } else {
                        WebLog.w(TAG, "sendEventToAllWebs: do nothing,cmd=" + cmd + " is unregistered, " + "iLibWebBridge=" + iLibWebBridge)
                    }

                    if (!result) {
                        WebLog.w(TAG, "sendEventToAllWebs: is err,cmd=" + cmd + ", iLibWebBridge=" + iLibWebBridge)
                    }
                }
            } catch (e: Exception) {
                // Any exception from one page's send ends the broadcast with false, even if
                // earlier pages were reached.
                WebLog.e(TAG, "sendEventToAllWebs: err > $e")
                return false
            }

            return result
        }
    }

    //region value params
    private val mPluginList: MutableList<WebBridgePlugin>
    /**
     * Maps each action to the most recently added plugin that declares it.
     */
    private val mActionMap: MutableMap<String, WebBridgePlugin>
    /**
     * Holds, per action, the plugin that mActionMap held before being replaced. Only one is kept:
     * if A, B and C all declare x, mActionMap has C, this map has B, and A is no longer reachable
     * by x.
     */
    private val mOldActionMap: MutableMap<String, WebBridgePlugin>
    /**
     * Maps a request code to the plugin that started that activity; it is filled by
     * startActivityForResult and drained by onActivityResult.
     */
    private var mRequestCodeMap: MutableMap<Int, WebBridgePlugin>
    /**
     * Bound to the main looper, so runOnUiThread always posts to the UI thread.
     */
    private val mHandler: Handler
    val bridgeCallback: BridgeCallback
    val bridgeSendEvent: BridgeSendEvent

    //endregion

    val eventManager: BridgeEventManager

    init {
        WebLog.i(
            TAG,
            "WebEventBridge init, libwebbridgeList addLibWebBridge: " + iLibWebBridge + " " + (iLibWebBridge.bridgeContext?.iWebView?.currentUrl() ?: "unknown")
        )
        libwebbridgeList.add(iLibWebBridge)
        mHandler = Handler(Looper.getMainLooper())
        mPluginList = ArrayList()
        mActionMap = LinkedHashMap()
        mOldActionMap = LinkedHashMap()
        mRequestCodeMap = LinkedHashMap()
        // Both helpers receive the webview present now; onDestroy later swaps the webview field
        // but not the reference these objects already hold.
        bridgeCallback = BridgeCallbackImpl(webview)
        bridgeSendEvent = BridgeSendEventImpl(iLibWebBridge, webview)
        eventManager = BridgeEventManager(bridgeSendEvent)
    }

    override fun getIWebView(): IWebView {
        return webview
    }

    override fun getLibWebBridge(): ILibWebBridge {
        return iLibWebBridge
    }

    override fun getProxyManager(): BridgeProxyManager {
        return bridgeProxyManager
    }

    override fun getWebViewFragment(): Fragment {
        return webview.baseFragment
    }

    fun addPlugin(plugin: WebBridgePlugin) {
        // Locking on this matches the lifecycle methods, so a plugin cannot be appended while they
        // iterate mPluginList.
        synchronized(this@WebEventBridge) {
            for (action in plugin.getActionSet()) {
                if (mActionMap.containsKey(action)) {
                    WebLog.w(
                        TAG,
                        "addPlugin: action err, action=" + action + " exist in" + (mActionMap[action] as WebBridgePlugin).javaClass.getName() + ",current plugin is " + plugin.javaClass.getName()
                    )
                    // The previous owner is kept as a fallback only for the JSON and Bundle
                    // onWebBridge paths, not for onWebBridgeSync.
                    mOldActionMap.put(action, mActionMap[action] as WebBridgePlugin)
                }
                mActionMap.put(action, plugin)
            }
            // The plugin is appended once per call, so adding the same instance twice makes it
            // receive each lifecycle call twice.
            mPluginList.add(plugin)
        }
    }

    fun addPlugins(plugins: List<WebBridgePlugin>) {
        for (it in plugins) {
            addPlugin(it)
        }
    }

    fun attachKeyboardFragment(fragment: Fragment) {
        webview.attachKeyboardFragment(fragment)
    }

    fun callback(cmd: String, msg: String) {
        // Posting keeps the callback on the main thread even when the page calls the bridge from
        // another thread.
        runOnUiThread { bridgeCallback.callback(cmd, msg) }
    }

    fun callback(data: JSONObject) {
        runOnUiThread { bridgeCallback.callback(data) }
    }

    //region IWebBridge
    override fun onWebBridgeSync(
        type: Int,
        action: String?,
        jsonData: String?,
        bridgeCallback: BridgeCallback?
    ): Map<String, Any?>? {
        if (action == null) {
            WebLog.e(TAG, "onWebBridge return false,cause: action is null")
            return null
        }

        if (jsonData == null) {
            WebLog.e(TAG, "onWebBridge return false,cause: data is null")
            return null
        }
        // A null callback from the caller falls back to this bridge's own BridgeCallbackImpl, so
        // plugins always receive a non-null callback.
        var callback = bridgeCallback

        if (callback == null) {
            callback = this@WebEventBridge.bridgeCallback
        }

        // The sync path consults only the newest plugin; a null from it is not retried with
        // mOldActionMap.
        val plugin = mActionMap.get(action)
        if (plugin != null) {
            WebLog.d(TAG, "onWebBridge: plugin: [${plugin.javaClass.name}]")
            val handlerResult = plugin.onEventSync(type, action, jsonData, callback)
            // The tag is done for a non-null result and proxyUnSupport otherwise, even though a
            // plugin was found.
            BridgeReport.reportActionHandle(
                action,
                "json",
                if (handlerResult != null) "done" else "proxyUnSupport"
            )
            return handlerResult
        }
        // 无需处理旧插件
        BridgeReport.reportActionHandle(action, "json", "proxyUnSupport")
        return null
    }

    override fun onWebBridge(
        type: Int,
        action: String?,
        jsonData: String?,
        bridgeCallback: BridgeCallback?
    ): Boolean {
        if (action == null) {
            WebLog.e(TAG, "onWebBridge return false,cause: action is null")
            return false
        }

        if (jsonData == null) {
            WebLog.e(TAG, "onWebBridge return false,cause: data is null")
            return false
        }
        var callback = bridgeCallback

        if (callback == null) {
            callback = this@WebEventBridge.bridgeCallback
        }

        val plugin = mActionMap.get(action)
        if (plugin != null) {
            WebLog.d(TAG, "onWebBridge: plugin: [${plugin.javaClass.name}]")
            var handlerResult = plugin.onEvent(type, action, jsonData, callback)
            // A false from the newest plugin hands the same action, data and callback to the
            // plugin it displaced, and that plugin's answer becomes the result.
            if (!handlerResult) {
                val oldPlugin = mOldActionMap.get(action)
                if (oldPlugin != null) {
                    WebLog.d(
                        TAG, "onWebBridge: to mOldActionMap " + "plugin=" + oldPlugin.javaClass.getName()
                    )
                    handlerResult = oldPlugin.onEvent(type, action, jsonData, callback)
                }
            }
            BridgeReport.reportActionHandle(
                action,
                "json",
                if (handlerResult) "done" else "proxyUnSupport"
            )
            return handlerResult
        } else {
            // With no current owner, the displaced plugin is still tried; pluginUnSupport is
            // reported only when neither map knows the action.
            val oldPlugin = mOldActionMap.get(action)
            if (oldPlugin != null) {
                WebLog.d(TAG, "onWebBridge: plugin=" + oldPlugin.javaClass.name)
                val handlerResult = oldPlugin.onEvent(type, action, jsonData, callback)
                BridgeReport.reportActionHandle(
                    action,
                    "json",
                    if (handlerResult) "done" else "proxyUnSupport"
                )
                return handlerResult
            } else {
                WebLog.e(TAG, "onWebBridge: unsupport web action: $action")
                BridgeReport.reportActionHandle(action, "json", "pluginUnSupport")
                return false
            }
        }
    }

    override fun onWebBridge(
        type: Int,
        action: String?,
        data: Bundle?,
        bridgeCallback: BridgeCallback?
    ): Boolean {
        if (action == null) {
            WebLog.e(TAG, "onWebBridge return false,cause: action is null")
            return false
        }

        if (data == null) {
            WebLog.e(TAG, "onWebBridge return false,cause: data is null")
            return false
        }
        var callback = bridgeCallback

        if (callback == null) {
            callback = this@WebEventBridge.bridgeCallback
        }

        // Like the JSON path, the Bundle path runs the newest plugin in mActionMap first, and the
        // displaced one gets the action when there is none or the newest returns false.
        val oldPlugin = mActionMap.get(action) ?: mOldActionMap.get(action)
        if (oldPlugin != null) {
            WebLog.d(
                TAG, "onWebBridge: plugin=" + oldPlugin.javaClass.getName()
            )
            var handlerResult = oldPlugin.onEvent(type, action, data, callback)
            // The identity check stops the fallback from running the same plugin twice when it
            // came from mOldActionMap to begin with.
            if (!handlerResult && oldPlugin !== mOldActionMap.get(action)) {
                handlerResult = mOldActionMap.get(action)?.onEvent(type, action, data, callback) ?: false
            }
            BridgeReport.reportActionHandle(
                action, "bundle",
                if (handlerResult) "done" else "proxyUnSupport"
            )
            return handlerResult
        } else {
            val plugin = mActionMap.get(action)
            if (plugin != null) {
                WebLog.d(TAG, "onWebBridge: plugin=" + plugin.javaClass.getName())
                val handlerResult = plugin.onEvent(type, action, data, callback)
                BridgeReport.reportActionHandle(
                    action, "bundle",
                    if (handlerResult) "done" else "proxyUnSupport"
                )
                return handlerResult
            } else {
                WebLog.e(TAG, "onWebBridge: unsupport web action: $action")
                BridgeReport.reportActionHandle(action, "bundle", "pluginUnSupport")
                return false
            }
        }
    }

    fun sendEvent(cmd: String, data: Any?): Boolean {
        // Events are gated per page: an event the proxy manager reports as unregistered is
        // reported as unregister, and nothing reaches the page.
        if (!iLibWebBridge.bridgeContext.proxyManager.getEventState(cmd)) {
            WebLog.w(TAG, "sendEvent: err, event= $cmd is unregistered !!!")
            BridgeReport.reportSendEvent(cmd, "unregister")
            return false
        }

        var eventDataJson: String
        try {
            // The payload goes out wrapped with a code of 0. If Gson throws, an error wrapper with
            // code -60 and the exception's cause in its message is sent instead, so the page still
            // gets an event.
            val rsp = BridgeBaseRspWrap(0L, data)
            eventDataJson = GsonUtil.getsGson().toJson(rsp)
        } catch (e: Exception) {
            WebLog.e(TAG, "sendEvent: err", e)
            val rsp = BridgeBaseRspErrWrap("send event err: " + e.cause, -60L, "").toString()
            eventDataJson = GsonUtil.getsGson().toJson(rsp)
        }
        // The boolean is the webview's answer, which after onDestroy comes from the
        // IWebViewDefault replacement.
        return webview.sendEvent(cmd, eventDataJson)
    }

    /**
     * Same registration check and wrapping as the overload above, with the text passed as the
     * wrapper's data.
     */
    fun sendEvent(cmd: String, dataJson: String): Boolean {
        if (!iLibWebBridge.bridgeContext.proxyManager.getEventState(cmd)) {
            WebLog.w(TAG, "sendEvent: err, event= $cmd is unregistered !!!")
            BridgeReport.reportSendEvent(cmd, "unregister")
            return false
        }

        var eventDataJson: String
        try {
            val rsp = BridgeBaseRspWrap(0L, dataJson)
            eventDataJson = GsonUtil.getsGson().toJson(rsp)
        } catch (e: Exception) {
            WebLog.e(TAG, "sendEvent: err", e)
            val rsp = BridgeBaseRspErrWrap("send event err: " + e.cause, -60L, "").toString()
            eventDataJson = GsonUtil.getsGson().toJson(rsp)
        }
        return webview.sendEvent(cmd, eventDataJson)
    }

    fun sendEvent(param: Bundle): Boolean {
        return false
    }

    override fun sendEventToOtherWebs(cmd: String?, dataJson: Any?): Boolean {
        // The loop runs later on the main thread, so true is returned before any page is reached,
        // and per-page failures are only logged.
        runOnUiThread {
            for (bridge in libwebbridgeList) {
                // Pages are compared by equals, so the calling page is skipped; a null cmd or null
                // data is sent as an empty string.
                if (bridge == iLibWebBridge) {
                    continue
                }
                if (!bridge.sendEvent("", cmd ?: "", dataJson ?: "")) {
                    WebLog.e(TAG, "send err:$bridge, $cmd $dataJson")
                }
            }
        }
        return true
    }

    //endregion
    //region lifecycle
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The request code is looked up and then removed, so its plugin hears about one result.
        // For example, after startActivityForResult(p, intent, 100), the first result for 100
        // reaches p and a second one reaches only the proxies.
        val plugin = mRequestCodeMap[requestCode]
        plugin?.onActivityResult(requestCode, resultCode, data)
        mRequestCodeMap.remove(requestCode)
        // Every current proxy sees each result, whichever plugin started the activity.
        synchronized(this@WebEventBridge) {
            for (plugin in bridgeProxyManager.getCurrentProxyList()) {
                plugin.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    fun onCreate() {
        synchronized(this@WebEventBridge) {
            // Plugins in mPluginList are not called here; onRegister is the hook that reaches
            // them.
            for (plugin in bridgeProxyManager.getCurrentProxyList()) {
                plugin.onCreate(this)
            }
        }
    }

    fun onDestroy() {
        synchronized(this@WebEventBridge) {
            // Plugins are destroyed and the list is cleared before proxies, so later lifecycle
            // calls no longer reach them.
            for (plugin in mPluginList) {
                plugin.onDestroy()
            }
            mPluginList.clear()
            for (plugin in bridgeProxyManager.getCurrentProxyList()) {
                plugin.onDestroy(this)
            }

            val tmpILibWebBridge = iLibWebBridge
            WebLog.i(TAG, "libwebbridgeList onDestroy,removeLibWebBridge: $tmpILibWebBridge")
            // Leaving the global list means sendEventToAllWebs and other pages'
            // sendEventToOtherWebs stop reaching this page.
            libwebbridgeList.remove(tmpILibWebBridge)

            // Replacing the webview keeps later calls through getIWebView, sendEvent and
            // startActivityForResult from touching the destroyed view.
            webview = IWebViewDefault()
        }
    }

    fun onPause() {
        synchronized(this@WebEventBridge) {
            // onPause and onResume call plugins first, then proxies, under the same lock.
            for (plugin in mPluginList) {
                plugin.onPause()
            }
            for (plugin in bridgeProxyManager.getCurrentProxyList()) {
                plugin.onPause(this)
            }
        }
    }

    fun onRegister() {
        synchronized(this@WebEventBridge) {
            // Plugins added after this call miss it unless onRegister runs again.
            for (plugin in mPluginList) {
                plugin.onRegister(this)
            }
        }
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>?,
        grantResults: IntArray?
    ) {
        synchronized(this@WebEventBridge) {
            // Permission results go to proxies only, not to mPluginList.
            for (plugin in bridgeProxyManager.getCurrentProxyList()) {
                plugin.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    fun onResume() {
        synchronized(this@WebEventBridge) {
            for (plugin in mPluginList) {
                plugin.onResume()
            }
            for (plugin in bridgeProxyManager.getCurrentProxyList()) {
                plugin.onResume(this)
            }
        }
    }

    //endregion
    //region other
    fun runOnUiThread(runnable: () -> Unit) {
        // The runnable is always queued, even on the main thread, so it runs after the current
        // main-thread task finishes.
        mHandler.post(runnable)
    }

    fun startActivityForResult(plugin: WebBridgePlugin, intent: Intent, requestCode: Int, options: Bundle?) {
        // The mapping is stored before launching. Reusing a request code from another plugin
        // overwrites it, so only the latest plugin gets that result.
        mRequestCodeMap[requestCode] = plugin
        webview.startActivityForResult(intent, requestCode, options)
    }
    //endregion

}
