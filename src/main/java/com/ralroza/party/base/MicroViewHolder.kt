/*
 * Gives room view holders a base that swaps a view into a parent in place of a stub id and looks
 * up child views. It reaches room data and the room view holder through the dispatcher chosen at
 * construction, which defaults to QuariDorEventDispatcher.dispatcher and may be null.
 */
package com.ralroza.party.base

import android.view.View
import android.view.ViewGroup
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.lordaren.base.extension.getSimpleClassName
import com.lordaren.base.util.ViewUtils
import dating.room.view.QuariDorViewHolder

abstract class MicroViewHolder(val roomEventDispatcher: QuariDorEventDispatcher? = QuariDorEventDispatcher.dispatcher) {

    open fun loadTargetView(targetView: View?, targetViewParent: ViewGroup?, viewStubId: Int) {
        // The view with viewStubId is removed even when targetView is null.
        ViewUtils.removeViewById(targetViewParent, viewStubId)
        if (targetView != null) {
            // Detaching first is needed because Android refuses to add a view that already has a
            // parent.
            ViewUtils.removeFromParent(targetView)
            targetViewParent?.addView(targetView)
            LogUtil.d(TAG, "loadTargetView targetView:${targetView.getSimpleClassName()}")
        } else {
            LogUtil.e(TAG, "loadTargetView ignore targetView:${targetView.getSimpleClassName()}")
        }
    }

    /**
     * Returns null when viewParent is null or no view has viewId; the cast to T is unchecked.
     */
    open fun <T : View?> findView(viewParent: ViewGroup?, viewId: Int): T? {
        return viewParent?.findViewById(viewId)
    }

    open fun onDestroy() {
        LogUtil.d(TAG, "onDestroy holder:${this}")
    }

    open fun onProviderAttached(viewHolder: QuariDorViewHolder?) {

    }

    /**
     * 用于获取DatingRoomDataManager，用于使用房间数据非常方便
     */
    val dataManager: QuariDorDataManager?
        get() = roomEventDispatcher?.dataManager

    /**
     * 用于获取DatingRoomViewHolder, 用于使用房间View非常方便
     */
    val viewHolderProvider: QuariDorViewHolder?
        get() = roomEventDispatcher?.roomViewHolder

    companion object{

        const val TAG = "MicroViewHolder"
    }
}
