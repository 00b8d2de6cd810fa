/*
 * Gives fixed statistics settings for the StatisticsConfig interface and leaves the real-time
 * reporting choice to ActionRegistry.
 */
package com.lordaren.rif.init.config

import android.content.Context

import com.lordaren.rif.config.BaseConfig
import com.lordaren.rif.config.statistics.StatisticsConfig

import statistics.ActionRegistry

class RifStatisticsConfigImpl(context: Context) : BaseConfig<StatisticsConfig>(context), StatisticsConfig {
    override val accountType: Int
        get() = 0

    override val projectId: Int
        get() = 104

    override val platform: Long
        get() = 11L

    override fun reportInRealTime(): Boolean {
        // Passes this config to ActionRegistry, which makes the real-time choice.
        return ActionRegistry.reportInRealTime(this)
    }

    override val delayMillis: Long
        get() = 10 * 1000L
}
