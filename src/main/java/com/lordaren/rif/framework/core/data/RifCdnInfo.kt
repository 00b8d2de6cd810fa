/*
 * Serializable CDN data keyed by a user id, with three mutable resolution lists and a default
 * index; equality uses only cdnUserId.
 */
package com.lordaren.rif.framework.core.data

import androidx.annotation.Keep
import com.lordaren.rif.provider.cdn.model.CdnResolution
import java.io.Serializable

@Keep
data class RifCdnInfo(val cdnUserId: String) : Serializable {

    var defaultIndex = 0

    val flvResolutions = ArrayList<CdnResolution>()

    val hlsResolutions = ArrayList<CdnResolution>()

    val rtmpResolutions = ArrayList<CdnResolution>()
}
