/*
 * Asks the Facebook SDK's AppLinkData for a deferred app link, stores its target in
 * DeepLinkManager.mFBDeferredDeepLink, and reports SDK launch, elapsed time and the link through
 * TrackReporter. The fetch is asynchronous: fetchFacebookDeferredLink starts it, and the SDK's
 * completion handler calls onFbDeferredLinkFetched with the measured start time.
 */
package app.referrer2

import android.app.Application
import com.facebook.applinks.AppLinkData
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.report.TrackReporter

object FacebookDeepLink {
    fun fetchFacebookDeferredLink(application: Application) {
        val swichers22 = SwordSwitches.switches22
        val enable = swichers22 != null && (swichers22[81].toInt() shr 2 and 1) > 0

        if (!enable || !SwordProxy.proxyOneArg(
                application,
                this,
                51051
            ).isSupported
        ) {
            TrackReporter.reportSdkLaunch("Facebook sdk")
            val startTime = System.currentTimeMillis()
            // An exception thrown while starting the fetch is dropped. onFbDeferredLinkFetched
            // then never runs, and the stored link stays as it was.
            try {
                AppLinkData.fetchDeferredAppLinkData(
                    application
                ) { appLinkData -> onFbDeferredLinkFetched(startTime, appLinkData) }
            } catch (e: Exception) {
                // ingore
            }
        }
    }

    private fun onFbDeferredLinkFetched(
        startTime: Long,
        appLinkData: AppLinkData?
    ) {
        val swichers22 = SwordSwitches.switches22
        val enable = swichers22 != null && (swichers22[83].toInt() and 1) > 0

        if (!enable || !SwordProxy.proxyMoreArgs(
                arrayOf(
                    startTime,
                    appLinkData
                ),
                null,
                51065
            ).isSupported
        ) {
            val wastTime = System.currentTimeMillis() - startTime

            // Null when the SDK returns no data or no target URI. The setter always stores null,
            // and the A/B report still marks the attempt as a success.
            val targetUrl = appLinkData?.targetUri?.toString()
            DeepLinkManager.mFBDeferredDeepLink = targetUrl
            LogUtil.d("FBDeepLink", "onDeferredAppLinkDataFetched: appLinkData targeturl = $targetUrl")

            TrackReporter.reportAbTest(
                "fb", wastTime, true, targetUrl
            )
            TrackReporter.reportAdvertising(
                wastTime,
                targetUrl,
                "Facebook sdk",
                "Facebook Ads",
                ""
            )
        }
    }
}
