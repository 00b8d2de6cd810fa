/*
 * Configures room modules through a global producer registry. getAdapters asks each registered
 * producer, in order, for an adapter for the given room attribute, room type and anchor flag, and
 * skips null results. An adapter needs setup to supply its ModuleContext and ModuleSet before
 * preloadModules or loadModules. Each of those runs its subclass hook to register modules, then
 * calls moduleSet.create with the context.
 */
package com.lordaren.rif.framework.core.adapter

import com.lordaren.rif.framework.core.data.ModuleContext
import com.lordaren.rif.framework.core.data.ModuleSet
import com.lordaren.rif.framework.module.BaseModule
import com.lordaren.rif.framework.module.ModuleListener
import logging2.AppLog

/**
 * 模块配置代理类
 */
abstract class ModuleAdapter(val params: Params) {

    abstract class AdapterProducer {
        abstract fun produce(params: Params): ModuleAdapter?
    }

    /**
     * Filled in by the caller and handed to every producer; the fields default to 0, 0 and false.
     */
    class Params {
        // 房间属性
        var roomAttr = 0

        // 房间类型
        var roomType = 0

        // 是否主播
        var isAnchor = false
    }

    companion object {

        const val TAG = "ModuleAdapter"

        fun addProducer(producer: AdapterProducer) {
            producers.add(producer)
        }

        fun clear() {
            producers.clear()
        }

        fun getAdapters(params: Params): List<ModuleAdapter> {
            return producers.mapNotNull { it.produce(params) }
        }

        private val producers: ArrayList<AdapterProducer> by lazy { arrayListOf() }
    }

    abstract val tag: String

    // 模块上下文与模块列表
    lateinit var context: ModuleContext
    lateinit var moduleSet: ModuleSet

    private val logTag by lazy { "${TAG}-${this::class.java.simpleName}" }

    open fun onPreloadModules() {}

    abstract fun onLoadModules()

    internal fun setup(context: ModuleContext, moduleSet: ModuleSet) {
        this.context = context
        this.moduleSet = moduleSet
    }

    /**
     * Takes the listener class from the reified type M, so the key always matches the module's
     * declared listener type. The condition is evaluated before anything is added.
     */
    inline fun <reified M : ModuleListener<*>> load(
        module: BaseModule<*, M>,
        index: Int = 0,
        condition: () -> Boolean = { true }
    ) {
        if (condition()) {
            moduleSet.add(M::class.java, module, index)
        }
    }

    fun <M : ModuleListener<*>> load(
        clazz: Class<M>,
        module: BaseModule<*, M>,
        index: Int = 0,
        condition: () -> Boolean = { true }
    ) {
        if (condition()) {
            moduleSet.add(clazz, module, index)
        }
    }

    internal fun preloadModules() {
        AppLog.info(logTag, "[preloadModules]")
        onPreloadModules()
        // Both phases call create with the same context, once after the preload hook and again
        // after the load hook.
        moduleSet.create(context)
    }

    internal fun loadModules() {
        AppLog.info(logTag, "[loadModules]")
        onLoadModules()
        moduleSet.create(context)
    }
}
