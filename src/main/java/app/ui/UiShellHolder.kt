/*
 * Hands out a dynamic proxy of interface T whose calls are forwarded to an implementation set
 * later with inject, so the proxy can be shared before the implementation exists. The handler
 * reads impl on every call, so an inject after createProxy reaches proxies already handed out.
 * Each method first checks a SwordSwitches bit and may let SwordProxy supply the outcome.
 */
package app.ui

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import java.util.Arrays

class UiShellHolder<T : UiViewProvider>(
    private val implClass: Class<T>
) {

    private var impl: T? = null

    fun createProxy(): T {
        val switches25 = SwordSwitches.switches25
        val swordResult: SwordProxyResult? =
            if (switches25 != null && (switches25[136].toInt() shr 2 and 1) > 0) {
                SwordProxy.proxyOneArg(null, this, 58691)
            } else null
        if (swordResult != null && swordResult.isSupported) {
            @Suppress("UNCHECKED_CAST")
            return swordResult.result as T
        }
        // implClass must be an interface, since Proxy.newProxyInstance rejects classes.
        val result = java.lang.reflect.Proxy.newProxyInstance(
            implClass.classLoader,
            arrayOf<Class<*>>(implClass)
        ) { proxy, method, `in` ->
            val proxySwitches = SwordSwitches.switches25
            if (proxySwitches != null && (proxySwitches[136].toInt() shr 5 and 1) > 0) {
                val sword = SwordProxy.proxyMoreArgs(
                    arrayOf(this, proxy, method, `in`),
                    null, 58694
                )
                if (sword.isSupported) return@newProxyInstance sword.result
            }
            // Calls made before inject throw instead of reaching a missing implementation.
            val realImpl: T = impl
                ?: throw UnsupportedOperationException("no impl found. please call inject first")
            try {
                return@newProxyInstance if (`in` == null) method.invoke(realImpl)
                else method.invoke(realImpl, *Arrays.copyOf(`in`, `in`.size))
            } catch (e: java.lang.reflect.InvocationTargetException) {
                // Unwraps the reflective wrapper so callers see the implementation's own
                // exception.
                throw e.targetException ?: e
            }
        } as T;

        @Suppress("UNCHECKED_CAST")
        return result
    }

    fun inject(impl: T) {
        val switches25 = SwordSwitches.switches25
        if (switches25 != null && (switches25[136].toInt() shr 0 and 1) > 0 && SwordProxy.proxyOneArg(
                impl, this, 58689
            ).isSupported
        ) return
        this.impl = impl
    }

}
