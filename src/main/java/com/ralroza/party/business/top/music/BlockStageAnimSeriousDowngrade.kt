/*
 * Logs a warning and sets the shared BooleanRef to true to block stage animation for a serious
 * downgrade. It skips this when bit 3 of switches4[299] is set and SwordProxy reports support.
 */
package com.ralroza.party.business.top.music

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import kotlin.jvm.internal.Ref

class BlockStageAnimSeriousDowngrade(private val blockStageAnimForDowngrade: Ref.BooleanRef): () -> Unit {
    override fun invoke() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[299].toInt() shr 3 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 9596).isSupported) {
            return
        }
        LogUtil.w("EvbeRo-AtmosphereService", "block stage anim for downgrade serious")
        blockStageAnimForDowngrade.element = true
    }
}
