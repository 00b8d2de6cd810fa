/*
 * Reloads a running game at its full-size address when invoked as a callback. It reads the jump
 * URL, view key and display rate from control and rejects the promise if the key or URL is empty.
 * Otherwise it resolves the promise, and only when the game has a collection does it destroy and
 * reload it.
 */
package com.ralroza.module_partylive_common.hippyinteract

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.StringUtils
import com.tencent.mtt.hippy.modules.Promise

internal class MaximizeGameAction(private val gameId: String, private val control: EvvivoNativeInteractControl, private val promise: Promise): () -> Unit {
    override fun invoke() {
        LogUtil.d("EvvivoNativeInteractControl", "maximizeGame gameId =  $gameId")
        val maxUrl = control.forwardGetJumpUrl(gameId)
        val viewKey = control.forwardGetViewKey(gameId)
        val displayRate =  control.forwardGetDisplayRate(gameId)
        if(StringUtils.isEmpty(viewKey) || StringUtils.isEmpty(maxUrl)) {
            LogUtil.d("EvvivoNativeInteractControl", "minimizeGame wrong !!gameId =  $gameId; maxUrl = $maxUrl viewKey = $viewKey")
            control.forwardRejectWithMessage(promise,"maxUrl or viewKey null")
            return
        }

        val collection = control.gameCollectionMap[gameId]
        // Resolved before the reload and even when the collection is null, so a missing game still
        // reports success without reloading.
        control.forwardResolveOk(promise)
        collection?.let {
            // 移除旧的游戏后用全屏地址重新加载
            control.destroyEvvivoUrl(gameId)
            control.gameCollectionMap.remove(gameId)
            control.limitedAppIds.clear()
            // isPvp is read from the old collection captured before removal; displayRate is passed
            // here but not on the minimize path.
            control.loadEvvivoUrl(gameId, viewKey, maxUrl, isPvp = collection.isPvp, displayRate = displayRate)
        }

        if(collection == null) {
            LogUtil.d("EvvivoNativeInteractControl", "minimizeGame collection is null ! Wrong!")
        }
    }
}
