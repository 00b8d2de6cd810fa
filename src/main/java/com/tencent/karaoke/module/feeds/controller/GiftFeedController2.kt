/*
 * Handles the outcome of sending a gift from a feed item and supplies the report and item ids
 * derived from the host container's type. On success it shows a toast, logs the total and sends a
 * success report. On failure it sends a failure report. Both paths use the recommendation variant
 * of the report only when getReportId() is 1299 or 1199, which attaches the bound feed's rec
 * fields. Container types 8, 64 and 128 map to 1299, 1099 and 1199. Every method first checks a
 * SwordSwitches bit and returns early when SwordProxy reports the call supported, and all of them
 * read the inherited mFeedData, mFeedContainer and mPosition.
 */
package com.tencent.karaoke.module.feeds.controller

import app.account.AccountHolder
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.reporter.RecReport
import com.tencent.karaoke.module.feeds.report.FeedReporters
import com.tencent.karaoke.module.quadelio.ui.GiftItem
import com.tencent.karaoke.module.quadelio.ui.GiftSendData
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import app.feed2.FeedListHost
import meltezo.ConsumeItem

class GiftFeedController2(mFeedContainer: FeedListHost) :
    GiftFeedController(mFeedContainer) {
    /**
     * Runs only when getQuadeLio() and all three arguments are non-null; otherwise it returns
     * without a toast or report.
     */
    override fun onGiftConsumed(item: ConsumeItem?, giftSendData: GiftSendData?, giftItem: GiftItem?) {
        val switches12 = SwordSwitches.switches12
        // When this bit of switches12 is set and SwordProxy reports the call supported, the method
        // returns without running its own body.
        if (switches12 != null && (switches12[72].toInt() shr 4 and 1) > 0) {
            if (SwordProxy.proxyMoreArgs(arrayOf<Any?>(item, giftSendData, giftItem), this, 26981).isSupported) {
                return
            }
        }
        if (getQuadeLio() == null ||
            giftItem == null ||
            giftSendData == null || item == null
        ) {
            return
        }
        // The logged amount is price times count, e.g. price 10 and uNum 3 log 30.
        LogUtil.d(
            TAG,
            "onSendGiftSucc " + giftItem.price * item.uNum + " ugc "
                + giftSendData.roomId + " name " + giftSendData.showId
        )
        ToastUtils.showShortRes(R.string.send_gift_success)
        val containerType = mFeedContainer.getContainerType()
        // Container type to report source id
        val sourceType = when (containerType) {
            8 -> 1299
            64 -> 1099
            128 -> 1199
            else -> 0
        }
        // Combo gifts (comboFlag 1) are reported as isFree 0 with totalTimes equal to the count,
        // e.g. uNum 5 gives totalTimes 5. Any other flag gives isFree 1 and totalTimes 0.
        val isFree: Int = if (giftItem.comboFlag == 1) {
            0
        } else {
            1
        }
        val totalTimes = if (giftItem.comboFlag == 1) {
            item.uNum.toInt()
        } else {
            0
        }
        // Falls back to 0 when the feed, its song or actId is null.
        val actId = mFeedData?.song?.actId?.toLong() ?: 0L
        // Only containers 8 and 128 reach this branch. Its RecReport is built from the feed's rec
        // fields, which are null when no feed is bound.
        if (getReportId() == 1299 || getReportId() == 1199) {
            KaraokeProvider.getReporter().giftReporter.reportSendGiftSuccessWithRec(
                1,
                item.uNum.toInt(),
                item.uNum * giftItem.price,
                giftItem.giftId.toString(),
                giftSendData.giftId,
                giftSendData.code,
                0,
                giftSendData.roomId,
                "",
                sourceType,
                -1,
                actId.toLong(),
                "",
                "",
                "0",
                RecReport(mFeedData?.recTraceId, mFeedData?.recAlgorithmType, mFeedData?.recReason, mFeedData?.recAbtestId),
                isFree,
                totalTimes,
                giftItem.position,
                -1
            )
        } else {
            // Used for container 64 and any other container type. It takes the same leading
            // arguments but no RecReport, plus three trailing zeros.
            KaraokeProvider.getReporter().giftReporter.reportSendGiftSuccess(
                1,
                item.uNum.toInt(),
                item.uNum * giftItem.price,
                giftItem.giftId.toString(),
                giftSendData.giftId,
                giftSendData.code,
                0,
                giftSendData.roomId,
                "",
                sourceType,
                -1,
                actId.toLong(),
                "",
                "",
                "0",
                isFree,
                totalTimes,
                giftItem.position,
                -1,
                0, 0, 0
            )
        }
    }

    companion object {
        const val TAG = "FeedsGiftController"
    }

    /**
     * Needs only giftSendData. A null item is reported with a count of 0, and a null feed gives
     * actId 0 and null rec fields.
     */
    override fun onGiftFailed(item: ConsumeItem?, giftSendData: GiftSendData?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[69].toInt() shr 7 and 1) > 0) {
            if (SwordProxy.proxyMoreArgs(arrayOf<Any?>(item, giftSendData), this, 26960).isSupported) {
                return
            }
        }
        if (giftSendData == null) {
            return
        }
        val containerType = mFeedContainer.getContainerType()
        // Container type to report source id
        val sourceType = when (containerType) {
            8 -> 1299
            64 -> 1099
            128 -> 1199
            else -> 0
        }
        val actId = mFeedData?.song?.actId?.toLong() ?: 0L
        if (getReportId() == 1299 || getReportId() == 1199) {
            // Reports the current account's uid as the sender, with the same container-based
            // sourceType as the success path.
            KaraokeProvider.getReporter().giftReporter.reportSendGiftFailWithRec(
                1,
                AccountHolder.getUid(),
                giftSendData.giftId, giftSendData.code,
                0,
                giftSendData.roomId, "", sourceType, -1,
                (if (item != null) item.uNum else 0L),
                actId.toLong(),
                "",
                "",
                RecReport(mFeedData?.recTraceId, mFeedData?.recAlgorithmType, mFeedData?.recReason, mFeedData?.recAbtestId)
            )
        } else {
            // Non-rec failure report for every container other than 8 and 128, ending in four zero
            // arguments.
            KaraokeProvider.getReporter().giftReporter.reportSendGiftFail(
                1,
                AccountHolder.getUid(),
                giftSendData.giftId, giftSendData.code,
                0,
                giftSendData.roomId, "", sourceType, -1,
                (if (item != null) item.uNum else 0L),
                actId.toLong(),
                "",
                "",
                0,
                0,
                0,
                0
            )
        }
    }

    /**
     * Returns the proxy's result cast to Int when the hook handles the call. Otherwise 1099 is the
     * default, so only containers 128 and 8 change it, to 1199 and 1299. This value is what
     * selects the rec or plain report in the gift callbacks.
     */
    override fun getReportId(): Int {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[68].toInt() shr 3 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 26948)
            if (proxyResult.isSupported) {
                return proxyResult.result as Int
            }
        }
        var reportId = 1099
        if (mFeedContainer.getContainerType() == 64) {
            reportId = 1099
        } else if (mFeedContainer.getContainerType() == 128) {
            reportId = 1199
        } else if (mFeedContainer.getContainerType() == 8) {
            reportId = 1299
        }
        return reportId
    }

    /**
     * Computes the same container mapping as getReportId() independently, so changing one mapping
     * does not change the other.
     */
    override fun getItemType(): Int {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[67].toInt() shr 6 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 26943)
            if (proxyResult.isSupported) {
                return proxyResult.result as Int
            }
        }
        var itemType = 1099
        if (mFeedContainer.getContainerType() == 64) {
            itemType = 1099
        } else if (mFeedContainer.getContainerType() == 128) {
            itemType = 1199
        } else if (mFeedContainer.getContainerType() == 8) {
            itemType = 1299
        }
        return itemType
    }

    /**
     * Returns without reporting when no feed is bound.
     */
    override fun refreshQuadeLio() {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && (switches12[69].toInt() shr 1 and 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 26954).isSupported) {
                return
            }
        }
        val feedData = mFeedData ?: return
        var actId = 0
        var haveGift = false
        val song = feedData.song
        // actId and haveGift stay 0 and false unless the song exists and has a non-empty actUrl. A
        // song with an actId but no actUrl is therefore reported as actId 0.
        if (song != null && !StringUtils.isEmpty(song.actUrl)) {
            actId = song.actId
            haveGift = true
        }
        // Passes the host's tab type, whether the feed is of type 1792, the controller's position
        // and the author's uin, which defaults to 0 when any link in the chain is null.
        FeedReporters.feedPageReporter.reportQuadeLio(
            mFeedContainer.getTabType(),
            feedData.isType(1792),
            haveGift,
            mPosition,
            feedData.userInfo?.user?.uin ?: 0L,
            feedData.songMid,
            feedData.videoUrl,
            actId,
            feedData.songFlags
        )
    }
}
