/*
 * Shows a user leaderboard card with its top three users and forwards taps on them to the
 * listener. bindItem stores the listener and position, and setBoardData fills in the title and
 * cells and, for rank types 1 and 2, styles the card. Each cell keeps a keyed report tag set once
 * in init and a plain tag holding the user id set on each bind. onClick reads the plain tag to
 * learn which user was tapped.
 */
package com.tencent.karaoke.module.feeds.item.content.leaderboard

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.belrinor.singpal.R
import kotlinx.android.synthetic.main.leader_board_user_group.view.*
import app.leaderboard.OnBoardItemListener
import app.leaderboard.RankBoardData
import app.leaderboard.RankBoardView

class UserGroupView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RankBoardView, View.OnClickListener {

    /**
     * Stays null until bindItem, so earlier taps are dropped.
     */
    private var listener: OnBoardItemListener? = null
    /**
     * Set from the board data and passed back with each click; 0 until setBoardData runs.
     */
    private var rankingType = 0

    private var position: Int = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.leader_board_user_group, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Keyed report tags don't clash with the plain tag that holds the uid.
        cell_1.setTag(R.id.report_view_tag, "icon_1")
        cell_2.setTag(R.id.report_view_tag, "icon_2")
        cell_3.setTag(R.id.report_view_tag, "icon_3")
        cell_1.setOnClickListener(this)
        cell_2.setOnClickListener(this)
        cell_3.setOnClickListener(this)
    }

    override fun bindItem(listener: OnBoardItemListener, position: Int) {
        this.listener = listener
        this.position = position
    }

    // Each cell's plain tag holds the user id it shows.
    override fun onClick(view: View?) {
        val tag = view?.tag

        // Only Long tags pass. A cell whose uid slot was empty has a null tag and ignores taps.
        // Ids go to onBoardItemClick, unlike the song group's onBoardItemAction.
        if(tag is Long) {
            listener?.onBoardItemClick(rankingType, tag, view, position)
        }
    }

    override fun setBoardData(data: RankBoardData) {
        data?.let {
            // rankType 1 reports HottestStar, and every other value, including 2, reports
            // MostContribute.
            setTag(R.id.report_view_tag, if(it.rankType == 1) "HottestStar" else "MostContribute")
            rankingType = it.rankType
            tv_title.text = it.rankName

            // getOrNull yields null past a short list. With two uids, cell_3 gets a null tag and a
            // null avatar.
            cell_1.bindCell(it.avatarUrls.getOrNull(0), 1, Color.parseColor("#FFFFBC42"))
            cell_1.tag = it.uids.getOrNull(0)

            cell_2.bindCell(it.avatarUrls.getOrNull(1), 2, Color.parseColor("#FFB7BFD8"))
            cell_2.tag = it.uids.getOrNull(1)

            cell_3.bindCell(it.avatarUrls.getOrNull(2), 3, Color.parseColor("#FFF39361"))
            cell_3.tag = it.uids.getOrNull(2)

            // Types other than 1 and 2 keep the card color and icon from the layout or from the
            // previous bind.
            when (it.rankType) {
                2 -> {
                    card_view.setCardBackgroundColor(Color.parseColor("#EAB247"))
                    iv_icon.setImageResource(R.drawable.contribute_bg)
                }
                1 -> {
                    card_view.setCardBackgroundColor(Color.parseColor("#5350DD"))
                    iv_icon.setImageResource(R.drawable.star_bg)
                }
            }
        }
    }
}
