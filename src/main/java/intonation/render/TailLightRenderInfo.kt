/*
 * Tail light state; ScorerRenderer clears the layer when visibility is 0 or the path is null or
 * empty.
 */
package intonation.render

data class TailLightRenderInfo(
    var visibility: Int,
    var tailLightAssetPath: String?,
)
