/*
 * Builds a new RoomDataViewModel on each invoke, as a singleton factory that takes no arguments.
 */
package com.tencent.ralroza.common.logic

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.ralroza.party.viewmodel.RoomDataViewModel
import kotlin.jvm.internal.Lambda

internal object QuariDorDataManagerRoomDataViewModel2 : Lambda<RoomDataViewModel>(0), () -> RoomDataViewModel {
    override fun invoke(): RoomDataViewModel {
        val switches = SwordSwitches.switches2
        // 7 % 8 is 7, so bit 7 of switches2[188] is tested; when it is set and SwordProxy reports
        // the call supported, its result is cast and returned instead.
        if (switches != null && switches[188].toInt().shr(7 % 8) and 1 > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 3912)
            if (result.isSupported) return result.result as RoomDataViewModel
        }
        return RoomDataViewModel()
    }
}
