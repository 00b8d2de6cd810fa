/*
 * Builds FilterInfo records for beauty, sticker and LUT filters, and reads back extra settings
 * stored as typed FilterRes entries in their resource lists. Creator extensions on
 * FilterRes.Companion write string or integer entries under fixed type keys, and matching
 * FilterInfo readers find them again with findRes, so the key used to write an entry must match
 * the key used to read it. The build functions combine these entries with name and icon resources
 * into FilterInfo objects, and the create functions only forward to them. Most functions first
 * test a bit of SwordSwitches.switches19 and return the SwordProxy result instead of running their
 * body when it reports isSupported.
 */
package com.lordaren.ralroza.lightsdk

import app.audio.GlobalRuntime
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.recordsdk.processor.filter.FilterInfo
import com.tencent.ralroza.recordsdk.processor.filter.FilterRes
import com.tencent.ralroza.recordsdk.processor.filter.FilterTypes

fun FilterRes.Companion.createLutFileNameItem(fileName: String): FilterRes {
    val switches19 = SwordSwitches.switches19
    // A set bit sends the receiver and arguments, packed in an array, to SwordProxy; only a result
    // with isSupported ends the call here, otherwise the code below runs.
    if (switches19 != null && (switches19[118].toInt() shr 3 and 1) > 0) {
        val proxy = SwordProxy.proxyMoreArgs(arrayOf(this, fileName), null, 44148);
        if (proxy.isSupported) {
            return (proxy.result as FilterRes);
        }
    }
    // Stores the file name as the string value under TYPE_LUT_FILE_NAME, the key getLutFileName
    // looks up.
    return FilterRes("TYPE_LUT_FILE_NAME", value = fileName)
}

fun FilterInfo.getLutFileName(): String? {
    val switches19 = SwordSwitches.switches19
    if (switches19 != null && (switches19[119].toInt() shr 3 and 1) > 0) {
        val proxy = SwordProxy.proxyOneArg(this, null, 44156);
        if (proxy.isSupported) {
            return proxy.result as String?
        }
    }
    // Gives null when no TYPE_LUT_FILE_NAME entry exists, as for filters from buildLutFilter,
    // which add only the KG flag.
    return this.findRes("TYPE_LUT_FILE_NAME")?.value
}

fun FilterRes.Companion.createKgLutItem(isKgLut: Boolean): FilterRes {
    val switches19 = SwordSwitches.switches19
    if (switches19 != null && (switches19[120].toInt() shr 1 and 1) > 0) {
        val proxy = SwordProxy.proxyMoreArgs(arrayOf(this, isKgLut), null, 44162);
        if (proxy.isSupported) {
            return (proxy.result as FilterRes);
        }
    }
    // The flag is stored as the integer 1 or 0 rather than as a string value.
    return FilterRes("TYPE_IS_KG_LUT", if (isKgLut) 1 else 0)
}

fun FilterInfo.isKgLut(): Boolean {
    val switches19 = SwordSwitches.switches19
    if (switches19 != null && (switches19[121].toInt() shr 0 and 1) > 0) {
        val proxy = SwordProxy.proxyOneArg(this, null, 44169);
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
    }
    val filterRes = this.findRes("TYPE_IS_KG_LUT")
    // A missing entry counts as false, as does any resId other than 1.
    return filterRes != null && filterRes.resId == 1
}

fun FilterRes.Companion.createVideoFileNameItem(fileName: String): FilterRes {
    val switches19 = SwordSwitches.switches19
    if (switches19 != null && (switches19[122].toInt() shr 0 and 1) > 0) {
        val proxy = SwordProxy.proxyMoreArgs(arrayOf(this, fileName), null, 44177);
        if (proxy.isSupported) {
            return (proxy.result as FilterRes);
        }
    }
    // buildStickerFilter uses this entry to carry the sticker path.
    return FilterRes("TYPE_VIDEO_FILE_NAME", value = fileName)
}

fun FilterInfo.getVideoFileName(): String? {
    val switches19 = SwordSwitches.switches19
    if (switches19 != null && (switches19[122].toInt() shr 4 and 1) > 0) {
        val proxy = SwordProxy.proxyOneArg(this, null, 44181);
        if (proxy.isSupported) {
            return proxy.result as String?
        }
    }
    // Gives null for filters built without a TYPE_VIDEO_FILE_NAME entry, such as beauty and LUT
    // filters.
    return this.findRes("TYPE_VIDEO_FILE_NAME")?.value
}

// Strips the per-type id offset; ids outside those ranges are reported unchanged
val FilterInfo.reportId: Int
    get() {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[123].toInt() shr 1 and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(this, null, 44186);
            if (proxy.isSupported) {
                return proxy.result as Int
            }
        }
        // Cases are tested top to bottom, so a filter that matches several checks takes the first.
        // Example: a LUT with filterId 10000205 reports 10000205 - 10000200 - 1 = 4, a sticker
        // with filterId 10000150 reports 49, and a sticker with filterId 500 stays 500.
        return when {
            FilterTypes.isStickerInfo(this) -> if (filterId < 10000100) filterId else filterId - 10000100 - 1
            FilterTypes.isLutInfo(this) -> filterId - 10000200 - 1
            FilterTypes.isBeautyInfo(this) -> filterId - 10000300 - 1
            isGestureSticker -> filterId - 10000400 - 1
            isAnimFilter -> filterId - 10000500 - 1
            else -> filterId
        }
    }

val FilterInfo.isGestureSticker: Boolean
    get() {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[124].toInt() shr 2 and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(this, null, 44195);
            if (proxy.isSupported) {
                return proxy.result as Boolean
            }
        }
        // True when filterId appears in either the animIds or the gestureJoinIds set of
        // LightSdkFilterInfo.
        return isSponsorGestureSticker || isJoinGestureSticker
    }

