package feedext

import app.feed.user.FeedUserActions
import com.tencent.karaoke.common.database.entity.feeds.FeedData

/** FeedUserActions' liked state and user id, as extensions of the feed they change. */
fun FeedData.setLiked(liked: Boolean) = FeedUserActions.setLiked(this, liked)

fun FeedData.setFeedUserId(uid: Long) = FeedUserActions.setFeedUserId(this, uid)
