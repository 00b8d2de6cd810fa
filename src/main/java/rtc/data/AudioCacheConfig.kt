package rtc.data

/**
 * 音频缓存配置参数
 *
 * - Parameters:
 * @param minCacheDuration 最小音频缓存时长
 * @param maxCacheDuration 最大音频缓存时长
 *
 */

class AudioCacheConfig(val minCacheDuration: Int, val maxCacheDuration: Int) {

    /**
     * Neither value is checked, and minCacheDuration may exceed maxCacheDuration.
     */
    override fun toString(): String {
        return "TMERTCAudioCacheConfig(minCacheDuration=$minCacheDuration, maxCacheDuration=$maxCacheDuration)"
    }

}
