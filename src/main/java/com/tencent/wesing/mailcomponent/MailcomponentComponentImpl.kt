/*
 * Plugin host component whose attach step opens a MoreVisitorDialog and which keeps the plugin
 * entry it is given. When SwordSwitches enables a check and SwordProxy reports `isSupported`,
 * either method returns before doing its own work.
 */
package com.tencent.wesing.mailcomponent

import android.content.Context
import com.tencent.karaoke.module.visitor.MoreVisitorDialog
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.wesing.libapi.ui.UIBaseComponent
import plugin.host.PluginEntry
import plugin.host.PluginHost

class MailcomponentComponentImpl : UIBaseComponent(), PluginHost {
    private var adapter: PluginEntry? = null

    override fun onAttach(context: Context) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[56].toInt() shr 2 and 1) > 0
            && SwordProxy.proxyOneArg(context, this, 38851).isSupported) {
            return
        }
        // A new dialog is built and shown on every attach, with the attaching context.
        val dialog = MoreVisitorDialog(context)
        dialog.show()
    }

    override fun setAdapter(adapter: PluginEntry) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[56].toInt() shr 6 and 1) > 0
            && SwordProxy.proxyOneArg(adapter, this, 38855).isSupported) {
            return
        }
        // Replaces any earlier entry; only one adapter is held.
        this.adapter = adapter
    }
}
