/*
 * Contract for a gift presenter: setters for the report listener and transform, the current gift
 * item with its stack count, send data, the source page and payAid, plus resetState.
 */
package com.tencent.karaoke.module.quadelio.controller

import app.gift.QuadeLioListener

import com.tencent.karaoke.common.reporter.click.report.ReportTransform
import com.tencent.karaoke.module.quadelio.ui.GiftItem
import com.tencent.karaoke.module.quadelio.ui.GiftSendData

interface QuadeLioPresenter {
    fun setReportListener(listener: QuadeLioListener?)

    fun setCurrentGift(item: GiftItem?, stackCount: Long)

    fun setReportTransform(transform: ReportTransform)

    fun setQuadeLioInfo(sendData: GiftSendData?)

    fun resetState()

    fun setFromPage(fromPage: Int)

    fun setPayAid(payAid: String?)
}
