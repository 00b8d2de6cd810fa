/*
 * Writes login cookies into the WebView CookieManager for a URL, taking the cookie map, separator
 * and domain list from one process-wide CookieConfig provider. setProvider must run first: with a
 * null provider no domains are found and nothing is written. setCookies checks the URL and turns
 * cookie acceptance on. It then writes one cookie per map entry for each non-empty domain and
 * flushes at the end.
 */
package com.lordaren.rif.service.webbridge.core.assit

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.webkit.CookieManager
import com.lordaren.rif.service.account.LiveAccount
import jsbridge.CookieConfig
import logging2.AppLog

object CookieHelper {

    /**
     * Shared by all callers of this object and replaced by each setProvider call.
     */
    private var provider: CookieConfig? = null

    fun isHttpUrl(url: String?): Boolean {
        return !TextUtils.isEmpty(url) && (url?.startsWith("http") == true || url?.startsWith("https") == true)
    }

    @Synchronized
    fun setCookie2(url: String?, cookie: String?) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setCookie(url, cookie)
    }

    fun setProvider(provider: CookieConfig?) {
        this.provider = provider;
    }

    /**
     * @Description: 给传入的url设置登录cookie，支持扩展
     */
    fun setCookies(context: Context, url: String?) {
        //非http/https 直接返回
        if (!isHttpUrl(url)) {
            AppLog.error("CookieHelper", "[setCookies] fail, because of url invalid http or https url")
            return
        }

        AppLog.info("CookieHelper", "[setCookies]#1 $url ")
        val cookieMap = this.provider?.getCookieMap()
        AppLog.debug("CookieHelper", "[setCookies]#2 cookie keys:${cookieMap?.keys}")
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)

        //核心cookie
        val domainWebView = url
        if (domainWebView != null) {
            setDomainCookies(url)
        }
        // Persists the cookies written above to storage.
        cookieManager.flush()
    }


    fun setDomainCookies(url: String?) {
        provider?.getDomains()?.let { list ->
            val filterDomains = mutableListOf<String>()
            list.forEach {
                // Empty domain strings are dropped, so no cookie gets an empty Domain attribute.
                if (it.isNotEmpty()) {
                    filterDomains.add(it)
                }
            }

            //核心cookie
            for (domain in filterDomains) {
                setUserCookiesForDomain(url, domain)
            }
        }
    }

    /**
     * setCookie
     */
    fun setUserCookiesForDomain(url: String?, domain: String?) {
        //未登录直接返回
        if (!LiveAccount.isLoggedIn()) {
            AppLog.warn("CookieHelper", "[setUserCookiesForDomain] fail,due to it does not login,return!")
            return
        }
        val uri = Uri.parse(url)
        val scheme = uri.scheme
        val host = uri.host
        var separator = "="
        provider?.getSeparator()?.let {
            separator = it
        }
        val cookieMap = provider?.getCookieMap()
        val httpHost = "$scheme://$host"
        if (cookieMap != null) {
            for ((cookieKey, value) in cookieMap) {
                val cookieVale = value
                // With separator =, key k, value v and domain d this builds " k=v; Domain=d;"; the
                // same separator also joins Domain to its value.
                val cookieStr = " " + cookieKey + separator + cookieVale + "; Domain" + separator + domain + ";"
                AppLog.debug("CookieHelper",
                    "[setUserCookiesForDomain] domain:$domain cookieKey:$cookieKey")
                setCookie2(httpHost, cookieStr)
            }
        }
    }
}
