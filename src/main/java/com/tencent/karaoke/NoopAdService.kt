/*
 * Implements RewardAdManager with fixed defaults: most getters return 0, false, null, an empty
 * string or a new config built from an empty string, and most setters, loaders and report calls do
 * nothing. Many methods first test one bit of SwordSwitches.switches1 and, when it is set, pass
 * their arguments to SwordProxy; a result marked supported replaces the method's own result or
 * ends a void method early. State is limited to the injected adapter, the adCloseCount counter
 * and, after onCreate, the AdConfigProvider placed in ConfigHelper.bizHelper.
 */
package com.tencent.karaoke

import ad.config.NativeAdConfig
import ad.config.RewardedAdConfig
import app.config.ConfigHelper
import ads.reward.RewardAdFacade
import ads.reward.RewardAdManager
import ad.AdBannerListener
import ad.AdConfigStore
import ad.AdRequestListener
import ad.AdSdkInitListener
import ad.NativeAdRenderer
import adview.AdViewBinder
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib.ads.topon.listener.RewardedAdLoadListener
import com.tencent.ralroza.lib.ads.topon.listener.RewardedAdStatusListener
import app.audio.PrefsUtil
import validity.ValidityChecker

/**
 * 空实现广告服务
 */
class NoopAdService : RewardAdManager {

    /**
     * Holds the facade passed to injectAdapter; stays null before that call, and also after it
     * when the proxy check returns early.
     */
    @JvmField
    var adapter: RewardAdFacade? = null

    override fun injectAdapter(adapter: RewardAdFacade) {
        val switches1 = SwordSwitches.switches1
        // switches1[10] shr 2 and 1 isolates bit 2 of element 10: for a value of 4, 4 shr 2 is 1
        // and 1 and 1 is 1, so the proxy is consulted; for 3 the result is 0 and it is skipped.
        // The && chain short-circuits, so SwordProxy is called only when switches1 is non-null and
        // the bit is set.
        if (switches1 != null && (switches1[10].toInt() shr 2 and 1) > 0 && SwordProxy.proxyOneArg(adapter, this, 83).isSupported) {
            return
        }
        // Reached when switches1 is null, the bit is clear or the proxy reports unsupported; only
        // then is the adapter kept.
        this.adapter = adapter
    }

    override fun getAdSourceType(): Int {
        return 0
    }

    /**
     * The type is dropped; getAdType still returns 0 afterwards.
     */
    override fun setAdType(type: Int) {
    }

    /**
     * The position is dropped; getAdPosition still returns 0 afterwards.
     */
    override fun setAdPosition(position: Int) {
    }

    override fun setAdEnabled(enabled: Boolean) {
    }

