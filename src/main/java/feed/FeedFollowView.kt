/*
 * Feed item over FeedRecommendExtData that takes a batch-follow listener and attaches to a
 * fragment.
 */
package feed

import androidx.fragment.app.Fragment
import feed2.FeedItem
import app.social.BatchFollowListener

interface FeedFollowView : FeedItem<FeedRecommendExtData> {
    fun setFollowListener(listener: BatchFollowListener)

    fun attachTo(root: Fragment)
}
