/*
 * Describes one CDN quality option, kept by @Keep; only resolution may be null.
 */
package com.lordaren.rif.provider.cdn.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CdnResolution(
    val protocolType: String,
    val resolution: String?,
    val url: String,
    val name: String
) : Serializable
