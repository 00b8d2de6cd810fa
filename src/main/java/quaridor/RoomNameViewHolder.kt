/*
 * Sets the item view's width from the screen width at construction; a screen width of zero or less
 * leaves it unchanged.
 */
package quaridor

import android.view.View
import android.widget.TextView
import com.lordaren.base.util.DisplayUtils
import com.belrinor.singpal.R
import displayutil.DisplayUtil

class RoomNameViewHolder(itemView: View) : RoomViewHolder2(itemView) {

    var roomNameView: TextView =
        itemView.findViewById<TextView>(R.id.tv_mine_part_room_name)

    init {
        val configRoomWidth = DisplayUtils.getScreenWidth()
        if (configRoomWidth > 0) {
            // For screen width W, one column is (W − 32dp − 24dp) / 4, and this item spans three
            // columns plus two gaps. At 1080px and 3× density, (1080−96−72)/4 = 228, giving
            // 1080−96−228−24 = 732.
            val realSingleRoomWidth = (configRoomWidth - DisplayUtil.dipToPx(16f) * 2 - DisplayUtil.dipToPx(8f) * 3) / 4
            val realTwoRoomWidth = configRoomWidth - DisplayUtil.dipToPx(16f) * 2 - realSingleRoomWidth - DisplayUtil.dipToPx(8f)
            itemView.layoutParams.width = realTwoRoomWidth
        }
    }
}
