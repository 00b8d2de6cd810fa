package adview

/**
 * Binds an ad's data into the row view that RewardAdManager.createAdView made. Callers pass an
 * empty object; ads are not served here, so no member is declared.
 */
interface AdViewBinder
