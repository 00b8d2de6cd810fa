/*
 * Hooks a host supplies to the loader: an optional bundle-load listener, downloader and patch
 * service, result reporting per bundle, the business name, and engine init parameters built from
 * each bundle's info.
 */
package com.tencent.kg.evvivo.loader.adapter

import com.tencent.mtt.hippy.HippyEngine
import com.tencent.wesing.web.evvivo.business.patch.PatchDownloadService
import garlerio.EvvivoBusinessBundleInfo

interface EvvivoAdapterProvider {

    fun getBundleLoadListener(): BundleLoadListener?

    fun getDownloadCallback(): BundleDownloader?

    fun reportResult(code: Int, type: Int, message: String?, info: EvvivoBusinessBundleInfo)

    fun getPatchManager(): PatchDownloadService?

    fun getBusinessName(): String

    fun createEngineInitParams(evvivoBusinessBundleInfo: EvvivoBusinessBundleInfo): HippyEngine.EngineInitParams

}
