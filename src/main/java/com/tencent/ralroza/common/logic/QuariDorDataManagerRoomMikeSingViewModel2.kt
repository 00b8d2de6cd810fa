/*
 * Builds a new RoomMikeSingViewModel on each invoke, as a singleton factory that takes no
 * arguments.
 */
package com.tencent.ralroza.common.logic

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.ralroza.party.viewmodel.RoomMikeSingViewModel
import kotlin.jvm.internal.Lambda

internal object QuariDorDataManagerRoomMikeSingViewModel2 :
    Lambda<RoomMikeSingViewModel>(0), () -> RoomMikeSingViewModel {
    override fun invoke(): RoomMikeSingViewModel {
        val switches = SwordSwitches.switches2
        // 1 % 8 is 1, so bit 1 of switches2[189] is tested; when it is set and SwordProxy reports
        // the call supported, its cast result replaces the new instance.
        if (switches != null && switches[189].toInt().shr(1 % 8) and 1 > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 3914)
            if (result.isSupported) return result.result as RoomMikeSingViewModel
        }
        return RoomMikeSingViewModel()
    }
}
