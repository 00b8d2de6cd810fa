/*
 * Builds the sing-button data, setting its half flag when the feed carries flag 4.
 */
package app.feed.convert

import card.CardSingButtonData
import com.tencent.karaoke.common.database.entity.feeds.FeedData

object FeedPhotoMapper {

    fun buildPhotoInfo(feedData: FeedData): CardSingButtonData {
        // hasPriviNix comes only from flag 4.
        return CardSingButtonData(isHcHalf = feedData.hasFlag(4))
    }
}
