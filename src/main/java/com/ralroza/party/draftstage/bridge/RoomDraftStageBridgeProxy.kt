/*
 * Connects the web bridge to the party service: the super show config action is handed to the
 * KtvPartyService given at construction.
 */
package com.ralroza.party.draftstage.bridge

import app.party.api.KtvPartyService
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.lib_webbridge.api.ralroza.ralrozaKtv.SuperShowConfigReq
import com.lordaren.lib_webbridge.api.ralroza.ralrozaKtv.SuperShowConfigRsp
import com.lordaren.lib_webbridge.api.ralroza.ralrozaKtv.RalrozaKtvProxyDefault
import com.lordaren.lib_webbridge.core.BridgeAction

/**
 *   Web bridge proxy that forwards super show config actions to the draft stage service
 */
class RoomDraftStageBridgeProxy(
    private val roomSubDraftStageService: KtvPartyService
) : RalrozaKtvProxyDefault() {

    override fun doActionSupershowConfig(action: BridgeAction<SuperShowConfigReq, SuperShowConfigRsp>): Boolean {
        // When bit 0 of switches5[222] is set and the proxy call reports itself supported, its
        // result is returned and the service is not called.
        SwordSwitches.switches5
            ?.takeIf { (it[222].toInt() shr 0 and 1) > 0 }
            ?.let { SwordProxy.proxyOneArg(action, this, 11377) }
            ?.takeIf { it.isSupported }
            ?.let { return it.result as Boolean }
        roomSubDraftStageService.handleSuperShowConfig(action)
        // Returns true whatever the service does with the action, so the bridge treats it as
        // handled.
        return true
    }

}
