/*
 * Property delegate behind AuthorizeBindTip.status. It forwards each newly assigned status to that
 * tip's statusListener, which is how TipsHeaderHelper learns when the bind tip shows or hides.
 */
package com.tencent.karaoke.module.mail.ui.maillist.header.tips

import com.tencent.karaoke.module.mail.ui.maillist.header.TipStatus
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class StatusObserver(initialValue: TipStatus, private val tip: AuthorizeBindTip) : ObservableProperty<TipStatus>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: TipStatus, newValue: TipStatus) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[240].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(property, oldValue, newValue),
                this,
                25928
            ).isSupported
        ) {
            return
        }
        // Called after every assignment. When no listener is set, nothing happens.
        val statusListener = tip.getStatusListener()
        statusListener?.invoke(newValue)
    }
}
