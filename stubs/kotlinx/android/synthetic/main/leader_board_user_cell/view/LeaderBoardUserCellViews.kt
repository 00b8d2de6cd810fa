// Stands in for the view accessors that the Kotlin Android Extensions plugin generated from layout leader_board_user_cell (the plugin is gone from Kotlin 2).
@file:JvmName("LeaderBoardUserCellViewAccessors")
package kotlinx.android.synthetic.main.leader_board_user_cell.view

import android.view.View
import android.widget.TextView
import com.belrinor.singpal.R
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView

val View.iv_cover: RoundAsyncImageView
    get() = findViewById(R.id.iv_cover)

val View.tv_ranking: TextView
    get() = findViewById(R.id.tv_ranking)
