package com.tencent.rmonitor.base.config

import com.tencent.rmonitor.base.config.data.RPluginConfig

/** One plugin of the SDK: its id, its sampling settings and the reports it sent today. */
class RPluginCombination(
    val plugin: Int,
    val sampleConfig: RPluginConfig = RPluginConfig(),
    var reportCount: Int = 0,
)
