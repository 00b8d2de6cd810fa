/*
 * Declares the filter operations used around recording: which stickers to preload, default filter
 * strength, gesture stickers and their animation ids, report ids, beauty defaults, preloading, and
 * creating the IFilterSdk instance. Callers reach it through getInstance. On the first call,
 * getInstance creates a FilterBizForLightSdkDownloader by reflection, then returns that same
 * stored object on later calls.
 */
package com.tencent.karaoke.module.record.common

import android.content.Context
import android.graphics.PointF
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.recordsdk.camera.CameraFrameState
import com.tencent.ralroza.recordsdk.processor.anim.QuaviVioProcessor
import com.tencent.ralroza.recordsdk.processor.chorus.ChorusProcessor
import com.tencent.ralroza.recordsdk.processor.filter.FilterConfig
import com.tencent.ralroza.recordsdk.processor.filter.FilterInfo
import com.tencent.ralroza.recordsdk.processor.filter.FilterList
import com.tencent.ralroza.recordsdk.processor.filter.IFilterSdk
import com.lordaren.ralroza.lightsdk.downloader.FilterBizForLightSdkDownloader
import com.cynora.common_.sticker.StickerOuterClass

interface IFilterBiz {

    companion object {
        /**
         * lateinit keeps this unset until the first getInstance call fills it.
         */
        private lateinit var impl: IFilterBiz

        fun getInstance(): IFilterBiz {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && ((switches20[162].toInt() shr 5) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 46902)
                if (result.isSupported) {
                    return result.result as IFilterBiz
                }
            }

            if (!::impl.isInitialized) {
                // Class.newInstance needs an accessible no-argument constructor. Any exception it
                // raises propagates out of getInstance.
                impl = FilterBizForLightSdkDownloader::class.java.newInstance() as IFilterBiz
            }
            return impl
        }
    }

    fun isSupportFilter(): Boolean

    fun getPreloadStickerIdList(): List<FilterInfo>

    fun defaultFilterStrength(filterInfo: FilterInfo): Float

    fun isGestureSticker(filterInfo: FilterInfo): Boolean

    fun filterGestureFilters(
        filterList: FilterList,
        isNeedSponsorGesture: Boolean,
        isNeedJoinGesture: Boolean
    ): FilterList

    fun getGesturePoint(value: IFilterSdk.ProgressInfo): PointF

    fun getPassiveGestureByAnimId(
        anim: Int
    ): Int

    /**
     * Unlike getPassiveGestureByAnimId, this returns Int?, so an animation may have no active
     * gesture for the chosen side.
     */
    fun getActiveGestureByAnimId(
        anim: Int,
        isJoin: Boolean
    ): Int?

    fun triggerFaceAnim(
        sdk: IFilterSdk<CameraFrameState>,
        anim: Int,
        name: String
    )

    fun isHighCostFilter(filterInfo: FilterInfo): Boolean

    fun getReportId(filterInfo: FilterInfo): Int

    fun getBeautyOffFilterId(): Int

    fun getDefaultFilterConfig(isLowDevice: Boolean): FilterConfig

    fun getDefaultLutId(): Int

    fun getAnimIdByFilterInfoId(filterInfoId: Int): Int

    fun getBeautyReportString(filterConfig: FilterConfig): String

    /**
     * ids is nullable, so callers may pass null instead of a list.
     */
    fun preloadFilter(
        ids: List<Int>?,
        level: StickerOuterClass.StickerPlatLevel,
        downloader: RemoteResourceDownloader
    )

    fun createImpl(
        context: Context,
        entryName: String,
        quaviVioProcessor: QuaviVioProcessor<CameraFrameState>,
        chorusProcessor: ChorusProcessor<CameraFrameState>,
        remoteResourceDownloader: RemoteResourceDownloader
    ): IFilterSdk<CameraFrameState>
}
