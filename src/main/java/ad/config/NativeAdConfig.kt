/*
 * Adds a placement ID read from prefs; a missing value reads as an empty string.
 */
package ad.config

// 原生广告配置，存储键以 "<业务前缀>_native" 为前缀
open class NativeAdConfig(bizConfigPrefix: String) : BaseAdConfig("${bizConfigPrefix}_native") {
    private val placementIdKey = "${configPrefix}placement_id"

    val placementId: String
    get() {
        return prefs.getString(placementIdKey, "") ?: ""
    }
}
