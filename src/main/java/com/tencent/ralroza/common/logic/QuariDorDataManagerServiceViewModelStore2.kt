/*
 * Builds a new MicroRoomViewModelRegistry on each invoke, as a singleton factory that takes no
 * arguments.
 */
package com.tencent.ralroza.common.logic

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.ralroza.party.base.MicroRoomViewModelRegistry
import kotlin.jvm.internal.Lambda

internal object QuariDorDataManagerServiceViewModelStore2 :
    Lambda<MicroRoomViewModelRegistry>(0), () -> MicroRoomViewModelRegistry {
    override fun invoke(): MicroRoomViewModelRegistry {
        val switches = SwordSwitches.switches2
        // 3 % 8 is 3, so bit 3 of switches2[189] is tested; when it is set and SwordProxy reports
        // the call supported, its result is cast and returned instead of a new registry.
        if (switches != null && switches[189].toInt().shr(3 % 8) and 1 > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 3916)
            if (result.isSupported) return result.result as MicroRoomViewModelRegistry
        }
        return MicroRoomViewModelRegistry()
    }
}
