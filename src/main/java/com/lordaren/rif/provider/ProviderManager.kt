/*
 * Keeps one provider per Provider2 interface in a concurrent map and passes lifecycle callbacks to
 * each provider in it. Providers are registered under an interface, checked to implement it, and
 * looked up by that same Class key. init calls onCreate on the providers present at that moment,
 * and later calls to init only log an error. dispatchConfigurationChanged forwards each
 * configuration change to every registered provider. A provider registered after init gets no
 * onCreate from this object.
 */
package com.lordaren.rif.provider

import android.content.res.Configuration
import java.io.InvalidClassException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import logging2.AppLog

/**
 * 对外使用的provider管理
 */
object ProviderManager {
    private const val TAG = "ProviderManager"
    /**
     * Keyed by the interface Class, not the implementation class, so lookups must pass the same
     * interface used at registration.
     */
    private val providerMap: ConcurrentHashMap<Class<out Provider2>, BaseProvider<out Provider2>> by lazy {
        ConcurrentHashMap()
    }
    private val hasInitiated: AtomicBoolean by lazy {
        AtomicBoolean(false)
    }

    /**
     * 初始化所有provider
     */
    fun init() {
        if (hasInitiated.get()) {
            AppLog.error(TAG, "[init] don't init again")
            return
        }
        AppLog.info(TAG, "[init]")
        hasInitiated.set(true)
        val t = System.currentTimeMillis()
        // values is a live view of the ConcurrentHashMap, so iterating it never throws
        // ConcurrentModificationException, but providers added during the loop may or may not be
        // visited.
        val providerEntries = providerMap.values
        for (provider in providerEntries) {
            provider.onCreate()
        }
        AppLog.info(TAG, "[init] finish, cost:${System.currentTimeMillis() - t}")
    }

    fun dispatchConfigurationChanged(newConfig: Configuration) {
        val providerEntries = providerMap.values
        for (provider in providerEntries) {
            provider.onConfigurationChanged(newConfig)
        }
    }

    /**
     * Example: with cls = Foo::class.java, an interface, and a provider whose class implements
     * Foo, both checks pass and the provider is stored. If the provider does not implement Foo,
     * InvalidClassException is thrown.
     */
    fun <T : Provider2> registerInternal(
        cls: Class<T>,
        provider: BaseProvider<out T>
    ) {
        AppLog.info(TAG, "[registerInternal] clazz:${cls.simpleName}, provider:${provider.javaClass.simpleName}")
        // The provider object itself must implement the interface, because getProvider hands it
        // out cast to T.
        if (!cls.isAssignableFrom(provider.javaClass)) {
            throw InvalidClassException("${provider.javaClass.simpleName} must implement interface[${cls.simpleName}]")
        }
        // Rejects concrete or abstract classes as keys; only interfaces are accepted.
        if (!cls.isInterface) {
            throw InvalidClassException("${provider.javaClass.simpleName} has invalid generics")
        }
        // The first registration wins; a later one for the same interface is logged and ignored,
        // not stored.
        if (providerMap.containsKey(cls)) {
            AppLog.warn(TAG, "[registerInternal] [${cls.simpleName}] exists: ${providerMap[cls]?.javaClass?.simpleName}")
            return
        }
        providerMap[cls] = provider
    }

    /**
     * Public entry point that requires BaseProvider<T> exactly, while registerInternal also
     * accepts a provider declared for a subtype of T.
     */
    fun <T : Provider2> registerProvider(cls: Class<T>, provider: BaseProvider<T>) {
        registerInternal(cls, provider)
    }

    fun <T : Provider2> getProvider(clazz: Class<T>): T? {
        // T is erased, so the cast is not checked against clazz here. A missing entry yields null,
        // which is logged and returned.
        return (providerMap[clazz] as? T).also {
            if (it == null) {
                AppLog.error(TAG, "[get] no provider found for ${clazz.simpleName}")
            }
        }
    }

    fun <T : Provider2> requireProvider(clazz: Class<T>): T {
        // Same lookup as getProvider, but throws IllegalStateException instead of returning null
        // when clazz was never registered.
        return (providerMap[clazz] as? T)
            ?: throw IllegalStateException("Provider[${clazz.simpleName}] not registered.")  //找不到
    }
}
