/*
 * Sends business events to the track service and also passes them to UserNewBackTrackManager,
 * which keeps only the event names it maps. trackNumberedEvent adds a per-account counter. It
 * reads the count stored under the event name plus "fcm_n" in the account's prefs and stores count
 * + 1. It puts that count in the bundle as "n" and logs the event. For counts 1 to 20 it also logs
 * a second event with the count appended.
 */
package com.tencent.karaoke.common.reporter

import app.account.AccountFacade
import android.os.Bundle
import android.text.TextUtils
import app.audio.PrefsUtil
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.routingcenter.Modular

/**
 *  Firebase Internal 上报。
 * */
object FirebaseReportManager {
    /**
     * 业务上报
     **/
    fun trackEvent(event: String, bundle: Bundle? = null) {
        Modular.getTrackService2().logEvent(event, bundle)
        UserNewBackTrackManager.trackEventFirebase(event, bundle)
    }

    /** trackEvent under the name the play report calls it. */
    fun trackSimpleEvent(event: String, bundle: Bundle?) = trackEvent(event, bundle)

    /**
     * 用于业务上报时，N次序号的上报
     * 每次上报原始事件并带上当前N值；
     * N=1-20时，额外上报：原始事件_N。例如N=11，上报路径为：原始事件_11。
     * */
    fun trackNumberedEvent(event: String, bundle: Bundle?) {
        // A null bundle is replaced by a new Bundle so "n" can be put into it. A bundle that is
        // passed in is filled in place.
        val bundleActual = bundle ?: Bundle()
        val uid = AccountFacade.getAccountName()
        if (!TextUtils.isEmpty(uid)) {
            val nKey = event + "fcm_n"
            // Example: a stored 10 gives count 11. The event is logged with n = 11 and again as
            // event_11. From 21 on, only the plain event is logged.
            val count = PrefsUtil.getPrefs(uid).getInt(nKey, 0) + 1
            PrefsUtil.getPrefs(uid).edit().putInt(nKey, count).apply()
            bundleActual.putInt("n", count)
            LogUtil.d(
                "FireBaseReportManager",
                "trackNEvent(), event = $event, times = $count"
            )
            Modular.getTrackService2().logEvent(event, bundleActual)
            UserNewBackTrackManager.trackEventFirebase(event, bundleActual)
            if (count in 1..20) {
                val countEventName = "${event}_${count}"
                Modular.getTrackService2().logEvent(countEventName, bundleActual)
            }
        } else {
            // Without an account name nothing is counted or logged, not even the plain event.
            LogUtil.d("FireBaseReportManager", "trackNEvent(), uid = null")
        }
    }

}
