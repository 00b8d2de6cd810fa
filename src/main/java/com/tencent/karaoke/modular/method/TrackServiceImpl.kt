/*
 * Implements TrackService as a thin forwarder: each method ends in a call to one of the app's
 * helpers (QSeaManager, QseaConfigManager, AppsFlyerManager, AnalyticsManager, AFUserInvite,
 * DeepLinkManager, DeepLinkBusiness, TrackReporter, PerformanceMonitorWrapper or
 * LiveServiceHelper), and the getters return that helper's value. Most methods first test one bit
 * of SwordSwitches.switches22. When that bit is set and SwordProxy reports the call as supported,
 * the method returns the proxy's result or stops there instead of calling the helper. The class
 * has no fields, so nothing is shared between calls beyond what the helpers themselves hold.
 */
package com.tencent.karaoke.modular.method

import app.analytics.AnalyticsManager
import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.karaoke.common.beancon.QSeaManager
import com.tencent.karaoke.common.beancon.QseaConfigManager
import com.tencent.karaoke.common.routingcenter.TrackService
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import app.report.TrackReporter
import app.monitor.api.PerformanceMonitorWrapper
import app.attribution.AFUserInvite
import app.attribution.AppsFlyerManager
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.activity.result.LiveServiceHelper
import app.referrer2.DeepLinkBusiness
import app.referrer2.DeepLinkManager

@Route(path = "/module_track/track_service")
class TrackServiceImpl : TrackService {

