/*
 * Finds the click area, photo, people count and tag views in a room card layout by id.
 */
package quaridor

import android.view.View
import android.widget.TextView
import adapter.ItemViewHolder
import com.tencent.ralroza.lib_common_ui.widget.SquareImageView
import com.belrinor.singpal.R
import sellerio.Room

/**
 * Views shared by both card layouts. HotQuariDorAdapter binds them in onBindViewHolder, so
 * setupViewHolder does nothing.
 */
open class RoomViewHolder2(view: View) : ItemViewHolder<Room>(view) {
    override fun setupViewHolder(data: Room, position: Int) {

    }

    val clickArea: View = view.findViewById(R.id.item_photo_click)
    val photo: SquareImageView = view.findViewById(R.id.dating_room_item_photo)
    val peopleCountText: TextView = view.findViewById(R.id.billboard_dating_room_people)
    val tagText = view.findViewById<TextView>(R.id.tv_tag)

    init {
        // Set once per holder, so every bind shows the same default cover while the image loads
        // and when it fails.
        photo.setAsyncDefaultImage(R.drawable.default_party_cover)
        photo.setAsyncFailImage(R.drawable.default_party_cover)
    }
}
