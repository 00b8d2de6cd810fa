/*
 * Builds the remote-resource service with a downloader adapter whose calls either go to a proxy or
 * fall through to the app's download and URL services. Downloads are started and cancelled through
 * the DownloadController obtained from ServiceLocator2. URL lists come from StreamUrlManager via
 * the ServiceManager2 given to build. The adapter keeps no state of its own, and each call looks
 * up its service anew.
 */
package com.tencent.ralroza.servicebuilder

import app.download5.DownloadController
import app.download6.DownloadListenerBase
import app.download7.StreamUrlManager
import app.task2.DownloadParams
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.downloadservice_interface.unify.DownloadScenes
import com.tencent.ralroza.downloadservice_interface.unify.DownloadTag
import com.tencent.ralroza.remoteresservice.RemoteResServiceImpl
import service.ServiceLocator2
import karaoke.evvivo.EvvivoResDownloader
import services.BasePresenter
import services.Service2
import services.ServiceBuilder
import services.ServiceManager2

/**
 * Builds the remote-resource service and injects a EvvivoResDownloader adapter that routes
 * downloads to DownloadController and URL lookups to StreamUrlManager.
 */
class RemoteResServiceBuilder : ServiceBuilder {
    override fun build(serviceManager: ServiceManager2): BasePresenter<out Service2> {
        // Hot-patch hook: when the switch is set, a patch may supply the result instead
        if (SwordSwitches.switches6?.let { it[239].toInt() shr 1 and 1 } ?: 0 > 0) {
            val swordProxyResult = SwordProxy.proxyOneArg(serviceManager, this, 13914)
            if (swordProxyResult.isSupported) {
                return swordProxyResult.result as BasePresenter<out Service2>
            }
        }
        val remoteResServiceImpl = RemoteResServiceImpl()
        remoteResServiceImpl.injectAdapter(object : EvvivoResDownloader {
            override fun beginDownload(
                url: String?,
                filePath: String?,
                downloadObserver: DownloadListenerBase
            ) {
                if (SwordSwitches.switches6?.let { it[240].toInt() shr 5 and 1 } ?: 0 > 0) {
                    var arrayOfObject: Array<out Any?> = arrayOf(url, filePath, downloadObserver)
                    var swordProxyResult = SwordProxy.proxyMoreArgs(arrayOfObject, this, 13926)
                    // The proxy receives the three arguments packed into one array in declaration
                    // order, and a handled call returns before any DownloadParams is built.
                    if (swordProxyResult.isSupported) return
                }
                // Every download started here carries the RemoteRes tag and the ResPreLoad scene,
                // so all of this service's downloads share the same tag and scene values when
                // resumed.
                val downloadParams = DownloadParams(url, filePath)
                downloadParams.taskTag = DownloadTag.RemoteRes.toString()
                downloadParams.downloadScenes = DownloadScenes.ResPreLoad
                (ServiceLocator2.getService(DownloadController::class) as DownloadController).resume(downloadParams, downloadObserver)
            }

            override fun getEvvivoUrlWithSpeed(originUrl: String): List<String>? {
                if (SwordSwitches.switches6?.let { it[242].toInt() shr 4 and 1 } ?: 0 > 0) {
                    val swordProxyResult = SwordProxy.proxyOneArg(originUrl, this, 13941)
                    if (swordProxyResult.isSupported) {
                        // The proxy result is cast to a nullable list, so a proxy may return null
                        // just as the normal path may.
                        return (swordProxyResult.result as MutableList<String>?)
                    }
                }
                // The URL is passed unchanged, and a null from StreamUrlManager reaches the caller
                // as null.
                return serviceManager.getService(StreamUrlManager::class.java).getEvvivoUrlWithSpeed(originUrl)
            }

            override fun cancelDownload(
                url: String?,
                listener: DownloadListenerBase
            ) {
                if (SwordSwitches.switches6?.let { it[242].toInt() shr 0 and 1 } ?: 0 > 0) {
                    var arrayOfObject: Array<out Any?> = arrayOf(url, listener)
                    var swordProxyResult = SwordProxy.proxyMoreArgs(arrayOfObject, this, 13937)
                    // A handled proxy call returns early, so DownloadController.cancelDownload is
                    // not invoked for that url and listener.
                    if (swordProxyResult.isSupported) return
                }
                (ServiceLocator2.getService(DownloadController::class) as DownloadController).cancelDownload(url, listener)
            }
        })
        // The returned presenter is the same instance that received the adapter, so later service
        // calls go through these delegations.
        return remoteResServiceImpl
    }
}
