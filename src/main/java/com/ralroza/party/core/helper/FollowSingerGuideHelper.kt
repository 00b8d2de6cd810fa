/*
 * Decides when to prompt the listener to follow the current singer during a party song, driven by
 * lyric progress updates. Thresholds come from a remote JSON config that is parsed once into the
 * companion's config, with a built-in default if parsing fails. Each receiveLyricUpdateTime call
 * checks either solo progress fractions or chorus segment ordinals. A hit calls tryInvokeGuide,
 * which asks UserPageView for the user's relation to the singer, and relationListener then runs
 * tryShowGuide on the main thread only when the user does not already follow them. Instance fields
 * carry the last lyric time and the last entered A/B segment from one call to the next.
 */
package com.ralroza.party.core.helper

import app.account.AccountFacade
import androidx.annotation.Keep
import party.room.api.PartyChorusService
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.module.config.abtest.AbTestJsonHelper
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.lordaren.base.util.ToastUtils
import com.lordaren.karaoke.lib.lib_util.GlobalContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import service.ServiceLocator
import app.social.VerifyRelationListener
import user.page.UserPageView
import java.lang.ref.WeakReference

class FollowSingerGuideHelper(
    private val dataManager: QuariDorDataManager,
    private val tryShowGuide: () -> Unit,
) {
    companion object {
        /**
         * Holds the same values as the JSON literal in loadConfig, so a parse failure behaves like
         * an empty remote value.
         */
        private val defaultConfig = PartySingFollowGuideConfig(listOf(0.25f), listOf(1), 10)

        //唱来陪我新人引导最终配置结果
        private val config: PartySingFollowGuideConfig = loadConfig()

        /**
         * Runs once, when the companion initializes config. A null remote string falls back to the
         * literal JSON, and any exception falls back to defaultConfig.
         */
        fun loadConfig(): PartySingFollowGuideConfig {
            return try {
                val zenroDexStr: String? = KaraokeConfigManager.getInstance()
                    .getString("UserGuide", "PartySingFollowGuide")
                //配置为空时拿默认数据
                val configStr = zenroDexStr
                    ?: "{\"aloneSingFollowTimes\":[0.25], \"chorusSingFollowTimes\":[1],\"singFollowStayTime\":10}"
                // Gson maps JSON keys to the data class field names, and keys that are absent stay
                // null.
                AbTestJsonHelper.getInstance().gson.fromJson(
                    configStr,
                    PartySingFollowGuideConfig::class.java,
                )
            } catch (e: Exception) {
                if (GlobalContextHolder.isDebuggable()) {
                    ToastUtils.showShort("FollowSingerGuideHelper 格式解析失败，检查wns配置")
                }
                defaultConfig
            }
        }

        /**
         * Every getter reads the config cached at companion initialization, so a remote change is
         * not seen until the process restarts.
         */
        fun loadStayTime(): Int? = getCachedConfig().singFollowStayTime

        /** The follow guide's stay time, s (loadStayTime), as the guide text view reads it. */
        val followSingerGuiderTime: Int?
            get() = loadStayTime()

        val guideShowDuration: Int?
            get() = loadStayTime()
        fun getCachedConfig() = config
    }

    /**
     * Hold the 1-based ordinal of the A or B segment entered last, so each segment triggers at
     * most once while it stays current. The value -1 means no segment has been entered yet.
     */
    private var mCurAPartInfoNums: Int = -1 //当前A片段数目
    private var mCurBPartInfoNums: Int = -1 //当前B片段数目
    private var lastLyricTime: Int = -1 //上一次歌词时间

    /**
     * Kept as a field because tryInvokeGuide passes only a WeakReference to it. The field keeps
     * that reference reachable for as long as the helper lives.
     */
    private val relationListener: VerifyRelationListener = object : VerifyRelationListener {
        override fun onVerifyRelation(flag: Short) {
            // The callback may arrive off the main thread, so tryShowGuide is invoked on
            // Dispatchers.Main.
            GlobalScope.launch(Dispatchers.Main) {
                if (!isFollowed(flag.toInt())) {
                    tryShowGuide.invoke()
                }
            }
        }

        override fun sendErrorMessage(errMsg: String) {
            //错误信息不做处理
        }
    }

    /**
     * 根据歌词时间判断是否尝试弹出关注引导：
     * 1.独唱：上一次歌词时间与本次歌词时间跨过配置的总时长比例点时触发。
     * 2.合唱：首次进入配置序号的A/B片段（时长不少于5秒）时触发。
     */
    fun receiveLyricUpdateTime(curTime: Int, mTotalTime: Int) {
        try {
            if (dataManager.isDuetRunning()) {
                // A missing service returns from the whole method, which skips the lastLyricTime
                // update at the end.
                val mChorusConfig: PartyChorusService =
                    QuariDorEventDispatcher.getInstance()?.getService(PartyChorusService::class.java)
                        ?: return
                var aPartCount = 0
                var bPartCount = 0

                val singerUid: Long = mChorusConfig.chorusStartTime //需要演唱者
                // The guide is considered only when singerUid is non-zero and differs from
                // AccountFacade.instance.lastLoginTime.
                if (singerUid != 0L && AccountFacade.instance.lastLoginTime != singerUid) {
                    config.chorusSingFollowTimes?.let { chorusSingFollowTimesList ->
                        run lyric@{
                            // Worked example: segments A 0–8000, B 8000–16000 and A 16000–25000
                            // with curTime 18000. The first two segments are passed over, giving
                            // aPartCount 1 and bPartCount 1. The third segment gives aCounts 2,
                            // and with the config [1] it triggers, because index 1 is present.
                            mChorusConfig.chorusConfigs.forEach outer@{ item ->
                                if (item.endTime.minus(item.startTime) < 5000L) {
                                    return@outer
                                }
                                if (curTime in item.startTime..item.endTime) {
                                    if (item.role == "A") { //当前歌词段落是A模板
                                        val aCounts = aPartCount + 1
                                        if (mCurAPartInfoNums == aCounts) return@lyric
                                        mCurAPartInfoNums = aCounts
                                        // The config lists 0-based indexes, so the 1-based count
                                        // is reduced by one before the lookup.
                                        if (chorusSingFollowTimesList.contains(aCounts - 1)) {
                                            tryInvokeGuide(singerUid)
                                        }
                                        LogUtil.d(
                                            "FollowSingerGuideHelper",
                                            "receive A = $curTime aCounts = $aCounts mCurAPartInfoNums = $mCurAPartInfoNums",
                                        )
                                    } else {
                                        // Every role other than "A" is counted as B here.
                                        val bCounts = bPartCount + 1
                                        if (mCurBPartInfoNums == bCounts) return@lyric
                                        mCurBPartInfoNums = bCounts
                                        if (chorusSingFollowTimesList.contains(bCounts - 1)) {
                                            tryInvokeGuide(singerUid)
                                        }
                                        LogUtil.d(
                                            "FollowSingerGuideHelper",
                                            "receive B = $curTime bCounts = $bCounts mCurBPartInfoNums = $mCurBPartInfoNums",
                                        )
                                    }
                                    // Ranges are inclusive, so at a shared boundary such as 8000
                                    // the segment that comes earlier in the list wins.
                                    return@lyric
                                } else {
                                    // Passed segments whose role is neither "A" nor "B" raise
                                    // neither count.
                                    if (item.role == "A") {
                                        aPartCount++
                                        return@outer
                                    } else if (item.role == "B") {
                                        bPartCount++
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                val singerUid: Long = dataManager.getGameInfoAccessor().uUid
                if (singerUid != 0L &&
                    AccountFacade.instance.lastLoginTime != singerUid
                ) {
                    config.aloneSingFollowTimes?.let {
                        run lyric@{
                            it.forEach { time ->
                                val curBlockTime: Float = mTotalTime * time
                                // The guide triggers when the previous time was less than 1 s
                                // before the point and this call reaches it. For example, with a
                                // total of 200000 and 0.25 the point is 50000. A previous time of
                                // 49500 and a current time of 50100 trigger the guide, while a
                                // previous time of 48000 does not.
                                if ((lastLyricTime < curBlockTime) &&
                                    (lastLyricTime > (curBlockTime - 1000)) &&
                                    (curTime >= curBlockTime)
                                ) {
                                    tryInvokeGuide(singerUid)
                                    // Only the first matching fraction is acted on per call.
                                    return@lyric
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.e("FollowSingerGuideHelper", "receiveLyricUpdateTime error = $e")
        }
        // This runs even after a caught exception, so the next call compares against this time.
        lastLyricTime = curTime
    }

    //查询当前用户与演唱者的关系，结果回调 relationListener
    private fun tryInvokeGuide(singerUid: Long) {
        LogUtil.d("FollowSingerGuideHelper", "tryInvoke singerUid = $singerUid")
        // The result comes back asynchronously through relationListener.onVerifyRelation.
        ServiceLocator.getInstance().getService(UserPageView::class.java).loadFriendHomepage(
            WeakReference(relationListener),
            AccountFacade.instance.lastLoginTime,
            singerUid,
        )
    }

    /**
     * flag 为 1 或 9 时视为已关注
     */
    private fun isFollowed(flag: Int): Boolean {
        LogUtil.d("FollowSingerGuideHelper", "isFollowed -> flag: $flag")
        // Any other flag, including error-free zero, leads to tryShowGuide.
        return 1 == flag || 9 == flag
    }

    @Keep
    data class PartySingFollowGuideConfig(
        val aloneSingFollowTimes: List<Float>?,
        val chorusSingFollowTimes: List<Int>?,
        val singFollowStayTime: Int?,
    )
}
