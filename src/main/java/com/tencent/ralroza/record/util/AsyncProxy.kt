/*
 * Wraps an interface implementation in a dynamic proxy whose calls run later on the worker handler
 * from KaraokeProvider, so callers never wait for the work. createMainProxy builds the proxy, and
 * every call on it enters postInvocation. postInvocation posts invokeMethod to the handler and
 * returns null at once, so callers see null as the return value. invokeMethod then calls the same
 * Method on impl with the original arguments. Each method first checks a SwordSwitches bit; when
 * it is set and SwordProxy reports the call as supported, SwordProxy's result is used instead of
 * the body.
 */
package com.tencent.ralroza.record.util

import android.os.Handler
import com.tencent.karaoke.KaraokeProvider
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy

// 实现把obj的invocation丢进handler中执行
object AsyncProxy {
    /**
     * Reflection passes null args for methods with no parameters; this empty array is spread in
     * their place.
     */
    private val EMPTY_ARGS = arrayOf<Any>()

    private fun postInvocation(
        handler: Handler,
        obj: Any,
        proxy: Any?,
        method: Method,
        args: Array<Any?>?
    ): Any? {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[143].toInt() shr 5) and 1) > 0) {
            (SwordProxy.proxyMoreArgs(arrayOf<Any?>(handler, obj, proxy, method, args), null, 25150) as? SwordProxyResult)
                ?.takeIf(SwordProxyResult::isSupported)
                ?.let { return it.result }
        }

        // Posts go onto the handler's queue, so calls run on its thread in the order they were
        // made.
        handler.post { invokeMethod(args, method, obj) }

        return null
    }

    private fun invokeMethod(args: Array<Any?>?, method: Method, obj: Any) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[142].toInt() shr 7) and 1) > 0) {
            (SwordProxy.proxyMoreArgs(arrayOf<Any?>(args, method, obj), null, 25144) as? SwordProxyResult)
                ?.takeIf(SwordProxyResult::isSupported)
                ?.let { return }
        }

        val p = args ?: EMPTY_ARGS
        method.invoke(obj, *p)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> createMainProxy(clazz: Class<T>, impl: T): T {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[141].toInt() shr 5) and 1) > 0) {
            (SwordProxy.proxyMoreArgs(arrayOf<Any?>(clazz, impl), this, 25134) as? SwordProxyResult)
                ?.takeIf(SwordProxyResult::isSupported)
                ?.let { return it.result as T }
        }

        // The handler is fetched once here and shared by every call on this proxy.
        val handler = KaraokeProvider.getWorkerHandler()
        val invocationHandler = InvocationHandler { p, method, args ->
            postInvocation(handler, impl, p, method, args)
        }
        val proxy = Proxy.newProxyInstance(
            AsyncProxy::class.java.classLoader,
            arrayOf<Class<*>>(clazz),
            invocationHandler
        ) as T

        return proxy
    }
}
