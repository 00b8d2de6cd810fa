package ad

/**
 * Callback of RewardAdManager.initAdSdk. Callers pass null; ads are not served here, so no callback
 * is declared.
 */
interface AdSdkInitListener
