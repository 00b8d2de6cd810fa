/*
 * Supplies executors by delegating to an optionally installed factory, with a fresh single-thread
 * executor as the fallback; destroy releases the installed factory and shuts down the object's own
 * five-thread pool.
 */
package com.lordaren.live_union_mic.mic.provider

import mic.contract.ExecutorProvider as ExecutorFactory
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadPoolExecutor

object ExecutorProvider : ExecutorFactory {

    private var proxy: ExecutorFactory? = null
    private var executor: ThreadPoolExecutor = Executors.newFixedThreadPool(5) as ThreadPoolExecutor

    override fun getExecutor(name: String): ExecutorService {
        // Without a proxy, every call creates a new executor that nothing here keeps or shuts
        // down.
        return proxy?.getExecutor(name) ?: Executors.newSingleThreadExecutor()
    }

    fun setProxy(proxy: ExecutorFactory) {
        this.proxy = proxy
    }

    override fun destroy() {
        proxy?.destroy()
        proxy = null
        executor.shutdown()
    }
}
