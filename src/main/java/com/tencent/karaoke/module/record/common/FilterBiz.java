package com.tencent.karaoke.module.record.common;

import com.tencent.ralroza.recordsdk.processor.filter.FilterConfig;
import com.tencent.ralroza.recordsdk.processor.filter.FilterInfo;

import java.util.List;
import java.util.function.Supplier;

/**
 * The filter business (IFilterBiz) as the record settings and the recorders name it: the default filter
 * config, the ids of the default look-up table and of the beauty-off filter, and the shared
 * implementation (the light SDK downloader, found by name as LightSdkDynamicLoader finds its
 * implementation). Its getters read as properties from Kotlin.
 */
public interface FilterBiz extends IFilterBiz {

    String DEFAULT_IMPL = "com.lordaren.ralroza.lightsdk.downloader.FilterBizForLightSdkDownloader";

    /** Hands out the shared implementation. */
    Supplier<FilterBiz> holder = FilterBiz::getInstance;

    static FilterBiz getInstance() {
        return Shared.INSTANCE;
    }

    /** A new implementation of the default kind, for a recorder of its own. */
    static FilterBiz createDefault() {
        try {
            return (FilterBiz) Class.forName(DEFAULT_IMPL).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no filter implementation " + DEFAULT_IMPL, e);
        }
    }

    boolean isSupportFilter();

    /**
     * Fetches the sticker list of the platform level and has the downloader fetch each sticker,
     * leaving out the built-in filters of the list.
     */
    void preloadFilter(List<Integer> builtinFilterList, com.cynora.common_.sticker.StickerOuterClass.StickerPlatLevel platLevel,
                       RemoteResourceDownloader resourceDownloader);

    List<FilterInfo> getPreloadStickerIdList();

    float defaultFilterStrength(FilterInfo filterInfo);

    boolean isGestureSticker(FilterInfo filterInfo);

    boolean isHighCostFilter(FilterInfo filterInfo);

    int getReportId(FilterInfo filterInfo);

    int getBeautyOffFilterId();

    FilterConfig getDefaultFilterConfig(boolean isLowDevice);

    int getDefaultLutId();

    int getAnimIdByFilterInfoId(int filterInfoId);

    String getBeautyReportString(FilterConfig filterConfig);

    /** Created on first use. */
    final class Shared {
        static final FilterBiz INSTANCE = createDefault();

        private Shared() {
        }
    }
}
