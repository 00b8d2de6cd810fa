package com.lordaren.rif.init.registry

import android.content.Context
import com.lordaren.rif.business.init.registry.web.WebRegistry
import com.lordaren.rif.service.webbridge.core.contract.module.parse.SchemaParser
import jsbridge.BridgeRegistry
import jsbridge.CookieConfig
import jsbridge.HeaderConfig

/**
 * The app's bridge registry for the web pages: a page calls jsbridge://module/action?p=args#id, the
 * parser of the action serves it, and the answer comes back to jsbridge.onResult(id, result), which
 * the injected script defines (jsbridge.call(module, action, args, callback) makes such a call).
 * Pages get no cookies or headers of their own.
 */
object RifBridgeRegistryProducer : WebRegistry.BridgeRegistryProducer {

    private const val JS_CONTENT = "javascript:(function(){if(window.jsbridge)return;var n=0,cbs={};" +
        "window.jsbridge={call:function(m,a,args,cb){var id=String(++n);if(cb)cbs[id]=cb;" +
        "var f=document.createElement('iframe');f.style.display='none';" +
        "f.src='jsbridge://'+m+'/'+a+'?p='+encodeURIComponent(JSON.stringify(args||{}))+'#'+id;" +
        "document.documentElement.appendChild(f);setTimeout(function(){f.parentNode.removeChild(f)},0)}," +
        "onResult:function(id,result){var cb=cbs[id];delete cbs[id];if(cb)cb(result)}}})()"

    override fun createBridgeRegistry(context: Context): BridgeRegistry = object : BridgeRegistry {
        private val parsers = listOf<SchemaParser>(CloseWebviewParser(), SetTitlebarParser())

        override fun getBridges(): List<String> = listOf("jsbridge://")

        override fun getChildParsers(): List<SchemaParser> = parsers

        override fun getNamespace(): String = "jsbridge"

        override fun getCallbackName(): String = "onResult"

        override fun getJsContent(): String = JS_CONTENT

        override fun getCookieConfig(): CookieConfig? = null

        override fun getHeaderConfig(): HeaderConfig? = null
    }
}
