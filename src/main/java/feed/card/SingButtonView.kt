/*
 * A FeedView for CardSingButtonData that also offers an explicit refresh.
 */
package feed.card

import card.CardSingButtonData
import feed2.FeedView

interface SingButtonView : FeedView<CardSingButtonData> {

    fun refreshSingButton()
}
