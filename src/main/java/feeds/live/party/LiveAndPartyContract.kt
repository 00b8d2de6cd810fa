/*
 * Extends FeedItem for LiveAndPartyData with setters for the page value and the host fragment.
 */
package feeds.live.party

import androidx.fragment.app.Fragment
import feed2.FeedItem

interface LiveAndPartyContract : FeedItem<LiveAndPartyData> {
    fun setFromPage(fromPage: Int)
    fun attachFragment(fragment: Fragment)
}
