/*
 * Holds the views of one search room row, looked up once by id when the holder is created, so that
 * SearchRoomAdapter can fill them on each bind without further lookups.
 */
package com.tencent.karaoke.module.search.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.karaoke.widget.animationview.MVView
import com.tencent.wesing.lib_common_ui.widget.DrawableTextView
import com.tencent.ralroza.lib_common_ui.widget.SquareImageView
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView
import com.belrinor.singpal.R

class SearchRoomViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val photoView: SquareImageView = view.findViewById(R.id.dating_room_item_photo)

    val tagText: TextView = view.findViewById(R.id.tv_tag)

    val peopleCountText: DrawableTextView = view.findViewById(R.id.billboard_dating_room_people)

    val titleText: TextView = view.findViewById(R.id.search_rec_party_title)

    val memberTagText: TextView = view.findViewById(R.id.search_rec_party_member_tag)

    val statusIconLayout: FrameLayout = view.findViewById(R.id.search_rec_party_status_icon)

    /**
     * Serves two roles: an animated icon that the adapter starts and tracks, or a static picture
     * shown through its background.
     */
    val playingView: MVView = view.findViewById(R.id.search_rec_party_status_icon_playing)

    val avatarView: RoundAsyncImageView = view.findViewById(R.id.search_rec_party_status_icon_avatar)

    val contentText: TextView = view.findViewById(R.id.search_rec_party_status_text)
}
