/*
 * Holds one process-wide ListenerList for each kind of monitor listener or data collector, so
 * every part of the program that registers or reads listeners shares the same lists. Each list
 * keeps the duplicate check and error swallowing of ListenerList. The base, general and misc lists
 * all hold IBaseListener, so a listener's type does not pick its list; the caller chooses which
 * one it joins.
 */
package monitor

import com.tencent.rmonitor.base.plugin.listener.IBaseListener
import com.tencent.rmonitor.base.plugin.listener.IBatteryListener
import com.tencent.rmonitor.base.plugin.listener.ICustomDataCollector
import com.tencent.rmonitor.base.plugin.listener.ICustomDataCollectorForIssue
import com.tencent.rmonitor.base.plugin.listener.IDBTracerListener
import com.tencent.rmonitor.base.plugin.listener.IDeviceInfoListener
import com.tencent.rmonitor.base.plugin.listener.IDropFrameListener
import com.tencent.rmonitor.base.plugin.listener.IIoTracerListener
import com.tencent.rmonitor.base.plugin.listener.ILooperListener
import com.tencent.rmonitor.base.plugin.listener.IMemoryCeilingListener
import com.tencent.rmonitor.base.plugin.listener.IMemoryLeakListener
import com.tencent.rmonitor.base.plugin.listener.IPluginStateListener

object MonitorListeners {

    val memoryLeakListeners = ListenerList<IMemoryLeakListener>()

    val memoryCeilingListeners = ListenerList<IMemoryCeilingListener>()

    val dropFrameListeners = ListenerList<IDropFrameListener>()

    val looperListeners = ListenerList<ILooperListener>()

    val ioTracerListeners = ListenerList<IIoTracerListener>()

    val baseListeners = ListenerList<IBaseListener>()

    val generalListeners = ListenerList<IBaseListener>()

    /**
     * Unlike the other lists this one is a var and can be replaced whole; any reference taken
     * earlier keeps pointing at the old list and its listeners.
     */
    var dbTracerListeners = ListenerList<IDBTracerListener>()

    val miscListeners = ListenerList<IBaseListener>()

    val deviceInfoListeners = ListenerList<IDeviceInfoListener>()

    val batteryListeners = ListenerList<IBatteryListener>()

    val pluginStateListeners = ListenerList<IPluginStateListener>()

    val customDataCollectors = ListenerList<ICustomDataCollector>()

    val customDataCollectorsForIssue = ListenerList<ICustomDataCollectorForIssue>()
}
