/*
 * Reports an input-focus event to RecordReport.PUBLISH each time focus is gained, and reports
 * nothing when focus is lost. Nothing is reported when bit 4 of switches10[118] is set and
 * SwordProxy supports the call.
 */
package com.tencent.ralroza.record.module.publish.ui

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.report.RecordReport
import ui.input.FocusChangeListener

class PublishFocusChangeListener : FocusChangeListener {
    override fun onFocusChanged(hasFocus: Boolean) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[118].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(hasFocus, this, 22549).isSupported
        ) {
            return
        }
        if (hasFocus) {
            RecordReport.PUBLISH.reportInputFocus()
        }
    }
}
