package ads.reward

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import ad.config.NativeAdConfig
import ad.config.RewardedAdConfig
import com.tencent.ralroza.lib.ads.topon.listener.RewardedAdLoadListener
import com.tencent.ralroza.lib.ads.topon.listener.RewardedAdStatusListener
import ad.AdBannerListener
import ad.AdRequestListener
import ad.AdSdkInitListener
import ad.NativeAdRenderer
import adview.AdViewBinder
import services.BasePresenter

/**
 * @Description 激励广告的调用方式接口
 */
interface RewardAdManager : BasePresenter<RewardAdFacade> {
    /**
     * Seconds the detail page waits before offering its reward-ad entry. No ad configuration is
     * served here (ads are a stand-in), so the entry waits the plain default of 5 seconds.
     */
    fun getAdEntryDelaySeconds(): Int = 5

    /**
     * 释放资源
     */
    fun release()

    /**
     * 初始化广告SDK
     */
    fun initAdSdk(context: Context, listener: AdSdkInitListener?)

    /**
     * 设置广告来源
     */
    fun setAdSource(source: NativeAdConfig)

    /**
     * 设置广告配置
     */
    fun setAdConfig(config: RewardedAdConfig)

    /**
     * 请求广告
     */
    fun requestAd(context: Context?, placementId: String?, listener: AdRequestListener)

    /**
     * 显示广告
     */
    fun showAd(placementId: String?, activity: Activity?, type: Int = 0, adPosition: Int = -1, songId: String? = null)

    /**
     * 刷新广告
     */
    fun refreshAd()

    /**
     * 检查是否可以显示广告
     */
    fun canShowAd(placementId: String?): Boolean

    /**
     * 检查激励广告是否已加载
     * @param placementId 广告位ID
     * @return 是否已加载
     */
    fun isAdReady(placementId: String?): Boolean
    
    /**
     * 检查广告是否已加载
     */
    fun isAdLoaded(): Boolean
    
    /**
     * 检查广告位ID是否有效
     */
    fun isPlacementValid(placementId: String?): Boolean
    
    /**
     * 设置激励数量
     */
    fun setRewardCount(count: Int)

    /**
     * How many times the user closed a feed ad; the feed's more-menu counts its closes here.
     */
    var adCloseCount: Int
    
    /**
     * 获取当前广告状态
     */
    fun getAdStatus(): Int
    
    /**
     * 重置广告状态
     */
    fun resetAdState()

    /**
     * 加载激励广告
     */
    fun loadRewardedAd(context: Context?, placementId: String?, listener: RewardedAdLoadListener)
    
    /**
     * 显示激励广告
     */
    fun showRewardedAd(activity: Activity?, placementId: String?, callback: RewardedAdStatusListener?): Boolean
    
    /**
     * 预加载广告
     * @param context 上下文
     * @param config 广告配置
     * @param preloadCount 预加载数量，默认为1
     */
    fun preloadRewardedAd(context: Context?, config: RewardedAdConfig, preloadCount: Int = 1)
    
    /**
     * 获取广告来源类型
     */
    fun getAdSourceType(): Int
    
    /**
     * 获取广告类型名称
     */
    fun getAdTypeName(type: Int): String
    
    /**
     * 获取广告来源
     */
    fun getAdSource(): NativeAdConfig?
    
    /**
     * 获取广告配置
     */
    fun getCurrentAdConfig(): RewardedAdConfig?

    /**
     * 获取激励广告配置
     */
    fun getPlacementConfig(): RewardedAdConfig
    
    /**
     * 获取广告位信息
     */
    fun getAdSourceInfo(): NativeAdConfig?
    
    /**
     * 获取广告单元ID
     */
    val adUnitId: String
    
    /**
     * 设置API级别
     */
    fun setApiLevels(apiLevel: Array<Int>?)
    
    /**
     * 获取广告配置类型
     */
    fun getAdConfType(): Int
    
    /**
     * 获取广告类型
     */
    fun getAdType(): Int
    
    /**
     * 设置广告类型
     */
    fun setAdType(type: Int)
    
    /**
     * 获取广告类型配置
     */
    fun getAdTypeConfig(adIdType: Int, adConfType: Int): Pair<String, Map<String, Any>>?
    
