package feed.card

import android.view.View
import card.CardExtraInfoData
import feed2.FeedView

/**
 * Extra info area of a card, bound with CardExtraInfoData.
 */
interface ExtraView : FeedView<CardExtraInfoData> {

    fun resetExtraInfo()

    fun setExtraContent(view: View)
}
