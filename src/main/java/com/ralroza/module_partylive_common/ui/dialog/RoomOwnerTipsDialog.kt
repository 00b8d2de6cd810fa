/*
 * Shows a tips dialog in the common_dialog style and inflates its layout during onCreate.
 */
package com.ralroza.module_partylive_common.ui.dialog

import android.content.Context
import android.os.Bundle
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonBaseDialog
import com.belrinor.singpal.R

class RoomOwnerTipsDialog(context: Context) : KaraCommonBaseDialog(context, R.style.common_dialog) {
    val tip: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        val switches = SwordSwitches.switches13
        // A set bit in switches13[217] plus a supported proxy result ends onCreate early. That
        // skips both the base setup and setContentView, leaving the dialog without this layout.
        if (switches != null && (switches[217].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyOneArg(savedInstanceState, this, 30544).isSupported) {
            return
        }
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_room_owner_tips)
    }
}
