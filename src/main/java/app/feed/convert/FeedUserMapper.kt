/*
 * Builds a card's user info: avatar URL, auth map, nickname, followed flag and an "@" line naming
 * the chorus partner.
 */
package app.feed.convert

import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil

import card.CardUserInfoData

object FeedUserMapper {
    fun buildUserInfo(feedData: FeedData): CardUserInfoData {
        // A missing auth map becomes an empty map, and avatarShowStatus defaults to 0.
        return CardUserInfoData(
            FeedTextHelper.getUserNameText(feedData),
            (feedData.userInfo?.user?.authMap ?: HashMap<Int, String>()) as HashMap<Int, String>,
            feedData.hasValidUser(),
            feedData.userInfo?.user?.nickName ?: "",
            getAtUserText(feedData),
            FeedTextHelper.isFollowedFeed(feedData),
            feedData.userInfo?.user?.avatarShowStatus?:0L,
        )
    }

    private fun getAtUserText(feedData: FeedData): String? {
        // Bidi controls: U+202B / U+202A open an RTL / LTR embedding, U+202C closes it
        return if (feedData.hasValidUser() && (feedData.song?.hcUser?.nickName != null)) {
            buildString {
                append(if (RtlUtil.isLayoutRtl()) "@\u202B" else "@\u202A")
                    .append(feedData.song.hcUser.nickName)
                    .append('\u202C')
            }
        } else {
            null
        }
    }
}
