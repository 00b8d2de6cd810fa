package banner

import androidx.fragment.app.Fragment
import feed2.FeedItem

/**
 * A feed item carrying BannerItemData.
 */
interface BannerView2 : FeedItem<BannerItemData> {

    fun showFragment(fragment: Fragment?)
}
