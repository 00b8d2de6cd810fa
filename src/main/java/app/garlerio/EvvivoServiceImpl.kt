/*
 * Maps the stream-URL interface onto speed-test helpers. The chunk size lives in SpeedStatistics
 * and is persisted through VkeyCacheManager's preference. Host failures and the current key go
 * through the VkeyManager singleton, and URL lists come from SpeedHostUrlHelper. Every method
 * except getIsValid and onCreate first tests one bit of SwordSwitches.switches18. When that bit is
 * set, SwordProxy may handle the call, and value-returning methods then return its result after a
 * cast. injectAdapter must run before serviceAdapter is read, and it copies the adapter into
 * AdapterHolder.
 */
package app.garlerio

import android.content.Context
import app.download7.DownloadManager
import app.download7.StreamUrlManager
import validity.ValidityChecker
import app.speedtest.SpeedHostUrlHelper
import app.speedtest.SpeedStatistics
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import speedtest.VkeyCacheManager
import speedtest.VkeyManager

/**
 * StreamUrlManager接口实现类
 * 用于获取和管理流媒体URL
 */
class EvvivoServiceImpl : StreamUrlManager {

    /**
     * 应用上下文引用
     */
    var context: Context? = null

    /**
     * 注入的适配器实例
     */
    lateinit var serviceAdapter: DownloadManager

    /**
     * 获取SpeedStatistics当前记录的分块大小
     */
     override fun getPlaybackPosition(): Long {
        val switches18 = SwordSwitches.switches18
        // Example: if byte 136 holds 0x40 (64), then 64 shr 6 is 1 and the proxy is consulted. Its
        // result is cast to Long, so a null result makes the cast throw.
        if (switches18 != null && (switches18[136].toInt() shr 6 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 41895)
            if (proxyResult.isSupported) {
                return proxyResult.result as Long
            }
        }
        return SpeedStatistics.chunkSize
    }

    /**
     * 注入适配器实例
     * @param adapter 下载管理器适配器实例
     */
     override fun injectAdapter(adapter: DownloadManager) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[137].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(adapter, this, 41902).isSupported
        ) {
            return
        }
        this.serviceAdapter = adapter
        // Before this point, reading serviceAdapter throws UninitializedPropertyAccessException.
        // AdapterHolder keeps the same adapter for code that has no reference to this instance.
        AdapterHolder.adapter = serviceAdapter
    }

    /**
     * 通知VkeyManager该地址失败
     * @param url 播放链接
     */
     override fun setCurrentUrl(url: String?) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[132].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(url, this, 41862).isSupported
        ) {
            return
        }
        // The url is only reported to VkeyManager as a failed host; nothing in this class keeps
        // it.
        VkeyManager.getInstance().onHostFailed(url)
    }

    /**
     * 设置分块大小并写入偏好设置
     * @param chunkSize 分块大小
     */
     override fun setPlaybackPosition(chunkSize: Long) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[135].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(chunkSize, this, 41888).isSupported
        ) {
            return
        }
        // refreshChunkSize runs first, and the value is then read back from
        // SpeedStatistics.chunkSize. The preference therefore receives whatever SpeedStatistics
        // kept, not necessarily the raw argument.
        SpeedStatistics.refreshChunkSize(chunkSize)
        val vkeyCache = VkeyCacheManager.getInstance()
        vkeyCache.getPreference().setChunkSize(SpeedStatistics.chunkSize)
    }

    /**
     * 根据原始地址获取测速后的播放链接列表
     * @param originUrl 原始地址
     * @return 播放链接列表
     */
     override fun getEvvivoUrlWithSpeed(originUrl: String): List<String> {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[135].toInt() shr 1 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(originUrl, this, 41882)
            if (proxyResult.isSupported) {
                // The cast to List<String> checks only that the result is a List; generic erasure
                // leaves the element types unverified here.
                return proxyResult.result as List<String>
            }
        }
        return SpeedHostUrlHelper.getEvvivoUrls(originUrl)
    }

    /**
     * 获取组件是否有效
     * @return true 如果组件有效，false 否则
     */
     override fun getIsValid(): Boolean {
        return ValidityChecker.check(this)
    }

    /**
     * 初始化组件
     */
     override fun init() {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[131].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 41855).isSupported
        ) {
            return
        }
        // The returned instance is discarded, so any effect of this step comes from getInstance
        // itself.
        VkeyManager.getInstance()
    }

    /**
     * 获取当前播放KEY
     * @return VkeyManager中的当前值
     */
     override fun getPlayUrl(): String {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[133].toInt() shr 6 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 41871)
            if (proxyResult.isSupported) {
                // Casts to non-null String, so a null proxy result throws.
                return proxyResult.result as String
            }
        }
        return VkeyManager.getInstance().getVKey()
    }

    /**
     * 通知VkeyManager所有地址失败
     * @param speedLevel 传给VkeyManager的整数值
     */
     override fun setSpeedLevel(speedLevel: Int) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[133].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(speedLevel, this, 41866).isSupported
        ) {
            return
        }
        // setCurrentUrl reports one failed host, while this reports that all hosts failed and
        // passes speedLevel along unchanged.
        VkeyManager.getInstance().onAllHostsFailed(speedLevel)
    }

    /**
     * 组件创建时调用
     * @param context 应用上下文
     */
     override fun onCreate(context: Context?) {
        this.context = context
    }

    /**
     * 选择播放链接
     * @param playbackUrls 播放链接列表
     * @param type 类型
     * @param policy 策略
     * @param badUrls 不可用的链接
     * @return 选择后的播放链接列表
     */
     override fun selectPlaybackUrls(
        playbackUrls: List<String>,
        type: Int,
        policy: Int,
        badUrls: List<String>
    ): List<String> {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[134].toInt() shr 3 and 1) > 0) {
            val proxyResult =
                SwordProxy.proxyMoreArgs(arrayOf(playbackUrls, type, policy, badUrls), this, 41876)
            if (proxyResult.isSupported) {
                return proxyResult.result as List<String>
            }
        }
        // toMutableList copies badUrls into a new list, so any change the helper makes to it does
        // not reach the caller's list.
        return SpeedHostUrlHelper.getPlaybackHosts(playbackUrls, type, policy, badUrls.toMutableList())
    }
}
