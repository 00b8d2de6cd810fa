/*
 * Applies user actions to feed entries in place, changing the like state and the user info.
 */
package app.feed.user

import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.karaoke.common.database.entity.feeds.data.cell.User
import com.tencent.karaoke.common.database.entity.feeds.data.field.CellUserInfo

object FeedUserActions {

    @JvmStatic
    fun setLiked(data: FeedData?, liked: Boolean) {
        // Null data or a missing like cell makes this a no-op.
        data?.giveLike?.let {
            it.hasGiveLike = liked
            it.likeNum += if (liked) 1 else -1
        }
    }

    /**
     * Replaces any existing user info with one holding only this uid.
     */
    @JvmStatic
    fun setFeedUserId(data: FeedData?, uid: Long) {
        val user = User().apply {
            uin = uid
        }
        val userInfo = CellUserInfo().apply {
            this.user = user
        }
        data?.userInfo = userInfo
    }
}
