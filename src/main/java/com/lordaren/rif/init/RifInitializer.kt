/*
 * Builds the live client's setup in one pass: init takes the application context and runs fixed
 * steps that register configs, services, providers, a business, producers and the web bridge
 * registry with LiveClient, then sets build config, calls LiveClient.init and finishes with
 * afterInit. Each step first checks one bit of a SwordSwitches byte array. If that bit is set and
 * SwordProxy reports the call supported, the step returns early and skips both its defaults and
 * its extension hook. An optional ExtInitializer, stored through setExtInitializer, gets a
 * callback at the end of each step, so it must be set before init for those hooks to run.
 */
package com.lordaren.rif.init

import android.content.Context

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.rif.business.init.registry.web.WebRegistry
import com.lordaren.rif.client.api.LiveClient
import com.lordaren.rif.config.appinfo.AppInfoConfig
import com.lordaren.rif.config.network.NetworkConfig
import com.lordaren.rif.config.statistics.StatisticsConfig
import com.lordaren.rif.config.wns.ZenroDex
import com.lordaren.rif.init.config.RifAppInfoConfigImpl
import com.lordaren.rif.init.config.RifNetworkConfigImpl
import com.lordaren.rif.init.config.RifStatisticsConfigImpl
import com.lordaren.rif.init.config.RifZenroDexImpl
import com.lordaren.rif.init.producer.delegate.RifBizDelegateAdapter
import com.lordaren.rif.init.producer.delegate.RifFwkDelegateAdapter
import com.lordaren.rif.init.producer.fragment.RifBizFragmentProducer
import com.lordaren.rif.init.producer.fragment.RifFwkFragmentProducer
import com.lordaren.rif.init.producer.module.RifBizModuleAdapter
import com.lordaren.rif.init.producer.module.RifFwkModuleAdapter
import com.lordaren.rif.init.producer.room.RifLiveRoomProducer
import com.lordaren.rif.init.provider.im.RifIMProvider
import com.lordaren.rif.init.provider.im.RifIMProviderImpl
import com.lordaren.rif.init.registry.RifBridgeRegistryProducer
import com.lordaren.rif.init.service.account.RifAccountServiceImpl
import com.lordaren.rif.init.service.log.RifLogServiceImpl
import com.lordaren.rif.init.service.network.RifNetworkService
import com.lordaren.rif.init.service.network.RifNetworkServiceImpl
import com.lordaren.rif.init.service.statistics.RifStatisticsService
import com.lordaren.rif.init.service.statistics.RifStatisticsServiceImpl
import com.lordaren.rif.init.service.wns.RifWnsServiceImpl
import com.lordaren.rif.provider.heartbeat.HeartbeatProvider
import com.lordaren.rif.provider.heartbeat.HeartbeatProviderImpl
import com.lordaren.rif.room.business.AudienceLinkBusiness
import com.lordaren.rif.room.business.AudienceLinkBusinessImpl
import com.lordaren.rif.service.account.AccountService
import com.lordaren.rif.service.appinfo.AppInfoService
import com.lordaren.rif.service.appinfo.AppInfoServiceImpl
import com.lordaren.rif.service.log.LogService
import com.lordaren.rif.service.network.NetworkService
import com.lordaren.rif.service.network.NetworkServiceImpl
import com.lordaren.rif.service.statistics.StatisticsService
import com.lordaren.rif.service.statistics.StatisticsServiceImpl
import com.lordaren.rif.service.storage.StorageService
import com.lordaren.rif.service.storage.StorageServiceImpl
import com.lordaren.rif.service.thread.ThreadService
import com.lordaren.rif.service.thread.ThreadServiceImpl
import com.lordaren.rif.service.webbridge.WebBridgeService
import com.lordaren.rif.service.webbridge.WebBridgeServiceImpl
import com.lordaren.rif.service.webpage.WebPageService
import com.lordaren.rif.service.webpage.WebPageServiceImpl
import com.lordaren.rif.service.wns.WnsService
import com.lordaren.rtc.report.lmf.rtc.RTCConfig

object RifInitializer {
    /**
     * Stays null until setExtInitializer runs, and while null every ?. hook call below is skipped;
     * a second call to setExtInitializer replaces the first.
     */
    private var extInitializer: ExtInitializer? = null

