/*
 * Assembles the recording service: build creates a RecordService and injects one
 * RecordServiceAdapter that links it to the rest of the app through six bridges. The beauty bridge
 * is chosen on each build, either the fixed implementation in this file or a page adapter created
 * by reflection. The other five are anonymous objects that forward each call to the opus exporter,
 * the download controller, the web bridge, the user page service or the login API. The user page,
 * login, download and web services are looked up once when build runs and captured by these
 * objects, while the opus exporter is fetched from the service manager on every call. Each method
 * first checks a bit of SwordSwitches.switches6, and when the proxy reports support it returns the
 * proxy's result, or simply returns, without running the body.
 */
package com.tencent.ralroza.servicebuilder

import android.app.Activity
import android.os.Bundle
import app.download5.DownloadController
import app.download6.DownloadListenerBase
import service.ServiceLocator2
import app.login.LoginApi
import app.login5.LoginState
import app.login5.ProgressCallback
import app.recording.bridge.BeautyRecordBridge
import app.recording.bridge.DownloadBridge
import app.recording.bridge.LoginChecker
import app.recording.bridge.RecordEntryData
import app.recording.bridge.ReportFileProvider
import app.recording.bridge.VipInfoProvider
import app.recording.bridge.VipSubscribeNavigator
import services.BasePresenter
import services.Service2
import services.ServiceBuilder
import services.ServiceManager2
import app.task2.DownloadParams
import app.url.EvvivoUrlConfig
import app.ralroza.webservice.WebBridge
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.audiobasesdk.MixConfig
import com.tencent.karaoke.audiobasesdk.audiofx.AudioEffectConfig
import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData
import com.tencent.karaoke.util.CallbackHub
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.downloadservice_interface.unify.DownloadTag
import com.tencent.ralroza.record.RecordService
import com.tencent.ralroza.record.RecordServiceAdapterForPageRecord
import com.tencent.ralroza.recordservice.RecordServiceAdapter
import opus.export.OpusExporter
import user.page.UserPageView

class RecordServiceBuilder : ServiceBuilder {
    /**
     * The same service manager passed in here supplies every dependency below, and the
     * RecordService is handed back as the presenter.
     */
    override fun build(serviceManager: ServiceManager2): BasePresenter<out Service2> {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[240].toInt() shr 4 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(serviceManager, this, 13925)

            if (proxyResult.isSupported) {
                return proxyResult.result as BasePresenter<out Service2>
            }
        }
        val service = RecordService()

        // When the RECORD_BUILDER point is alienated, the fixed bridge below is used; otherwise
        // RecordServiceAdapterForPageRecord is created through its no-argument constructor and
        // cast, which throws if it does not implement BeautyRecordBridge.
        val adapter: BeautyRecordBridge = if (CallbackHub.isAlienated(FlavorAlienationPoint.RECORD_BUILDER)) {
            RecordServiceAdapterForPageRecordImpl()
        } else {
            RecordServiceAdapterForPageRecord::class.java.newInstance() as BeautyRecordBridge
        }

        // Taken from ServiceLocator2 rather than the service manager; only the VipInfoProvider
        // object uses it.
        val userInfoService =
            ServiceLocator2.get(UserPageView::class)

        // loginService and webService are called directly later, while downloadService is only
        // used through ?. calls.
        val loginService =
            serviceManager.getService(LoginApi::class.java)

        val downloadService =
            serviceManager.getService(DownloadController::class.java)

        val webService =
            serviceManager.getService(WebBridge::class.java)

