/*
 * Hands out a do-nothing implementation of any interface, built with java.lang.reflect.Proxy and
 * cached by class name so later requests get the same instance. Every call on that instance goes
 * to createEmptyResult, which logs the method and returns the zero of its primitive return type,
 * or null for any other type. Both methods first let SwordProxy answer when their SwordSwitches
 * bit is set and the proxy reports the call supported.
 */
package app.component

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import java.lang.reflect.Method
import java.lang.reflect.Proxy

object EmptyImplFactory {
    /**
     * Keyed by Class.name and never cleared, so each interface name maps to one proxy for the life
     * of the process.
     */
    private val emptyImplCache: MutableMap<String, Any> = LinkedHashMap()

    fun <T : Any?> getEmptyImpl(clazz: Class<T>): T {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[66].toInt() shr 6 and 1) > 0) {
            var proxyOneArg = SwordProxy.proxyOneArg(clazz, this, 43735)
            if (proxyOneArg.isSupported) return proxyOneArg.result as T
        }

        var newProxyInstance = emptyImplCache.get(clazz.name)
        if (newProxyInstance == null) {
            // Only the first request for an interface reaches this log, because the cached proxy
            // is returned after that.
            LogUtil.e("ComponentEmptyImpl", "emptyImpl clazz:" + clazz.name)
            // The proxy implements clazz alone, so clazz must be an interface;
            // Proxy.newProxyInstance throws IllegalArgumentException otherwise.
            newProxyInstance = Proxy.newProxyInstance(clazz.classLoader, arrayOf<Class<*>>(clazz as Class<*>)) { proxy: Any?, method: Method, args: Array<Any?>? -> createEmptyResult(clazz, proxy, method, args) }
            emptyImplCache.put(clazz.name, newProxyInstance as Any)
        }
        return newProxyInstance as T
    }

    private fun createEmptyResult(clazz: Class<*>, proxy: Any?, method: Method, args: Array<Any?>?): Any? {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[67].toInt() shr 7 and 1) > 0) {
            var proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf(clazz, proxy, method, args), null, 43744)
            if (proxyMoreArgs.isSupported) return proxyMoreArgs.result
        }

        // hashCode, equals and toString on the proxy also arrive here, so they yield 0, false and
        // null.
        LogUtil.d("ComponentEmptyImpl", clazz.canonicalName + "." + method.name + " not found, use empty impl")
        // The proxy unboxes the result with the method's own primitive type, so each zero must match it
        return when (method.returnType) {
            java.lang.Byte.TYPE -> 0.toByte()
            java.lang.Short.TYPE -> 0.toShort()
            java.lang.Character.TYPE -> '\u0000'
            java.lang.Integer.TYPE -> 0
            java.lang.Long.TYPE -> 0L
            java.lang.Float.TYPE -> 0f
            java.lang.Double.TYPE -> 0.0
            java.lang.Boolean.TYPE -> false
            else -> null
        }
    }

}
