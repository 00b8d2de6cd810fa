// Stands in for the view accessors that the Kotlin Android Extensions plugin generated from layout leader_board_duet_partner_cell (the plugin is gone from Kotlin 2).
@file:JvmName("LeaderBoardDuetPartnerCellViewAccessors")
package kotlinx.android.synthetic.main.leader_board_duet_partner_cell.view

import android.view.View
import android.widget.TextView
import com.belrinor.singpal.R
import com.lordaren.img.image.view.AsyncImageView

val View.avatar_1: AsyncImageView
    get() = findViewById(R.id.avatar_1)

val View.avatar_2: AsyncImageView
    get() = findViewById(R.id.avatar_2)

val View.tv_ranking: TextView
    get() = findViewById(R.id.tv_ranking)
