/*
 * Copies the group card's joined-family info into the item data for a family the user has joined.
 */
package app.feed.convert

import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.karaoke.common.database.entity.feeds.data.cell.FamilyJoined
import family.FamilyJoinedItemData

object FeedFamilyJoinedMapper {

    fun buildFamilyJoinedInfo(feedData: FeedData): FamilyJoinedItemData {
        val familyJoined: FamilyJoined = feedData.groupCard.joinedInfo
        // The arguments are positional, so their order must match the FamilyJoinedItemData
        // constructor.
        return FamilyJoinedItemData(
            familyJoined.groupId,
            familyJoined.groupName,
            familyJoined.headImgUrl,
            familyJoined.memberCount,
            familyJoined.memberMaxCount,
            familyJoined.rankingInfo,
            familyJoined.levelInfo,
        )
    }
}
