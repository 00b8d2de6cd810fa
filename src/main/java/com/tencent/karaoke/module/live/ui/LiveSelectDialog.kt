/*
 * Opens a fixed bottom-dialog layout once created and makes the status bar transparent; it keeps
 * no state or handlers of its own.
 */
package com.tencent.karaoke.module.live.ui

import android.os.Bundle
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBottomDialog
import com.belrinor.singpal.R

class LiveSelectDialog protected constructor() : CommonBottomDialog(null, false) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.live_sing_for_pay_select_quadelio)
        setStatusBarTransparent()
    }
}
