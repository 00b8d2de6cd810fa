/*
 * Forwards download events to every registered processor listener, passing the module name and the
 * owning processor with each callback. The set is held by reference, so it reflects the listeners
 * present when each event arrives.
 */
package feature.processor

import com.tencent.dynamic.framework.base.FeatureDownloader.DownloadEvent
import com.tencent.dynamic.framework.base.FeatureDownloader.DownloadListener

open class DownloadEventListener(
    private val processor: ProcessorBase,
    private val moduleName: String,
    private val listeners: Set<ProcessorBase.ProcessorListener>
) : DownloadListener {

    override fun onEvent(event: DownloadEvent, extra: Array<Any?>?) {
        when (event) {
            DownloadEvent.START -> {
                listeners.forEach { it.onStart(moduleName, processor) }
            }

            DownloadEvent.DOWNLOADING -> {
                listeners.forEach { it.onDownloading(moduleName, processor) }
            }

            DownloadEvent.DOWNLOADED -> {
                listeners.forEach { it.onDownloaded(moduleName, processor) }
            }

            DownloadEvent.FAILED -> {
                // The error code is read from extra[0] and the message from extra[1]. A missing or
                // null slot becomes 0 or "", and a value of another type throws
                // ClassCastException.
                val errCode = (extra?.getOrNull(0) ?: 0) as Int
                val errMsg = (extra?.getOrNull(1) ?: "") as String
                listeners.forEach { it.onFailed(moduleName, processor, errCode, errMsg) }
            }

            else -> {
            }
        }
    }

}
