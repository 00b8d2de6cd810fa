/*
 * Handles a gift feed item shown inside a group. When refreshQuadeLio runs, it reports a UGC
 * click. When a gift purchase succeeds or fails, it sends a gift report carrying the group id and
 * a role code mapped from roleType. Both reports also carry the song's actId, which falls back to
 * 0.
 */
package com.tencent.karaoke.module.feeds.controller

import app.account.AccountFacade
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.database.entity.feeds.data.field.CellSong
import com.tencent.karaoke.common.database.entity.feeds.data.field.CellUserInfo
import com.tencent.karaoke.common.reporter.RecReport
import com.tencent.karaoke.module.quadelio.ui.GiftItem
import com.tencent.karaoke.module.quadelio.ui.GiftSendData
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import app.feed2.FeedListHost
import meltezo.ConsumeItem
import exposure2.ActivityReporter

class FeedsGiftController(
    feedContainer: FeedListHost,
    private val groupId: Int,
    private val roleType: Int
) : GiftFeedController(feedContainer) {

    companion object {
    }

    // Maps the role type to the role code sent with gift reports.
    fun getRoleCode(role: Int?): Int {
        // A null or unlisted role falls back to 4. For example, role 3 gives 6, role 4 gives 7 and
        // role 2 gives 8.
        return when (role) {
            3 -> 6
            4 -> 7
            2 -> 8
            else -> 4
        }
    }

    override fun refreshQuadeLio() {
        val feedData = this.mFeedData ?: return
        val song: CellSong? = feedData.song
        val common = feedData.common

        // Nothing is reported unless song, common, userInfo and its user are all present.
        if (song != null && common != null) {
            val userInfo: CellUserInfo? = feedData.userInfo

            if (userInfo != null && userInfo.user != null) {
                // Feed type 1792 is reported as 2 and every other feed as 1. A non-null cellExtra
                // overrides both with 3.
                val type = if (feedData.feedType == 1792) {
                    2
                } else {
                    1
                }
                val reportType = if (feedData.cellExtra != null) 3 else type
                val act: Int
                // act is 1 when the song has a non-zero actId, otherwise 2.
                act = if (song.actId != 0) {
                    1
                } else {
                    2
                }

                // The position is sent one-based, so the item at mPosition 0 reports 1.
                ActivityReporter.reportUgcClick(reportType, act, mPosition + 1, groupId, userInfo.user.uin, song.songId, common.feedId, song.actId, song.ugcMask)
            }
        }
    }

    /**
     * The report id and item type are both 7999, the same constant passed in both gift reports
     * below.
     */
    override fun getReportId(): Int {
        return 7999
    }

    override fun getItemType(): Int {
        return 7999
    }

    override fun onGiftConsumed(item: ConsumeItem?, sendData: GiftSendData?, giftItem: GiftItem?) {
        // The toast and report happen only when getQuadeLio() and all three arguments are
        // non-null.
        if (getQuadeLio() !== null && giftItem != null && sendData != null && item != null) {
            // The amount is price times count: price 10 with uNum 3 gives 30, and the same product
            // is reported below.
            LogUtil.d("FeedsGiftController", "onSendGiftSucc " + giftItem.price.times(item.uNum) + " ugc " + sendData.roomId + " name " + sendData.showId)
            ToastUtils.showShortRes(R.string.send_gift_success)

            // A combo gift sends comboType 0 with its count. A non-combo gift sends comboType 1
            // with count 0.
            val isCombo = giftItem.comboFlag == 1
            val comboType = if (isCombo) 0 else 1
            val comboCount = if (isCombo) item.uNum.toInt() else 0

            val songActId = mFeedData?.song?.actId?.toLong() ?: 0L

            KaraokeProvider.getReporter().giftReporter.reportGiftWithRecFull(
                1, item.uNum.toInt(), giftItem.price.times(item.uNum), giftItem.giftId.toString(), sendData.giftId, sendData.code, 0L, sendData.roomId, "", 7999, -1L, songActId, "", "",
                "0", RecReport(mFeedData?.recTraceId, mFeedData?.recAlgorithmType, mFeedData?.recReason, mFeedData?.recAbtestId), comboType, comboCount.toInt(), giftItem.position, -1, getRoleCode(
                    roleType
                ), groupId.toString())
        }
    }

    override fun onGiftFailed(item: ConsumeItem?, sendData: GiftSendData?) {
        // A failure is still reported when item is null, in which case the count sent is 0.
        if (sendData == null) {
            return
        }
        val songActId = mFeedData?.song?.actId?.toLong() ?: 0L

        KaraokeProvider.getReporter().giftReporter.reportFlowerWithRecRole(
            1, AccountFacade.getCurrentUid(), sendData.giftId, sendData.code, 0L, sendData.roomId, "", 7999, -1L, item?.uNum?.toLong() ?: 0L, songActId, "", "",
            RecReport(mFeedData?.recTraceId, mFeedData?.recAlgorithmType, mFeedData?.recReason, mFeedData?.recAbtestId), getRoleCode(roleType), groupId.toString()
        )
    }
}
