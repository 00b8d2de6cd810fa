package album.model

import com.tencent.rmonitor.base.plugin.monitor.PluginController

object PluginControl {

    /**
     * Each call passes the plugin id, and any defaultValue, straight to PluginController.d.
     */
    fun getPluginInt(pluginId: Int, defaultValue: Int): Int {
        return PluginController.d.e(pluginId, defaultValue)
    }

    fun isPluginEnabled(pluginId: Int): Boolean {
        return PluginController.d.b(pluginId)
    }

    fun isPluginSupported(pluginId: Int): Boolean {
        return PluginController.d.k(pluginId)
    }
}
