/*
 * Decides per plugin whether an event is sampled, reported or collected at all, and the `enabled`
 * flag makes every such check return true. Otherwise collection is allowed only while a plugin's
 * reportCount stays below its dailyReportLimit, and sampling then compares a random number in
 * [0,1) with a ratio. addPluginReportNum increments the count and saves it under a per-plugin
 * preference key. resetReportNum zeroes those counts on a new day or restores them from
 * preferences. startPluginMode is a bit set that containsAllMode and hasAnyMode query.
 */
package com.tencent.rmonitor.base.plugin.monitor

import com.tencent.rmonitor.base.config.ConfigProxy
import com.tencent.rmonitor.base.config.PluginCombination
import com.tencent.rmonitor.base.config.RPluginCombination
import com.tencent.rmonitor.base.config.data.RPluginConfig
import com.tencent.rmonitor.base.meta.BaseInfo
import com.tencent.rmonitor.common.logger.Logger
import kotlin.math.round

/**
 * 控制插件采集行为，采样、限频控制由此处统一管理
 */
object PluginController {

    private const val TAG = "RMonitor_manager_PluginMng"

    private const val KEY_LAST_START_DATE = "last_start_date"

    private const val COUNT_PREF_PREFIX = "count_plugin_"

    /**
     * 当前插件的启动模式（按位表示）
     */
    var startPluginMode: Int = 0
        private set

    /**
     * 是否全采样
     */
    var enabled: Boolean = false

    /**
     * 自纪元以来的天数
     */
    @JvmField
    val today: Long = round((System.currentTimeMillis() / 86400000).toFloat()).toLong()

    fun shouldSampleEvent(plugin: Int): Boolean {
        if (enabled) {
            return true
        }

        return if (canCollect(plugin)) {
            // A plugin with no config gets ratio 0, and Math.random() is never below 0, so it is
            // never sampled; a ratio of 1 always samples.
            val event = PluginCombination.findByPlugin(plugin)?.sampleConfig?.eventSampleRatio ?: 0f
            Math.random() < event
        } else {
            false
        }
    }

    fun shouldSampleReport(plugin: Int): Boolean {
        if (enabled) {
            return true
        }

        return if (canCollect(plugin)) {
            val event = PluginCombination.findByPlugin(plugin)?.sampleConfig?.reportSampleRatio ?: 0f
            Math.random() < event
        } else {
            false
        }
    }

    @JvmStatic
    fun shouldSample(plugin: Int, eventSampleRatio: Float): Boolean {
        if (enabled) {
            return true
        }

        return if (canCollect(plugin)) {
            // The caller supplies the ratio instead of the configured one, but the daily report
            // limit still applies.
            Math.random() < eventSampleRatio
        } else {
            false
        }
    }

    fun addPluginReportNum(plugin: Int) {
        val func: (RPluginCombination) -> Unit = { cfg ->
            cfg.reportCount++
            BaseInfo.editor.putInt(COUNT_PREF_PREFIX + cfg.plugin, cfg.reportCount)
            BaseInfo.editor.apply()
        }
        PluginCombination.applyToPlugin(plugin, func)
    }

    fun canCollect(plugin: Int): Boolean {
        if (enabled) {
            return true
        }

        val getter: (RPluginCombination) -> Boolean = { cfg ->
            cfg.reportCount < cfg.sampleConfig.dailyReportLimit
        }
        // A result that is not a Boolean counts as not collectable. With reportCount 5 and
        // dailyReportLimit 5, the getter gives false.
        return (PluginCombination.applyToPlugin(plugin, getter) as? Boolean) ?: false
    }

    /** Whether the plugin has a config from the SDK's server, so that it can run at all. */
    fun isPluginSupported(plugin: Int): Boolean = PluginCombination.findByPlugin(plugin) != null

    /**
     * 判断该模式是否包含所有给定的模式
     *
     * 实现原理：
     *
     * startPluginMode & userMode = userMode
     */
    fun containsAllMode(userMode: Int): Boolean {
        // Infix `and` binds tighter than `==`. With mode 0b0110, userMode 0b0010 gives true and
        // 0b0011 gives false; userMode 0 is always contained.
        return userMode and startPluginMode == userMode
    }

    /**
     * 判断该模式是否包含给定模式中的任一项
     *
     * 实现原理：
     *
     * startPluginMode & userMode != 0
     */
    fun hasAnyMode(userMode: Int): Boolean {
        return userMode and startPluginMode != 0
    }

    /**
     * 获取某项配置的阈值
     */
    fun getThreshold(plugin: Int, defValue: Int): Int {
        return try {
            // Reads ConfigProxy rather than PluginCombination, and any exception during the lookup
            // yields defValue.
            ConfigProxy.config.getPlugin(plugin).sampleConfig.threshold
        } catch (e: Throwable) {
            defValue
        }
    }

    /**
     * 用新配置更新插件
     */
    fun resetPlugin(plugin: Int, pluginConfig: RPluginConfig) {

        PluginCombination.applyToPlugin(plugin) {
            it.sampleConfig.update(pluginConfig)
        }
    }

    /**
     * 跨天时将每个插件的上报数量清零，否则从本地恢复上报数量
     */
    fun resetReportNum() {

        // With no preferences the last day becomes today, so counts are neither cleared nor
        // restored. A missing key reads as 0, so a first run counts as a new day.
        var lastStartDay = BaseInfo.sharePreference?.getLong(KEY_LAST_START_DATE, 0L) ?: today

        // If the clock moved backwards, the difference is negative and the restore path runs.
        if (today - lastStartDay > 0) {

            val action: (RPluginCombination) -> Unit = {
                BaseInfo.editor.putInt(COUNT_PREF_PREFIX + it.plugin, 0)
                it.reportCount = 0
            }
            // The day key and the zeroed counts go through one editor and are committed together
            // by the single apply.
            BaseInfo.editor.putLong(KEY_LAST_START_DATE, today)
            PluginCombination.forEachPlugin(action)
            BaseInfo.editor.apply()
        } else {
            BaseInfo.sharePreference?.let {
                val action: (RPluginCombination) -> Unit = { cfg ->
                    cfg.reportCount = it.getInt(COUNT_PREF_PREFIX + cfg.plugin, 0)
                }
                PluginCombination.forEachPlugin(action)
            }
        }
    }

    fun updateStartPluginMode(targetPluginMode: Int) {
        if (startPluginMode != targetPluginMode) {
            Logger.w(TAG, "updateStartPluginMode, [" , startPluginMode.toString() , " -> " , targetPluginMode.toString() , "]")
            startPluginMode = targetPluginMode
        }
    }

}
