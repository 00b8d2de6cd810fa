/*
 * Mutable, fluent holder of per-request options: each setter writes its private field and returns
 * the same instance so calls chain, while read-only properties expose the values.
 */
package com.lordaren.rif.service.network.core

class RequestOptions {

    /**
     * Flags start false and both strings start null; no method clears a flag once it is set.
     */
    private var _ignoreAccountExpired = false
    private var _ignoreAccountNotLoggedIn = false
    private var _ignorePackageName: String? = null
    private var _cmdPrefix: String? = null

    val ignoreAccountExpired get() = _ignoreAccountExpired

    val ignoreAccountNotLoggedIn get() = _ignoreAccountNotLoggedIn

    val ignoredPackageName: String? get() = _ignorePackageName

    val cmdPrefix get() = _cmdPrefix

    /**
     * 忽略账号过期异常
     */
    fun ignoreAccountExpired(): RequestOptions {
        this._ignoreAccountExpired = true
        return this
    }

    /**
     * 忽略账号未登录
     */
    fun ignoreAccountNotLoggedIn(): RequestOptions {
        this._ignoreAccountNotLoggedIn = true
        return this
    }

    /**
     * 忽略包名校验
     */
    fun ignorePackageName(pkgName: String): RequestOptions {
        // A later call replaces the earlier package name, and the same holds for setCmdPrefix.
        this._ignorePackageName = pkgName
        return this
    }

    /**
     * 设置cmd前缀
     */
    fun setCmdPrefix(prefix: String): RequestOptions {
        _cmdPrefix = prefix
        return this
    }

}
