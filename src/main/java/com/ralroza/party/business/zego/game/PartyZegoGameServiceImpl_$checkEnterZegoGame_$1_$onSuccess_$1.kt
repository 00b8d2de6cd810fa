/*
 * Fragment callback: it first stops loading on the given fragment, then enters the game described
 * by gameInfo through impl.
 */
package com.ralroza.party.business.zego.game

import com.tencent.ralroza.party.ui.page.QuariDorFragment
import com.ralroza.party.business.zego.game.bean.ZegoGameInfo

internal class EnterZegoGameOnFragment(
    val impl: PartyZegoGameServiceImpl,
    val gameInfo: ZegoGameInfo,
): Function1<QuariDorFragment, Unit> {
    override fun invoke(fragment: QuariDorFragment) {
        fragment.stopLoading()
        impl.enterZegoGame(gameInfo)
    }
}
