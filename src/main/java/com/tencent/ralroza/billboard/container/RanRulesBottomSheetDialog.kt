/*
 * Shows a bottom sheet holding a rules text given by the caller. onCreate inflates the rules
 * layout, and onStart, which runs after it, writes message into ruleTextView. Both methods first
 * check a bit of SwordSwitches.switches14; when it is set and SwordProxy reports the call
 * supported, they return before their normal work.
 */
package com.tencent.ralroza.billboard.container

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBaseBottomSheetDialog
import com.belrinor.singpal.R

class RanRulesBottomSheetDialog(context: Context, val message: String) : CommonBaseBottomSheetDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[207].toInt() shr 0) and 1) > 0) {
            val proxyOneArg: SwordProxyResult =
                SwordProxy.proxyOneArg(savedInstanceState, this, 32857)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.rank_rules_layout)

    }

    override fun onStart() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[208].toInt() shr 2) and 1) > 0) {
            val proxyOneArg: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 32867)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        super.onStart()
        // The lookup is null-safe, so a layout without ruleTextView leaves the sheet blank instead
        // of failing.
        findViewById<TextView>(R.id.ruleTextView)?.let {
            it.text = message
        }
    }

}
