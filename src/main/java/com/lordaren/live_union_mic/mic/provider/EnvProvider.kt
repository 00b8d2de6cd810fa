/*
 * Delegates the environment flag and teardown to a proxy that is installed with setProxy.
 */
package com.lordaren.live_union_mic.mic.provider

import mic.contract.Disposable

object EnvProvider : Disposable {
    private var proxy: Disposable? = null
    fun setProxy(proxy: Disposable) {
        this.proxy = proxy
    }

    /**
     * This clears the proxy, so later isDebug reads take the fallback path.
     */
    override fun destroy() {
        LogProvider.i("EnvProvider", "destroy")
        proxy?.destroy()
        proxy = null
    }

    /**
     * With no proxy, this logs an error on every read and yields false.
     */
    override val isDebug: Boolean
        get() = proxy?.isDebug ?: run {
            LogProvider.e("EnvProvider", "proxy is null")
            false
        }

}