    fun init(context: Context) {
        // Hot-patch hook: a set switch bit lets SwordProxy take over this call.
        val switches8 = SwordSwitches.switches8
        // The test reads as ((byte shr 1) and 1): a byte of 0b00000010 gives 1, so the proxy is
        // tried, while a null array or a clear bit goes straight to the normal path. Each method
        // below tests its own byte index and bit the same way.
        if (switches8 != null && (switches8[0].toInt() shr 1 and 1) > 0) {
            // The proxy gets the argument, this object and a per-method id. When it reports the
            // call supported, the whole init is skipped, including both log lines.
            val proxyResult = SwordProxy.proxyOneArg(context, this, 16802)
            if (proxyResult.isSupported) {
                return
            }
        }
        LogUtil.i(TAG, "[init] start")
        val start = System.currentTimeMillis()

        // Only the application context is passed on, so the long-lived registrations below never
        // hold the caller's Activity or any other short-lived context.
        val appContext = context.applicationContext

        // Order matters here: every config, service, provider, business, producer and registry is
        // handed to LiveClient before LiveClient.init runs, and afterInit comes only after that
        // init.
        setConfig(appContext)
        setService(appContext)
        setProvider(appContext)
        setBusiness(appContext)
        setResource(appContext)
        setProducer(appContext)
        setRegistry(appContext)
        setBuildConfig(appContext)
        LiveClient.init(appContext)
        afterInit(appContext)

        // Logs elapsed wall time in milliseconds; a start of 1000 and an end of 1150 logs cost:
        // 150.
        LogUtil.i(TAG, "[init] end, cost: ${System.currentTimeMillis() - start}")
    }

    /**
     * Final step, run after LiveClient.init. It turns off LiveClient's permission inspection,
     * gives RTCConfig the application context and then runs the extension's afterInit.
     */
    private fun afterInit(context: Context) {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[5].toInt() shr 0 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(context, this, 16841)
            if (proxyResult.isSupported) {
                return
            }
        }

