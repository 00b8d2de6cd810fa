/*
 * Pairs a layout id with a parent tag, and the data class compares two instances by both fields.
 */
package preload

data class PreloadMergedXmlBean(
    override val layoutId: Int,
    val parentTag: Int,
) : MergedXmlBean(layoutId) {
}
