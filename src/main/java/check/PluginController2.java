/*
 * Interface for getting a QAPMMonitorPlugin by flag, id, mode and name, registering needed
 * plugins, and starting or stopping plugins by id or all together.
 */
package check;

import com.tencent.rmonitor.base.plugin.monitor.QAPMMonitorPlugin;

public interface PluginController2 {
    QAPMMonitorPlugin getPlugin(boolean enabled, int pluginId, int mode, String name);

    void registerNeedPlugins(int plugins);

    void start(int pluginId);

    void stop(int pluginId);

    void stopAll();
}
