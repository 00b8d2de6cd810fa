/*
 * Holds one seat item view and looks up its PartyHeadLayout once, giving it a default avatar and
 * frame drawables before KtvMikeAreaAdapter binds seat data.
 */
package com.tencent.ralroza.party.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tencent.ralroza.party.widgets.PartyHeadLayout
import com.belrinor.singpal.R

class MikeViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
    /**
     * Null if the inflated layout has no view with this id, and the setter is private so only the
     * holder can change it.
     */
    var headLayout: PartyHeadLayout? = rootView.findViewById(R.id.party_room_ktv_user)
        private set

    init {
        headLayout?.setAsyncDefaultImage(R.drawable.icon_facebook)
        headLayout?.setFrameDrawables(R.drawable.party_pictureframe_blue,
            R.drawable.party_pictureframe_red)
    }
}