val FilterInfo.isSponsorGestureSticker: Boolean
    get() {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[125].toInt() shr 1 and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(this, null, 44202);
            if (proxy.isSupported) {
                return proxy.result as Boolean
            }
        }
        // Decided by filterId alone, without looking at the filter's type string.
        return LightSdkFilterInfo.animIds.contains(this.filterId)
    }

val FilterInfo.isJoinGestureSticker: Boolean
    get() {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[125].toInt() shr 5 and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(this, null, 44206);
            if (proxy.isSupported) {
                return proxy.result as Boolean
            }
        }
        // Decided by filterId alone, without looking at the filter's type string.
        return LightSdkFilterInfo.gestureJoinIds.contains(this.filterId)
    }

val FilterInfo.isAnimFilter: Boolean
    get() {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[115].toInt() shr 4 and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(this, null, 44125);
            if (proxy.isSupported) {
                return proxy.result as Boolean
            }
        }
        // Exact, case-sensitive match on the type string; a true result selects the last offset
        // case in reportId.
        return this.type == "anim"
    }

/**
 * These create wrappers have no switch check of their own; the build function they call runs it.
 */
fun createBeauty(id: Int, nameId: Int, iconResId: Int, valueCount: Int) = buildBeautyFilter(id, nameId, iconResId, valueCount)

fun createSticker(id: Int, iconResId: Int, path: String) = buildStickerFilter(id, iconResId, path)

fun createLut(id: Int, nameId: Int, iconResId: Int) = buildLutFilter(id, nameId, iconResId)

fun buildBeautyFilter(id: Int, nameId: Int, iconResId: Int, valueCount: Int = 1): FilterInfo {
    val switches19 = SwordSwitches.switches19
    if (switches19 != null && (switches19[111].toInt() shr 6 and 1) > 0) {
        val proxy = SwordProxy.proxyMoreArgs(arrayOf(id, nameId, iconResId, valueCount), null, 44095);
        if (proxy.isSupported) {
            return (proxy.result as FilterInfo);
        }
    }
    // The name is resolved at build time through GlobalRuntime.context, so nameId must be a valid
    // string resource, or getString throws.
    return FilterInfo(
        id,
        listOf(
            FilterRes.ofNameString(GlobalRuntime.context.getString(nameId)),
            FilterRes.ofIconResId(iconResId)
        ),
        "beauty",
        valueCount
    )
}

fun buildStickerFilter(id: Int, iconResId: Int, path: String): FilterInfo {
    val switches19 = SwordSwitches.switches19
    if (switches19 != null && (switches19[113].toInt() shr 1 and 1) > 0) {
        val proxy = SwordProxy.proxyMoreArgs(arrayOf(id, iconResId, path), null, 44106);
        if (proxy.isSupported) {
            return (proxy.result as FilterInfo);
        }
    }
    // Stickers get no name entry. The path is stored as the video file name, and the final integer
    // is fixed at 0, while the LUT builders pass 1 or a value taken from isCanAdjust.
    return FilterInfo(
        id,
        listOf(
            FilterRes.ofIconResId(iconResId),
            FilterRes.createVideoFileNameItem(path)
        ),
        "sticker",
        0
    )
}

fun buildLutFilter(id: Int, nameId: Int, iconResId: Int): FilterInfo {
    val switches19 = SwordSwitches.switches19
    if (switches19 != null && (switches19[108].toInt() shr 3 and 1) > 0) {
        val proxy = SwordProxy.proxyMoreArgs(arrayOf(id, nameId, iconResId), null, 44068);
        if (proxy.isSupported) {
            return (proxy.result as FilterInfo);
        }
    }
    // Marks the LUT as KG through createKgLutItem(true) but records no LUT file name, so
    // getLutFileName returns null for it; the final integer is fixed at 1.
    return FilterInfo(
        id, listOf(
            FilterRes.ofNameString(GlobalRuntime.context.getString(nameId)),
            FilterRes.ofIconResId(iconResId),
            FilterRes.createKgLutItem(true)
        ),
        "lut", 1
    )
}

fun buildAdjustableLutFilter(
    id: Int,
    nameId: Int,
    iconResId: Int,
    lutFileName: String,
    isCanAdjust: Boolean = true,
    isKgLut: Boolean = false
): FilterInfo {
    val switches19 = SwordSwitches.switches19
    if (switches19 != null && (switches19[110].toInt() shr 0 and 1) > 0) {
        val proxy = SwordProxy.proxyMoreArgs(
            arrayOf(
                id,
                nameId,
                iconResId,
                lutFileName,
                isCanAdjust,
                isKgLut
            ), null, 44081
        );
        if (proxy.isSupported) {
            return (proxy.result as FilterInfo);
        }
    }
    // Unlike buildLutFilter, this records the LUT file name and takes the KG flag from isKgLut,
    // which defaults to false. isCanAdjust maps to the final integer, so passing false gives 0.
    return FilterInfo(
        id, listOf(
            FilterRes.ofNameString(GlobalRuntime.context.getString(nameId)),
            FilterRes.ofIconResId(iconResId),
            FilterRes.createLutFileNameItem(lutFileName),
            FilterRes.createKgLutItem(isKgLut)
        ),
        "lut", if (isCanAdjust) 1 else 0
    )
}

/**
 * Forwards all six arguments unchanged, defaults included, to buildAdjustableLutFilter.
 */
fun createAdjustableLut(
    id: Int,
    nameId: Int,
    iconResId: Int,
    lutFileName: String,
    isCanAdjust: Boolean = true,
    isKgLut: Boolean = false
) = buildAdjustableLutFilter(id, nameId, iconResId, lutFileName, isCanAdjust, isKgLut)
