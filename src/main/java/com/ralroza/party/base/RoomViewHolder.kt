/*
 * Gives room view holders default access to shared room state, plus helpers that put layouts into
 * containers. The data manager and root holder are read from the dispatcher's static dispatcher
 * field, while getCyteFen calls getInstance instead. roomRootView goes through roomRootHolder, and
 * injectViewStub needs roomRootView for its context, so nothing is inflated until a root holder
 * with a root layer exists. Each method first runs a switch-and-proxy check that can return the
 * proxy's result instead of running the body.
 */
package com.ralroza.party.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import dating.room.view.QuariDorViewHolder

interface RoomViewHolder {

    fun getDataManager(): QuariDorDataManager? {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[45].toInt() shr 1) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(this, null, 7562)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as QuariDorDataManager?
            }
        }
        // Null when no dispatcher is set or when it has no data manager.
        return QuariDorEventDispatcher.dispatcher?.dataManager
    }

    fun getCyteFen(): QuariDorEventDispatcher? {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[44].toInt() shr 7) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(this, null, 7560)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as QuariDorEventDispatcher?
            }
        }
        return QuariDorEventDispatcher.getInstance()
    }

    /**
     * No-op unless an implementing class overrides it.
     */
    fun onDestroy() {}

    fun injectViewStub(
        @LayoutRes layoutRes: Int,
        rootLayout: ViewGroup?,
        attachToRoot: Boolean = true,
    ): View? {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[48].toInt() shr 6) and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf(
                this, layoutRes, rootLayout, attachToRoot),
                null, 7591)
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as View?
            }
        }
        // Without a root view there is no context to inflate with, so the method returns null
        // before touching rootLayout.
        val context = roomRootView()?.context ?: return null
        // Clearing the container first means repeated calls replace its content rather than
        // stacking it. With attachToRoot true, inflate adds the layout to rootLayout and returns
        // rootLayout itself, not the new child; with a null rootLayout it returns the inflated
        // view.
        rootLayout?.removeAllViews()
        return LayoutInflater.from(context)
            .inflate(layoutRes, rootLayout, attachToRoot)
    }

    fun injectPlaceholder(layoutView: View, root: ViewGroup?) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[50].toInt() shr 2) and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf(this, layoutView, root), null, 7603)
            if (proxyMoreArgs.isSupported) {
                return
            }
        }
        // An existing view with layoutView's id is removed before adding, so injecting the
        // placeholder again keeps a single copy in root. A null root makes the whole method do
        // nothing.
        val find = root?.findViewById<View>(layoutView.id)
        find?.let { root?.removeView(it) }
        root?.addView(layoutView)
    }

    fun roomRootHolder(): QuariDorViewHolder? {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[46].toInt() shr 2) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(this, null, 7571)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as QuariDorViewHolder?
            }
        }
        return QuariDorEventDispatcher.dispatcher?.rootHolder
    }

    fun roomRootView(): ViewGroup? {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[47].toInt() shr 5) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(this, null, 7582)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as ViewGroup?
            }
        }
        // Null if there is no root holder or if the holder has no rootLayer.
        return roomRootHolder()?.rootLayer
    }


}

/** The holders read [RoomViewHolder.getDataManager] and [RoomViewHolder.getCyteFen] as properties. */
val RoomViewHolder.dataManager: QuariDorDataManager?
    get() = getDataManager()

val RoomViewHolder.cyteFen: QuariDorEventDispatcher?
    get() = getCyteFen()
