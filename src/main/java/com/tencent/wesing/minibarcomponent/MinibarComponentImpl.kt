/*
 * Connects the UI component lifecycle to the minibar window. Activity resume and pause turn the
 * minibar's display on and off for that activity, and visibility and full-screen calls go straight
 * to MinibarWindowModule. initComponent stores a single MiniBarManager in three places. Each
 * method first tests its own bit of SwordSwitches.switches20 and lets SwordProxy take the call
 * when the proxy reports isSupported.
 */
package com.tencent.wesing.minibarcomponent

import android.app.Activity
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.minibar.MinibarAdapterHolder
import com.tencent.karaoke.module.minibar.MinibarWindowModule
import com.tencent.karaoke.module.minibar.MiniBarItemViewHolder
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.wesing.libapi.ui.UIBaseComponent
import minibar.MiniBarCallback
import minibar.MiniBarManager

class MinibarComponentImpl : UIBaseComponent(), MiniBarCallback {
    /**
     * Stays null until initComponent or setAdapter runs.
     */
    @JvmField
    var adapter: MiniBarManager? = null
    override fun onActivityResumed(activity: Activity?) {
        val switches20 = SwordSwitches.switches20
        // Bit 1 of byte 100 guards resume and bit 2 guards pause, so each method can be diverted
        // on its own.
        if (switches20 != null && (switches20[100].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                activity,
                this,
                46402
            ).isSupported
        ) {
            return
        }
        MinibarWindowModule.enableShowInActivity(activity)
    }

    override fun onActivityPaused(activity: Activity?) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[100].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                activity,
                this,
                46403
            ).isSupported
        ) {
            return
        }
        MinibarWindowModule.disableShowInActivity(activity)
    }

    override fun getVisibility(): Int {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[101].toInt() and 1) > 0) {
            val result = SwordProxy.proxyOneArg(
                null,
                this,
                46409
            )
            if (result.isSupported) {
                // The proxy's result must be an Int; any other type makes this cast throw.
                return result.result as Int
            }
        }
        return MinibarWindowModule.getCurrentFromTag()
    }

    override fun setFullScreen(fullScreen: Boolean) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[101].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                fullScreen,
                this,
                46416
            ).isSupported
        ) {
            return
        }
        // The full-screen flag is passed on unchanged as the fragment's can-show flag.
        MinibarWindowModule.setFragmentCanShow(fullScreen)
    }

    fun initComponent(adapter: MiniBarManager) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[102].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                adapter,
                this,
                46419
            ).isSupported
        ) {
            return
        }
        LogUtil.d("MinibarComponentImpl", "initComponent adapter=$adapter")
        // The field, MinibarAdapterHolder and MiniBarItemViewHolder all receive the same adapter,
        // and a later call replaces it in all three.
        this.adapter = adapter
        MinibarAdapterHolder.adapter = adapter
        MiniBarItemViewHolder.sharedPlayer = adapter
    }

    /** initComponent, under the name the component's factory sets its adapter by. */
    override fun setAdapter(adapter: MiniBarManager) = initComponent(adapter)
}
