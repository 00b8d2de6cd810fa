/*
 * Base fragment for the UI component demo pages, which binds each concrete subclass to
 * UIComponentActivity when it is constructed. Each lifecycle override except onDestroyView first
 * tests a bit of SwordSwitches.switches1. When that bit is set and SwordProxy reports isSupported,
 * the method returns before calling super. Otherwise onCreate calls setNavigateVisible(false), and
 * onResume passes the created view to clearFragmentView.
 */
package com.tencent.karaoke.module.config.ui.component

import android.os.Bundle
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.extension.clearFragmentView

open class UIComponentBaseFragment : KtvBaseFragment() {

    init {
        // javaClass is the runtime class, so a subclass such as UIComponentFragment is paired with
        // UIComponentActivity, not this base class.
        bindActivity(javaClass, UIComponentActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[177].toInt() shr 7) and 1) > 0 && SwordProxy.proxyOneArg(savedInstanceState, this, 1424).isSupported) {
            return
        }
        super.onCreate(savedInstanceState)
        setNavigateVisible(false)
    }

    override fun onResume() {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[178].toInt() shr 1) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 1426).isSupported) {
            return
        }
        super.onResume()
        // requireView throws IllegalStateException if no view was created for this fragment.
        clearFragmentView(requireView())
    }

    override fun onBackPressed(): Boolean {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[178].toInt() shr 3) and 1) > 0) {
            val proxyAll: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 1428)
            if (proxyAll.isSupported) {
                // The proxy result must be a Boolean, or this cast throws ClassCastException.
                return proxyAll.result as Boolean
            }
        }
        return super.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
