/*
 * Provides the account-binding guide UIs. Each factory method returns an AccountBindGuideLayout or
 * an AccountBindGuideDialog, or null when CallbackHub.isSingpalFlavor() is true. Every method
 * first tests one bit of SwordSwitches.switches1; if the bit is set, it hands its arguments to
 * SwordProxy, and a supported proxy result replaces the normal body. setAdapter stores the
 * listener both in the adapter field and in ProcessorHolder, where the layout and dialog later
 * look it up to report visibility changes.
 */
package com.tencent.wesing.accountbindingguidecomponent

import app.accountbind2.AccountBindGuideListener
import app.accountbind2.AccountBindGuideProvider
import app.config.holder.ProcessorHolder
import com.tencent.karaoke.util.CallbackHub
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.wesing.accountbindingguidecomponent.ui.AccountBindGuideDialog
import com.tencent.wesing.accountbindingguidecomponent.ui.AccountBindGuideLayout
import com.tencent.ralroza.accountbindingguidecomponent_interface.ui.IAccountBindGuideDialog
import com.tencent.ralroza.accountbindingguidecomponent_interface.ui.IAccountBindGuideLayout
import com.tencent.wesing.libapi.ui.UIBaseComponent
import com.tencent.ralroza.uiframework.container.KtvBaseActivity
import com.tencent.ralroza.uiframework.container.KtvBaseFragment

class AccountbindingguideComponentImpl : UIBaseComponent(), AccountBindGuideProvider {

    /**
     * Set only by setAdapter, together with ProcessorHolder, and null until then.
     */
    @JvmField
    var adapter: AccountBindGuideListener? = null

    override fun createFragmentLayout(
        fragment: KtvBaseFragment,
        fromPage: Int,
        viewType: Int
    ): IAccountBindGuideLayout? {
        val switches1 = SwordSwitches.switches1
        // Bit 6 of byte 140 gates the proxy. For example, a byte of 0x40 shifted right by 6 and
        // masked with 1 gives 1, so the proxy is consulted. When switches1 is null or the bit is
        // clear, the normal path runs directly.
        if (switches1 != null && ((switches1[140].toInt() shr 6) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(fragment, fromPage, viewType),
                this as Any?,
                1127
            )
            if (result.isSupported) {
                return result.result as IAccountBindGuideLayout?
            }
        }
        // A fragment that is not attached has a null context, so no layout can be inflated and
        // null is returned; callers must handle null.
        return if (fragment.context == null || CallbackHub.isSingpalFlavor()) null
        else AccountBindGuideLayout(fragment, fromPage, viewType)
    }

    override fun createGuideDialog(activity: KtvBaseActivity, fromPage: Int): IAccountBindGuideDialog? {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[141].toInt() shr 4) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(activity, fromPage),
                this as Any?,
                1133
            )
            if (result.isSupported) {
                return result.result as IAccountBindGuideDialog?
            }
        }
        // Unlike createFragmentLayout, there is no context check because the activity is itself
        // the context.
        return if (CallbackHub.isSingpalFlavor()) null
        else AccountBindGuideDialog(activity, fromPage)
    }

    override fun createActivityLayout(
        activity: KtvBaseActivity,
        fromPage: Int,
        viewType: Int
    ): IAccountBindGuideLayout? {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[141].toInt() shr 0) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(activity, fromPage, viewType),
                this as Any?,
                1129
            )
            if (result.isSupported) {
                return result.result as IAccountBindGuideLayout?
            }
        }
        return if (CallbackHub.isSingpalFlavor()) null
        else AccountBindGuideLayout(activity, fromPage, viewType)
    }

    override fun setAdapter(adapter: AccountBindGuideListener) {
        val switches1 = SwordSwitches.switches1
        // Because of short-circuiting, the proxy is called only when the bit is set, and a
        // supported result skips storing the adapter entirely.
        if (switches1 != null && ((switches1[141].toInt() shr 6) and 1) > 0
            && SwordProxy.proxyOneArg(adapter, this, 1135).isSupported
        ) {
            return
        }
        this.adapter = adapter
        // Registers the same listener globally; the dialog and layout read it back through
        // ProcessorHolder.getProcessor() after they show.
        ProcessorHolder.setProcessor(adapter)
    }
}
