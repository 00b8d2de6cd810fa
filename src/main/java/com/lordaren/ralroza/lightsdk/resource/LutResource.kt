/*
 * Describes a LUT filter under lut_filter/<filterId>, using getLutFileName as its path, or an
 * empty string when that returns null.
 */
package com.lordaren.ralroza.lightsdk.resource

import com.tencent.ralroza.recordsdk.processor.filter.FilterInfo
import com.lordaren.ralroza.lightsdk.getLutFileName
import com.lordaren.ralroza.lightsdk.loader.ResourceLoader

class LutResource(
    filterInfo: FilterInfo,
    loader: ResourceLoader,
) : FilterResource(
    id = filterInfo.filterId.toString(),
    relativeLoadDir = "lut_filter/${filterInfo.filterId}",
    relativeResPath = filterInfo.getLutFileName() ?: "",
) {
    init {
        // Copies the constructor's loader onto the inherited property, so the caller decides how
        // this LUT is fetched.
        this.loader = loader
    }
}
