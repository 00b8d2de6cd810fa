/*
 * Serves as the base for plugins that handle web bridge actions. A plugin is attached by
 * onRegister, receives actions through the onEvent overloads, answers through the callback helpers
 * and is detached by onDestroy. The public onEvent entry points drop the type argument and forward
 * to overridable variants, which return false or null unless a subclass overrides them. Most
 * getters read through mBridge and its webview and fall back to a default object, null or an empty
 * string when no bridge is set.
 */
package com.lordaren.lib_webbridge.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.annotation.CallSuper
import androidx.annotation.UiThread
import androidx.annotation.WorkerThread
import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.lordaren.lib_webbridge.LibWebBridge
import com.lordaren.lib_webbridge.util.GsonUtil
import com.lordaren.lib_webbridge.util.WebLog
import com.belrinor.singpal.R

import org.json.JSONException
import org.json.JSONObject

abstract class WebBridgePlugin {
    /**
     * Set only by the Bundle overload of onEvent and never cleared here. It keeps the last event's
     * callback, and the bridgeCallback getter prefers it, even after onDestroy.
     */
    var mBridgeCallback: com.lordaren.lib_webbridge.core.BridgeCallback? = null
    private val TAG = "WebBridgePlugin"
    var mBridge: WebEventBridge? = null
    val mGson = Gson()

    @WorkerThread
    fun onEvent(type: Int, action: String, data: Bundle, bridgeCallback: com.lordaren.lib_webbridge.core.BridgeCallback?): Boolean {
        this.mBridgeCallback = bridgeCallback
        return onEvent(action, data)
    }

    @WorkerThread
    fun onEvent(type: Int, action: String, data: String, bridgeCallback: com.lordaren.lib_webbridge.core.BridgeCallback?): Boolean {
        return onEvent(action, data, bridgeCallback)
    }

    /**
     * Overrides must call super so mBridge is cleared; afterwards the getters use their fallbacks.
     */
    @CallSuper
    open fun onDestroy() {
        mBridge = null
    }

    open fun onRegister(bridge: WebEventBridge) {
        this.mBridge = bridge
    }

    open fun onResume() {

    }

    open fun onPause()  {

    }

    @UiThread
    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    abstract fun getActionSet(): Set<String>

    @WorkerThread
    open fun onEvent(action: String, data: Bundle): Boolean {
        return false
    }

    @WorkerThread
    open fun onEvent(action: String, data: String, bridgeCallback: com.lordaren.lib_webbridge.core.BridgeCallback?): Boolean {
        return false
    }

    @WorkerThread
    open fun onEventSync(type: Int, action: String, data: String, bridgeCallback: com.lordaren.lib_webbridge.core.BridgeCallback?): Map<String, Any?>? {
        return null
    }


    // 未注册时使用默认的 BridgeContext
    val bridgeContext: BridgeContext
        get() {
            // The bridge itself serves as the BridgeContext. Without one, a new
            // BridgeContextDefault is logged and created on every access.
            var result: BridgeContext? = mBridge
            if (null == result) {
                WebLog.w(TAG, "getBridgeContext: mBridge is null,use default !!!")
                result = BridgeContextDefault()
            }
            return result
        }

    val context: Context?
        get() = mBridge?.webview?.getContext()

    // 获取 Fragment
    val baseFragment: Fragment?
        get() = mBridge?.webview?.baseFragment

    val keyboardView: View?
        get() = mBridge?.webview?.keyboardView

    val contentView: View?
        get() {

            // 先尝试从 Fragment 中取
            val fragment = baseFragment
            if (fragment != null) {
                // The fragment's view is searched for the app's R.id.content before the platform's
                // android.R.id.content is used below.
                val contentView = fragment.view?.findViewById<View>(R.id.content)
                if (contentView != null) {
                    return contentView
                }
            }

            // 两者获取都为空时，取上层 contentView
            val context = this.context
            // A missing or non-Activity context yields null.
            return if (context is Activity) {
                context.findViewById(android.R.id.content)
            } else null
        }

    /**
     * The !! throws NullPointerException if GsonUtil returns no instance; mGson is a separate
     * per-plugin instance.
     */
    val gson: Gson
        get() = GsonUtil.getsGson()!!


    val bridgeCallback: com.lordaren.lib_webbridge.core.BridgeCallback
        get() {
            // Resolution order is the callback saved by the last Bundle onEvent, then the bridge's
            // callback, then a new BridgeCallbackDefault, so the result is never null.
            if (mBridgeCallback != null) {
                return mBridgeCallback!!
            }
            var result: com.lordaren.lib_webbridge.core.BridgeCallback? = null
            if (mBridge != null) {
                result = mBridge!!.bridgeCallback
            }
            if (result == null) {
                result = BridgeCallbackDefault()
            }
            return result
        }

    val proxy: BridgeProxyManager
        get() {
            val bridge = mBridge
            if (bridge != null) {
                return bridge.bridgeProxyManager
            }
            // Without a bridge, each access reports, logs and builds a new manager around a new
            // LibWebBridge. reset is not called on it, so its proxyList is empty, and proxies set
            // on it are gone at the next access.
            BridgeReport.reportProxy("getBridgeProxyManager","mBridge_is_null")
            WebLog.e(TAG, "getProxy: mBridge is null")
            return BridgeProxyManager(LibWebBridge())
        }

    val currentUrl: String
        get() = mBridge?.webview?.currentUrl() ?: ""

    @Throws(JSONException::class)
    fun createResultData(inputData: Bundle): JSONObject {
        val resultData = JSONObject()
        // Only the request's callback name is copied; callers add the other result fields.
        resultData.put("callback", inputData.getString("callback"))
        return resultData
    }

    fun getCallBackCmd(inputData: Bundle): String {
        return inputData.getString("callback", "")
    }

    @Throws(JSONException::class)
    fun callbackContent(inputData: Bundle, content: String) {
        val result = JSONObject()
        result.put("callback", inputData.getString("callback"))
        result.put("content", content)
        callback(result)
    }

    fun callback(data: JSONObject) {
        bridgeCallback.callback(data)
    }

    fun callback(cmd: String, msg: String?) {
        // An empty command or message is logged and dropped. Unlike callback(JSONObject), this
        // path goes straight to mBridge and does nothing when no bridge is set.
        if (TextUtils.isEmpty(cmd)) {
            WebLog.i(TAG, "callBack, cmd is null: $cmd")
            return
        }
        if (msg == null || TextUtils.isEmpty(msg)) {
            WebLog.i(TAG, "callBack, msg is null: $msg")
            return
        }
        if (mBridge != null) {
            mBridge!!.callback(cmd, msg)
        }
    }

    fun finishWeb() {
        WebLog.i(TAG, "#web finishWeb")
        mBridge?.webview?.finish()
    }

    fun setWindow(width: String?, height: String, bgColor: String) {
        // Arguments pass to the webview unchanged; nothing happens without a bridge or webview.
        mBridge?.webview?.setWindow(width, height, bgColor)
    }


}
