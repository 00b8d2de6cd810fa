package feedinsert

import app.feed.FeedPublishHelper
import app.feed2.FeedListHost
import com.tencent.karaoke.common.database.entity.feeds.FeedData

/**
 * Inserts the feeds being published (FeedPublishHelper) at the top of the friend tab's list (type
 * 64), the only tab that shows them, in their publishing order and each once.
 */
class FeedInsertHandler(private val host: FeedListHost) {
    fun insertPublishing(feeds: MutableList<FeedData>) {
        if (host.getTabType() != 64) return
        val publishing = ArrayList(FeedPublishHelper.getInstance().getFeeds())
        var index = 0
        for (feed in publishing) {
            if (feed != null && !feeds.contains(feed)) {
                feeds.add(index++, feed)
            }
        }
    }
}
