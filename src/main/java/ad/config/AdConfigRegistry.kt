/*
 * Process-wide lookup from placement ID to ad config, backed by concurrent maps. Registering an ID
 * that already exists replaces its rewarded config, and a null ID finds nothing.
 */
package ad.config

import java.util.concurrent.ConcurrentHashMap

/**
 * 广告配置注册表
 */
object AdConfigRegistry {

    var nativeConfigs = ConcurrentHashMap<String, NativeAdConfig>()
    var rewardedConfigs = ConcurrentHashMap<String, RewardedAdConfig>()


    /**
     * 注册激励视频广告对象
     * @param placementId 广告位ID
     */
    fun registerRewardedConfig(placementId: String, config: RewardedAdConfig) {
        rewardedConfigs[placementId] = config
    }

    /**
     * 根据广告位ID获取对应的激励广告配置
     */
    fun findRewardedConfig(placementId: String?): RewardedAdConfig? {
        return placementId?.let { rewardedConfigs[it] }
    }


}
