/*
 * Mutable holder for two optional room-entry parameter objects; both start as null, and either may
 * stay unset.
 */
package com.ralroza.module_partylive_common.data

import com.tencent.karaoke.common.live.StartLiveParam
import com.tencent.karaoke.common.party.QuariDorEnterParam

class RoomEnterParams {
    var startLiveParam: StartLiveParam? = null
    var quariDorEnterParam: QuariDorEnterParam? = null
}
