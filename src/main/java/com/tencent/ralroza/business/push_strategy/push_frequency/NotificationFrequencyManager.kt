/*
 * Decides whether a push should be held back by comparing today's per-push and overall display
 * counts with limits read from a JSON frequency config. requestPushConfig fetches that config in
 * the background, parses it with Gson into cachedConfig and saves the raw JSON; isInterceptPush
 * rebuilds cachedConfig from the saved JSON when it is still null. Counts live in a separate
 * preferences file that is cleared whenever the compact date changes. A push that is allowed is
 * counted at once, so each check also records the display.
 */
package com.tencent.ralroza.business.push_strategy.push_frequency

import android.app.Application
import android.content.SharedPreferences
import app.account.AccountFacade
import app.audio.PrefsUtil
import com.google.gson.Gson
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.RequestKt
import com.tencent.karaoke.util.TimeFormatUtil
import VELRITIA.TreeReq
import VELRITIA.TreeRsp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object NotificationFrequencyManager : CoroutineScope by CoroutineScope(Dispatchers.Default) {

    /**
     * Holds only the raw config JSON, opened on first use.
     */
    private val spConfig: SharedPreferences by lazy {
        PrefsUtil.openPrefs("notification_frequency_config", 0)
    }
    /**
     * Holds the daily counts keyed by level prefix plus id, and the date of the last start.
     */
    private val spPushRecord: SharedPreferences by lazy {
        PrefsUtil.openPrefs("notification_frequency_push_record", 0)
    }
    private const val TAG = "NotificationFrequencyMa"


    //推送策略配置缓存
    @Volatile
    private var cachedConfig: FrequencyBean? = null

    private fun getConfigPrefs(): SharedPreferences {
        return spConfig
    }

    private fun getPushRecordPrefs(): SharedPreferences {
        return spPushRecord
    }

    /**
     * 从本地缓存加载推送配置
     *
     * （已初始化时直接返回）
     */
    private fun initPushConfig(): Boolean {
        //已初始化
        if (cachedConfig != null) {
            return true
        }

        val json = getConfigJson()
        // A parse failure leaves cachedConfig null, so the next call tries the saved JSON again.
        cachedConfig = try {
            Gson().fromJson(json, FrequencyBean::class.java)
        } catch (e: Exception) {
            LogUtil.e(TAG, "initPushConfig: parse json error: ${e.message}")
            null
        }

        LogUtil.i(
            TAG,
            "initPushConfig: ${cachedConfig?.appid}, $json"
        )
        return cachedConfig != null
    }

    //每天首次启动时重置推送次数记录
    private fun checkTodayFirstStart() {
        // Compares compact date strings, so any stored date other than today's, or none at all,
        // triggers the reset.
        val today = TimeFormatUtil.currentDateCompact()
        val lastStartTime = getPushRecordPrefs().getString("last_start_time", "")
        if (lastStartTime.isNullOrEmpty() || today != lastStartTime) {
            LogUtil.i(
                TAG,
                "checkTodayFirstStart: today: $today, lastStartTime: $lastStartTime, clear"
            )
            // The clear must come first: it also erases last_start_time, so writing the date
            // before it would be wiped and every call would reset the counts.
            getPushRecordPrefs().edit().clear().apply()

            //记录今天首次启动
            getPushRecordPrefs().edit().putString("last_start_time", today).apply()
        }
    }

    /**
     * Returns at once; the coroutine replaces cachedConfig only when the response text starts with
     * "{" and parses, otherwise the old config stays.
     */
    fun requestPushConfig(application: Application) {
        launch {
            val req = RequestKt(
                "push.ratelimit_config.get",
                TreeReq(1000718, "Production")
            ).apply {
                // Waits five seconds before reading the account name into uid, so the request is
                // sent after that delay.
                delay(5000)
                uid = AccountFacade.accountName
            }
            LogUtil.i(TAG, "request start, uid: ${req.uid}")
            val rsp: TreeRsp? = req.sendDataAndGetJce(
                onError = { _: Request?, _: Int, message: String? ->
                    LogUtil.e(TAG, "request error: $message")
                }
            )
            LogUtil.i(TAG, "request rsp: ${rsp?.strTrees}")
            // A null rsp or null text fails this test and lands in the error branch.
            if (rsp?.strTrees?.startsWith("{") == true) {
                synchronized(this) {
                    cachedConfig =
                        try {
                            Gson().fromJson(rsp.strTrees, FrequencyBean::class.java)
                        } catch (e: Exception) {
                            LogUtil.e(TAG, "request error: parse json error: ${e.message}")
                            // Leaving the coroutine here keeps the previous cachedConfig and skips
                            // saving the bad JSON.
                            return@launch
                        }
                    // Saved only after a successful parse, so a later cold start loads the same
                    // config.
                    saveConfigJson(rsp.strTrees)
                }
            } else {
                LogUtil.e(TAG, "request error: rsp?.strTrees is not json type, str: ${rsp?.strTrees}")
            }
        }
    }

    private fun saveConfigJson(json: String) {
        getConfigPrefs().edit().putString("notification_frequency_config", json).apply()
    }

    private fun getConfigJson(): String? {
        return getConfigPrefs().getString("notification_frequency_config", "")
    }

    //按层级前缀和业务id从配置中取推送次数上限
    private fun getFrequencyLimitCount(prefix: String, key: Int): Int {
        // With no config the limit is 0, which isInterceptPush reads as no limit.
        val childNode = cachedConfig ?: run {
            LogUtil.e(TAG, "getFrequencyLimitCount: config is null")
            return 0
        }

        val pushCount = when (prefix) {
            "level_1_" -> 0
            "level_2_" -> {
                val root = childNode.root ?: kotlin.run {
                    LogUtil.e(TAG, "getFrequencyLimitCount: second is null or empty")
                    return 0
                }
                val children = root.children
                if (children.isNullOrEmpty()) {
                    LogUtil.e(TAG, "getFrequencyLimitCount: second is null or empty")
                    return 0
                }
                // Only the first direct child of the root whose bizid matches is used; no match
                // gives 0.
                val second = children.find { it?.bizid == key }
                if (second == null) {
                    0
                } else {
                    val strategy = second.strategies
                    if (strategy.isNullOrEmpty()) {
                        LogUtil.e(TAG, "getFrequencyLimitCount: strategy is null or empty")
                        return 0
                    }
                    // The limit is the topStrategy threshold of the first strategy entry.
                    strategy[0]?.strategy?.topStrategy?.th ?: 0
                }
            }
            "level_3_" -> {
                val second = childNode.root?.children
                if (second.isNullOrEmpty()) {
                    LogUtil.e(TAG, "getFrequencyLimitCount: second is null or empty")
                    return 0
                }
                var limitCount = 0
                // Every second-level node is scanned, so if several contain the key, the last
                // match sets the limit.
                second.forEach {
                    val third = it.children
                    if (third.isNullOrEmpty()) {
                        LogUtil.e(TAG, "getFrequencyLimitCount: third is null or empty")
                        return@forEach
                    }
                    val node = third.find { child -> child?.bizid == key } ?: return@forEach
                    val strategy = node.strategies
                    if (strategy.isNullOrEmpty()) {
                        LogUtil.e(TAG, "getFrequencyLimitCount: strategy is null or empty")
                        return 0
                    }
                    limitCount = strategy[0]?.strategy?.topStrategy?.th ?: 0
                }
                limitCount
            }
            else -> 0
        }.coerceAtLeast(0)
        LogUtil.i(TAG, "getFrequencyLimitCount: $prefix, $key, $pushCount")
        return pushCount

    }

    /**
     * Synchronized so two threads cannot both read the same count and both pass before either
     * increment is written.
     */
    @Synchronized
    fun isInterceptPush(strPushId: String?): Boolean {
        // A null or non-numeric id is never intercepted and never counted.
        val pushId = strPushId?.toIntOrNull()
        if (pushId == null) {
            LogUtil.e(TAG, "isInterceptPush error: pushId is null, strPushId: $strPushId")
            return false
        }

        //从sp中加载缓存配置，加载失败则默认不拦截
        if (!initPushConfig()) {
            LogUtil.e(TAG, "isInterceptPush error: initPushConfig failed")
            return false
        }

        // Resetting before reading ensures yesterday's counts are never compared with today's
        // limits.
        checkTodayFirstStart()

        //根据配置获取该推送的次数上限
        val pushCountLevel3Limit = getFrequencyLimitCount("level_3_", pushId)
        val displayedPushCountLevel3 = getPushRecordPrefs().getInt("level_3_$pushId", 0)
        // A limit of 0 means no limit; with limit 3, a count of 3 intercepts, while a count of 2
        // passes and becomes 3.
        var needIntercept = pushCountLevel3Limit > 0 && displayedPushCountLevel3 >= pushCountLevel3Limit

        //加上总推送次数的判断
        val totalPushCountLevel2Limit = getFrequencyLimitCount("level_2_", 18)
        val displayedTotalPushCountLevel2 = getPushRecordPrefs().getInt("level_2_18", 0)
        // Either limit alone is enough to intercept.
        if (totalPushCountLevel2Limit > 0 && displayedTotalPushCountLevel2 >= totalPushCountLevel2Limit) {
            needIntercept = true
        }

        // Only pushes that pass are counted, and both counters rise together in one edit.
        if (!needIntercept) {
            //未拦截，记录推送次数
            getPushRecordPrefs().edit().run {
                putInt("level_3_$pushId", displayedPushCountLevel3 + 1)
                putInt("level_2_18", displayedTotalPushCountLevel2 + 1)
                apply()
            }
        }

        LogUtil.i(TAG, "isInterceptPush: $needIntercept, " +
                "displayedPushCount: $displayedPushCountLevel3, countLimit: $pushCountLevel3Limit, " +
                "totalDisplayedPushCount: $displayedTotalPushCountLevel2, totalCountLimit: $totalPushCountLevel2Limit")
        return needIntercept
    }
}
