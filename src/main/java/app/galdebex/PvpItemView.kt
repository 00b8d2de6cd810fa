/*
 * Declares a feed item view for PvpGameItemData that also accepts a source page number.
 */
package app.galdebex

import feed2.FeedItem

interface PvpItemView : FeedItem<PvpGameItemData> {
    fun setFromPage(page: Int)
}
