/*
 * Base for a processor that does work and reports download and install stages to listeners kept in
 * a synchronized set. Subclasses supply the work, a name, and the retry and error decisions. The
 * event listeners get the set through getListeners() and call one ProcessorListener method per
 * stage.
 */
package feature.processor

import java.util.Collections

abstract class ProcessorBase {

    /**
     * Backed by a HashSet, so adding an equal listener twice keeps one entry, and that listener is
     * notified once per event.
     */
    private val listeners: MutableSet<ProcessorListener> =
        Collections.synchronizedSet(HashSet<ProcessorListener>())

    var timestamp: Long = 0
        private set

    var isRunning: Boolean = false

    fun addListener(listener: ProcessorListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: ProcessorListener) {
        listeners.remove(listener)
    }

    abstract fun run()

    abstract fun getName(): String

    abstract fun shouldRetry(errCode: Int): Boolean

    abstract fun handleError(errCode: Int): Boolean

    /**
     * Returns the backing set itself, not a copy, so later addListener and removeListener calls
     * are visible to anyone holding it.
     */
    fun getListeners(): Set<ProcessorListener> {
        return listeners
    }

    abstract suspend fun doWork(): Boolean

    interface ProcessorListener {

        fun onDownloaded(moduleName: String, processor: ProcessorBase)

        fun onDownloading(moduleName: String, processor: ProcessorBase)

        fun onInstalled(moduleName: String, processor: ProcessorBase)

        fun onInstalling(moduleName: String, processor: ProcessorBase)

        fun onStart(moduleName: String, processor: ProcessorBase)

        fun onFailed(moduleName: String, processor: ProcessorBase, errCode: Int, errMsg: String)

    }

}
