/*
 * Describes a filter's video resource, keyed by filter id, in a directory defaulting to "videos",
 * using "unknown" when getVideoFileName returns null.
 */
package com.lordaren.ralroza.lightsdk.resource

import com.tencent.ralroza.recordsdk.processor.filter.FilterInfo
import com.lordaren.ralroza.lightsdk.getVideoFileName

class FilterDirResource(
    filterInfo: FilterInfo,
    loadDir: String = "videos",
) : FilterResource(
    id = filterInfo.filterId.toString(),
    relativeLoadDir = loadDir,
    relativeResPath = filterInfo.getVideoFileName() ?: "unknown",
)
