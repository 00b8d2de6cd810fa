/*
 * Immutable value holder for one feed item's menu: like state, counts, media identifiers and play
 * state.
 */
package app.feed.menu

data class FeedMenuData(
    val isLike: Boolean,
    val commentCount: String?,
    val likeCount: Long,
    val shareCount: String?,
    val obbName: String?,
    val isHcHalf: Boolean,
    val coverUrl: String?,
    val albumMid: String?,
    val singerMid: String?,
    val playState: Int
)
