/*
 * Classifies filters by exact, case-sensitive comparison of FilterInfo.type with fixed tags. The
 * same checks come as plain functions, as extensions on FilterInfo, and as extensions on
 * FilterHolder that delegate to its info.
 */
package com.tencent.ralroza.recordsdk.processor.filter

object FilterTypes {

    /**
     * Computed anew on every read by filtering filterHolders, so each read returns a new list.
     */
    val FilterProcessor<*>.beautyFilters: List<FilterHolder>
        get() = filterHolders.filter { it.info.isBeauty() }

    fun isBeautyInfo(info: FilterInfo): Boolean = info.isBeauty()

    fun isLutInfo(info: FilterInfo): Boolean = info.isLutFilter()

    fun isStickerInfo(info: FilterInfo): Boolean = info.isSticker()

    fun FilterHolder.isBeauty(): Boolean {
        return info.isBeauty()
    }

    fun FilterHolder.isSticker(): Boolean {
        return info.isSticker()
    }

    fun FilterHolder.isLutFilter(): Boolean {
        return info.isLutFilter()
    }

    fun FilterInfo.isBeauty(): Boolean {
        return type == "beauty"
    }

    fun FilterInfo.isSticker(): Boolean {
        return type == "sticker"
    }

    fun FilterInfo.isAnim(): Boolean {
        return type == "anim"
    }

    fun FilterInfo.isLutFilter(): Boolean {
        return type == "lut"
    }
}
