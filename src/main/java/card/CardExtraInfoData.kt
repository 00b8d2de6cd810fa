/*
 * Holds a card's comment, like, share and gift counts plus the viewer's like flag.
 */
package card

data class CardExtraInfoData(
    var commentCount: String?,
    var likeCount: Long,
    var shareCount: String?,
    var giftCount: String?,
    val isLike: Boolean
)
