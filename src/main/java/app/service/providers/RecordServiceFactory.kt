/*
 * Builds the record entry service and wires in a RecordAdapter that adds no behaviour of its own.
 * The ServiceManager is used only as the argument handed to the hotfix proxy.
 */
package app.service.providers

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.RecordEntryAdapter
import app.recording.bridge.RecordViewContract
import services.BasePresenter
import services.Service2 as Service
import services.ServiceBuilder
import services.ServiceManager2 as ServiceManager

class RecordServiceFactory : ServiceBuilder {

    override fun build(serviceManager: ServiceManager?): BasePresenter<out Service> {
        // Lets an installed hotfix patch replace this call.
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[234].toInt() shr 7 and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(serviceManager, this, 13880)
            if (proxy.isSupported) {
                return proxy.result as BasePresenter<out Service>
            }
        }
        return RecordEntryAdapter().also { it.injectAdapter(RecordAdapter()) }
    }

    /**
     * Has an empty body, which compiles only because every RecordViewContract member has a
     * default. The service therefore sees only those defaults.
     */
    private class RecordAdapter : RecordViewContract
}
