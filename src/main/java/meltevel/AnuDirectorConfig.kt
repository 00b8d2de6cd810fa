/*
 * Bundles the clock, load size limit and optional asset preprocessor that a director uses; every
 * value has a default.
 */
package meltevel

import effect.timing.RealtimeClock
import effect.timing.TimeSource
import util.ext.Size2

/**
 * session 配置，指定依赖的环境
 */
class AnuDirectorConfig(

    /**
     * 视频输出时间线。在动画运行时，能从这个提供的口子获取当前应输出的位置
     *
     * 大部分情况下，使用默认的RealtimeClock()即可。
     */
    val clock: TimeSource = RealtimeClock(),
    /**
     * 素材加载时限制的大小
     */
    val assetLoadSizeLimit: Size2 = defaultAssetLoadSizeLimit,

    /**
     * 对即将投入加载的【素材】进行预处理。可用于给素材加各种滤镜
     */
    val assetPreprocessor: AnuAssetProcessor? = null
) {
    companion object {
        /**
         * Applied when no limit is given: 1080 by 1080.
         */
        val defaultAssetLoadSizeLimit = Size2(1080, 1080)
    }
}