    /**
     * 设置广告启用状态
     */
    fun setAdEnabled(enabled: Boolean)
    
    /**
     * 获取广告标签
     */
    fun getAdTag(): String?
    
    /**
     * 获取广告位置
     */
    fun getAdPosition(): Int
    
    /**
     * 设置广告位置
     */
    fun setAdPosition(position: Int)
    
    /**
     * 获取广告信息
     */
    fun getAdInfo(): NativeAdConfig?
    
    /**
     * 获取广告来源监听器
     */
    fun getAdListener(): NativeAdRenderer?
    
    /**
     * 获取缓存广告
     */
    fun getAdCache(placementId: String?): Any?
    
    /**
     * 设置重试次数
     */
    fun setRetryCount(count: Int)
    
    /**
     * 获取重试次数
     */
    fun getRetryTimes(): Int
    
    /**
     * 获取最大重试次数
     */
    fun getMaxRetryCount(): Int
    
    /**
     * 清除广告缓存
     */
    fun clearAdCache()
    
    /**
     * 设置当前广告
     */
    fun setAdCache(ad: Any?)

    /**
     * 获取广告加载时长
     */
    fun getLoadDuration(): Long
    
    /**
     * 获取广告显示时长
     */
    fun getShowTime(): Long
    
    /**
     * 设置广告加载超时时间
     */
    fun setLoadTimeout(timeout: Int)
    
    /**
     * 上报广告结果
     */
    fun reportAdLoadResult(
        traceId: String?,
        adTypeId: Int,
        adId: Int
    )
    
    /**
     * 上报广告请求
     */
    fun reportAdRequest(
        placementId: String?,
        adSourceId: String?,
        index: Int?,
        fromPage: Int,
        adType: Int,
        songId: String?
    )
    
    /**
     * 上报TopOn激励广告入口
     */
    fun reportTopOnEntryRewardAd(
        placementId: String?,
        songId: String? = null
    )

    /**
     * 上报广告曝光
     */
    fun reportAdExposure(
        placementId: String?,
        adSourceId: String?,
        index: Int? = null,
        fromPage: Int,
        adType: Int,
        songId: String? = null
    )

    /**
     * 上报广告点击
     */
    fun reportAdClick(
        placementId: String?,
        adSourceId: String?,
        index: Int?,
        fromPage: Int,
        adType: Int,
        songId: String?
    )

    /**
     * 加载广告配置
     * @param context 上下文
     * @param config SDK配置
     * @param adSourceType 广告来源类型
     */
    fun initAd(
        context: Context?,
        config: NativeAdConfig,
        adSourceType: Int
    )
    
    /**
     * 获取最后加载时间
     */
    fun getLastLoadTime(): Long
    
    /**
     * 获取当前广告位ID
     */
    fun getCurrentPlacementId(): String?
    
    /**
     * 是否启用激励广告
     */
    fun isRewardAdEnabled(): Boolean

    /** Whether rewarded ads are on for the placement a web page asks about: as for the app. */
    fun isRewardAdEnabled(placementId: String?): Boolean = isRewardAdEnabled()

    /**
     * 加载广告
     */
    fun loadAd(placementId: String)
    
    /**
     * 自动展示广告
     * @param container 广告容器
     */
    fun showBannerAd(activity: Activity, container: ViewGroup, listener: AdBannerListener?)

    /**
     * 创建广告视图
     */
    fun createAdView(context: Context): View
    
    /**
     * 初始化TopOn SDK
     */
    fun initTopOnSdk(context: Application)
    
    /**
     * 检查是否有激励广告
     */
    fun hasRewardedAd(placementId: String?): Boolean
    
    /**
     * 获取广告过期时间
     */
    fun getAdExpireTime(): Long
    
    /**
     * 绑定广告视图
     */
    fun bindAdView(view: View, binder: AdViewBinder)

    /** Rewarded ads loaded ahead, per placement. */
    fun getPreloadCount(): Int

    /** Drops the loaded ad and its views. */
    fun destroyAd()

    /** The signed-in user the ad SDK reports against. */
    fun setUserId(userId: String)

    /** Asks the SDK for new bids on the loaded placements. */
    fun refreshBid()

    /** Forgets the placements cached for the account that signed out. */
    fun clearPlacementCache(uid: String)
}
