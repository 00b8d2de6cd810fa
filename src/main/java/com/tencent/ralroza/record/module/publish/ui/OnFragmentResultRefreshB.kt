/*
 * Calls PreviewTemplateManager.doNotifyTemplateChanged when this suspend block runs. It returns
 * without that call when bit 7 of switches10[120] is set and SwordProxy reports the call as
 * supported.
 */
package com.tencent.ralroza.record.module.publish.ui

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.module.publish.ui.widget.template.PreviewTemplateManager
import kotlinx.coroutines.CoroutineScope

internal class OnFragmentResultRefreshB : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[120].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(Unit, this, 22568).isSupported
        ) {
            return
        }
        PreviewTemplateManager.doNotifyTemplateChanged()
    }
}