        // Arguments are positional and follow the constructor's order: the beauty bridge, report
        // files, downloads, VIP page navigation, VIP info and login checks.
        service.injectAdapter(
            RecordServiceAdapter(
                adapter,
                object : ReportFileProvider {
                    override fun getReportFile(pcmFilePath: String, callback: (String?) -> Unit) {
                        val switches6 = SwordSwitches.switches6
                        if (switches6 != null && (switches6[239].toInt() shr 2 and 1) > 0) {
                            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(pcmFilePath, callback), this, 13915)

                            if (proxyResult.isSupported) {
                                return
                            }
                        }
                        // The short form passes null as the second argument of reportOpus, so only
                        // the PCM path and the callback reach the exporter.
                        serviceManager.getService(OpusExporter::class.java).reportOpus(pcmFilePath, null, callback)
                    }

                    override fun getReportFile(
                        pcmFilePath: String,
                        m4aFilePath: String,
                        startTimestamp: Int?,
                        endTimestamp: Int?,
                        audioEffectConfig: AudioEffectConfig?,
                        audioMixConfig: MixConfig?,
                        callback: (String?) -> Unit
                    ) {
                        val switches6 = SwordSwitches.switches6
                        if (switches6 != null && (switches6[240].toInt() shr 0 and 1) > 0) {
                            val proxyResult = SwordProxy.proxyMoreArgs(
                                arrayOf<Any?>(
                                    pcmFilePath,
                                    m4aFilePath,
                                    startTimestamp,
                                    endTimestamp,
                                    audioEffectConfig,
                                    audioMixConfig,
                                    callback
                                ), this, 13921
                            )

                            if (proxyResult.isSupported) {
                                return
                            }
                        }
                        // Forwards all seven arguments unchanged; the result comes back only
                        // through callback, as a String that may be null.
                        serviceManager.getService(OpusExporter::class.java).getReportFile(
                            pcmFilePath, m4aFilePath,
                            startTimestamp, endTimestamp, audioEffectConfig, audioMixConfig, callback
                        )
                    }

                    override fun getSeparateReportFile(
                        pcmFilePath: String,
                        m4aFilePath: String,
                        startTimestamp: Int?,
                        endTimestamp: Int?,
                        audioEffectConfig: AudioEffectConfig?,
                        audioMixConfig: MixConfig?,
                        callback: (String?) -> Unit
                    ) {
                        val switches6 = SwordSwitches.switches6
                        if (switches6 != null && (switches6[241].toInt() shr 3 and 1) > 0) {
                            val proxyResult = SwordProxy.proxyMoreArgs(
                                arrayOf<Any?>(
                                    pcmFilePath, m4aFilePath,
                                    startTimestamp, endTimestamp, audioEffectConfig, audioMixConfig, callback
                                ), this, 13932
                            )

                            if (proxyResult.isSupported) {
                                return
                            }
                        }
                        // Takes the same arguments as getReportFile but sends them to the
                        // exporter's separate-report method.
                        serviceManager.getService(OpusExporter::class.java)
                            .getSeparateReportFile(
                                pcmFilePath, m4aFilePath,
                                startTimestamp, endTimestamp, audioEffectConfig, audioMixConfig, callback
                            )
                    }

                    override fun getLocalOpusDisplay(): List<LocalOpusInfoCacheData?>? {
                        val switches6 = SwordSwitches.switches6
                        if (switches6 != null && (switches6[238].toInt() shr 3 and 1) > 0) {
                            val proxyResult = SwordProxy.proxyOneArg(null, this, 13908)

                            if (proxyResult.isSupported) {
                                return proxyResult.result as List<LocalOpusInfoCacheData?>?
                            }
                        }
                        // Returns whatever the exporter lists; a null list or null entries pass
                        // through as the return type allows.
                        return serviceManager.getService(OpusExporter::class.java).getLocalOpusDisplay()
                    }
                },
                object : DownloadBridge {
                    override fun beginDownload(
                        downloadUrl: String?,
                        filePath: String?,
                        downloadObserver: DownloadListenerBase
                    ) {
                        val switches6 = SwordSwitches.switches6
                        if (switches6 != null && (switches6[237].toInt() shr 4 and 1) > 0) {
                            val proxyResult = SwordProxy.proxyMoreArgs(
                                arrayOf<Any?>(
                                    downloadUrl, filePath, downloadObserver
                                ), this, 13901
                            )

                            if (proxyResult.isSupported) {
                                return
                            }
                        }
                        // Every download started through this bridge is tagged
                        // DownloadTag.PreLoad, whatever file it fetches; the URL and path may be
                        // null and are passed on as given.
                        val downloadParams = DownloadParams(downloadUrl, filePath).apply {
                            taskTag = DownloadTag.PreLoad.toString()
                        }
                        // The observer goes to resume, so progress and the result arrive there; if
                        // downloadService is null, nothing starts and this code never calls the
                        // observer.
                        downloadService?.resume(
                            downloadParams,
                            downloadObserver
                        )
                    }

                    override fun cancelDownload(downloadUrl: String?, listener: DownloadListenerBase) {
                        val switches6 = SwordSwitches.switches6
                        if (switches6 != null && (switches6[238].toInt() shr 7 and 1) > 0) {
                            val proxyResult = SwordProxy.proxyMoreArgs(
                                arrayOf<Any?>(
                                    downloadUrl, listener
                                ), this, 13912
                            )

                            if (proxyResult.isSupported) {
                                return
                            }
                        }
                        // Cancels by URL together with the listener given to beginDownload, and
                        // does nothing when downloadService is null.
                        downloadService?.cancelDownload(downloadUrl, listener)
                    }
                },
                object : VipSubscribeNavigator {
                    override fun jump2VipSubscribePage(
                        activity: Activity?,
                        isRenew: Boolean,
                        tabType: Int,
                        fromType: Int,
                        position: Int
                    ) {
                        val switches6 = SwordSwitches.switches6
                        if (switches6 != null && (switches6[238].toInt() shr 0 and 1) > 0) {
                            val proxyResult = SwordProxy.proxyMoreArgs(
                                arrayOf<Any?>(
                                    activity, isRenew,
                                    tabType, fromType, position
                                ), this, 13905
                            )

                            if (proxyResult.isSupported) {
                                return
                            }
                        }
                        // The four numeric and flag arguments only build the VIP center URL, which
                        // the web page receives under the "url" key; the activity is passed
                        // through and may be null.
                        webService.startWebActivity(
                            activity,
                            Bundle().apply {
                                putString("url", EvvivoUrlConfig.buildVipCenterUrl(isRenew, tabType, fromType, position))
                            }
                        )
                    }
                },
                object : VipInfoProvider {
                    // Suspends until the user page service answers and returns its Boolean;
                    // disableCache may be null and is forwarded as it is.
                    override suspend fun getVipInfoForCurrentUserSync(requireLogin: Boolean, disableCache: Boolean?): Boolean {
                        val switches6 = SwordSwitches.switches6
                        if (switches6 != null && (switches6[237].toInt() shr 1 and 1) > 0) {
                            val proxyResult = SwordProxy.proxyMoreArgs(
                                arrayOf<Any?>(
                                    requireLogin, disableCache
                                ), this, 13898
                            )

                            if (proxyResult.isSupported) {
                                return proxyResult.result as Boolean
                            }
                        }
                        return userInfoService.getVipInfoForCurrentUserSync(
                            requireLogin,
                            disableCache
                        )
                    }
                },
                object : LoginChecker {
                    override fun checkAndShowLoginDialog(
                        activity: Activity?,
                        param: LoginState?,
                        listener: ProgressCallback?
                    ): Boolean {
                        val switches6 = SwordSwitches.switches6
                        if (switches6 != null && (switches6[237].toInt() shr 6 and 1) > 0) {
                            val proxyResult = SwordProxy.proxyMoreArgs(
                                arrayOf<Any?>(
                                    activity,
                                    param,
                                    listener
                                ), this, 13903
                            )
                            if (proxyResult.isSupported) {
                                return proxyResult.result as Boolean
                            }
                        }
                        // Returns the login API's answer unchanged; the activity, state and
                        // progress callback may all be null and are passed as given.
                        return loginService.checkAndShowLoginDialog(activity, param, listener)
                    }
                }
            )
        )
        // The RecordService is returned only after injectAdapter, so callers always receive it
        // with its bridges in place.
        return service
    }

    /**
     * Fixed bridge used when the RECORD_BUILDER point is alienated: beauty is reported on, no
     * record page classes are listed and the report string is empty.
     */
    class RecordServiceAdapterForPageRecordImpl : BeautyRecordBridge {

        override fun isBeautyOn(): Boolean {
            return true
        }

        override fun getRecordPageList(): List<Class<out Activity>> {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[236].toInt() shr 4 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(null, this, 13893)

                if (proxyResult.isSupported) {
                    return proxyResult.result as List<Class<out Activity>>
                }
            }
            // An empty list rather than null, so callers can iterate it without a check.
            return emptyList()
        }

        override fun gotoRecord(enterRecordParams: RecordEntryData) {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[236].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(
                    enterRecordParams,
                    this, 13895
                ).isSupported
            ) {
                return
            }
        }

        override fun getBeautyReportString(): String {
            return ""
        }
    }
}
