/*
 * Does for install events what the download listener does for download events. INSTALLING and
 * INSTALLED map to their callbacks, FAILED passes an error code and message, and any other event
 * is ignored.
 */
package feature.processor

import com.tencent.dynamic.framework.base.FeatureInstaller.InstallEvent
import com.tencent.dynamic.framework.base.FeatureInstaller.InstallListener

open class InstallEventListener(
    private val processor: ProcessorBase,
    private val moduleName: String,
    private val listeners: Set<ProcessorBase.ProcessorListener>
) : InstallListener {

    override fun onEvent(event: InstallEvent, extra: Array<Any?>?) {
        when (event) {
            InstallEvent.INSTALLING -> {
                listeners.forEach { it.onInstalling(moduleName, processor) }
            }

            InstallEvent.INSTALLED -> {
                listeners.forEach { it.onInstalled(moduleName, processor) }
            }

            InstallEvent.FAILED -> {
                // The code and message come from the first two slots of extra, and default to 0
                // and "" when absent or null.
                val errCode = (extra?.getOrNull(0) ?: 0) as Int
                val errMsg = (extra?.getOrNull(1) ?: "") as String
                listeners.forEach { it.onFailed(moduleName, processor, errCode, errMsg) }
            }

            else -> {
            }
        }
    }
}
