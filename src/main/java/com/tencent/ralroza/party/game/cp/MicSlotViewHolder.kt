/*
 * Holds one mic-slot cell of a RecyclerView. On construction it picks the apply-mic image's icon
 * from the view type and, for slot view type 1, resizes and repositions that image. reportClick
 * then sends a click report for apply items (type -1) or type 2 items. Each report records whether
 * a pvp game is active and, if so, its app id.
 */
package com.tencent.ralroza.party.game.cp

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.ralroza.module_partylive_common.reporter.ReportCore
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import app.party2.EvbeRoHub

/**
 * 麦位ViewHolder
 */
class MicSlotViewHolder(rootView: View, viewType: Int, micSlotViewType: Int) :
    RecyclerView.ViewHolder(rootView) {

    /**
     * Nullable because findViewById may return null when the inflated layout lacks this id, so
     * every later use goes through a safe call.
     */
    private var applyMicView: ImageView? = null
    private val viewType: Int = viewType

    /*******************************************UI*****************************************************/
    init {
        applyMicView = rootView.findViewById(R.id.party_social_room_apply_mic_view)
        applyMicView?.setImageResource(
            if (viewType == -1) {
                R.drawable.party_social_mic_add_icon
            } else {
                R.drawable.party_social_audience_more_icon
            }
        )
        // Slot view type 1 turns the image into a 30dp square pinned to the parent's start with
        // all margins cleared.
        if (micSlotViewType == 1) {
            // The layout changes apply only when the params are ConstraintLayout params; any other
            // params type is left untouched without error.
            applyMicView?.layoutParams?.let { layoutParams ->
                (layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
                    params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    params.setMargins(0, 0, 0, 0)
                    params.width = DisplayUtil.dipToPx(30f)
                    params.height = DisplayUtil.dipToPx(30f)
                }
            }
            applyMicView?.let {
                // With 9dp padding on every side of the 30dp box, the drawable is drawn in a 12dp
                // area (30 - 2 × 9).
                val padding = DisplayUtil.dipToPx(9f)
                it.setPadding(padding, padding, padding, padding)
            }
        }
    }


    /**
     * Only item types -1 and 2 send a report, each under its own report id; any other type sends
     * nothing. Field 2 is "normal" when there is no pvp game info and "game" otherwise, and field
     * 3 is that game's app id, null when there is no game.
     */
    fun reportClick(dataInfo: PartySocialMicAudienceData, groupPosition: Int) {
        if (dataInfo.type == -1) {
            ReportCore.newReadReportBuilder(
                "EvbeRoSocialApplyMicHolder",
                247951403
            ).setStrValue(1, "evbero")
                .setStrValue(
                    2,
                    if (QuariDorEventDispatcher.dispatcher?.dataManager?.getPvpGameInfo() == null) {
                        "normal"
                    } else {
                        "game"
                    }
                ).setStrValue(
                    3,
                    QuariDorEventDispatcher.dispatcher?.dataManager?.getPvpGameInfo()?.getGameAppid()
                ).transformReport { report ->
                    EvbeRoHub.reportManager.report(report)
                }.report()
        } else if (dataInfo.type == 2) {
            // Same fields and delivery as the -1 branch; only the report id differs.
            ReportCore.newReadReportBuilder(
                "EvbeRoSocialApplyMicHolder",
                247951315
            ).setStrValue(1, "evbero")
                .setStrValue(
                    2,
                    if (QuariDorEventDispatcher.dispatcher?.dataManager?.getPvpGameInfo() == null) {
                        "normal"
                    } else {
                        "game"
                    }
                ).setStrValue(
                    3,
                    QuariDorEventDispatcher.dispatcher?.dataManager?.getPvpGameInfo()?.getGameAppid()
                ).transformReport { report ->
                    EvbeRoHub.reportManager.report(report)
                }.report()
        }
    }
}
