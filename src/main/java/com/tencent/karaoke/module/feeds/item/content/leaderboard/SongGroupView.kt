/*
 * Shows a song leaderboard card with its top three entries and turns taps on them into listener
 * actions. The host calls bindItem to pass the listener and list position, and setBoardData to
 * fill in the title and the three cells, and the card color and icon for known rank types. Each
 * cell carries two tags. A keyed report tag is set once in init, and a plain tag holding the song
 * id is set on each bind and read back by onClick.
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
import kotlinx.android.synthetic.main.leader_board_song_group.view.*
import app.leaderboard.OnBoardItemListener
import app.leaderboard.RankBoardData
import app.leaderboard.RankBoardView

class SongGroupView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RankBoardView , View.OnClickListener {

    /**
     * Stays null until bindItem runs, so taps before then are dropped.
     */
    private var listener: OnBoardItemListener? = null
    private var position: Int = 0
    /**
     * Copied from the board data so onClick can report which board the tap came from; it stays 0
     * until setBoardData runs.
     */
    private var rankingType: Int = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.leader_board_song_group, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Tags keyed by report_view_tag are separate from the plain tag that later holds the song
        // id.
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

    // Each cell's plain tag holds the song id it shows.
    override fun onClick(view: View?) {
        val tag = view?.tag
        // A cell whose id slot was missing holds a null tag and fails this check, so the tap is
        // ignored.
        if(tag is String) {
            listener?.onBoardItemAction(rankingType, tag, view, position)
        }
    }

    override fun setBoardData(data: RankBoardData) {
        data?.let {
            // The report name depends only on rankType: 4 gives HottestSemi-Duet, and any other
            // value, including 0, gives HottestSong.
            setTag(R.id.report_view_tag,if(it.rankType == 4) "HottestSemi-Duet" else "HottestSong")
            rankingType = it.rankType
            tv_title.text = it.rankName

            // getOrNull returns null past the end of a list. With only two covers and two ids,
            // cell_3 binds a null cover and gets a null tag, so its taps do nothing.
            cell_1.bindCell(it.avatarUrls.getOrNull(0), 1, Color.parseColor("#FFFFBC42"))
            cell_1.tag = it.ugcIds.getOrNull(0)

            cell_2.bindCell(it.avatarUrls.getOrNull(1), 2, Color.parseColor("#FFB7BFD8"))
            cell_2.tag = it.ugcIds.getOrNull(1)

            cell_3.bindCell(it.avatarUrls.getOrNull(2), 3, Color.parseColor("#FFF39361"))
            cell_3.tag = it.ugcIds.getOrNull(2)

            // Only types 0 and 4 restyle the card. Any other type keeps the color and icon from
            // the layout or from the previous bind.
            when (it.rankType) {
                0 -> {
                    card_view.setCardBackgroundColor(Color.parseColor("#00B1BC"))
                    iv_icon.setImageResource(R.drawable.song_bg)
                }
                4 -> {
                    card_view.setCardBackgroundColor(Color.parseColor("#E1513E"))
                    iv_icon.setImageResource(R.drawable.duet_bg)
                }
            }
        }
    }
}
