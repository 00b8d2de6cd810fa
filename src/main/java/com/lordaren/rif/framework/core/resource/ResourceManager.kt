/*
 * Keeps one registered holder per resource interface in a concurrent map and hands it back, cast
 * to that interface, on lookup. Both register overloads go through registerInternal. It rejects a
 * holder that does not implement the given class or a class that is not an interface. When a class
 * is registered twice, the first holder is kept. get returns null for an unregistered class, while
 * require throws IllegalStateException.
 */
package com.lordaren.rif.framework.core.resource

import java.io.InvalidClassException
import java.util.concurrent.ConcurrentHashMap

/**
 * 《资源能力》提供者管理器.
 */
object ResourceManager {
    private const val TAG = "ResourceManager"

    private val resourceMap by lazy {
        ConcurrentHashMap<Class<out Resource2>, ResourceHolder<out Resource2>>()
    }

    @Throws(InvalidClassException::class)
    private fun <T : Resource2> registerInternal(clazz: Class<T>, resourceHolder: ResourceHolder<out T>) {
        "[registerInternal] clazz:${clazz.simpleName}, feature:${resourceHolder::class.java.simpleName}"

        // The holder itself must implement the interface it is registered under, because get and
        // require return the holder cast to that interface.
        if (!clazz.isAssignableFrom(resourceHolder::class.java)) {
            throw InvalidClassException("${resourceHolder::class.java.simpleName} must implement interface[${clazz.simpleName}]")
        }

        if (!clazz.isInterface) {
            throw InvalidClassException("${resourceHolder::class.java.simpleName} has invalid generics")
        }

        if (resourceMap.containsKey(clazz)) {
            "[registerInternal] clazz:${clazz.simpleName} exists: ${resourceMap[clazz]?.javaClass?.simpleName}"
            return
        }

        // The key is the interface class, so lookups must pass exactly that class, not a subtype
        // or the holder's own class.
        resourceMap[clazz] = resourceHolder
    }

    /**
     * 获取资源接口实现
     */
    inline fun <reified T : Resource2> get(): T? = get(T::class.java)

    /**
     * 获取资源接口实现
     */
    fun <T : Resource2> get(clazz: Class<T>): T? {
        "[get] ${clazz.simpleName}"
        return (resourceMap[clazz] as? T).also {
            if (it == null) {
                "[get] no resource found for ${clazz.simpleName}"
            }
        }
    }

    /**
     * 注册资源接口实现
     */
    @Throws(InvalidClassException::class)
    inline fun <reified T : Resource2> register(resource: ResourceHolder<T>) =
        register(T::class.java, resource)

    /**
     * 注册资源接口实现
     */
    @Throws(InvalidClassException::class)
    fun <T : Resource2> register(clazz: Class<T>, resource: ResourceHolder<T>) =
        registerInternal(clazz, resource)

    /**
     * 获取指定资源的实现，如果未注册会抛出异常
     */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified T : Resource2> require(): T = require(T::class.java)

    /**
     * 获取指定资源的实现，如果未注册会抛出异常
     */
    fun <T : Resource2> require(clazz: Class<T>): T {
        return resourceMap[clazz] as? T ?: throw IllegalStateException("Resource[${clazz.simpleName}] not registered.")
    }
}
