/*
 * Creates a LibWebBridge and hands it an IWebView that sends bridge output back into the hosted
 * WebView and passes context, finishing and activity launches to the host fragment. Each
 * construction first installs a new WebBridgeEnvImpl through WebBridgeEnv, then calls onWebCreate.
 * When the bridge reports init, it is registered with WebBridgeManager. sendEvent and the string
 * callback run their WebView work as coroutines on the main dispatcher through this helper's own
 * scope, while the JSON callback calls Util directly on the caller's thread.
 */
package com.tencent.ralroza.web.h5.bridge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.ui.BaseHostFragment
import com.tencent.kg.h5.webviewplugin.Util
import com.lordaren.lib_webbridge.LibWebBridge
import com.lordaren.lib_webbridge.core.IWebView
import com.lordaren.lib_webbridge.core.WebBridgeEnv
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import app.webbridge.WebBridgeManager

/**
 * Connects a [LibWebBridge] to an H5 [WebView] hosted by a [BaseHostFragment].
 */
class H5BridgeHelper(var fragment: BaseHostFragment, var webView: WebView) : CoroutineScope {
    /**
     * Backs coroutineContext, so each launch inside the IWebView object lands on the main thread,
     * where WebView calls belong.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    private val tag = "H5BridgeHelper"

    val bridge = LibWebBridge()

    init {
        // Runs before onWebCreate, so the environment is already set when the bridge receives the
        // IWebView.
        WebBridgeEnv.setIWebBridgeEnv(WebBridgeEnvImpl())

        bridge.onWebCreate(object :
            IWebView {
            override fun getContext(): Context {
                return fragment.requireContext()
            }

            override fun getBaseFragment(): Fragment {
                return fragment
            }

            override fun sendEvent(cmd: String, msg: String): Boolean {
                LogUtil.i(tag, "[webbridge]($this) > sendEvent: $cmd,msg:$msg")
                // The anonymous IWebView is not a scope, so this launch uses the enclosing
                // helper's main-thread context. True is returned at once, before the script runs.
                launch {
                    Util.newExecEventCallbackByEvaluate(fragment.isAlive, webView, cmd, msg)
                }
                return true
            }

            override fun onBridgeInit() {

                WebBridgeManager.attachBridge(bridge)
            }

            override fun callback(cmd: String, msg: String) {
                LogUtil.i(tag, "[webbridge] callBack: $cmd,msg:$msg")
                launch {
                    Util.newExecEventCallback(fragment.isAlive, webView, cmd, msg)
                }
            }

            override fun getKeyboardView(): View? {
                return null
            }

            override fun attachKeyboardFragment(fragment: Fragment) {
            }

            override fun currentUrl(): String {
                // Before any page has loaded, url is null, and the bridge gets an empty string.
                return webView.url ?: ""
            }

            override fun dealOnBackPressedReal(): Boolean {
                return false
            }

            override fun setForbidSlip(forbidSlip: Boolean) {
            }

            override fun callback(data: JSONObject) {
                // A missing "callback" key throws JSONException and becomes an empty string, so
                // the check below treats missing and empty values the same way.
                val callback = try {
                    data.getString("callback")
                } catch (e: JSONException) {
                    LogUtil.e(tag, "callBack: trans to json err ", e)
                    ""
                }
                if (TextUtils.isEmpty(callback)) {
                    LogUtil.e(tag, "callback is null,do nothing ")
                    return
                }
                val msg = data.toString()
                LogUtil.i(tag, "callBack: $callback,msg:$msg")
                Util.execEventCallback(fragment.isAlive, webView, callback, msg)
            }

            override fun finish() {
                fragment.finish()
            }

            override fun setWindow(hwvhg: String, hwvhp: String, color: String) {

            }

            override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle) {
                fragment.startActivityForResult(intent, requestCode, options)
            }
        })
    }

    /**
     * Delegates to the private main-dispatcher scope.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    class WebBridgeEnvImpl : WebBridgeEnv.IWebBridgeEnv {
        override fun showToast(msg: String) {
        }

        override fun isDebug(): Boolean {
            return false
        }

        override fun platform(): Int {
            return 2
        }

        override fun report(eventName: String, params: MutableMap<String, String>) {

        }
    }
}
