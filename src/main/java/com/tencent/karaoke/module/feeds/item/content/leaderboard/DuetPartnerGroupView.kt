/*
 * Shows a leaderboard card of the top three duet partner pairs, each in a DuetPartnerCellView.
 * setBoardData spreads the flat avatar list two per cell and the ugc id list one per cell, and
 * stores each id as the cell's plain tag. A click forwards that tag to the listener and position
 * saved by bindItem. Child views are looked up once and then kept in a map by id.
 */
package com.tencent.karaoke.module.feeds.item.content.leaderboard

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.belrinor.singpal.R
import app.leaderboard.OnBoardItemListener
import app.leaderboard.RankBoardData
import app.leaderboard.RankBoardView

class DuetPartnerGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RankBoardView, View.OnClickListener {

    /**
     * Stays null until bindItem runs; until then clicks are dropped.
     */
    private var listener: OnBoardItemListener? = null
    private var position: Int = 0

    /**
     * Filled lazily by findCachedViewById, so each child is searched for only once.
     */
    private val cachedViews = hashMapOf<Int, View>()

    init {
        LayoutInflater.from(context).inflate(R.layout.leader_board_duet_partner_group, this)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        findCachedViewById<CardView>(R.id.card_view).setCardBackgroundColor(Color.parseColor("#7A45E4"))
        // Report names go under the report_view_tag key, apart from the plain tag that
        // setBoardData fills with ugc ids, so neither overwrites the other.
        findCachedViewById<DuetPartnerCellView>(R.id.cell_1).setTag(R.id.report_view_tag, "icon_1")
        findCachedViewById<DuetPartnerCellView>(R.id.cell_2).setTag(R.id.report_view_tag, "icon_2")
        findCachedViewById<DuetPartnerCellView>(R.id.cell_3).setTag(R.id.report_view_tag, "icon_3")
        findCachedViewById<DuetPartnerCellView>(R.id.cell_1).setOnClickListener(this)
        findCachedViewById<DuetPartnerCellView>(R.id.cell_2).setOnClickListener(this)
        findCachedViewById<DuetPartnerCellView>(R.id.cell_3).setOnClickListener(this)
    }

    override fun bindItem(listener: OnBoardItemListener, position: Int) {
        this.listener = listener
        this.position = position
    }

    override fun setBoardData(boardData: RankBoardData) {
        if (boardData != null) {
            setTag(R.id.report_view_tag, "BestDuetPartner")
            findCachedViewById<TextView>(R.id.tv_title).text = boardData.rankName

            // Cell n takes avatarUrls[2n-2] and [2n-1]. With four URLs, for example, cell 3 gets
            // null for indices 4 and 5, and getOrNull keeps short lists from throwing.
            findCachedViewById<DuetPartnerCellView>(R.id.cell_1).bindPartners(
                boardData.avatarUrls.getOrNull(0),
                boardData.avatarUrls.getOrNull(1),
                1, Color.parseColor("#FFFFBC42"))
            // Cell n gets ugcIds[n-1]. When the list is shorter, the tag is null and clicks on
            // that cell are ignored.
            findCachedViewById<DuetPartnerCellView>(R.id.cell_1).setTag(boardData.ugcIds.getOrNull(0))

            findCachedViewById<DuetPartnerCellView>(R.id.cell_2).bindPartners(
                boardData.avatarUrls.getOrNull(2),
                boardData.avatarUrls.getOrNull(3),
                2, Color.parseColor("#FFB7BFD8"))
            findCachedViewById<DuetPartnerCellView>(R.id.cell_2).setTag(boardData.ugcIds.getOrNull(1))

            findCachedViewById<DuetPartnerCellView>(R.id.cell_3).bindPartners(
                boardData.avatarUrls.getOrNull(4),
                boardData.avatarUrls.getOrNull(5),
                3, Color.parseColor("#FFF39361"))
            findCachedViewById<DuetPartnerCellView>(R.id.cell_3).setTag(boardData.ugcIds.getOrNull(2))
        }
    }

    override fun onClick(v: View?) {
        val tag = v?.tag
        // Only String tags, the ugc ids, are forwarded, with action code 3 and the bound position.
        if (tag is String) {
            listener?.onBoardItemAction(3, tag, v, position)
        }
    }

    /**
     * The caller's T must match the view's real class. An id that is not found is not cached, so
     * it is searched for again on every call.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedViewById(id: Int): T {
        var view = cachedViews[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                cachedViews[id] = view
            }
        }
        return view as T
    }
}
