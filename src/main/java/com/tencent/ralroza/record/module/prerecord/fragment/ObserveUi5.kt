/*
 * Collects the container view model's song info flow into a SongInfoCollector bound to the
 * fragment. run suspends for as long as that collection lasts, so it has to be called from a
 * coroutine.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

internal class ObserveUi5(
    private val fragment: PrerecordSponsorSoloFragment,
) {
    suspend fun run() {
        // Sword hot-patch hook: a patch may take over this call
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[272].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(Unit, this, 21382)
            if (result.isSupported) return
        }

        // A new collector is built on each run call, so every call starts a separate collection.
        fragment.containerViewModel.getSongInfoFlow()
            .collect(SongInfoCollector(fragment))
    }
}
