package com.lordaren.rif.config

/**
 * Build values that the host app hands in through [ConfigManager.setConfig] (e.g. "DEBUG").
 */
object AppBuildConfig {
    @JvmField
    @Volatile
    var DEBUG: Boolean = false
}
