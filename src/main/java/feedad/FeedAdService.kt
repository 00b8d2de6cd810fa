package feedad

import adconfig.AdLoadConfig
import android.content.Context

/**
 * Stand-in for the feed's native-ad service (ads are not rebuilt here). It has no ad slot, so the
 * first ad position is NO_AD_POSITION, which no feed row reaches; preload, load and destroy have
 * nothing to fetch or free.
 */
class FeedAdService {
    fun getFirstAdPosition(): Long = NO_AD_POSITION

    /** Rows between two ads; with no ad slot no second ad comes. */
    fun getAdInterval(): Long = 0L

    fun getAdSlot(): String = ""

    fun getAdLoadConfig(): AdLoadConfig = AdLoadConfig(getAdSlot())

    fun preloadAds(context: Context?, config: AdLoadConfig?, count: Int) {}

    fun loadAd(adSlot: String?, position: Int, count: Int) {}

    fun destroyAd(ad: Any?) {}

    companion object {
        const val NO_AD_POSITION = -1L
    }
}
