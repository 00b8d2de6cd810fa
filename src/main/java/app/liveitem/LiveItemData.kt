/*
 * Holds one live item's cover, description, online count, game status, room and user data.
 */
package app.liveitem

import feed.user.FeedUserData

data class LiveItemData(
    val coverUrl: String?,
    val desc: String?,
    val onlineCount: String?,
    val gameStatus: Int,
    val roomId: String?,
    val feedUserData: FeedUserData?
)
