/*
 * Reports the steps of sending a gift from a feed's gift panel: the panel click (refreshQuadeLio),
 * a completed send (onGiftConsumed) and a failed send (onGiftFailed). The activity id comes from
 * the bound feed's song, or 0 when the feed or song is missing. getReportId, getItemType and the
 * from-page argument of both gift reports resolve to 2099 while the host has more data, and to
 * 2199 otherwise. Every method first checks a Sword switch bit, and it returns the proxy's answer
 * when the proxy reports support.
 */
package com.tencent.karaoke.module.feeds.controller

import android.text.TextUtils
import app.account.AccountFacade
import app.feed2.FeedListHost
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.module.quadelio.ui.GiftItem
import com.tencent.karaoke.module.quadelio.ui.GiftSendData
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import meltezo.ConsumeItem

/**
 * 送礼面板点击控制器
 */
class GiftReportingController(mFeedContainer: FeedListHost)
    : GiftFeedController(mFeedContainer) {
    override fun onGiftConsumed(consumeItem: ConsumeItem?, sendData: GiftSendData?,
                                giftItem: GiftItem?) {
        val switches = SwordSwitches.switches1
        if (switches != null && ((switches[262].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(consumeItem, sendData, giftItem), this, 2104).isSupported) {
            return
        }
        // All three inputs are required; if any is null, neither the success toast nor the report
        // is produced.
        if (giftItem == null || sendData == null || consumeItem == null) {
            return
        }
        ToastUtils.showShortRes(R.string.send_gift_success)
        // Only a comboFlag of exactly 1 marks a combo gift. A combo reports uNum as its combo
        // count, and a single gift reports 0. Example: comboFlag 1 and uNum 5 give isSingle false
        // and comboNum 5.
        val isSingle = 1 != giftItem.comboFlag
        val comboNum = if (isSingle) 0 else consumeItem.uNum.toInt()
        val actId = mFeedData?.song?.actId?.toLong() ?: 0L
        // The reported total is uNum times the gift price, so 3 gifts at price 10 report 30.
        KaraokeProvider.getReporter().giftReporter.reportGift2(
            1, consumeItem.uNum.toInt(),
            consumeItem.uNum * giftItem.price, giftItem.giftId.toString(), sendData.giftId,
            sendData.code.toLong(), 0L, sendData.roomId, "", if (mFeedContainer.hasMoreData()) 2099 else 2199, -1L,
            actId, "", "", "0", if (isSingle) 1 else 0, comboNum, giftItem.position,
            -1, 0, 0, 0L)
    }

    override fun getReportId(): Int {
            val switches = SwordSwitches.switches1
            if (switches != null && ((switches[261].toInt() shr 7) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 2096)
                if (result.isSupported) {
                    return result.result as Int
                }
            }
            return if (mFeedContainer.hasMoreData()) 2099 else 2199
        }

    /**
     * Yields the same values as getReportId, but it is gated by a different switch bit and proxy
     * id.
     */
    override fun getItemType(): Int {
            val switches = SwordSwitches.switches1
            if (switches != null && ((switches[261].toInt() shr 4) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 2093)
                if (result.isSupported) {
                    return result.result as Int
                }
            }
            return if (mFeedContainer.hasMoreData()) 2099 else 2199
        }

    override fun refreshQuadeLio() {
        val switches = SwordSwitches.switches1
        if (switches != null && ((switches[262].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 2098).isSupported) {
            return
        }
        mFeedData?.run {
            // albumId is empty when the feed has no album, and the album flag sent to the reporter
            // is true only for a non-empty id.
            val albumId: String = if (album != null) album.albumId else ""
            // The activity id counts only when the song has a non-empty actUrl; otherwise it is 0.
            val actId = if (song != null && !StringUtils.isEmpty(song.actUrl)) song.actId else 0
            KaraokeProvider.getReporter().feedsReport.reportGiftClick(mPosition, mFeedContainer.hasMoreData(),
                !TextUtils.isEmpty(albumId), albumId, userInfo.user.uin, songMid, videoUrl, actId, songFlags)
        }
    }

    override fun onGiftFailed(consumeItem: ConsumeItem?, sendData: GiftSendData?) {
        val switches = SwordSwitches.switches1
        if (switches != null && ((switches[263].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(consumeItem, sendData), this, 2109).isSupported) {
            return
        }
        // Unlike onGiftConsumed, this method does not need giftItem; only sendData and consumeItem
        // must be present.
        if (sendData == null) {
            return
        }
        if (consumeItem == null) {
            return
        }
        val actId = mFeedData?.song?.actId?.toLong() ?: 0L
        // Reports the failed send with the last login time from AccountFacade and the attempted
        // quantity uNum.
        KaraokeProvider.getReporter().giftReporter.reportExperienceUp(1,
            AccountFacade.instance.lastLoginTime,
            sendData.giftId, sendData.code.toLong(), 0L, sendData.roomId, "", if (mFeedContainer.hasMoreData()) 2099 else 2199,
            -1L, consumeItem.uNum, actId, "", "", 0, 0, 0, 0L)
    }

}
