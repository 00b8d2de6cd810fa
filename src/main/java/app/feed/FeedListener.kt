/*
 * Callback contract between a feed source and its consumer. The source checks by key whether a
 * feed is already held, then reports single additions, batch loads (fromDb tells whether they came
 * from the database), updates at a position, removals, id changes and cached local opus records.
 */
package app.feed

import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData

interface FeedListener {

    fun hasFeed(feedKey: String?): Boolean

    fun onFeedAdded(feedData: FeedData?)

    fun onFeedsLoaded(feeds : List<FeedData>, fromDb: Boolean)

    fun onFeedUpdated(position: Int, feedData: FeedData?, fromCache: Boolean)

    fun onFeedRemoved(feedData: FeedData?)

    fun update(feedOldId: Int, feedNewId: Int)

    fun onLocalOpusCached(record: LocalOpusInfoCacheData?)
}
