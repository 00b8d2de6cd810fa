package app.service.providers

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.RecordDownloadSource as RecordEventListener
import app.recording.bridge.DownloadQueryCallback
import services.BasePresenter
import services.Service2 as ServiceAdapter
import services.ServiceBuilder
import services.ServiceManager2 as ServiceManager

class RecordServiceBuilder : ServiceBuilder {
    override fun build(serviceManager: ServiceManager?): BasePresenter<out ServiceAdapter> {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[243].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(serviceManager, this, 13948)
            if (result.isSupported) return result.result as BasePresenter<out ServiceAdapter>
        }
        // serviceManager may be null here because only the proxy receives it; the listener is
        // built without it and gets a fresh RecordCallbackAdapter through injectAdapter.
        val listener = RecordEventListener()
        listener.injectAdapter(RecordCallbackAdapter())
        return listener
    }

    class RecordCallbackAdapter : DownloadQueryCallback
}
