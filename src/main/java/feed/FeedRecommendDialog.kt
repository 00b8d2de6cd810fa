/*
 * Feed item over FeedRecommendData that attaches to a fragment, reports dismissal and takes follow
 * updates per uid.
 */
package feed

import androidx.fragment.app.Fragment
import app.ui.click.DismissListener
import feed2.FeedItem

interface FeedRecommendDialog : FeedItem<FeedRecommendData> {
    fun attachTo(root: Fragment)

    fun setDismissListener(listener: DismissListener)

    fun updateFollowState(uid: Long, isFollowed: Boolean)
}
