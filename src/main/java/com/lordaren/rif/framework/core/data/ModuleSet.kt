/*
 * Registry that holds at most one module per listener interface, plus a set of disabled integer
 * features that blocks registration. Callers register a module under an interface and later look
 * it up by that same interface. The owning framework calls create to run performCreate on every
 * stored module, and destroy to run performDestroy and then empty the map. Disabled features are
 * not cleared by destroy.
 */
package com.lordaren.rif.framework.core.data

import com.lordaren.rif.framework.module.BaseModule
import com.lordaren.rif.framework.module.ModuleListener
import logging2.AppLog
import java.io.InvalidClassException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

@Suppress("UNCHECKED_CAST")
/**
 * 模块管理者，允许注册多个模块
 */
class ModuleSet {

    companion object {
        private const val TAG = "ModuleSet"
    }

    /**
     * Lazy initialization is synchronized by default, so concurrent first access still builds a
     * single map.
     */
    private val moduleMap by lazy {
        ConcurrentHashMap<Class<out ModuleListener<*>>, BaseModule<*, out ModuleListener<*>>>()
    }

    /**
     * A copy-on-write set fits rare writes from disable/enable calls and frequent reads in add.
     */
    private val disabledFeatures by lazy {
        CopyOnWriteArraySet<Int>()
    }

    /**
     * 注册一个模块，若已存在同类模块则保留原模块
     */
    inline fun <reified M : ModuleListener<*>> add(
        module: BaseModule<*, M>,
        feature: Int = 0
    ): Boolean {
        // The reified M::class.java becomes the map key, so this registers the module under the
        // interface named at the call site.
        return add(M::class.java, module, feature)
    }

    fun <M : ModuleListener<*>> add(
        clazz: Class<M>,
        module: BaseModule<*, M>,
        feature: Int = 0
    ): Boolean {
        // The module must implement clazz, because get later casts the stored value back to that
        // type.
        if (!clazz.isAssignableFrom(module.javaClass)) {
            throw InvalidClassException("${module.javaClass.simpleName} must implement interface[${clazz.simpleName}]")
        }

        // This check comes after the assignability check, so a concrete class key is rejected even
        // when the module is exactly that class.
        if (!clazz.isInterface) {
            throw InvalidClassException("${module.javaClass.simpleName} has invalid generics")
        }

        // The default feature is 0, so disabling 0 rejects every add call that omits the feature
        // argument.
        if (disabledFeatures.contains(feature)) {
            AppLog.warn(
                TAG,
                "[add] disable feature[$feature] for module[${module.javaClass.simpleName}]"
            )
            return false
        }

        // Matches by equals: the same module is only logged, an empty slot stores the module, and
        // a different module leaves the existing one in place.
        when (moduleMap[clazz]) {
            module -> {
                AppLog.warn(
                    TAG,
                    "[add] module[${clazz.simpleName}] with instance[${module.javaClass.simpleName}] exists"
                )
            }
            null -> {
                moduleMap[clazz] = module
            }
            else -> {
                AppLog.warn(
                    TAG,
                    "[add] override module[${clazz.simpleName}] with instance[${module.javaClass.simpleName}]"
                )
            }
        }

        // Returns true in all three cases above, so true does not show whether this module was the
        // one stored.
        return true
    }

    internal fun create(context: ModuleContext) {
        // ConcurrentHashMap iteration order is unspecified, so a module's create step must not
        // rely on another module having been created first.
        moduleMap.forEach {
            it.value.performCreate(context)
        }
    }

    internal fun destroy() {

        moduleMap.forEach {
            it.value.performDestroy()
        }

        // Because the map is cleared after the destroy pass, a later create does nothing until
        // modules are added again.
        moduleMap.clear()
    }

    internal fun disableFeatures(features: HashSet<Int>) {
        disabledFeatures.addAll(features)
    }

    internal fun enableFeatures(features: HashSet<Int>) {
        disabledFeatures.removeAll(features)
    }

    /**
     * 获取[M] 模块
     */
    inline fun <reified M : ModuleListener<*>> get(): M? {
        return get(M::class.java)
    }

    fun <M : ModuleListener<*>> get(clazz: Class<M>): M? {
        if (!clazz.isInterface) {
            throw InvalidClassException("Invalid param:${clazz.simpleName}, you should use interface generics")
        }

        // The return inside run exits get itself with null; the cast is unchecked and relies on
        // add having checked assignability.
        return (moduleMap[clazz] ?: run {
            AppLog.error(TAG, "[get] no module found for ${clazz.simpleName}")
            return null
        }) as M
    }
}
