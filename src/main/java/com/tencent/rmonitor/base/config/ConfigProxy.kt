package com.tencent.rmonitor.base.config

/** The SDK's config: each plugin's settings, from PluginCombination. */
object ConfigProxy {
    val config = Config()

    class Config {
        /** The plugin's settings; a plugin without a config has none (NoSuchElementException). */
        fun getPlugin(plugin: Int): RPluginCombination =
            PluginCombination.findByPlugin(plugin) ?: throw NoSuchElementException("no config for plugin $plugin")
    }
}
