/*
 * Gives the Evvivo loader this business's adapters and builds the Hippy engine settings for each
 * bundle. The patch, download and load-listener getters return shared singleton objects.
 * createEngineInitParams points the engine at the "base" asset JS bundle and the bundle's groupId,
 * and creates fresh image, exception and monitor adapters. It then assembles the API providers in
 * a fixed order: the performance provider first, then any from EvvivoProviderService, then the
 * module provider passed to the constructor, then KaraokeEvvivoApiProvider. reportResult records
 * nothing.
 */
package com.tencent.karaoke.common.initialize.evvivo

import garlerio.EvvivoBusinessBundleInfo
import com.tencent.component.utils.LogUtil
import com.tencent.kg.evvivo.loader.EvvivoConfig
import com.tencent.kg.evvivo.loader.EvvivoPerformanceProvider
import com.tencent.kg.evvivo.loader.adapter.BundleDownloader
import com.tencent.kg.evvivo.loader.adapter.BundleLoadListener
import com.tencent.kg.evvivo.loader.adapter.EvvivoAdapterProvider
import com.tencent.kg.evvivo.loader.adapter.EvvivoPreFetchDataAdapter
import com.tencent.kg.evvivo.loader.bundle.manager.AssetBundleManager
import com.tencent.mtt.hippy.HippyAPIProvider
import com.tencent.mtt.hippy.HippyEngine
import com.tencent.ralroza.web.evvivo.EvvivoModuleProvider
import com.tencent.ralroza.web.evvivo.business.adapter.EvvivoExceptionHandler
import com.tencent.ralroza.web.evvivo.business.adapter.EvvivoImageLoaderAdapter
import com.tencent.ralroza.web.evvivo.business.adapter.KGEvvivoEngineMonitor
import com.tencent.wesing.web.evvivo.business.patch.EvvivoPatchDownloader
import com.tencent.wesing.web.evvivo.business.patch.PatchDownloadService
import app.share.api.EvvivoProviderService
import app.audio.GlobalRuntime
import service.ServiceLocator
import java.io.File

/**
 * Supplies the Evvivo loader with this business's adapters and engine init params.
 */
class EvvivoEngineParamsFactory(
    private var packageProvider: EvvivoModuleProvider
) : EvvivoAdapterProvider {

    companion object {
        private const val TAG = "KGEvvivoFrameworkHost"

        /**
         * Returned unchanged by getBusinessName. The embedded \n breaks are part of the value, so
         * reformatting the literal changes the name the loader receives.
         */
        private const val KGHIPPY_BUSINESS_NAME = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC+3RIHCUCaNShDfCKLFO+8enuP\n" +
                "q11xCXsgavUw/UzmtN6xB9vvauW+XQ6a7jCnwHUgh1UaYfqnzQPMqyc0fFCY3nF7\n" +
                "Wzgish7/m6179rbQqHUXqljsZHtcO8fJBsnv8wXIV5fjipovfF5JgSufPeTscoib\n" +
                "jh5PFIjLhhVUFv3cPQIDAQAB"
    }

    override fun getBusinessName(): String {
        return KGHIPPY_BUSINESS_NAME
    }

    /**
     * These getters return object singletons, so all factories and engines share the same instance
     * and its state.
     */
    override fun getPatchManager(): PatchDownloadService {
        return EvvivoPatchDownloader
    }

    override fun getDownloadCallback(): BundleDownloader {
        return BundleDownloadAdapter
    }

    override fun getBundleLoadListener(): BundleLoadListener {
        return EvvivoPreFetchDataAdapter
    }

    override fun createEngineInitParams(evvivoBusinessBundleInfo: EvvivoBusinessBundleInfo): HippyEngine.EngineInitParams {
        val params = HippyEngine.EngineInitParams()
        params.context = GlobalRuntime.getContext()
        // codeCacheTag is the file name of the core bundle path, so engines built on the same base
        // file share one code-cache tag.
        val coreJsPath = AssetBundleManager.getAssetJsBundlePath("base")
        params.coreJSAssetsPath = coreJsPath
        params.groupId = evvivoBusinessBundleInfo.groupId
        params.codeCacheTag = File(coreJsPath).name

        // New adapter instances are created on each call, so no two engines share an image loader,
        // exception handler or monitor.
        params.imageLoader = EvvivoImageLoaderAdapter(FitSizeReporter())
        params.exceptionHandler = EvvivoExceptionHandler()
        params.engineMonitor = KGEvvivoEngineMonitor()

        // The performance provider always comes first, and the service providers come before the
        // constructor's provider.
        val providerList: MutableList<HippyAPIProvider> = ArrayList()
        providerList.add(EvvivoPerformanceProvider())

        val service = ServiceLocator.getInstance().getService(EvvivoProviderService::class.java)
        val list = service?.getApiProviders()
        // If EvvivoProviderService is absent or its list is empty, only the optional providers are
        // omitted and engine setup continues.
        if (list.isNullOrEmpty()) {
            LogUtil.d(TAG, "getEvvivoEngineInitParams providerList is empty}")
        } else {
            LogUtil.d(TAG, "getEvvivoEngineInitParams providerList size:${list.size}")
            providerList.addAll(list)
        }

        providerList.add(packageProvider)
        providerList.add(KaraokeEvvivoApiProvider())

        params.providers = providerList

        // The flag is read from EvvivoConfig each time params are built, so a change applies only
        // to engines created afterwards.
        params.enableV8Serialization = EvvivoConfig.enableEvvivoV8Serialization
        return params
    }

    /**
     * All arguments are ignored.
     */
    override fun reportResult(
        resultCode: Int,
        errorCode: Int,
        message: String?,
        evvivoBusinessBundleInfo: EvvivoBusinessBundleInfo
    ) {

    }

}
