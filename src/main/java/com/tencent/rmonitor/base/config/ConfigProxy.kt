package com.tencent.rmonitor.base.config

/** The SDK's config: each plugin's settings, from PluginCombination. */
object ConfigProxy {
    val config = Config()

    class Config {
        /** The plugin's settings; a plugin without a config has none (NoSuchElementException). */
        fun getPlugin(plugin: Int): RPluginCombination =
            PluginCombination.findByPlugin(plugin) ?: throw NoSuchElementException("no config for plugin $plugin")

        /** The plugin's settings, or empty ones (nothing sampled, no own settings) for a plugin without a config. */
        fun h(plugin: Int): RPluginCombination = PluginCombination.findByPlugin(plugin) ?: RPluginCombination(plugin)
    }
}
