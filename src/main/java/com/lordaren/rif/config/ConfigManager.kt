package com.lordaren.rif.config

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds the configs that the host app registers, keyed by their interface.
 */
object ConfigManager {

    private val initiated = AtomicBoolean(false)

    private val configMap = ConcurrentHashMap<Class<out Config>, BaseConfig<out Config>>()

    fun markInitiated() {
        initiated.set(true)
    }

    /**
     * The config must implement the interface it is registered under; the first one registered is kept.
     */
    fun <T : Config> register(clazz: Class<T>, config: BaseConfig<T>) {
        if (!clazz.isInstance(config)) {
            throw IllegalArgumentException("${config.javaClass.simpleName} must implement interface[${clazz.simpleName}]")
        }
        configMap.putIfAbsent(clazz, config)
    }

    /**
     * Sets a build value of [AppBuildConfig] by its field name, e.g. ("DEBUG", false).
     */
    fun setConfig(config: String, value: Any) {
        when (config) {
            "DEBUG" -> AppBuildConfig.DEBUG = value as Boolean
            else -> throw IllegalArgumentException("unknown build config $config")
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Config> get(clazz: Class<T>): T? = configMap[clazz] as? T

    fun <T : Config> getConfig(clazz: Class<T>): T? = get(clazz)

    fun <T : Config> get2(clazz: Class<T>): T = getRequired(clazz)

    fun <T : Config> getRequired(clazz: Class<T>): T {
        val config = get(clazz)
        if (config != null) return config
        val description = if (initiated.get()) "ConfigManager has initiated" else "ConfigManager has NOT initiated"
        throw IllegalStateException("Config[${clazz.simpleName}] not registered. $description")
    }
}
