/*
 * Builds the download component and attaches a callback adapter that turns its progress reports
 * into playback-position updates on the StreamUrlManager service. The builder and the callback
 * each check a switch bit first and defer to the proxy when it reports support.
 */
package app.service.providers

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.download4.DownloadComponent
import app.download5.DownloadCallback
import services.BasePresenter
import services.Service2 as ServiceAdapter
import services.ServiceBuilder
import services.ServiceManager2 as ServiceManager
import app.download7.StreamUrlManager

class PlaybackServiceBuilder : ServiceBuilder {
    override fun build(serviceManager: ServiceManager): BasePresenter<out ServiceAdapter> {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[230].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(serviceManager, this, 13847)
            if (result.isSupported) return result.result as BasePresenter<out ServiceAdapter>
        }
        val component = DownloadComponent()
        component.setAdapter(PlaybackCallbackAdapter(serviceManager))
        return component
    }

    class PlaybackCallbackAdapter(
        val serviceManager: ServiceManager
    ) : DownloadCallback {
        override fun onProgress(id: Long) {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[230].toInt() shr 4 and 1) > 0 && SwordProxy.proxyOneArg(id, this, 13845).isSupported) return
            // The received id is forwarded unchanged as the new playback position; for example,
            // onProgress(5000) calls setPlaybackPosition(5000).
            serviceManager.getService(StreamUrlManager::class.java).setPlaybackPosition(id)
        }
    }
}
