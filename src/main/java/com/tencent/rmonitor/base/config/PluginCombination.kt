package com.tencent.rmonitor.base.config

/**
 * The SDK's plugins that have a config from its server, which is not reached here: none has one,
 * so none is sampled or collected (full sampling, PluginController.enabled, still collects).
 */
object PluginCombination {
    private val plugins = LinkedHashMap<Int, RPluginCombination>()

    @Synchronized
    fun findByPlugin(plugin: Int): RPluginCombination? = plugins[plugin]

    /** The action's result on the plugin, or null when the plugin has no config. */
    fun applyToPlugin(plugin: Int, action: (RPluginCombination) -> Any?): Any? {
        val combination = findByPlugin(plugin) ?: return null
        return action(combination)
    }

    fun forEachPlugin(action: (RPluginCombination) -> Unit) {
        val all = synchronized(this) { ArrayList(plugins.values) }
        all.forEach(action)
    }
}
