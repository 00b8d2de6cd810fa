/*
 * Logs a warning and sets the shared BooleanRef to true to block stage animation for a medium
 * downgrade. It skips this when bit 5 of switches5[0] is set and SwordProxy reports support.
 */
package com.ralroza.party.business.top.music

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import kotlin.jvm.internal.Ref

class BlockStageAnimMediumDowngrade(private val blockStageAnimForDowngrade: Ref.BooleanRef): () -> Unit {
    override fun invoke() {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[0].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 9606).isSupported) {
            return
        }
        LogUtil.w("EvbeRo-AtmosphereService", "block stage anim for downgrade medium")
        blockStageAnimForDowngrade.element = true
    }
}
