// Stands in for the view accessors that the Kotlin Android Extensions plugin generated from layout leader_board_song_group (the plugin is gone from Kotlin 2).
@file:JvmName("LeaderBoardSongGroupViewAccessors")
package kotlinx.android.synthetic.main.leader_board_song_group.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.belrinor.singpal.R
import com.tencent.karaoke.module.feeds.item.content.leaderboard.SongCellView

val View.tv_title: TextView
    get() = findViewById(R.id.tv_title)

val View.iv_icon: ImageView
    get() = findViewById(R.id.iv_icon)

val View.card_view: CardView
    get() = findViewById(R.id.card_view)

val View.cell_1: SongCellView
    get() = findViewById(R.id.cell_1)

val View.cell_2: SongCellView
    get() = findViewById(R.id.cell_2)

val View.cell_3: SongCellView
    get() = findViewById(R.id.cell_3)
