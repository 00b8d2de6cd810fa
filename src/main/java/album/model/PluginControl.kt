package album.model

import com.tencent.rmonitor.base.plugin.monitor.PluginController

object PluginControl {

    /**
     * Each call passes the plugin id, and any defaultValue, straight to PluginController.
     */
    fun getPluginInt(pluginId: Int, defaultValue: Int): Int {
        return PluginController.getThreshold(pluginId, defaultValue)
    }

    fun isPluginEnabled(pluginId: Int): Boolean {
        return PluginController.canCollect(pluginId)
    }

    fun isPluginSupported(pluginId: Int): Boolean {
        return PluginController.isPluginSupported(pluginId)
    }
}
