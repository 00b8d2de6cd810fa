/*
 * Wraps another like controller: binding and both report calls are forwarded to the wrapped
 * proxyController. excute registers a ranking listener with the FeedCacheManager service for the
 * bound feed's video, then reports the click. The listener's result code picks one of three paths.
 * Two of them post work to the UI through the container that lowers the like count and scrolls to
 * the item. The third finishes the like update and reports the current count. Every method first
 * tests one bit of a SwordSwitches byte and returns early when that bit is set and SwordProxy
 * reports the call as supported.
 */
package com.tencent.karaoke.module.feeds.controller

import android.view.View
import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import app.feed2.FeedListHost
import app.ranking2.FeedCacheManager
import app.ranking2.RankingListener
import service.ServiceLocator
import java.lang.ref.WeakReference

/**
 * proxyController may be null; then both report methods do nothing after their gate, and binding
 * only reaches the base class.
 */
class FeedProxyController(mFeedContainer: FeedListHost, @JvmField val proxyController: FeedLikeControllerBase?) : FeedLikeControllerBase(mFeedContainer) {
    /**
     * Replaced on every excute call that passes the null check, so only the most recent listener
     * stays referenced from here.
     */
    @JvmField
    var callback: RankingListener? = null

    /**
     * The base binding runs before the wrapped controller receives the same model and position.
     */
    override fun bindData(model: FeedData, position: Int) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && ((switches16[206].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any>(model, position), this, 37651).isSupported) {
            return
        }

        super.bindData(model, position)
        proxyController?.bindData(model, position)
    }

    override fun bindView(itemView: View?) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && ((switches16[207].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(itemView, this, 37660).isSupported) {
            return
        }

        super.bindView(itemView)
        proxyController?.bindView(itemView)
    }

    override fun clickReportR() {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && ((switches16[208].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 37671).isSupported) {
            return
        }

        // Only delegates; this controller reports nothing itself.
        proxyController?.clickReportR()
    }

    override fun clickReportW(likeNum: Long) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && ((switches16[209].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(likeNum, this, 37679).isSupported) {
            return
        }

        proxyController?.clickReportW(likeNum)
    }

    override fun excute() {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && ((switches16[211].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 37690).isSupported) {
            return
        }

        val feedData = mFeedData
        // If the like cell, the user's shareUid or the common cell is missing, no listener is
        // bound and no click is reported.
        if (feedData == null || feedData.giveLike == null || feedData.userInfo.user.shareUid == null || feedData.common == null) {
            return
        }

        callback = object : RankingListener {
            override fun onRankingUpdated(rankingType: Int, defUgcId: Long) {
                val switches16 = SwordSwitches.switches16
                if (switches16 != null && ((switches16[206].toInt() shr 6) and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any>(rankingType, defUgcId), this, 37655).isSupported) {
                    return
                }

                // Example: -12002 with hasGiveLike true and likeNum 10 leaves false and 9; -12024
                // turns 10 into 9 whatever the like state; any other code reports the feed's
                // likeNum as it stands.
                when (rankingType) {
                    -12002 -> {
                        mFeedContainer.postOnUi { onWorkDeleted(feedData, this@FeedProxyController) }
                    }
                    -12024 -> {
                        mFeedContainer.postOnUi { decrementLikeAndRefresh(feedData, this@FeedProxyController) }
                    }
                    else -> {
                        // Unlike the two branches above, this runs on the thread that delivered
                        // onRankingUpdated instead of through postOnUi; clickReportW here is the
                        // outer controller's, so the report goes to proxyController.
                        onLikeUpdateFinished()
                        clickReportW(feedData.giveLike.likeNum)
                    }
                }
            }

            override fun sendErrorMessage(errMsg: String) {
                val switches16 = SwordSwitches.switches16
                if (switches16 != null && ((switches16[205].toInt() shr 7) and 1) > 0 &&
                    SwordProxy.proxyOneArg(errMsg, this, 37648).isSupported) {
                    return
                }
            }

            private fun onWorkDeleted(feedData: FeedData, controller: FeedProxyController) {
                val switches16 = SwordSwitches.switches16
                if (switches16 != null && ((switches16[207].toInt() shr 6) and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any>(feedData, controller), null, 37663).isSupported) {
                    return
                }

                // The toast shows whenever the gate lets the body run, but the count only drops
                // when the feed was liked, so an unliked feed keeps its count and no scroll
                // happens.
                ToastUtils.showShortRes(R.string.work_delete)
                val cellGiveLike = feedData.giveLike
                if (cellGiveLike.hasGiveLike) {
                    cellGiveLike.hasGiveLike = false
                    cellGiveLike.likeNum--
                    // 显示取消点赞
                    controller.mFeedContainer.scrollToPosition(controller.mPosition)
                }
            }

            private fun decrementLikeAndRefresh(feedData: FeedData, controller: FeedProxyController) {
                val switches16 = SwordSwitches.switches16
                if (switches16 != null && ((switches16[208].toInt() shr 7) and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any>(feedData, controller), null, 37672).isSupported) {
                    return
                }

                // Decrements whatever hasGiveLike is, then scrolls the container to this
                // controller's mPosition.
                feedData.giveLike.likeNum--
                controller.mFeedContainer.scrollToPosition(controller.mPosition)
            }
        }

        // 监听器由 callback 字段强引用，服务端只持有弱引用
        ServiceLocator.get(FeedCacheManager::class).bindFeedListener(
            WeakReference(callback),
            feedData.videoUrl,
            feedData.giveLike.hasGiveLike
        )

        // Runs after the listener is bound and through the overridden gate, so the report is
        // delegated to proxyController.
        clickReportR()
    }
}
