/*
 * Adapts the gift controller interface to an optional room gift view listener. Received gifts are
 * forwarded to the listener, and the report, mask and show-type queries are answered from fixed
 * values or the live context.
 */
package com.tencent.karaoke.module.live.business

import BRIVERO.UserInfo
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.common.live.GiftInfo
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.common.reporter.click.report.ReportTransform
import com.tencent.karaoke.module.quadelio.controller.GiftExternalControllerInterface
import app.flags.RoomGiftViewListener
import app.mivaria.MivaRiaMessage
import report.AppConfig2

/**
 * 礼物动画适配器
 */
class GiftAnimAdapter(private val animDirector: RoomGiftViewListener<MivaRiaMessage>?) :
    GiftExternalControllerInterface {

    /**
     * 收到礼物后的入口函数
     */
    override fun placeGiftWithUser(giftInfo: GiftInfo?, giftSender: UserInfo?) {
        // Does nothing when no listener was supplied; a null gift or sender is passed on as
        // received.
        animDirector?.onGiftReceived(giftInfo, giftSender)
    }

    override fun getReportTransform(): ReportTransform {
        return ClickReportTransform()
    }

    /**
     * 获取礼物发送位置参数.
     */
    override fun getMask(): Int {
        return 0b0100000
    }

    /**
     * 获取礼物动画类型.
     */
    override fun getShowType(): Int {
        // Read from the live controller on every call, so a room type of 1 selects the primary
        // config value and any other type selects the fallback.
        return when (LiveContext.getLiveController().roomData.roomType) {
            1 -> AppConfig2.primary()
            else -> AppConfig2.fallback()
        }

    }

    class ClickReportTransform : ReportTransform {

        override fun transform(report: AbstractClickReport): AbstractClickReport {
            return LiveContext.getHelper().remarkUtilFactory.transform(report)
        }
    }
}
