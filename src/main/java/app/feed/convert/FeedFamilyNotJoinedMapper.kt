/*
 * Builds the not-joined family item from the group card's picture URL and jump URL.
 */
package app.feed.convert

import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.karaoke.common.database.entity.feeds.data.cell.FamilyNotJoined
import family.FamilyNotJoinedItemData

object FeedFamilyNotJoinedMapper {

    fun buildFamilyNotJoinedInfo(feedData: FeedData): FamilyNotJoinedItemData {
        val familyNotJoined: FamilyNotJoined = feedData.groupCard.notJoinedInfo
        // Positional: the picture URL comes first, then the jump URL.
        return FamilyNotJoinedItemData(
            familyNotJoined.picUrl,
            familyNotJoined.jumpUrl,
        )
    }
}
