/*
 * Keeps a process-wide registry that maps Business2 interfaces to the service objects implementing
 * them. Services enter through registerBusiness, which checks that the service class implements
 * the key and that the key is an interface, then stores it and replaces any earlier entry for that
 * key. Lookups cast the stored service back to the interface: requireBusiness throws when nothing
 * is registered, while getBusiness logs an error and returns null.
 */
package com.lordaren.rif.framework.core.business

import java.io.InvalidClassException
import java.util.concurrent.ConcurrentHashMap

import logging2.AppLog

@PublishedApi
internal object BusinessManager {

    private val businessMap by lazy { ConcurrentHashMap<Class<out Business2>, BusinessService<out Business2>>() }

    private var proxy: BusinessProxy? = null
    private var proxyRegistered = false

    /**
     * Only the first proxy is kept; later calls return without replacing it.
     */
    fun setProxy(proxy: BusinessProxy) {
        if (proxyRegistered) return
        this.proxy = proxy
        proxyRegistered = true
    }

    fun <T : Business2> registerBusiness(clazz: Class<T>, business: BusinessService<T>) {
        registerInternal(clazz, business)
    }

    private fun <T: Business2> registerInternal(clazz: Class<T>, service: BusinessService<T>) {
        // The service's runtime class must implement the key, so the casts in the lookups below
        // hold.
        if (!clazz.isAssignableFrom(service::class.java)) {
            throw InvalidClassException("${service::class.java.simpleName} must implement interface[${clazz.simpleName}]")
        }
        if (!clazz.isInterface) {
            throw InvalidClassException("${service::class.java.simpleName} has invalid generics")
        }

        // A second registration for the same interface overwrites the first.
        businessMap[clazz] = service
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Business2> requireBusiness(clazz: Class<T>): T {
        return businessMap[clazz] as? Business2 as T?
            ?: throw IllegalStateException("Business[${clazz.simpleName}] not registered.")
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Business2> getBusiness(clazz: Class<T>): T? {
        val result = businessMap[clazz] as? Business2

        if (result != null) return result as T
        AppLog.error("BusinessManager", "[get] no service found for ${clazz.simpleName}")
        return null
    }
}