        LiveClient.ignorePermissionInspection()
        RTCConfig.context = context
        extInitializer?.afterInit()
    }

    private fun setBuildConfig(context: Context) {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[4].toInt() shr 6 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(context, this, 16839)
            if (proxyResult.isSupported) {
                return
            }
        }

        // Unlike the other steps, the extension hook runs here before the fixed flag is set, not
        // after the defaults.
        extInitializer?.setBuildConfig()
        LiveClient.setBuildConfig("DEBUG", false)
    }

    private fun setRegistry(context: Context) {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[4].toInt() shr 3 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(context, this, 16836)
            if (proxyResult.isSupported) {
                return
            }
        }

        // The web pages' bridge registry: WebRegistry builds it from the producer when
        // LiveClient.init runs the registries.
        LiveClient.setWebBridgeRegistryProducer(RifBridgeRegistryProducer).addRegistry(WebRegistry)
        // Runs after WebRegistry has been added to the registry producer.
        extInitializer?.setRegistry()
    }

    private fun setProducer(context: Context) {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[3].toInt() shr 6 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(context, this, 16831)
            if (proxyResult.isSupported) {
                return
            }
        }

        // The room producer is set first. The chain then adds two module adapter, two fragment and
        // two delegate adapter producers, with each framework producer added before its business
        // counterpart.
        LiveClient.apply {
            setLiveRoomProducer(RifLiveRoomProducer.producer)
                .addModuleAdapterProducer(RifFwkModuleAdapter.producer)
                .addModuleAdapterProducer(RifBizModuleAdapter.producer)
                .addFragmentProducer(RifFwkFragmentProducer.producer)
                .addFragmentProducer(RifBizFragmentProducer.producer)
                .addDelegateAdapterProducer(RifFwkDelegateAdapter.producer)
                .addDelegateAdapterProducer(RifBizDelegateAdapter.producer)
        }
        // Runs after the room producer and all six adapter and fragment producers are added.
        extInitializer?.setProducer()
    }

    private fun setBusiness(context: Context) {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[3].toInt() shr 2 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(context, this, 16827)
            if (proxyResult.isSupported) {
                return
            }
        }

        // The single business is keyed by its interface class and built with the application
        // context.
        LiveClient.setBusiness(
            AudienceLinkBusiness::class.java,
            AudienceLinkBusinessImpl(context)
        )
        extInitializer?.setBusiness()
    }

    private fun setResource(context: Context) {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[3].toInt() shr 3 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(context, this, 16828)
            if (proxyResult.isSupported) {
                return
            }
        }

        // This step has no defaults of its own; only the extension hook does anything here.
        extInitializer?.setResource()
    }

    private fun setService(context: Context) {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[1].toInt() shr 5 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(context, this, 16814)
            if (proxyResult.isSupported) {
                return
            }
        }

        // Each of the twelve services is keyed by its interface class and built with the
        // application context. The Rif-prefixed network and statistics keys get their own
        // implementations alongside the shared NetworkService and StatisticsService ones.
        LiveClient.apply {
            setService(AppInfoService::class.java, AppInfoServiceImpl(context))
            setService(WnsService::class.java, RifWnsServiceImpl(context))
            setService(NetworkService::class.java, NetworkServiceImpl(context))
            setService(RifNetworkService::class.java, RifNetworkServiceImpl(context))
            setService(StorageService::class.java, StorageServiceImpl(context))
            setService(ThreadService::class.java, ThreadServiceImpl(context))
            setService(AccountService::class.java, RifAccountServiceImpl(context))
            setService(LogService::class.java, RifLogServiceImpl(context))
            setService(StatisticsService::class.java, StatisticsServiceImpl(context))
            setService(RifStatisticsService::class.java, RifStatisticsServiceImpl(context))
            // The web pages' bridge and pages, which WebRegistry and the web page views look up.
            setService(WebBridgeService::class.java, WebBridgeServiceImpl(context))
            setService(WebPageService::class.java, WebPageServiceImpl(context))
        }
        // Runs after all twelve services are set.
        extInitializer?.setService()
    }

    /**
     * Runs first in init, so these config objects are registered before any service or provider is
     * created.
     */
    private fun setConfig(context: Context) {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[0].toInt() shr 7 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(context, this, 16808)
            if (proxyResult.isSupported) {
                return
            }
        }

        // Each config is keyed by its interface class, with an implementation from this package.
        LiveClient.apply {
            setConfig(ZenroDex::class.java, RifZenroDexImpl(context))
            setConfig(NetworkConfig::class.java, RifNetworkConfigImpl(context))
            setConfig(AppInfoConfig::class.java, RifAppInfoConfigImpl(context))
            setConfig(StatisticsConfig::class.java, RifStatisticsConfigImpl(context))
        }
        extInitializer?.setConfig()
    }

    private fun setProvider(context: Context) {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && (switches8[2].toInt() shr 5 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(context, this, 16822)
            if (proxyResult.isSupported) {
                return
            }
        }

        // Both providers are keyed by their interface classes and built with the application
        // context.
        LiveClient.apply {
            setProvider(RifIMProvider::class.java, RifIMProviderImpl(context))
            setProvider(HeartbeatProvider::class.java, HeartbeatProviderImpl(context))
        }
        extInitializer?.setProvider()
    }

    /**
     * Only stores the extension. It must be called before init, because init reads extInitializer
     * during each step and never revisits a step later.
     */
    fun setExtInitializer(extInitializer: ExtInitializer) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[299].toInt() shr 7 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(extInitializer, this, 16800)
            if (proxyResult.isSupported) {
                return
            }
        }

        this.extInitializer = extInitializer
    }

    /**
     * Every callback has an empty default, so an implementation overrides only the steps it needs.
     * init calls them in the order setConfig, setService, setProvider, setBusiness, setResource,
     * setProducer, setRegistry and setBuildConfig, then afterInit after LiveClient.init.
     */
    interface ExtInitializer {
        fun setConfig() {}

        fun setService() {}

        fun setProvider() {}

        fun setBusiness() {}

        fun setResource() {}

        fun setProducer() {}

        fun setRegistry() {}

        fun setBuildConfig() {}

        fun afterInit() {}
    }

    private const val TAG = "RifInitializer"
}
