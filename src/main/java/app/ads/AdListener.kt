/*
 * Callback contract for ad events keyed by placement id: reward, click, close, status, and load
 * and show outcomes, with success and failure reported separately.
 */
package app.ads

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

interface AdListener {
    fun onReward(placementId: String?, adInfo: ATAdInfo, extra: String? = null)

    fun onAdClosed(placementId: String, adInfo: ATAdInfo, extra: String)

    fun onAdStatus(placementId: String, status: String)

    fun onClick(placementId: String, adInfo: ATAdInfo, extra: String? = null)

    /**
     * Failure callbacks take a nullable adInfo and error, so implementers must handle either being
     * absent.
     */
    fun onLoadFailed(placementId: String, adInfo: ATAdInfo?, error: AdError?, extra: String? = null)

    fun onLoadSuccess(placementId: String, adInfo: ATAdInfo?, extra: String? = null)

    fun onShowFailed(placementId: String, adInfo: ATAdInfo?, error: AdError?, extra: String? = null)

    fun onShowSuccess(placementId: String, adInfo: ATAdInfo?, extra: String? = null)
}
