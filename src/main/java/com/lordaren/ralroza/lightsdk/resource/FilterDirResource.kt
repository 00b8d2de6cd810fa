package com.lordaren.ralroza.lightsdk.resource

import com.tencent.ralroza.recordsdk.processor.filter.FilterInfo
import com.lordaren.ralroza.lightsdk.getVideoFileName

/**
 * These filters share one folder, "videos" by default, so files are told apart by name. A null
 * name becomes "unknown".
 */
internal class FilterDirResource(
    filterInfo: FilterInfo,
    loadDir: String = "videos",
) : FilterResource(
    resId = filterInfo.filterId.toString(),
    subFolder = loadDir,
    targetFileName = getVideoFileName(filterInfo) ?: "unknown",
)
