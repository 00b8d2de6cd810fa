/*
 * Web request that copies its URL from a Builder at construction. The Builder also holds a soft
 * reference to the target WebView, which RequestClient.ClientBuilder.build fills in.
 */
package com.lordaren.rif.service.webbridge.core.chain.request

import android.webkit.WebView
import java.lang.ref.SoftReference

/**
 * [WebView]的Request 类
 */
class Request2 private constructor(private val builder: Builder) {


    /**
     * Copied once, so calling setUrl on the builder after build does not change this request.
     */
    private var url: String? = builder.getUrl()

    fun getUrl(): String? {
        return url
    }

    fun getBuilder(): Builder {
        return builder
    }

    /**构件者模式*/
    class Builder {
        private var url: String? = null
        private var webView: SoftReference<WebView>? = null

        fun setUrl(requestUrl: String?): Builder {
            this.url = requestUrl
            return this
        }

        fun getUrl(): String? {
            return url
        }


        fun setWebView(ref: SoftReference<WebView>?) {
            this.webView = ref
        }


        fun build(): Request2 {
            return Request2(this@Builder)
        }
    }


}
