/*
 * Maps the song name, display mode and song description into card song info.
 */
package app.feed.convert

import card.CardObbInfoData
import com.tencent.karaoke.common.database.entity.feeds.FeedData

object FeedSongMapper {

    fun buildSongInfo(feedData: FeedData): CardObbInfoData {
        return CardObbInfoData(
            feedData.song?.name,
            feedData.displayMode,
            feedData.song?.desc
        )
    }
}
