package feedinsert

import com.tencent.karaoke.common.database.entity.feeds.FeedData

/**
 * Watches a feed list's pages and hands each first page to its handler, which puts back on top
 * the feeds the user is still publishing (a first page replaces the whole list).
 */
class FeedInsertHelper {
    private var handler: FeedInsertHandler? = null

    fun setHandler(handler: FeedInsertHandler?) {
        this.handler = handler
    }

    /** feeds is the whole list after a page landed; fromCache marks a page read from the local cache. */
    fun onFeedDataChanged(feeds: MutableList<FeedData>, isFirstPage: Boolean, fromCache: Boolean, hasMore: Boolean) {
        if (isFirstPage) {
            handler?.insertPublishing(feeds)
        }
    }

    /** The list's page paused; the helper keeps no page between calls, so nothing is released. */
    fun onRecycled() {
    }
}
