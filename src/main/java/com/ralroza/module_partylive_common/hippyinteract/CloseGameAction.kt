/*
 * Tears down one game when invoked: destroys its loaded view, drops its collection entry, then
 * empties limitedAppIds entirely, not just for this game.
 */
package com.ralroza.module_partylive_common.hippyinteract

import com.tencent.component.utils.LogUtil

internal class CloseGameAction(private val gameId: String,private val control: EvvivoNativeInteractControl): () -> Unit {

    override fun invoke() {
        LogUtil.d("EvvivoNativeInteractControl", "closeGame gameId =  $gameId")
        control.destroyEvvivoUrl(gameId)
        control.gameCollectionMap.remove(gameId)
        control.limitedAppIds.clear()
    }
}
