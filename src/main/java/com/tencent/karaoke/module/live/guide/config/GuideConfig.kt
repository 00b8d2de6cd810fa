/*
 * Holds the delays, maximum show counts and gift choices for audience guides in a live room, and
 * loads them from remote switch config. loadConfig reads a JSON string, parses it with Gson into
 * this class, and passes the result through withDefaults to fill in any missing gift. An absent or
 * unparsable value yields the built-in default instead. Keep preserves the class and its field
 * names so the JSON keys still match after shrinking.
 */
package com.tencent.karaoke.module.live.guide.config

import androidx.annotation.Keep
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.module.config.abtest.AbTestJsonHelper
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.ralroza.module_partylive_common.data.SimpleGiftInfo

@Keep
data class GuideConfig(
        /**
         * 评论引导的延时
         */
        val commentGuideDelay: Int,
        /**
         * 点唱引导
         */
        val singGuideDelay: Int,

        /**
         * 关注引导的消息引导延时
         */
        val followMsgFirstDelay: Int,

        /**
         * 关注引导的消息引导延时, 对于第一次以后的消息引导起作用
         */
        val followMsgDelay: Int,

        /**
         * 关注消息引导的最大次数
         */
        val followMsgMaxShowCount: Int,

        /**
         * 关注引导的弹窗引导首次延时
         */
        val followFirstDialogDelay: Int,
        /**
         * 关注引导的弹窗引导延时, 对于第二次以后的弹窗引导起作用
         */
        val followDialogDelay: Int,

        /**
         * 关注弹窗引导的次数
         */
        val followDialogMaxShowCount: Int,

        /**
         * 送礼引导的消息引导延时
         */
        val giftMsgFirstDelay: Int,
        /**
         * 送礼引导的消息引导延时, 对于第一次以后的消息引导起作用
         */
        val giftMsgDelay: Int,

        /**
         * 送礼消息引导的最大次数
         */
        val giftMsgMaxShowCount: Int,

        /**
         * 送礼引导的弹窗引导首次延时
         */
        val giftDialogFirstDelay: Int,
        /**
         * 送礼引导的弹窗引导延时
         */
        val giftDialogDelay: Int,
        /**
         * 送礼弹窗引导的次数
         */
        val giftDialogMaxShowCount: Int,

        /**
         * 引导赠送的礼物
         */
        val msgGiftInfo: SimpleGiftInfo?,
        val dialogGiftInfo: SimpleGiftInfo?


) {
    companion object {
        private const val CONFIG_LIVE_AUDIENCE_GUIDE = "LiveAudienceGuideConfig"

        /**
         * This is the fallback when the remote value is missing or fails to parse, and it is also
         * where withDefaults takes its gift info; both gift entries here are identical.
         */
        private val sDefaultConfig = GuideConfig(
                10,
                180,
                20,
                60,
                3,
                120,
                600,
                1,
                40,
                60,
                2,
                300,
                600,
                1,
                SimpleGiftInfo(27, "1951679", 1, 1),
                SimpleGiftInfo(27, "1951679", 1, 1)
        )

        /**
         * Returns the remote config unchanged when both gifts are present. Otherwise copy keeps
         * every delay and count and replaces only the null gift fields with the default gift. For
         * example, a remote config with msgGiftInfo null gets the default gift there, while a
         * non-null dialogGiftInfo stays as sent.
         */
        private fun withDefaults(remoteConfig: GuideConfig): GuideConfig {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && (switches7[115].toInt() shr 3 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(remoteConfig, this, 15324)
                if (proxyResult.isSupported) {
                    return proxyResult.result as GuideConfig
                }
            }
            return when {
                remoteConfig.msgGiftInfo != null && remoteConfig.dialogGiftInfo != null -> remoteConfig
                else -> {
                    remoteConfig.copy(
                            msgGiftInfo = remoteConfig.msgGiftInfo ?: sDefaultConfig.msgGiftInfo,
                            dialogGiftInfo = remoteConfig.dialogGiftInfo ?: sDefaultConfig.msgGiftInfo
                    )
                }
            }
        }

        fun loadConfig(): GuideConfig {
            val switches7 = SwordSwitches.switches7
            // If this switch bit is set and the proxy reports support, the proxy result is
            // returned instead of reading the config.
            if (switches7 != null && (switches7[114].toInt() shr 5 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(null, this, 15318)
                if (proxyResult.isSupported) {
                    return proxyResult.result as GuideConfig
                }
            }

            // Gson parses a null string to null, so an unset key falls through the safe call to
            // sDefaultConfig; malformed JSON throws instead and is caught below.
            return try {
                KaraokeConfigManager.getInstance()
                        .getString("SwitchConfig", CONFIG_LIVE_AUDIENCE_GUIDE)
                        .let { AbTestJsonHelper.getInstance().gson.fromJson(it, GuideConfig::class.java) }
                        ?.let {
                            withDefaults(it)
                        } ?: sDefaultConfig
            } catch (err: Exception) {
                // Any exception, including JSON syntax errors, is logged, and the default config
                // is returned so callers always get a config.
                LogUtil.e("LiveGuideController", "$err")
                return sDefaultConfig
            }
        }
    }
}
