/*
 * Singleton that, on first use, starts a HandlerThread and exposes a FrameRateMonitor driven by a
 * MonitorHandler on its looper.
 */
package app.xpm

import android.os.HandlerThread
import android.util.SparseArray
import app.state.SwitchState
import callback4.ListConsumer
import framerate.FrameRateMonitor
import xpm.monitor.MonitorHandler

object XpmManager {

    private val handlers = SparseArray<ListConsumer>()
    private val dispatcher = SwitchState()
    private val workerHandler = HandlerThread("XpmManager").let {
        it.start()
        MonitorHandler(it.looper, dispatcher)
    }
    val bridge = FrameRateMonitor(workerHandler)

    /**
     * Unregistered modes are ignored; params arrive as a list.
     */
    fun dispatch(mode: Int, vararg params: Any?) {
        handlers[mode]?.accept(params.toList())
    }
}
