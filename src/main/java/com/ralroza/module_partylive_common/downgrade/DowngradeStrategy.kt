/*
 * Base for per-feature downgrade decisions. takeStrategyByModule asks the DowngradeService from
 * ServiceLocator2 for a module's level and dispatches to seriousStrategy, mediumStrategy or the
 * normal lambda, returning that branch's value. Any level other than serious or medium falls to
 * the normal lambda. Each method first lets SwordProxy supply the result when its switch bit is
 * set.
 */
package com.ralroza.module_partylive_common.downgrade

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.wesing.performancelineservice_interface.DowngradeConst.Level
import com.tencent.wesing.performancelineservice_interface.DowngradeModuleDefine
import com.lordaren.base.extension.getSimpleClassName
import service.ServiceLocator2
import performance.DowngradeService

abstract class DowngradeStrategy<T>(private val normalStrategy: () -> T) {
    val TAG = getSimpleClassName(this)

    // 根据模块的降级等级采取不同的降级策略
    // 若需要在三个档位分别作不同处理，扩展下列方法或新策略
    abstract fun mediumStrategy(): T
    abstract fun seriousStrategy(): T

    /**
     * This private method has the same name as the constructor property. Inside the body,
     * normalStrategy refers to the property, so invoke() calls the lambda and not this method.
     */
    private fun normalStrategy(): T {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[103].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 29629)
            if (result.isSupported) {
                return result.result as T
            }
        }
        return normalStrategy.invoke()
    }

    fun takeStrategyByModule(module: DowngradeModuleDefine): T {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[102].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(module, this, 29619)
            if (result.isSupported) {
                return result.result as T
            }
        }
        // The cast throws if the locator returns null or an object of another type.
        val service = ServiceLocator2.getService(DowngradeService::class) as DowngradeService
        val downLevel = service.getDowngradeLevel(module)
        val result = when (downLevel) {
            Level.Downgrade_Level_Serious -> {
                seriousStrategy()
            }

            Level.Downgrade_Level_Medium -> {
                mediumStrategy()
            }

            else -> {
                normalStrategy()
            }
        }
        // The log prints the result through string templating, so a result whose toString is
        // costly or large ends up in the log as well.
        LogUtil.i(TAG, "take ${downLevel.name} strategy for ${module.name}, result is $result")
        return result
    }
}
