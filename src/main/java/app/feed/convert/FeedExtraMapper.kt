/*
 * Wraps the feed song's duration in the play-seek data for a card.
 */
package app.feed.convert

import card.CardPlaySeekData
import com.tencent.karaoke.common.database.entity.feeds.FeedData

object FeedExtraMapper {

    fun buildExtraInfo(feedData: FeedData): CardPlaySeekData {
        return CardPlaySeekData(feedData.song.duration)
    }
}
