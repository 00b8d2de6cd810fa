/*
 * Reloads a running game at its small-window address when invoked as a callback. The view key is
 * chosen by minType, not by gameId, while the URL comes from gameId. Empty values reject the
 * promise; otherwise the promise is resolved and an existing collection is destroyed and reloaded.
 */
package com.ralroza.module_partylive_common.hippyinteract

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.StringUtils
import com.tencent.mtt.hippy.modules.Promise

internal class MinimizeGameAction(private val gameId:String, private val control: EvvivoNativeInteractControl, private val minType:String, private val promise: Promise): () -> Unit {

    override fun invoke() {
        LogUtil.d("EvvivoNativeInteractControl", "minimizeGame gameId =  $gameId")

        val viewKey = control.forwardGetUrlByType(minType)
        val minUrl = control.forwardGetMinimizeUrl(gameId)

        if(StringUtils.isEmpty(viewKey) || StringUtils.isEmpty(minUrl)) {
            LogUtil.d("EvvivoNativeInteractControl", "minimizeGame wrong !!gameId =  $gameId; minUrl = $minUrl minViewKey = $viewKey")
            control.forwardRejectWithMessage(promise,"minurl or viewkey null")
            return
        }

        val collection = control.gameCollectionMap[gameId]
        // The promise resolves before the reload and also when no collection exists, in which case
        // only a log line follows.
        control.forwardResolveOk(promise)
        collection?.let {
            // 移除旧的游戏后用小窗地址重新加载
            control.destroyEvvivoUrl(gameId)
            control.gameCollectionMap.remove(gameId)
            control.limitedAppIds.clear()
            // No displayRate is passed, unlike the maximize reload; the pvp flag is carried over
            // from the removed collection.
            control.loadEvvivoUrl(gameId, viewKey, minUrl, isPvp = collection.isPvp)
        }

        if(collection == null) {
            LogUtil.d("EvvivoNativeInteractControl", "minimizeGame collection is null ! Wrong!")
        }
    }
}
