/*
 * Routes a bridge URL down a tree of parsers, each owning one path namespace, until a leaf parser
 * runs the call. dispatchJsRequest first builds the callback caller and asks interceptJsRequest
 * whether the URL's path segments contain this parser's namespace. In the base code both outcomes
 * then route the same way: pick a child whose namespace follows in the path, swap in any parser
 * cached for that namespace in the session, and recurse. A parser with no children takes the
 * decoded query values as request.args and runs parseJsRequest through a wrapper that turns
 * exceptions into a -1 result. ParserCallback sends results back to the page through the parser's
 * JsCallbackCaller.
 */
package com.lordaren.rif.service.webbridge.core.contract.module.parse

import android.webkit.WebView
import com.lordaren.rif.service.webbridge.core.assit.JsCallbackCaller
import com.lordaren.rif.service.webbridge.core.assit.UrlParser
import com.lordaren.rif.service.webbridge.core.contract.RequestRuntime
import jsbridge.AudienceVideoController
import jsbridge.BridgeRegistry
import logging2.AppLog
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.net.URLDecoder

abstract class SchemaParser {

    companion object {
        private const val TAG = "SchemaParser"
    }

    /**
     * The setter reapplies the registry's namespace and callback name to the current
     * callbackCaller, so the caller has to exist before this is assigned.
     */
    var jsCallback: AudienceVideoController? = null
        set(value) {
            callbackCaller?.setNamespace(bridgeRegistry?.getNamespace())
            callbackCaller?.setCallbackName(bridgeRegistry?.getCallbackName())
            field = value
        }

    /**
     * Built from the request's WebView on each dispatch; it is null when the request has no
     * WebView, and results are then dropped.
     */
    private var callbackCaller: JsCallbackCaller? = null

    var runtime: RequestRuntime? = null

    /**
     * An empty list marks this parser as a leaf, which handles the call itself in parseJsRequest.
     */
    abstract val childParsers: List<SchemaParser>

    var moduleName: String? = null
        private set
    var methodName: String? = null
        private set
    /**
     * Set just before parseJsRequest runs and held weakly, so the parser does not keep the WebView
     * alive.
     */
    protected var webViewRef: WeakReference<WebView?>? = null

    /**
     * 注册的 namespace
     */
    abstract val namespace: String

    /**
     * 调用入口
     */
    open fun dispatchJsRequest(request: JsRequest): Boolean {
        // The caller must be created before jsCallback is set, because the jsCallback setter
        // configures it.
        callbackCaller = createCallbackCaller(request)
        jsCallback = ParserCallback(request.callbackNum, this)
        // Subclasses can override handleJsRequest to act on a match; the base version routes
        // exactly like the code below.
        if (interceptJsRequest(request)) {
            AppLog.info(TAG, "[dispatchJsRequest] intercepted, ")
            return handleJsRequest(request)
        }

        val jsonArray = parseUrlParams(request)
        return childParsers.ifEmpty { null }?.let {
            // dropWhile removes only leading entries equal to this namespace. For example, path
            // [a, b] seen by parser a leaves [b], so the child named b is chosen, while a later
            // repeat of a is kept.
            var nextParser = it.find { next ->
                request.namespaces?.dropWhile { ns -> ns == namespace }
                    ?.contains(next.namespace) == true
            }

            // A parser already cached under the same namespace for this session replaces the fresh
            // child, so its state carries over between calls.
            nextParser?.let { parser ->
                request.sessionContext?.parserMap?.get(parser.namespace)?.let {
                    nextParser = it
                }
            }

            // Parsers with an empty namespace are never cached.
            nextParser?.let { next ->
                if (next.namespace.isNotEmpty()) {
                    request.sessionContext?.parserMap?.put(next.namespace, next)
                }
            }

            // Only a leaf child receives the query values; an intermediate parser leaves args as
            // they are.
            nextParser?.let { parser ->
                if (parser.childParsers.isNullOrEmpty()) {
                    request.args = jsonArray
                }
            }

            nextParser?.runtime = runtime
            // If no child matches, the result is false and no parser runs.
            nextParser?.dispatchJsRequest(request) ?: false
        } ?: kotlin.run {
            request.args = jsonArray
            parseJsRequestWrapper(request, jsCallback)
        }

    }

    /**
     * 当前 SchemaParser 需要处理的流程
     */
    open fun handleJsRequest(request: JsRequest): Boolean {
        val jsonArray = parseUrlParams(request)
        return childParsers.ifEmpty { null }?.let {
            var nextParser = it.find { next ->
                request.namespaces?.dropWhile { ns -> ns == namespace }
                    ?.contains(next.namespace) == true
            }

            nextParser?.let { parser ->
                request.sessionContext?.parserMap?.get(parser.namespace)?.let {
                    nextParser = it
                }
            }

            nextParser?.let { next ->
                if (next.namespace.isNotEmpty()) {
                    request.sessionContext?.parserMap?.put(next.namespace, next)
                }
            }

            AppLog.info(TAG, "[handleJsRequest] #1 currNS:$namespace, nextParser:${nextParser?.namespace}")
            nextParser?.let { parser ->
                if (parser.childParsers.isNullOrEmpty()) {
                    request.args = jsonArray
                }
            }

            nextParser?.runtime = runtime
            nextParser?.dispatchJsRequest(request) ?: false
        } ?: kotlin.run {
            AppLog.info(TAG, "[handleJsRequest] #1 currNS:$namespace, childParsers is empty")
            request.args = jsonArray
            parseJsRequestWrapper(request, jsCallback)
        }
    }

