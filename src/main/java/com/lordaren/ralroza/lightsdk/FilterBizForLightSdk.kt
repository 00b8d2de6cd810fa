/*
 * Implements the filter business interface for a light-SDK backend. It creates LightSdkFilter
 * instances and answers filter and gesture queries. Most queries are forwarded unchanged to a
 * private FilterBizForLightSdkDownloader. Only filter creation, the high-cost check, the gesture
 * point and face-animation triggering are handled here. When the class is first initialized, its
 * companion installs an ability reader on ResourceManager, so ability lookups by filter id go
 * through FilterAbilityRegistry.
 */
package com.lordaren.ralroza.lightsdk

import android.content.Context
import android.graphics.PointF
import androidx.annotation.Keep
import app.chorus.anim.TriggerEvent
import com.tencent.karaoke.module.record.common.IFilterBiz as FilterBiz
import com.tencent.karaoke.module.record.common.RemoteResourceDownloader
import com.tencent.ralroza.recordsdk.camera.CameraFrameState
import com.tencent.ralroza.recordsdk.processor.anim.QuaviVioProcessor
import com.tencent.ralroza.recordsdk.processor.chorus.ChorusProcessor
import com.tencent.ralroza.recordsdk.processor.filter.FilterConfig
import com.tencent.ralroza.recordsdk.processor.filter.FilterInfo
import com.tencent.ralroza.recordsdk.processor.filter.FilterList
import com.tencent.ralroza.recordsdk.processor.filter.IFilterSdk
import com.lordaren.ralroza.lightsdk.anim.GiftStickerItem
import com.lordaren.ralroza.lightsdk.downloader.FilterBizForLightSdkDownloader
import com.lordaren.ralroza.lightsdk.downloader.LightSdkFilterDownloader
import com.lordaren.ralroza.lightsdk.resource.FilterAbilityRegistry
import com.lordaren.ralroza.lightsdk.resource.ResourceManager
import com.cynora.common_.sticker.StickerOuterClass

@Keep
class FilterBizForLightSdk : FilterBiz {
    companion object {
        /**
         * Runs once, when the class is initialized, before any instance method can be called.
         * Assigning the reader overwrites any reader that was set on ResourceManager before.
         */
        init {
            // 为 ResourceManager 提供按滤镜解析所需能力集合的实现
            ResourceManager.abilityReaderImpl = { filterId ->
                FilterAbilityRegistry.resolveAbilities(filterId)
            }
        }
    }

    // 下载与配置逻辑委托给 downloader 实现
    private val downloader: FilterBiz = FilterBizForLightSdkDownloader()

    override fun createImpl(
        context: Context,
        entryName: String,
        quaviVioProcessor: QuaviVioProcessor<CameraFrameState>,
        chorusProcessor: ChorusProcessor<CameraFrameState>,
        remoteResourceDownloader: RemoteResourceDownloader
    ): IFilterSdk<CameraFrameState> {
        // Prefers the application context, so the filter does not keep a short-lived context such
        // as an Activity. Falls back to the given context when applicationContext is null.
        val filter = LightSdkFilter(
            context.applicationContext ?: context,
            entryName,
            quaviVioProcessor,
            chorusProcessor,
            remoteResourceDownloader
        )
        return filter
    }


    /**
     * A filter counts as high cost exactly when the registry reports that it requires abilities.
     */
    override fun isHighCostFilter(filterInfo: FilterInfo): Boolean {
        return FilterAbilityRegistry.requiresAbilities(filterInfo)
    }

    /**
     * Pure delegation: whatever the downloader does with a null list or an empty list applies here
     * unchanged.
     */
    override fun preloadFilter(
        list: List<Int>?,
        platLevel: StickerOuterClass.StickerPlatLevel,
        resourceDownloader: RemoteResourceDownloader
    ) = this.downloader.preloadFilter(list, platLevel, resourceDownloader)

    override fun isSupportFilter(): Boolean = downloader.isSupportFilter()

    override fun getDefaultLutId(): Int = downloader.getDefaultLutId()

    override fun getBeautyOffFilterId(): Int = downloader.getBeautyOffFilterId()

    override fun filterGestureFilters(
        filterList: FilterList,
        isNeedSponsorGesture: Boolean,
        isNeedJoinGesture: Boolean
    ): FilterList = downloader.filterGestureFilters(filterList, isNeedSponsorGesture, isNeedJoinGesture)

    override fun defaultFilterStrength(filterInfo: FilterInfo): Float = downloader.defaultFilterStrength(filterInfo)

    override fun getDefaultFilterConfig(isLowDevice: Boolean): FilterConfig = downloader.getDefaultFilterConfig(isLowDevice)

    override fun getAnimIdByFilterInfoId(filterInfoId: Int): Int = downloader.getAnimIdByFilterInfoId(filterInfoId)

    override fun getActiveGestureByAnimId(anim: Int, isJoin: Boolean): Int? = downloader.getActiveGestureByAnimId(anim, isJoin)

    override fun getPassiveGestureByAnimId(anim: Int): Int = downloader.getPassiveGestureByAnimId(anim)

    /**
     * The progress object must be a TriggerEvent; any other type makes this unchecked cast throw
     * ClassCastException. posX and posY are copied into the point without scaling.
     */
    override fun getGesturePoint(value: IFilterSdk.ProgressInfo): PointF {
        val res = value.obj as TriggerEvent
        return PointF(res.posX, (res.posY))
    }

    override fun getReportId(filterInfo: FilterInfo): Int = downloader.getReportId(filterInfo)

    override fun getPreloadStickerIdList(): List<FilterInfo> = downloader.getPreloadStickerIdList()

    override fun isGestureSticker(filterInfo: FilterInfo) = downloader.isGestureSticker(filterInfo)

    override fun getBeautyReportString(filterConfig: FilterConfig): String = downloader.getBeautyReportString(filterConfig)

    /**
     * Registers the sticker under its id before triggering it, so the manager has the resource
     * path when the trigger fires. An impl of any other type is silently ignored.
     */
    override fun triggerFaceAnim(impl: IFilterSdk<CameraFrameState>, id: Int, resPath: String) {
        if (impl is LightSdkFilter) {
            val manager = impl.giftAnimManager
            manager.register(GiftStickerItem(id, resPath))
            manager.trigger(id)
        } else if (impl is LightSdkFilterDownloader) {
            // The wrapper's inner impl may not be a LightSdkFilter. In that case the safe cast
            // leaves manager null, and both calls below do nothing.
            val manager = (impl.getImpl() as? LightSdkFilter)?.giftAnimManager
            manager?.register(GiftStickerItem(id, resPath))
            manager?.trigger(id)
        }

    }
}