    /**
     * Only the proxy may act on the config; otherwise it is not stored, so getCurrentAdConfig and
     * getPlacementConfig keep building fresh configs.
     */
    override fun setAdConfig(rewardedAdConfig: RewardedAdConfig) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[8].toInt() shr 3 and 1) > 0 && SwordProxy.proxyOneArg(rewardedAdConfig, this, 68).isSupported) {
            return
        }
    }

    override fun setRetryCount(count: Int) {
    }

    override fun setRewardCount(count: Int) {
    }

    /**
     * Unlike the other values here this has a real backing field: writes are kept and read back,
     * starting from 0.
     */
    override var adCloseCount: Int = 0

    override fun setLoadTimeout(timeout: Int) {
    }

    override fun getRetryTimes(): Int = 0

    override fun getAdExpireTime(): Long = 0

    override fun getAdTag(): String = ""

    override fun getPreloadCount(): Int = 0

    /**
     * Without a supported proxy result each call builds a new NativeAdConfig, so callers get
     * distinct instances rather than a shared one.
     */
    override fun getAdSource(): NativeAdConfig {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[9].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 74)
            if (result.isSupported) {
                // The cast throws ClassCastException if the proxy supplies another type.
                return result.result as NativeAdConfig
            }
        }
        return NativeAdConfig("")
    }

    override fun getMaxRetryCount(): Int = 0

    override fun getShowTime(): Long = 0

    override fun getLastLoadTime(): Long = 0

    override fun getLoadDuration(): Long = 0

    override fun getAdStatus(): Int = 0

    override fun getAdInfo(): NativeAdConfig {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[6].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 52)
            if (result.isSupported) {
                return result.result as NativeAdConfig
            }
        }
        return NativeAdConfig("")
    }

    /**
     * Same bit-then-proxy shape as getAdSource; the fallback RewardedAdConfig is built fresh on
     * each call.
     */
    override fun getCurrentAdConfig(): RewardedAdConfig {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[5].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 43)
            if (result.isSupported) {
                return result.result as RewardedAdConfig
            }
        }
        return RewardedAdConfig("")
    }

    override fun getAdPosition(): Int = 0

    override fun getAdSourceInfo(): NativeAdConfig {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[7].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 58)
            if (result.isSupported) {
                return result.result as NativeAdConfig
            }
        }
        return NativeAdConfig("")
    }

    override fun getAdConfType(): Int = 0

    /**
     * Both ints reach the proxy packed in one array in parameter order; without a supported result
     * the pair holds an empty string and an empty map, whatever ids were passed.
     */
    override fun getAdTypeConfig(adIdType: Int, adConfType: Int): Pair<String, Map<String, Any>> {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[10].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(adIdType, adConfType), this, 81)
            if (result.isSupported) {
                // Only the outer Pair type is checked at runtime; the String and Map type
                // arguments are erased, so a mismatched proxy result fails later where its parts
                // are used.
                @Suppress("UNCHECKED_CAST")
                return result.result as Pair<String, Map<String, Any>>
            }
        }
        return Pair("", emptyMap())
    }

    override fun getAdListener(): NativeAdRenderer? {
        return null
    }

    /**
     * Returns null for any placement id, null included.
     */
    override fun getAdCache(placementId: String?): Any? = null

    override fun isRewardAdEnabled(): Boolean = false

    override fun getCurrentPlacementId(): String {
        return ""
    }

    override fun getPlacementConfig(): RewardedAdConfig {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[9].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 78)
            if (result.isSupported) {
                return result.result as RewardedAdConfig
            }
        }
        return RewardedAdConfig("")
    }

    override fun hasRewardedAd(placementId: String?): Boolean = false

    /**
     * These readiness checks return false for any placement id, null included.
     */
    override fun isAdReady(placementId: String?): Boolean = false

    override fun isPlacementValid(placementId: String?): Boolean = false

    override fun isAdLoaded(): Boolean = false

    override fun canShowAd(placementId: String?): Boolean = false

    /**
     * Delegates to ValidityChecker with this instance, so unlike the neighbouring checks its
     * answer is not fixed here.
     */
    override fun getIsValid(): Boolean = ValidityChecker.isValid(this)

    /**
     * Returns false without using the activity or invoking the callback.
     */
    override fun showRewardedAd(
        activity: Activity?,
        placementId: String?,
        callback: RewardedAdStatusListener?
    ): Boolean = false

    /**
     * Computed getter with no backing field, evaluated on each read.
     */
    override val adUnitId: String
        get() = ""

    override fun getAdTypeName(type: Int): String {
        return ""
    }

    /**
     * The passed config is not stored, so getAdSource keeps building fresh configs afterwards.
     */
    override fun setAdSource(nativeAdConfig: NativeAdConfig) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[9].toInt() shr 2 and 1) > 0 && SwordProxy.proxyOneArg(nativeAdConfig, this, 75).isSupported) {
            return
        }
    }

    /**
     * A null array is accepted and passed to the proxy as is.
     */
    override fun setApiLevels(apiLevel: Array<Int>?) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[4].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(apiLevel, this, 34).isSupported) {
            return
        }
    }

    override fun setAdCache(adCache: Any?) {
    }

    override fun showBannerAd(
        activity: Activity,
        container: ViewGroup,
        listener: AdBannerListener?
    ) {
        val switches1 = SwordSwitches.switches1
        // Bit 7 is read with an arithmetic shift on an Int: for an element of -128, -128 shr 7 is
        // -1 and -1 and 1 is 1, so a negative element still reports the top bit set.
        if (switches1 != null && (switches1[9].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(activity, container, listener), this, 80).isSupported) {
            return
        }
    }

    /**
     * On the non-proxy path the listener is never called back.
     */
    override fun initAdSdk(context: Context, listener: AdSdkInitListener?) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[9].toInt() shr 6 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(context, listener), this, 79).isSupported) {
            return
        }
    }

    /**
     * retryCount is boxed into the argument array beside the nullable context; without a supported
     * proxy nothing is loaded and nothing is retried.
     */
    override fun initAd(context: Context?, nativeAdConfig: NativeAdConfig, retryCount: Int) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[9].toInt() shr 3 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(context, nativeAdConfig, retryCount), this, 76).isSupported) {
            return
        }
    }

    /**
     * The application reaches only the proxy; no SDK setup happens on the normal path.
     */
    override fun initTopOnSdk(application: Application) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[2].toInt() shr 0 and 1) > 0
            && SwordProxy.proxyOneArg(application, this, 17).isSupported) {
            return
        }
    }

    override fun preloadRewardedAd(
        context: Context?,
        rewardedAdConfig: RewardedAdConfig,
        retryCount: Int
    ) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[8].toInt() shr 5 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(context, rewardedAdConfig, retryCount), this, 70).isSupported) {
            return
        }
    }

    /**
     * The listener is non-null but only the proxy can receive it; otherwise no load status is
     * reported.
     */
    override fun requestAd(
        context: Context?,
        adId: String?,
        nativeAdLoadStatusListener: AdRequestListener
    ) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[9].toInt() shr 4 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(context, adId, nativeAdLoadStatusListener), this, 77).isSupported) {
            return
        }
    }

    /**
     * Has no proxy check, so nothing is shown on any path and no result is returned.
     */
    override fun showAd(
        adId: String?,
        activity: Activity?,
        adType: Int,
        listener: Int,
        extra: String?
    ) {
    }

    override fun destroyAd() {
    }

    override fun refreshAd() {
    }

    /**
     * Returns a new empty LinearLayout for the given context when the proxy does not supply a
     * View, so callers get a non-null view to attach.
     */
    override fun createAdView(context: Context): View {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[7].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(context, this, 62)
            if (result.isSupported) {
                return result.result as View
            }
        }
        return LinearLayout(context)
    }

    override fun bindAdView(
        view: View,
        listener: AdViewBinder
    ) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[8].toInt() shr 0 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(view, listener), this, 65).isSupported) {
            return
        }
    }

    /**
     * callScene and listener reach only the proxy; on the normal path no load result is delivered.
     */
    override fun loadRewardedAd(
        context: Context?,
        callScene: String?,
        listener: RewardedAdLoadListener
    ) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[8].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(context, callScene, listener), this, 72).isSupported) {
            return
        }
    }

    /**
     * The user id is not stored; only the proxy sees it.
     */
    override fun setUserId(userId: String) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[3].toInt() shr 4 and 1) > 0 && SwordProxy.proxyOneArg(userId, this, 29).isSupported) {
            return
        }
    }

    override fun resetAdState() {
    }

    override fun reportAdLoadResult(key: String?, rewardCount: Int, loadType: Int) {
    }

    /**
     * Every argument of these report calls is dropped; nullable ids and index are accepted without
     * checks.
     */
    override fun reportAdRequest(placementId: String?, adSourceId: String?, index: Int?, fromPage: Int, adType: Int, songId: String?) {
    }

    override fun reportAdExposure(placementId: String?, adSourceId: String?, index: Int?, fromPage: Int, adType: Int, songId: String?) {}

    override fun reportAdClick(placementId: String?, adSourceId: String?, index: Int?, fromPage: Int, adType: Int, songId: String?) {}

    override fun reportTopOnEntryRewardAd(placementId: String?, source: String?) {}

    override fun refreshBid() {
    }

    /**
     * An early proxy return skips the next line, leaving ConfigHelper.bizHelper as it was.
     */
    override fun onCreate(context: Context?) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[10].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(context, this, 82).isSupported) {
            return
        }
        // Installs a new AdConfigProvider on each call, replacing any helper set earlier.
        ConfigHelper.bizHelper = AdConfigProvider()
    }

    /**
     * AdConfigStore 实现，提供广告配置存储和开关
     */
    class AdConfigProvider : AdConfigStore {
        /**
         * configPrefix reaches only the proxy; the fallback returns the global preferences for
         * every prefix, so different prefixes share one store.
         */
        override fun getSharedPrefs(configPrefix: String): SharedPreferences {
            val switches1 = SwordSwitches.switches1
            if (switches1 != null && (switches1[4].toInt() shr 7 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(configPrefix, this, 40)
                if (result.isSupported) {
                    return result.result as SharedPreferences
                }
            }
            return PrefsUtil.getGlobalPreferences()
        }

        override fun isEnabled(): Boolean {
            val switches1 = SwordSwitches.switches1
            if (switches1 != null && (switches1[5].toInt() shr 5 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 46)
                if (result.isSupported) {
                    // A null proxy result makes this cast throw instead of defaulting to false.
                    return result.result as Boolean
                }
            }
            // True when Build.MODEL is in KaraokeConfigManager's block-ad device list; contains
            // compares with equals, so for String entries a model of "Pixel 7" matches "Pixel 7"
            // but not "pixel 7".
            return KaraokeConfigManager.getInstance().getBlockAdDeviceList().contains(Build.MODEL)
        }
    }

    /**
     * Nothing is released here; the adapter reference stays set.
     */
    override fun release() {
    }

    /** No ad is ever loaded here, so no placement is cached. */
    override fun clearPlacementCache(uid: String) {
    }

    /**
     * Fixed at 0, independent of setAdType.
     */
    override fun getAdType(): Int = 0

    override fun clearAdCache() {
    }

    /**
     * The placement id is dropped; isAdLoaded still returns false afterwards.
     */
    override fun loadAd(placementId: String) {
    }
}
