/*
 * Keeps a process-wide registry of services keyed by their Service2 interface and drives their
 * lifecycle. Only the first service registered for an interface is kept. A service must be
 * registered before initialize to receive onCreate and onStart. initialize calls onCreate on every
 * listed service in registration order before any onStart. Lookups return the stored object cast
 * to the interface: get returns null when none is registered, while requireService throws.
 */
package com.lordaren.rif.service

import android.content.res.Configuration
import java.io.InvalidClassException
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

object ServiceManager {

    val instance: ServiceManager
        get() = this

    @Volatile
    var initTime = 0L

    private val hasInitiated: AtomicBoolean by lazy {
        AtomicBoolean(false)
    }
    private val serviceList by lazy {
        Collections.synchronizedList(mutableListOf<BaseService2<out Service2>>())
    }
    private val serviceMap: ConcurrentHashMap<Class<out Service2>, BaseService2<out Service2>> by lazy {
        ConcurrentHashMap()
    }

    /**
     * 初始化服务
     */
    fun initialize() {
        // Returns at once after the first call, so later calls neither rerun the hooks nor reset
        // initTime.
        if (hasInitiated.get()) return

        initTime = System.currentTimeMillis()
        hasInitiated.set(true)
        serviceList.forEach {
            it.onCreate()
        }
        serviceList.forEach {
            it.onStart()
        }
    }

    fun init() = initialize()

    fun dispatchConfigurationChanged(newConfig: Configuration) {
        serviceList.forEach {
            it.onConfigurationChanged(newConfig)
        }
    }

    fun <T : Service2> register(clazz: Class<T>, service: BaseService2<T>) {
        registerInternal(clazz, service)
    }

    private fun <T : Service2> registerInternal(clazz: Class<T>, service: BaseService2<T>) {
        // Rejects a service whose class does not implement the key, and a key that is not an
        // interface, before anything is stored.
        if (!clazz.isAssignableFrom(service.javaClass))
            throw InvalidClassException("${service.javaClass.simpleName} must implement interface[${clazz.simpleName}]")

        if (!clazz.isInterface)
            throw InvalidClassException("${service.javaClass.simpleName} has invalid generics")

        // the first registered service for an interface is kept
        if (serviceMap.containsKey(clazz)) {
            return
        }

        serviceMap[clazz] = service
        serviceList.add(service)
    }

    operator fun <T : Service2> get(clazz: Class<T>): T? {
        val service = serviceMap[clazz] as? T
        return service
    }

    fun <T : Service2> getService(clazz: Class<T>): T? = get(clazz)

    fun <T : Service2> requireService(clazz: Class<T>): T {
        val service = serviceMap[clazz] as? T
        if (service != null) return service

        // The error message states whether initialize has run and, if so, its start time in
        // milliseconds.
        val description = if (hasInitiated.get()) {
            "ServiceManager has initiated at $initTime"
        } else {
            "ServiceManager has NOT initiated"
        }
        throw IllegalStateException("Service[${clazz.simpleName}] not registered. $description")
    }
}
