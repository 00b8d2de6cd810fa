/*
 * Holds one MV feed item: cover URL, IDs, video and fake flags, and optional user, menu and pin
 * data.
 */
package app.feed.mv

import app.feed.menu.FeedMenuData
import feed.user.FeedPinData
import feed.user.FeedUserData

data class MvItemData(
    val isFake: Boolean,

    val coverUrl: String?,
    val feedId: String?,
    val ugcId: String?,
    val isVideo: Boolean,

    val feedUserData: FeedUserData?,
    val feedMenuData: FeedMenuData?,
    val feedPinData: FeedPinData?,
)
