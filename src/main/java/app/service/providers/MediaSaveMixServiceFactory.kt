/*
 * Builds the media save-and-mix service and gives it an ExportListener adapter that starts a
 * loadQrc request through SongDownloadManager. The adapter keeps the non-null ServiceManager from
 * build and fetches the download manager again on each call. A hotfix patch may take over either
 * method before the local code runs.
 */
package app.service.providers

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.mediasavemixservice.SaveMixService
import opus.export.ExportListener
import notedata.QrcLoadListener
import services.BasePresenter
import services.Service2 as Service
import services.ServiceBuilder
import services.ServiceManager2 as ServiceManager
import karaoke.songdownload.SongDownloadManager

class MediaSaveMixServiceFactory : ServiceBuilder {

    override fun build(serviceManager: ServiceManager): BasePresenter<out Service> {
        // Lets an installed hotfix patch replace this call.
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[233].toInt() shr 6 and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(serviceManager, this, 13871)
            if (proxy.isSupported) {
                return proxy.result as BasePresenter<out Service>
            }
        }
        return SaveMixService().also {
            it.injectAdapter(MediaSaveMixAdapter(serviceManager))
        }
    }

    private class MediaSaveMixAdapter(
        private val serviceManager: ServiceManager,
    ) : ExportListener {
        override fun notifyResult(
            songId: String,
            listener: QrcLoadListener,
        ) {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[233].toInt() shr 7 and 1) > 0) {
                // arrayOf<Any> is enough here because both parameters are non-null.
                val proxy = SwordProxy.proxyMoreArgs(arrayOf<Any>(songId, listener), this, 13872)
                if (proxy.isSupported) {
                    return
                }
            }
            // The handle returned by loadQrc is the value cancelLoad receives, so these two calls
            // must stay in this order. Each call looks up SongDownloadManager from the manager
            // separately.
            val obbligato = serviceManager.getService(SongDownloadManager::class.java)
                .loadQrc(songId, listener)
            serviceManager.getService(SongDownloadManager::class.java)
                .cancelLoad(obbligato)
        }
    }
}
