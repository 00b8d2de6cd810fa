/*
 * Carries one ad's source id, placement id and optional extras.
 */
package feeds.nativead

data class NativeAdData(
    var adSourceId: String?,
    val placementId: String?,
    val mapExtra: Map<String, Any?>?
)
