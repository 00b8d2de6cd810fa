/*
 * Holds one banner's visual resource URL, placement id and feed id, each of which may be null.
 */
package banner

data class BannerItemData(
    // 视觉资源
    val feedPicUrl: String?,
    // 投放id
    val actId: String?,
    val feedId: String?
)