    // 热修复开关打开时，调用先交给 SwordProxy 处理
    override fun initTrack(context: Context) {
        val switches22 = SwordSwitches.switches22
        // The test isolates one bit. If element 90 converts to 136 (binary 10001000), 136 shr 7
        // and 1 gives 1 and the proxy is asked; if it converts to 8, the test gives 0 and
        // QSeaManager.init runs at once. Every gated method below uses this shape with its own
        // element, bit and proxy id. Because of &&, the proxy is never called when the array is
        // null or the bit is clear.
        if (switches22 != null && (switches22[90].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyOneArg(context, this, 51128).isSupported
        ) {
            return
        }
        QSeaManager.init(context)
    }

    override fun getTrackId(): String {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[92].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 51141)
            // A supported result must be a non-null String; any other value makes the cast throw
            // rather than fall back to DeepLinkManager.sessionId. The same holds for the casts in
            // the other getters.
            if (result.isSupported) {
                return result.result as String
            }
        }
        return DeepLinkManager.sessionId
    }

    override fun isTrackEnabled(): Boolean {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[88].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 51106)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // The Boolean comes from AppsFlyerManager's isFirstLaunch, so a true result reports a
        // first launch rather than any tracking setting.
        return AppsFlyerManager.getInstance().isFirstLaunch
    }

    override fun getSessionId(): String {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[88].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 51108)
            if (result.isSupported) {
                return result.result as String
            }
        }
        return AppsFlyerManager.getInstance().attributionSource
    }

    override fun getUserAgent(context: Context): String {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[86].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(context, this, 51096)
            if (result.isSupported) {
                return result.result as String
            }
        }
        return AppsFlyerManager.getInstance().getAppsFlyerUid(context)
    }

    override fun setUserId(uid: String) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[86].toInt() shr 3 and 1) > 0
            && SwordProxy.proxyOneArg(uid, this, 51092).isSupported
        ) {
            return
        }
        AppsFlyerManager.getInstance().setUserId(uid)
    }

    override fun setSampleRate(rate: Long) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[85].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyOneArg(rate, this, 51088).isSupported
        ) {
            return
        }
        // The rate is passed as the argument of AnalyticsManager.reportLogin; this class does not
        // keep it.
        AnalyticsManager.getInstance().reportLogin(rate)
    }

    override fun setChannel(channel: String?) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[91].toInt() shr 3 and 1) > 0
            && SwordProxy.proxyOneArg(channel, this, 51132).isSupported
        ) {
            return
        }
        QseaConfigManager.updateConfig(channel)
    }

    override fun getChannel(): String {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[91].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 51135)
            if (result.isSupported) {
                return result.result as String
            }
        }
        // A null cache becomes an empty string, so this getter never returns null. getQimei,
        // getDeviceId, getVersionName and fetchAccessToken use the same ?: "" fallback.
        return QSeaManager.getQimeiCache() ?: ""
    }

    override fun trackEvent(event: String, bundle: Bundle?) {
        val switches22 = SwordSwitches.switches22
        // Both arguments are packed into one array in parameter order for proxyMoreArgs; a null
        // bundle is passed on unchanged to logEvent.
        if (switches22 != null && (switches22[85].toInt() shr 2 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(event, bundle), this, 51083).isSupported
        ) {
            return
        }
        AnalyticsManager.getInstance().logEvent(event, bundle)
    }

    override fun flushEvents() {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[89].toInt() shr 6 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 51119).isSupported
        ) {
            return
        }
        // Flushing here only calls AFUserInvite.clear(); this method sends no analytics event.
        AFUserInvite.clear()
    }

    override fun getDeviceId(): String {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[89].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 51113)
            if (result.isSupported) {
                return result.result as String
            }
        }
        return AFUserInvite.getInviteUid() ?: ""
    }

    override fun getVersionName(): String {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[89].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 51116)
            if (result.isSupported) {
                return result.result as String
            }
        }
        return AFUserInvite.getInviteChannel() ?: ""
    }

    override fun getQimei(): String {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[92].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 51137)
            if (result.isSupported) {
                return result.result as String
            }
        }
        return QSeaManager.getQimei() ?: ""
    }

    override fun getStartTime(): Long {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[87].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 51100)
            if (result.isSupported) {
                // The proxy must hand back a boxed Long; an Int or a null would make this cast
                // throw.
                return result.result as Long
            }
        }
        return AppsFlyerManager.getInstance().firstLaunchTime
    }

    override fun initPerformanceMonitor() {
        // There is no switch check here, so PerformanceMonitorWrapper.start() runs on every call.
        PerformanceMonitorWrapper.start()
    }

    override fun setOpenId(uid: String) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[92].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyOneArg(uid, this, 51144).isSupported
        ) {
            return
        }
        // The uid goes to TrackReporter.reportAfAndQimei, whereas setUserId passes its uid to
        // AppsFlyerManager.setUserId.
        TrackReporter.reportAfAndQimei(uid)
    }

    /**
     * init and isAvailable skip the switch check and hand this instance to LiveServiceHelper.
     * isAvailable answers true only when the helper says enabled; no answer counts as not.
     */
    override fun init(context: Context) {
        LiveServiceHelper.prepareService(this, context)
    }

    override fun isAvailable(): Boolean {
        return LiveServiceHelper.isServiceEnabled(this) == true
    }

    override suspend fun fetchAccessToken(): String {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[92].toInt() shr 3 and 1) > 0) {
            // 代理需要拿到当前协程的 continuation
            val result = suspendCoroutineUninterceptedOrReturn<SwordProxyResult> { continuation ->
                SwordProxy.proxyOneArg(continuation, this, 51140)
            }
            // The block returns the proxy's SwordProxyResult and never COROUTINE_SUSPENDED, so the
            // coroutine does not suspend at this step and result is ready at once. The
            // continuation reaches the proxy only as its argument.
            if (result.isSupported) {
                return result.result as String
            }
        }
        return QSeaManager.getQimeiSuspend() ?: ""
    }

    override fun reportWithParams(context: Context, eventName: String, params: Map<String, Any>) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[84].toInt() shr 4 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(context, eventName, params), this, 51077).isSupported
        ) {
            return
        }
        AppsFlyerManager.getInstance().trackEvent(context, eventName, params)
    }

    override fun getToken(): String {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[92].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 51143)
            if (result.isSupported) {
                return result.result as String
            }
        }
        // Returns DeepLinkBusiness.getCampaignName() directly, with no ?: fallback, unlike
        // getChannel.
        return DeepLinkBusiness.getCampaignName()
    }

    override fun clearCache() {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[83].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 51066).isSupported
        ) {
            return
        }
        AppsFlyerManager.getInstance()
    }
}
