/*
 * Implements the local push view by opening the evaluate dialog through EvaluateDialogHelper and
 * by storing the listener it is given. Both methods first check one bit of
 * SwordSwitches.switches20. When that bit is set and the SwordProxy call reports the call as
 * supported, the method returns before running its own body.
 */
package com.tencent.wesing.evaluatecomponent

import android.content.Context
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.wesing.libapi.ui.UIBaseComponent
import evaluate.EvaluateDialogHelper
import app.flags3.FlagHolder
import splash.LocalPushListener
import splash.LocalPushView

public class EvaluateComponentImpl : UIBaseComponent(), LocalPushView {
    @JvmField
    public var adapter: LocalPushListener? = null

    override fun showLocalPush(
        activity: Context?,
        type: Int,
    ) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[89].toInt() shr 1 and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf(activity, Integer.valueOf(type)), this, 46314)
            if (proxyMoreArgs.isSupported) {
                return
            }
        }
        // FlagHolder.isEnabled() is read on every call, so a change to the flag affects the next
        // dialog that is shown.
        EvaluateDialogHelper.Companion.show(activity, type, FlagHolder.isEnabled())
    }

    override fun setAdapter(adapter: LocalPushListener) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[88].toInt() shr 7 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(adapter, this, 46312)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        this.adapter = adapter
    }
}
