package feed.card

import android.view.View
import card.CardExtraInfoData
import feed2.FeedView

/**
 * Extra info area of a card, bound with CardExtraInfoData.
 */
interface ExtraView : FeedView<CardExtraInfoData> {

    fun resetExtraInfo()

    /**
     * Likes the card unless it is liked already.
     */
    fun ensureLiked()

    fun setExtraContent(view: View)
}
