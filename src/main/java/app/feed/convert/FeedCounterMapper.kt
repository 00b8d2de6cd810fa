/*
 * Turns a feed's comment, like, forward and flower counters into the card's extra-info data.
 * Positive counts become formatted text, and absent or non-positive ones become null. Likes are
 * the exception: they stay a number and fall back to 0.
 */
package app.feed.convert

import card.CardExtraInfoData
import com.tencent.karaoke.common.database.entity.feeds.FeedData
import util.number.NumberFormatUtils

object FeedCounterMapper {

    private fun getCommentText(feedData: FeedData): String? {
        return (feedData.comment?.takeIf { it.num > 0 })?.let { NumberFormatUtils.formatCount(it.num) }
    }

    private fun getLikeCount(feedData: FeedData): Long {
        return feedData.giveLike?.takeIf { it.likeNum > 0 }?.likeNum ?: 0
    }

    private fun getFlowerText(feedData: FeedData): String? {
        return feedData.flower?.let {
            var total = 0L
            // Only the positive parts are summed: num 3 and giftWealth -1 give 3, and if both are
            // non-positive the total is 0, so the text is null.
            if (it.num > 0) total += it.num
            if (it.giftWealth > 0) total += it.giftWealth
            total.takeIf { it > 0 }?.let { c -> NumberFormatUtils.formatCount(c) }
        }
    }

    private fun getForwardText(feedData: FeedData): String? {
        return (feedData.forward?.takeIf { it.num > 0 })?.let { NumberFormatUtils.formatCount(it.num) }
    }

    fun buildCounters(feedData: FeedData): CardExtraInfoData {
        return CardExtraInfoData(
            getCommentText(feedData),
            getLikeCount(feedData),
            getForwardText(feedData),
            getFlowerText(feedData),
            feedData.giveLike?.hasGiveLike == true
        )
    }
}
