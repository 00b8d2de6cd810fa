/*
 * Finds the stage light view once a holder is attached and keeps it as a PartyStageAnimView.
 */
package app.party.stage

import android.view.View
import com.tencent.ralroza.party.game.anim.PartyStageAnimView
import com.ralroza.party.base.MicroViewHolder
import com.belrinor.singpal.R
import dating.room.view.QuariDorViewHolder

class PartyStageViewHolder : MicroViewHolder() {
    companion object;
    var stage_anim_view: PartyStageAnimView? = null

    override fun onProviderAttached(holder: QuariDorViewHolder?) {
        var view: View? = holder?.findChildView(R.id.party_room_ktv_stage_light)
        // Stays null when the holder is null, the view is missing or the view has another type.
        stage_anim_view = view as? PartyStageAnimView
    }
}
