/*
 * Clears the local user's mic slots picked by bits of iMikeType, releases the audio mic only if no
 * singing or normal slot remains, then always resets local mic state and the mic list.
 */
package com.ralroza.party.mike.operate

import com.tencent.component.utils.LogUtil
import party.room.api.PartyMicListService
import party.room.api.RtcService

class ClearLocalMikeStateAction(
    private val iMikeType: Int,
    private val invokeSource: String,
    private val impl: EvbeRoMicOperateServiceImpl
) {
    fun invokeSuspend() {
        // Type 0 or bit 256 clears slot 0 and bit 128 clears the singing slot, so 384 clears both.
        if (iMikeType == 0 || iMikeType and 256 > 0) {
            LogUtil.d("EvbeRoMicOperateService", "localMicOffAndClearState normal iMikeType:$iMikeType invokeSource:$invokeSource")
            impl.dataManager?.getSelfMikeInfo(0)?.also {
                impl.dataManager?.clearOffMic(0, it.strMikeId)
            }
        }


        if (iMikeType and 128 > 0) {
            LogUtil.d("EvbeRoMicOperateService", "localMicOffAndClearState sing iMikeType:$iMikeType invokeSource:$invokeSource")
            impl.dataManager?.getSelfMikeInfo(128)?.also {
                impl.apply {
                    // Mic state is synced with false before the singing slot is cleared.
                    syncMikeStateWithDefaults(false)
                }
                impl.dataManager?.clearOffMic(128, it.strMikeId)
            }
        }

        val isOnSingMic = impl.dataManager?.isSelfSingingOnMic()
        val isOnNormalMic = impl.dataManager?.isSelfOnNormalMic()

        // A null data manager leaves both values null, which counts as off mic, so the mic is
        // still released.
        if (isOnSingMic == true || isOnNormalMic == true) {
            LogUtil.e("EvbeRoMicOperateService", "localMicOffAndClearState isOnSingMic:$isOnSingMic isOnNormalMic:$isOnNormalMic")
        } else {
            LogUtil.d("EvbeRoMicOperateService", "localMicOffAndClearState releaseMic isOnSingMic:$isOnSingMic isOnSingMic:$isOnSingMic")
            impl.cyteFen?.releaseMic()
            impl.getService(RtcService::class.java)?.apply {
                setMuteCallback(ClearLocalMikeStateCallback(impl))
            }
        }

        impl.dataManager?.updateLocalMikeInfoState(iMikeType, 0)
        impl.getService(PartyMicListService::class.java)?.clearMicList()
    }
}
