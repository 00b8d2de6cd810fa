package app.social

import base.ErrorListener
import visitor.VisitorItem

/** Handed to UserPageView.loadVisitorList: a page of the user's visitors, or a failure through ErrorListener. */
interface VisitorListListener : ErrorListener {
    /** The visitors of the page, newest first, with today's and the total visit counts. */
    fun setVisitorList(visitors: List<VisitorItem>, todayNum: Long, totalNum: Long, hasMore: Boolean)
}
