package dispatch

import android.os.Looper
import android.os.SystemClock
import android.util.Printer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Watches loopers' messages through their message logging (the ">>>>> Dispatching" and
 * "<<<<< Finished" lines a looper prints around each message) and tells the registered observers
 * when each message starts and ends. A looper that loses its last observer stops logging.
 */
object LooperMonitor {
    private val printers = ConcurrentHashMap<Looper, MessagePrinter>()

    @JvmStatic
    @Synchronized
    fun register(looper: Looper, observer: LooperObserver) {
        val printer = printers.getOrPut(looper) { MessagePrinter().also { looper.setMessageLogging(it) } }
        if (!printer.observers.contains(observer)) printer.observers.add(observer)
    }

    @JvmStatic
    @Synchronized
    fun unregister(looper: Looper, observer: LooperObserver) {
        val printer = printers[looper] ?: return
        printer.observers.remove(observer)
        if (printer.observers.isEmpty()) {
            printers.remove(looper)
            looper.setMessageLogging(null)
        }
    }

    private class MessagePrinter : Printer {
        val observers = CopyOnWriteArrayList<LooperObserver>()
        private var beginNs = 0L

        override fun println(x: String) {
            if (x.startsWith(">>>>> Dispatching")) {
                beginNs = SystemClock.elapsedRealtimeNanos()
                for (observer in observers) {
                    if (observer.isOpen()) observer.onMessageStart(x, beginNs)
                }
            } else if (x.startsWith("<<<<< Finished")) {
                val endNs = SystemClock.elapsedRealtimeNanos()
                for (observer in observers) {
                    if (observer.isOpen()) observer.onMessageEnd(x, beginNs, endNs)
                }
            }
        }
    }
}
