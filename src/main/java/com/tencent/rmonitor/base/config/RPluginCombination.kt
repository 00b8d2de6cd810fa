package com.tencent.rmonitor.base.config

import com.tencent.rmonitor.base.config.data.RPluginConfig

/** One plugin of the SDK: its id, its sampling settings, the reports it sent today and its own settings. */
class RPluginCombination(
    val plugin: Int,
    val sampleConfig: RPluginConfig = RPluginConfig(),
    var reportCount: Int = 0,
) {
    /** The plugin's own settings beyond sampling (the looper plugin's stack provider, data.c_2); none without a server config. */
    var c: Any? = null
}
