package com.lordaren.ralroza.lightsdk.resource

import com.tencent.ralroza.recordsdk.processor.filter.FilterInfo
import com.lordaren.ralroza.lightsdk.getLutFileName
import com.lordaren.ralroza.lightsdk.loader.ResourceLoader

internal class LutResource(
    filterInfo: FilterInfo,
    loader: ResourceLoader,
) : FilterResource(
    resId = filterInfo.filterId.toString(),
    subFolder = "lut_filter/${filterInfo.filterId}",
    targetFileName = getLutFileName(filterInfo) ?: "",
) {
    /**
     * The loader is supplied by the caller. Files land under lut_filter/<filterId>.
     */
    init {
        this.loader = loader
    }
}