    /**
     * 根据 Url 判断是否由当前 SchemaParser 处理
     */
    open fun interceptJsRequest(request: JsRequest): Boolean {
        // A null url leaves the module name, method name and namespaces null, and the method
        // returns false.
        val uriObj = request.url?.let {
            UrlParser.create(it)
        }
        // The scheme becomes moduleName and the host becomes methodName; the path segments become
        // the request's namespaces.
        moduleName = uriObj?.getScheme()
        methodName = uriObj?.getHost()
        val allNamespaces = uriObj?.getPathSegments()

        request.namespaces = allNamespaces
        val isFindNS = allNamespaces?.contains(namespace) == true

        AppLog.info(TAG, "[interceptJsRequest] isFindNS:$isFindNS currNS:$namespace")
        return isFindNS
    }

    /**
     * 如果是最后一层需要处理，否则会继续调用 childParsers
     */
    open fun parseJsRequest(request: JsRequest, callJs: AudienceVideoController?): Boolean {
        // do nothing
        return false
    }

    /**
     * 调用 parseJsRequest 进入实际解析过程
     */
    protected fun parseJsRequestWrapper(
        request: JsRequest,
        callJs: AudienceVideoController?
    ): Boolean {
        return try {
            webViewRef = WeakReference(request.webView)
            parseJsRequest(request, callJs)
        } catch (e: Exception) {
            AppLog.error(TAG, "[parseJsRequestWrapper] happen err:$e")
            // The failure is reported to the page with code -1 and the exception message.
            jsCallback?.onResult(-1, e.message, null)
            false
        }
    }

    fun createCallbackCaller(request: JsRequest): JsCallbackCaller? {
        val caller = request.webView?.let { JsCallbackCaller.fromWebView(it) }
        caller?.setNamespace(bridgeRegistry?.getNamespace())
        caller?.setCallbackName(bridgeRegistry?.getCallbackName())
        return caller
    }

    /**
     * Returns one decoded string per query parameter, in the map's iteration order. With no
     * parameters it returns ["{}"], so the handler still receives a single argument.
     */
    private fun parseUrlParams(request: JsRequest): Array<String> {
        val uri = request.url
        var jsonArray: Array<String>
        AppLog.info(TAG, "[parseUrlParams] #0 url:$uri ")
        var paramsStr: String? = ""
        val uriParse = uri?.let {
            UrlParser.create(it)
        }
        uri?.let {
            paramsStr = (uriParse?.getQuery(it)) ?: ""
        }
        AppLog.info(TAG, "[parseUrlParams] #1 paramsStr:$paramsStr ")

        val paramsMap = uriParse?.parseQuery(paramsStr ?: "")

        jsonArray = Array((paramsMap?.size) ?: 0) { _ -> "" }
        if ((paramsMap?.size ?: 0) > 0) {
            var index = 0
            paramsMap?.forEach {
                var value = it.value

                // only the part before '#' is taken as the argument
                val startposition = value.split("#").toTypedArray()

                // For example, "abc%20d#frag" splits into ["abc%20d", "frag"], and the first piece
                // decodes to "abc d".
                if (startposition.isNotEmpty()) {
                    value = URLDecoder.decode(startposition[0])
                } else {
                    value = URLDecoder.decode(value)
                }

                jsonArray[index++] = value
            }

        } else {
            jsonArray = arrayOf("{}")
        }
        AppLog.info(TAG, "[parseUrlParam] #2 args size:${jsonArray.size}")

        return jsonArray
    }

    /**
     * Resolved on first access. If runtime is still null at that moment, the value stays null for
     * this parser's lifetime.
     */
    val bridgeRegistry: BridgeRegistry? by lazy {
        runtime?.bridgeRegistry
    }

    /**
     * Holds the parser weakly. If the parser has been collected or has no callbackCaller, the
     * result is dropped without notice.
     */
    private class ParserCallback(
        val callbackNum: String?,
        parser: SchemaParser
    ) : AudienceVideoController {
        val parserRef: WeakReference<SchemaParser> = WeakReference(parser)

        override fun onResult(code: Int, message: String?, data: JSONObject?) {
            val next: JsCallbackCaller?
            val isSuccess: Boolean
            // Code 0 is sent as success; any other code is sent as a failure along with the
            // message.
            if (code == 0) {
                isSuccess = true
                val parser = parserRef.get() ?: return
                next = parser.callbackCaller ?: return
            } else {
                isSuccess = false
                val parser = parserRef.get() ?: return
                next = parser.callbackCaller ?: return
            }
            next.sendResponse(isSuccess, callbackNum, data, message)
        }

        companion object
    }
}
