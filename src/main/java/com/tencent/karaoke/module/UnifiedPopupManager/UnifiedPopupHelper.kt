/*
 * Decides when client popups may appear and keeps their display history in per-account
 * preferences: under each key, the last show time, and under the key plus "_count", how many times
 * it was shown that day. recordPopupShown turns a popup type into a key with getPopupKey, reads
 * the day's count through getShowCount (which calls getLastShowTime) and writes both values back.
 * canShowDialog and getShowCount read the same entries, so callers must pass the key getPopupKey
 * produces for the history to match. The other methods build fixed UnifiedPopupConfig entries,
 * convert server TipsInfo lists into them, scan a waiting queue by type and check the push-guide
 * conditions. Every public method first checks a bit in SwordSwitches.switches18; if the bit is
 * set and SwordProxy reports the call supported, the method returns the proxy's result instead of
 * running its body.
 */
package com.tencent.karaoke.module.UnifiedPopupManager

import app.account.AccountFacade
import android.text.TextUtils
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.util.CollectionUtils
import com.tencent.karaoke.util.TimeFormatUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.guide.PushGuideSettings
import mimevik.TipsInfo
import app.theme.DarkThemeManager
import app.upgrade.NotificationUtil

/**
 * 弹窗工具类<br></br>
 * 计算弹窗显示逻辑<br></br>
 */

object UnifiedPopupHelper {
    /**
     * 判断是否到达弹窗弹出时机
     */
    fun canShowDialog(dialogName: String?, intervalDay: Int): Boolean {
        if (SwordSwitches.switches18 != null && SwordSwitches.switches18[198].toInt() shr 4 and 1 > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(dialogName, intervalDay), this, 42389)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // An empty or unknown name gives 0 here, so it is treated like a dialog never shown and
        // the method returns true.
        val lastShowTime = getLastShowTime(dialogName)
        // A negative interval turns the limit off, so the dialog may show every time it is asked
        // about.
        if (lastShowTime == 0L || intervalDay < 0) {
            return true
        }

        // Days are counted from the midnight before the last show, not from its exact time. For
        // example, intervalDay 1 and a show at 15:00 allow the next one from the following
        // midnight, and intervalDay 0 passes as soon as that day has started. The 60L makes the
        // product Long, so large intervals do not overflow Int.
        return TimeFormatUtil.startOfDay(lastShowTime) + intervalDay * 60L * 60 * 24 * 1000 <= System.currentTimeMillis()
    }

    /**
     * 根据弹窗类型获取存储 key
     */
    fun getPopupKey(popupPageType: Int): String {
        if (SwordSwitches.switches18 != null && SwordSwitches.switches18[207].toInt() shr 2 and 1 > 0) {
            val result = SwordProxy.proxyOneArg(popupPageType, this, 42459)
            if (result.isSupported) {
                return result.result as String
            }
        }
        // Types -1 and 10000 share "open_push", so showing either one advances the same time and
        // count. Unlisted types get "popup_" plus the number, e.g. 7 becomes "popup_7".
        return when (popupPageType) {
            2 -> "rec_user"
            1 -> "red_package"
            -1, 10000 -> "open_push"
            else -> "popup_$popupPageType" // 默认使用类型作为 key
        }
    }

    /**
     * 获取弹窗最后显示时间
     */
    fun getLastShowTime(dialogName: String?): Long {
        if (SwordSwitches.switches18 != null && SwordSwitches.switches18[196].toInt() shr 5 and 1 > 0) {
            val result = SwordProxy.proxyOneArg(dialogName, this, 42374)
            if (result.isSupported) {
                return result.result as Long
            }
        }
        // Returns 0 for a null name, an empty name and a name never stored, so callers cannot tell
        // these cases apart. The preferences are opened with the current account name, so each
        // account keeps its own history.
        return if (TextUtils.isEmpty(dialogName)) {
            0
        } else PrefsUtil.getPrefs(AccountFacade.accountName)
            .getLong(dialogName, 0)
    }

