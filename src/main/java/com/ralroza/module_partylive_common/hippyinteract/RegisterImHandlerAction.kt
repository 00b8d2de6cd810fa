/*
 * Registers an IM type listener, keyed by a SparseArray of int arrays. An empty gameId puts it in
 * control's global handler list; otherwise it joins that game's collection. The listener is held
 * through a WeakReference, so registration does not keep it alive and cleared entries are pruned
 * on unregister.
 */
package com.ralroza.module_partylive_common.hippyinteract

import android.util.SparseArray
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.StringUtils
import app.evvivo.callback.ImTypeListener
import java.lang.ref.WeakReference

internal class RegisterImHandlerAction(
    private val gameId: String,
    private val listener: ImTypeListener,
    private val key: SparseArray<IntArray>,
    private val control: EvvivoNativeInteractControl
) : () -> Unit {
    override fun invoke() {
        LogUtil.d("EvvivoNativeInteractControl", "registerIMHandlerForMesType $gameId; $listener")
        // The global list is used even when imHandlerList is null, in which case the add is
        // silently skipped.
        if (StringUtils.isEmpty(gameId)) {
            val declaredImType =
                EvvivoLoaderHost.DeclaredImType(key, WeakReference(listener))
            control.imHandlerList?.add(declaredImType)
            return
        }

        val collection = control.gameCollectionMap[gameId]
        if (collection != null) {
            val declaredImType =
                EvvivoLoaderHost.DeclaredImType(key, WeakReference(listener))
            // add returns a non-null Boolean, so this returns whenever the listener list exists; a
            // null list falls through to the error log.
            collection.mOnDeclaredImTypeListeners?.add(declaredImType)?.let {
                return
            }
        }
        LogUtil.d("EvvivoNativeInteractControl", "registerIMHandlerForMesType collection is null ! Wrong!")
    }
}
