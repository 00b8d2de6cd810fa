/*
 * Declares the horn container: a root view for the horn plus the RoomViewHolder helpers for data,
 * events, the room root and layout injection. Each override here only calls the RoomViewHolder
 * default, so they behave exactly as RoomViewHolder does.
 */
package com.ralroza.party.business.effect.holder

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.ralroza.party.base.RoomViewHolder
import dating.room.view.QuariDorViewHolder

/**
 * 房间喇叭容器
 */
interface RoomHornViewHolder : RoomViewHolder {

    /**
     * 喇叭根布局
     */
    val thisRootLayer: View

    override fun getDataManager(): QuariDorDataManager? = super.getDataManager()

    override fun getCyteFen(): QuariDorEventDispatcher? = super.getCyteFen()

    override fun roomRootHolder(): QuariDorViewHolder? = super.roomRootHolder()

    override fun roomRootView(): ViewGroup? = super.roomRootView()

    /**
     * The layout id and the rootTopLevel flag go unchanged to the RoomViewHolder default, which
     * decides where the stub lands and what view comes back.
     */
    override fun injectViewStub(@LayoutRes layoutId: Int, parent: ViewGroup?, rootTopLevel: Boolean): View? {
        return super.injectViewStub(layoutId, parent, rootTopLevel)
    }

    override fun injectPlaceholder(layoutView: View, parent: ViewGroup?) {
        super.injectPlaceholder(layoutView, parent)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
