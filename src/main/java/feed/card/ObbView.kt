/*
 * A FeedView for obb info data that can also start and stop an animation.
 */
package feed.card

import card.CardObbInfoData
import feed2.FeedView

interface ObbView : FeedView<CardObbInfoData> {

    fun startObbAnim()

    fun stopObbAnim()
}
