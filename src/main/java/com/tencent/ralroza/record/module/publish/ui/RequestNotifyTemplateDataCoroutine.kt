/*
 * Calls b() on the fragment's load-lyric channel when this suspend block runs. It returns without
 * that call when bit 0 of switches10[123] is set and SwordProxy reports the call as supported.
 */
package com.tencent.ralroza.record.module.publish.ui

import com.tencent.wesing.record.module.publish.ui.SongPublishFragment
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import kotlinx.coroutines.CoroutineScope

internal class RequestNotifyTemplateDataCoroutine(
    private val fragment: SongPublishFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[123].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(Unit, this, 22585).isSupported
        ) {
            return
        }
        fragment.getLoadLyricChannel().b()
    }
}
