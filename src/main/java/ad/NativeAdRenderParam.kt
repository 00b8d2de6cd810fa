/*
 * Mutable holder of optional rendering hints for a native ad: main image and media sizes, image
 * bounds adjustment, icon scale type, a default source label, and title and description strings.
 * The image sizes default to zero and every other field defaults to null.
 */
package ad

import android.widget.ImageView

data class NativeAdRenderParam(
    var mainImageWidth: Int = 0,
    var mainImageHeight: Int = 0,
    var mainImageAdjustViewBounds: Boolean? = null,
    var mainMediaWidth: Int? = null,
    var mainMediaHeight: Int? = null,
    var iconViewScaleType: ImageView.ScaleType? = null,
    var defaultAdFrom: String? = null,
    var blockNativeAdTitleStr: String? = null,
    var blockNativeAdDescStr: String? = null
) {
    /**
     * The printed label is INativeAdRenderParam, not the class name, so searches through logged
     * output must use that text.
     */
    override fun toString(): String =
        "INativeAdRenderParam(mainImageWidth=$mainImageWidth, mainImageHeight=$mainImageHeight, " +
            "mainImageAdjustViewBounds=$mainImageAdjustViewBounds, mainMediaWidth=$mainMediaWidth, " +
            "mainMediaHeight=$mainMediaHeight, iconViewScaleType=$iconViewScaleType, " +
            "defaultAdFrom=$defaultAdFrom, blockNativeAdTitleStr=$blockNativeAdTitleStr, " +
            "blockNativeAdDescStr=$blockNativeAdDescStr)"
}
