package banner

import androidx.fragment.app.Fragment
import feed2.FeedItem

/**
 * Visible only inside this module; a feed item carrying BannerItemData.
 */
internal interface BannerView2 : FeedItem<BannerItemData> {

    fun showFragment(fragment: Fragment)
}
