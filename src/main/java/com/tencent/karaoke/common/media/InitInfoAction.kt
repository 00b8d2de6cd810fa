/*
 * Logs the time elapsed since the timestamp held in ReportRecord.totalFailures and saves it in
 * ReportRecord.totalBytesSent. It then asks the bound service, if any, to prepare the player with
 * playInfo and fromTag.
 */
package com.tencent.karaoke.common.media

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.media.bean.PlayInfo
import app.player.report.ReportRecord

class InitInfoAction(
    private val playInfo: PlayInfo<*>,
    private val fromTag:Int
) : () -> Unit {
    override fun invoke() {
        val endMs = ReportRecord.totalFailures
        ReportRecord.totalBytesSent = System.currentTimeMillis() - endMs
        LogUtil.d("Player_PlayerManager", "initInfo id:${playInfo.playId} fromTag $fromTag getUrlCost ${ReportRecord.totalBytesSent} ms")
        KaraPlayerManager.service?.preparePlayer(playInfo, fromTag)
    }
}
