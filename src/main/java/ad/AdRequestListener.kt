package ad

/**
 * Callbacks of RewardAdManager.requestAd. Callers pass an empty object; ads are not served here, so
 * no callback is declared.
 */
interface AdRequestListener
