/*
 * Exposes the sticker, gesture and filter policy the recording code asks for, mostly by handing
 * off to FilterAnimMapper, DefaultFilterConfig and FilterInfo extension properties. Calls that
 * need the dynamically loaded light SDK go to LightSdkDynamicLoader.filterBiz and fall back to a
 * logged warning plus a neutral value while it is absent. createImpl tries to load that SDK,
 * reports the outcome and returns the real filter implementation when it can. Otherwise it returns
 * a LightSdkFilterDownloader that receives this object as its filterBiz.
 */
package com.lordaren.ralroza.lightsdk.downloader

import android.content.Context
import android.graphics.PointF

import androidx.annotation.Keep

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.CommonTechReport
import com.tencent.karaoke.module.record.common.FilterBiz
import com.tencent.karaoke.module.record.common.RemoteResourceDownloader
import com.tencent.ralroza.recordsdk.camera.CameraFrameState
import com.tencent.ralroza.recordsdk.processor.anim.QuaviVioProcessor
import com.tencent.ralroza.recordsdk.processor.chorus.ChorusProcessor
import com.tencent.ralroza.recordsdk.processor.filter.FilterConfig
import com.tencent.ralroza.recordsdk.processor.filter.FilterInfo
import com.tencent.ralroza.recordsdk.processor.filter.FilterList
import com.tencent.ralroza.recordsdk.processor.filter.IFilterSdk
import com.lordaren.ralroza.lightsdk.DefaultFilterConfig
import com.lordaren.ralroza.lightsdk.FilterAnimMapper
import com.lordaren.ralroza.lightsdk.reportId
import com.lordaren.ralroza.lightsdk.isJoinGestureSticker
import com.lordaren.ralroza.lightsdk.isGestureSticker
import com.lordaren.ralroza.lightsdk.isSponsorGestureSticker
import com.cynora.common_.sticker.StickerOuterClass

/**
 * Keep stops shrinkers from removing or renaming the class.
 */
@Keep
class FilterBizForLightSdkDownloader : FilterBiz {
    /**
     * The three animation lookups only map between anim ids, template ids and filter ids through
     * FilterAnimMapper. The active lookup can return null.
     */
    override fun getPassiveGestureByAnimId(anim: Int): Int = FilterAnimMapper.getAnimTemplateId(anim)
    override fun getActiveGestureByAnimId(anim: Int, isJoin: Boolean): Int? =
        FilterAnimMapper.getFilterId(anim, isJoin)
    override fun getAnimIdByFilterInfoId(filterInfoId: Int): Int = FilterAnimMapper.getAnimType(filterInfoId)
    override fun isGestureSticker(filterInfo: FilterInfo): Boolean = filterInfo.isGestureSticker
    override fun getReportId(filterInfo: FilterInfo): Int = filterInfo.reportId

    override fun preloadFilter(
        list: List<Int>?,
        platLevel: StickerOuterClass.StickerPlatLevel,
        resourceDownloader: RemoteResourceDownloader
    ) {
        DefaultFilterConfig.preloadFilter(list, platLevel, resourceDownloader)
    }

    override fun isSupportFilter(): Boolean = DefaultFilterConfig.enabled

    /**
     * Until the loader has a filterBiz, every filter counts as not high cost, so callers never see
     * an error for a missing SDK.
     */
    override fun isHighCostFilter(filterInfo: FilterInfo): Boolean {
        return LightSdkDynamicLoader.filterBiz?.isHighCostFilter(filterInfo) ?: run {
            LogUtil.w(TAG, "isHighCostFilter impl not loaded!")
            false
        }
    }

    override fun getDefaultLutId(): Int = 10000201

    /**
     * Low devices get extendedFilters and all others get defaultFilters.
     */
    override fun getDefaultFilterConfig(isLowDevice: Boolean): FilterConfig =
        if (isLowDevice) DefaultFilterConfig.extendedFilters else DefaultFilterConfig.defaultFilters

    override fun getBeautyOffFilterId(): Int = 10000301

    /**
     * The with block brings DefaultFilterConfig's member extension buildLevelKey into scope for
     * filterConfig.
     */
    override fun getBeautyReportString(filterConfig: FilterConfig): String =
        with(DefaultFilterConfig) { filterConfig.buildLevelKey() }

    /**
     * Without a loaded filterBiz the face animation is skipped and only a warning is logged.
     */
    override fun triggerFaceAnim(filterImpl: IFilterSdk<CameraFrameState>, type: Int, resPath: String) {
        LightSdkDynamicLoader.filterBiz?.triggerFaceAnim(filterImpl, type, resPath) ?: run {
            LogUtil.w(TAG, "triggerFaceAnim impl not loaded!")
        }
    }

    override fun getPreloadStickerIdList(): List<FilterInfo> = DefaultFilterConfig.preloadStickers

    /**
     * The fallback is the origin (0, 0), so callers always get a point even before the SDK loads.
     */
    override fun getGesturePoint(value: IFilterSdk.ProgressInfo): PointF {
        return LightSdkDynamicLoader.filterBiz?.getGesturePoint(value) ?: run {
            LogUtil.w(TAG, "getGesturePoint impl not loaded!")
            PointF(0f, 0f)
        }
    }

    override fun defaultFilterStrength(filterInfo: FilterInfo): Float = 0.6f

    override fun filterGestureFilters(
        filterList: FilterList,
        isNeedSponsorGesture: Boolean,
        isNeedJoinGesture: Boolean
    ): FilterList {
        // An entry is dropped only when its kind is not wanted. With isNeedSponsorGesture false
        // and isNeedJoinGesture true, sponsor stickers are removed and join stickers stay. With
        // both flags true, the result holds every entry.
        return FilterList(
            filterList.filterNot {
                (!isNeedSponsorGesture && it.info.isSponsorGestureSticker) ||
                    (!isNeedJoinGesture && it.info.isJoinGestureSticker)
            }
        )
    }

    override fun createImpl(
        context: Context,
        entryName: String,
        quaviVioProcessor: QuaviVioProcessor<CameraFrameState>,
        chorusProcessor: ChorusProcessor<CameraFrameState>,
        remoteResourceDownloader: RemoteResourceDownloader
    ): IFilterSdk<CameraFrameState> {
        val manager = LightSdkDynamicLoader
        // Report value 100 marks a loader that was already loaded. Otherwise the report carries
        // whatever tryInit returned.
        if (!manager.state.isLoaded) {
            val loadResult = manager.tryInit()
            CommonTechReport.LIGHT_SDK_DYNAMIC.reportItem(loadResult)
        } else {
            CommonTechReport.LIGHT_SDK_DYNAMIC.reportItem(100)
        }
        // The state is checked again because tryInit above may have just finished loading.
        if (manager.state.isLoaded) {
            LogUtil.i(TAG, "createImpl impl already loaded")
            // If the loader's createImpl returns null, the code falls through to the downloader
            // below.
            manager.createImpl(context, entryName, quaviVioProcessor, chorusProcessor, remoteResourceDownloader)?.let {
                return it
            }
        }
        LogUtil.i(TAG, "createImpl impl not been loaded yet, return downloader")
        // Passing applicationContext keeps the downloader from holding on to a caller context that
        // may be short-lived.
        return LightSdkFilterDownloader(
            filterBiz = this,
            context = context.applicationContext,
            entryName = entryName,
            quaviVioProcessor = quaviVioProcessor,
            chorusProcessor = chorusProcessor,
            remoteResourceDownloader = remoteResourceDownloader
        )
    }

    companion object {
        private const val TAG = "FilterBizForLightSdkDownloader"
    }
}
