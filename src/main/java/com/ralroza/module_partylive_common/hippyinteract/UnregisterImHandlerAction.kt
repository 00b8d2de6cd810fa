/*
 * Unregisters an IM type listener from control's global list when gameId is empty, or from the
 * game's collection otherwise. Each branch removes every entry whose listener equals the given
 * one, so duplicate registrations go together. Entries whose weak reference was cleared are
 * removed as well.
 */
package com.ralroza.module_partylive_common.hippyinteract

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.StringUtils
import app.evvivo.callback.ImTypeListener

internal class UnregisterImHandlerAction(
    private val gameId: String,
    private val listener: ImTypeListener,
    private val control: EvvivoNativeInteractControl
) : () -> Unit {
    override fun invoke() {
        LogUtil.d("EvvivoNativeInteractControl", "unRegisterIMHandlerForMesType $gameId; $listener")
        if (StringUtils.isEmpty(gameId)) {
            // 倒序遍历，按下标移除已回收或相同的监听
            for (i in control.imHandlerList.size - 1 downTo 0) {
                val imType = control.imHandlerList[i]
                val tmpListener = imType?.imTypeListener?.get()
                // A null tmpListener covers both a null entry and a collected listener, so either
                // is dropped.
                if (tmpListener == null || tmpListener == listener) {
                    control.imHandlerList?.removeAt(i)
                }
            }
            return
        }

        val collection = control.gameCollectionMap[gameId]
        if (collection != null) {
            // The iterator's remove drops entries mid-loop without a
            // ConcurrentModificationException.
            val imManagerIterator = collection.mOnDeclaredImTypeListeners.iterator()
            while (imManagerIterator.hasNext()) {
                val imType = imManagerIterator.next()
                val tmpListener = imType.imTypeListener?.get()
                if (tmpListener == null || tmpListener == listener) {
                    imManagerIterator.remove()
                }
            }
            return
        }
        // Reached only when the collection for a non-empty gameId is missing; nothing is removed.
        LogUtil.d("EvvivoNativeInteractControl", "unRegisterIMHandlerForMesType collection is null ! Wrong!")
    }
}
