/*
 * Sends read reports about an adjust flow in the chat service, and shows a floating layer again
 * when the flow ends. onPrepare and onAdjustReport each tag their report with "game" or "normal",
 * depending on whether the dispatcher's data manager has PVP game info, and add that game's app
 * id. onAdjustReport also encodes the mode as a long and may send a second report with a show
 * time. Every report goes out through the companion's extension to the hub reporter.
 */
package com.ralroza.party.business.chat

import report4.AdjustReportListener
import android.view.ViewGroup
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.lordaren.base.extension.setVisibleOrGone
import com.ralroza.module_partylive_common.reporter.ReportCore
import com.belrinor.singpal.R
import app.party2.EvbeRoHub

class RoomGameStateListener(
    private val chatService: EvbeRoChatServiceImpl,
) : AdjustReportListener {

    override fun onPrepare() {
        ReportCore
            .newReadReportBuilder("EvbeRoChatService", 248951500)
            .setLongValue(1, 2L)
            .setStrValue(1, "evbero")
            .setStrValue(
                2, (QuariDorEventDispatcher.getInstance()
                    ?.dataManager
                    ?.getPvpGameInfo()?.let { "game" }
                    ?: "normal")
            )
            .setStrValue(
                3,
                QuariDorEventDispatcher.getInstance()?.dataManager?.getPvpGameInfo()?.getGameAppid()
            )
            .transformReport { it.report() }
            .report()
    }

    override fun onAdjustReport(curMode: Int, completeShowTime: Long?) {
        ReportCore
            .newReadReportBuilder("EvbeRoChatService", 248951500)
            .transformReport { it.report() }
            .setLongValue(
                1, when (curMode) {
                    // Mode 0 maps to 1, mode 1 maps to 2, and any other mode maps to 0.
                    0 -> 1L
                    1 -> 2L
                    else -> 0L
                }
            )
            .setStrValue(1, "evbero")
            .setStrValue(
                2,
                when (QuariDorEventDispatcher.getInstance()?.dataManager?.getPvpGameInfo()) {
                    null -> "normal"
                    else -> "game"
                }
            )
            .setStrValue(
                3,
                QuariDorEventDispatcher.getInstance()?.dataManager?.getPvpGameInfo()?.getGameAppid()
            )
            .report()

        // Mode 1 with a show time sends a second report, so curMode 1 with completeShowTime 1500
        // sends both reports, the second with act time 1500; a null time skips it.
        if (curMode == 1 && completeShowTime != null) {
            ReportCore
                .newReadReportBuilder("EvbeRoChatService", 247951599)
                .transformReport { it.report() }
                .setStrValue(1, "evbero")
                .setStrValue(
                    2,
                    when (QuariDorEventDispatcher.getInstance()?.dataManager?.getPvpGameInfo()) {
                        null -> "normal"
                        else -> "game"
                    }
                )
                .setStrValue(
                    3,
                    QuariDorEventDispatcher.getInstance()?.dataManager?.getPvpGameInfo()?.getGameAppid()
                )
                .setActTime(completeShowTime)
                .report()
        }
    }

    override fun onFinish() {
        // The view holder is weakly referenced, so a holder that has been collected makes the
        // lookup null.
        chatService.weakViewHolder?.get()?.rootLayer?.findViewById<ViewGroup>(R.id.party_room_bottom_float_horn_layer)
            .setVisibleOrGone(true)
    }

    companion object {
        /**
         * Private extension, so only this listener uses it to route its click reports to the hub
         * reporter.
         */
        private fun AbstractClickReport.report() {
            EvbeRoHub.reporter().report(this)
        }
    }
}
