/*
 * Gson-mapped animation settings; keys missing from the JSON keep these defaults, so unset scales
 * and offsets read as zero.
 */
package com.lordaren.ralroza.lightsdk.anim

import com.google.gson.annotations.SerializedName

class AnimConfig {
    @SerializedName("detectType")
    var detectType: String? = null

    @SerializedName("detectTypeSub")
    var detectTypeSub: String? = null

    @SerializedName("filePath")
    var filePath: String? = null

    /**
     * Key-point index passed to AiPointData.getPoint as the layout anchor.
     */
    @SerializedName("anchorPoint")
    var anchorPoint: Int = 0

    @SerializedName("widthScale")
    var widthScale: Float = 0f

    @SerializedName("heightScale")
    var heightScale: Float = 0f

    @SerializedName("deltaX")
    var deltaX: Float = 0f

    @SerializedName("deltaY")
    var deltaY: Float = 0f
}
