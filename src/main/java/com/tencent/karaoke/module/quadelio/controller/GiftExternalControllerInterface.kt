/*
 * Callbacks the host supplies to GiftExternalController; the controller forwards placeGiftWithUser
 * here, and placeGiftIfEnough passes a null user.
 */
package com.tencent.karaoke.module.quadelio.controller

import BRIVERO.UserInfo

import com.tencent.karaoke.common.live.GiftInfo
import com.tencent.karaoke.common.reporter.click.report.ReportTransform

/**
 * Host callbacks used by [GiftExternalController].
 */
interface GiftExternalControllerInterface {
    fun getReportTransform(): ReportTransform

    fun getMask(): Int

    fun getShowType(): Int

    fun placeGiftWithUser(
        gift: GiftInfo?,
        toUser: UserInfo?,
    )
}
