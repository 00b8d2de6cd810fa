package feedstate

import app.feed.user.FeedUserActions
import com.tencent.karaoke.common.database.entity.feeds.FeedData

/** Updates a feed row's own state from what its item view reports before the action runs. */
object FeedStateUpdater {
    /** The comment count the item view shows (a comment click hands it over). */
    @JvmStatic
    fun updateCount(data: FeedData, count: Long) {
        data.comment?.num = count
    }

    /** The liked state the item view switched to. */
    @JvmStatic
    fun updateState(data: FeedData, liked: Boolean) {
        FeedUserActions.setLiked(data, liked)
    }
}
