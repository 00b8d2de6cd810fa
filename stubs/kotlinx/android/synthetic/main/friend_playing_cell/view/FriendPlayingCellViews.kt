// Stands in for the view accessors that the Kotlin Android Extensions plugin generated from layout friend_playing_cell (the plugin is gone from Kotlin 2).
@file:JvmName("FriendPlayingCellViewAccessors")
package kotlinx.android.synthetic.main.friend_playing_cell.view

import android.view.View
import com.belrinor.singpal.R
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView

val View.avatar_view: CommonAvatarView
    get() = findViewById(R.id.avatar_view)
