/*
 * Fragment callback: it looks up zego_game_container in impl's weakly held centre layer, passes it
 * with 4 to initLoadAndRun, then starts loading; the view is null once the holder is cleared.
 */
package com.ralroza.party.business.zego.game

import android.widget.FrameLayout
import com.tencent.ralroza.party.ui.page.QuariDorFragment
import com.belrinor.singpal.R

internal class StartDownloadOnFragment(
    val impl: PartyZegoGameServiceImpl,
): Function1<QuariDorFragment, Unit> {
    override fun invoke(fragment: QuariDorFragment) {
        val v = impl.weakViewHolder?.get()?.centerLayer?.findViewById<FrameLayout>(R.id.zego_game_container)
        fragment.initLoadAndRun(v, 4) {
        }
        fragment.startLoading()
    }
}
