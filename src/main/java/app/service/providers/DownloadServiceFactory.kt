/*
 * Builds the presenter that runs speed-test downloads and wires it to the shared
 * DownloadController. build returns the hooked result if the proxy claims the call, otherwise an
 * EvvivoServiceImpl whose adapter is a DownloadAdapter holding the possibly null service manager.
 * The adapter turns startDownload into DownloadParams marked for the SpeedTest scene, optionally
 * limited to a byte range, and hands them to DownloadController.resume. cancelDownload forwards
 * url and listener to the same controller. When the service manager or the controller lookup is
 * null, both calls do nothing.
 */
package app.service.providers

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.downloadservice_interface.unify.DownloadScenes
import com.tencent.ralroza.downloadservice_interface.unify.DownloadTag
import app.download5.DownloadController
import app.download7.DownloadManager
import app.download6.DownloadListenerBase
import app.task2.DownloadParams
import app.garlerio.EvvivoServiceImpl
import services.BasePresenter
import services.ServiceBuilder
import services.ServiceManager2
import services.Service2

class DownloadServiceFactory : ServiceBuilder {
    override fun build(serviceManager: ServiceManager2?): BasePresenter<out Service2> {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[229].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(serviceManager, this, 13837)
            if (result.isSupported) return result.result as BasePresenter<out Service2>
        }
        val presenter = EvvivoServiceImpl()
        presenter.injectAdapter(DownloadAdapter(serviceManager))
        return presenter
    }

    private class DownloadAdapter(val serviceManager: ServiceManager2?) : DownloadManager {
        override fun startDownload(
            url: String?,
            savePath: String?,
            rangeEnd: Long,
            listener: DownloadListenerBase?
        ) {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[231].toInt() shr 2 and 1) > 0) {
                if (SwordProxy.proxyMoreArgs(arrayOf<Any?>(url, savePath, rangeEnd, listener),
                        this, 13851).isSupported
                ) return
            }

            // Every speed-test request carries the SpeedTest tag and scene and turns multi-socket
            // download off.
            val param = DownloadParams(savePath, url).apply {
                taskTag = DownloadTag.SpeedTest.toString()
                downloadScenes = DownloadScenes.SpeedTest
                isMultiSock = false
            }

            // A positive rangeEnd limits the transfer to bytes 0 through rangeEnd, e.g. 1048576
            // gives Pair(0, 1048576); zero or a negative value leaves downloadRange unset.
            if (rangeEnd > 0) {
                param.downloadRange = Pair(0L, rangeEnd)
            }
            serviceManager?.getService(DownloadController::class.java)?.resume(param, listener)
        }

        override fun cancelDownload(
            url: String?,
            listener: DownloadListenerBase?
        ) {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[230].toInt() shr 5 and 1) > 0) {
                if (SwordProxy.proxyMoreArgs(arrayOf<Any?>(url, listener),
                        this, 13846).isSupported
                ) return
            }

            serviceManager?.getService(DownloadController::class.java)?.cancelDownload(url, listener)
        }
    }
}