    // 登录新号弹窗
    fun getLoginNewAccountDialog(): UnifiedPopupConfig {
        if (SwordSwitches.switches18 != null && SwordSwitches.switches18[211].toInt() shr 4 and 1 > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 42493)
            if (result.isSupported) {
                return result.result as UnifiedPopupConfig
            }
        }
        LogUtil.d("UnifiedPopupHelper", "getLoginNewAccountDialog")
        // A new disabled entry is built on each call, so a caller may change it without affecting
        // later calls.
        val item = UnifiedPopupConfig().apply {
            popupType = -4
            excludedScenes = mutableListOf(13)
            enabled = false
        }
        return item
    }

    // 消息页社交弹窗
    fun getMessageTabSocialDialog(): UnifiedPopupConfig {
        if (SwordSwitches.switches18 != null && SwordSwitches.switches18[211].toInt() shr 7 and 1 > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 42496)
            if (result.isSupported) {
                return result.result as UnifiedPopupConfig
            }
        }
        LogUtil.d("UnifiedPopupHelper", "getMessageTabSocialDialog")
        val item = UnifiedPopupConfig().apply {
            popupType = -5
            excludedScenes = mutableListOf(-1, 0)
            enabled = false
        }
        return item
    }

    // 客户端弹窗
    fun getDefaultPopupItem(): UnifiedPopupConfig {
        if (SwordSwitches.switches18 != null && SwordSwitches.switches18[204].toInt() shr 2 and 1 > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 42435)
            if (result.isSupported) {
                return result.result as UnifiedPopupConfig
            }
        }
        // 添加默认弹窗
        val defaultDialog = UnifiedPopupConfig().apply{
            priority = 1
            enabled = false // 设置为禁用
            // Type -1 maps to the "open_push" key in getPopupKey, so recording this entry shares
            // time and count with type 10000.
            popupType = -1
            excludedScenes = mutableListOf(
                1
            )
        }
        return defaultDialog;
    }

    // 跟随系统主题弹窗
    fun getSystemDarkThemeDialog(): UnifiedPopupConfig {
        if (SwordSwitches.switches18 != null && SwordSwitches.switches18[211].toInt() shr 0 and 1 > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 42489)
            if (result.isSupported) {
                return result.result as UnifiedPopupConfig
            }
        }
        // The theme manager is read only for the log line. The returned entry does not depend on
        // system night mode, and enabled keeps the UnifiedPopupConfig default.
        val darkThemeManager = DarkThemeManager
        LogUtil.d(
            "UnifiedPopupHelper", "isSystemDarkTheme: "
                    + darkThemeManager.isSystemNightMode + " ; isFirstChangeTheme: "
                    + darkThemeManager.isFirstChangeTheme
        )
        return UnifiedPopupConfig().apply {
            popupType = -2
            excludedScenes = mutableListOf(1)
        }
    }

    /**
     * 获取弹窗当天的显示次数
     */
    fun getShowCount(dialogName: String): Int {
        if (SwordSwitches.switches18 != null && SwordSwitches.switches18[197].toInt() shr 5 and 1 > 0) {
            val result = SwordProxy.proxyOneArg(dialogName, this, 42382)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        var count: Int
        if (TextUtils.isEmpty(dialogName)) {
            count = 0
        } else {
            // An empty name was handled above, so lastShowTime 0 here means the key was never
            // recorded.
            val lastShowTime = getLastShowTime(dialogName)
            val endOfDay = TimeFormatUtil.endOfDay(lastShowTime)
            // The stored count only holds for the day of the last show. Once now is past that
            // day's end, as TimeFormatUtil.endOfDay computes it, the count reads as 0 without the
            // stored value being cleared. For example, a count of 3 recorded yesterday reads 0
            // today.
            count = if (System.currentTimeMillis() > endOfDay) {
                0
            } else {
                PrefsUtil.getPrefs(AccountFacade.accountName)
                    .getLong(dialogName + "_count", 0).toInt()
            }
        }
        return count
    }

    /**
     * 检查队列中是否已存在相同类型的弹窗
     */
    fun containsDialogType(
        waitingPopupItemList: List<UnifiedPopupConfig>,
        dialogType: Int
    ): Boolean {
        if (SwordSwitches.switches18 != null && SwordSwitches.switches18[205].toInt() shr 2 and 1 > 0) {
            val result = SwordProxy.proxyMoreArgs(
                arrayOf<Any>(
                    waitingPopupItemList,
                    dialogType
                ), this, 42443
            )
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // The scan compares popupType alone, so priority and scenes play no part. An empty queue
        // returns false.
        for (item in waitingPopupItemList) {
            if (item.popupType == dialogType) {
                return true
            }
        }
        return false
    }

    /**
     * 检查是否需要显示开启推送引导弹窗
     * 
     * 业务逻辑：
     * 1. 检查系统通知权限是否开启
     * 2. 检查累计弹窗次数是否小于配置的最大次数（默认4次）
     * 3. 检查今天是否需要显示引导
     * 
     * @return true 表示需要显示弹窗，false 表示不满足显示条件
     */
    fun isNeedShowOpenPushGuide(): Boolean {
        if (SwordSwitches.switches18 != null && SwordSwitches.switches18[201].toInt() shr 4 and 1 > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 42413)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // The limit comes from the UserGuide/OpenPushGuide config entry, with 4 as the fallback
        // value passed to getInt.
        val maxShowCount = KaraokeConfigManager.getInstance().getInt(
            "UserGuide",
            "OpenPushGuide", 4
        )
        LogUtil.d("isNeedShowOpenPushGuideDialog", "maxShowCount:$maxShowCount")
        
        // 检查1: 通知是否已开启
        if (!NotificationUtil.isChannelEnabled(GlobalRuntime.context)) {
            // 检查2: 累计弹窗次数是否小于最大次数
            if (PushGuideSettings.getShownCount() < maxShowCount) {
                // 检查3: 今天是否需要显示
                if (PushGuideSettings.isTodayNeedShow()) {
                    // True needs all three checks to pass: notifications off, fewer guides shown
                    // than the limit, and PushGuideSettings saying today needs one. Each failing
                    // branch logs its reason and falls through to false.
                    return true
                } else {
                    LogUtil.d("UnifiedPopupHelper", "Today not need show guide!")
                }
            } else {
                LogUtil.d("UnifiedPopupHelper", "Push Guide reach limit!")
            }
        } else {
            LogUtil.d("UnifiedPopupHelper", "Push is Enable!")
        }
        return false
    }

    /**
     * 记录弹窗显示（提供公共的记录方法）
     */
    fun recordPopupShown(popupItem: UnifiedPopupConfig) {
        if (SwordSwitches.switches18 != null && SwordSwitches.switches18[195].toInt() shr 4 and 1 > 0) {
            val result = SwordProxy.proxyOneArg(popupItem, this, 42365)
            if (result.isSupported) {
                return
            }
        }
        // The count is read before the new time is written, so getShowCount still sees the
        // previous show's day and resets to 0 when that was an earlier day. For example, three
        // shows yesterday and then one today store count 1.
        val key = getPopupKey(popupItem.popupType)
        val currentTime = System.currentTimeMillis()
        val showCount = getShowCount(key)
        // Time and count are put in one editor and applied together. apply() updates the in-memory
        // preferences at once and writes to disk in the background, so a read right after sees
        // both new values.
        PrefsUtil.getPrefs(AccountFacade.accountName)
            .edit()
            .putLong(key, currentTime)
            .putLong(key + "_count", (showCount + 1).toLong())
            .apply()
    }

    /**
     * 转换TipsInfo为UnifiedPopupConfig
     *
     * @param vctTipsInfoList TipsInfo列表
     * @return UnifiedPopupConfig列表
     */
    fun convertTipsInfos(vctTipsInfoList: List<TipsInfo?>): List<UnifiedPopupConfig> {
        if (SwordSwitches.switches18 != null && SwordSwitches.switches18[202].toInt() shr 7 and 1 > 0) {
            val result = SwordProxy.proxyOneArg(vctTipsInfoList, this, 42424)
            if (result.isSupported) {
                return result.result as List<UnifiedPopupConfig>
            }
        }
        val list = ArrayList<UnifiedPopupConfig>()
        // A null or empty input returns an empty list. Null elements are skipped, so the result
        // can be shorter than the input.
        if (CollectionUtils.isEmpty(vctTipsInfoList)) return list
        for (tipsInfo in vctTipsInfoList) {
            if (tipsInfo == null) continue
            val config = UnifiedPopupConfig()
            config.popupType = tipsInfo.eType
            config.excludedScenes = tipsInfo.vctShowPage
            config.extraParams = tipsInfo.mapExt
            config.title = tipsInfo.strEvvivoUrl
            if (tipsInfo.stShowStrategy != null) {
                config.showCount = tipsInfo.stShowStrategy.uForceTips.toInt()
                // 如果不屏蔽则弹窗
                config.enabled =
                    tipsInfo.stShowStrategy.uMask and 1 != 1L
            } else {
                // Without a strategy the count is 0, and enabled keeps whatever default
                // UnifiedPopupConfig gives it.
                config.showCount = 0
            }
            list.add(config)
        }
        return list
    }
}
