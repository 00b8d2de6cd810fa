package ad

/**
 * Callbacks of a banner shown by RewardAdManager.showBannerAd. Callers pass an empty object; ads
 * are not served here, so no callback is declared.
 */
interface AdBannerListener
