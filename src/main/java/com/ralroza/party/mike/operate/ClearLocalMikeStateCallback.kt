/*
 * Mute callback installed after the local mic is released; it ignores both Booleans and refreshes
 * mic state as outside a singing room, skipping the invite list.
 */
package com.ralroza.party.mike.operate

import com.tencent.component.utils.LogUtil

class ClearLocalMikeStateCallback(
    private val impl: EvbeRoMicOperateServiceImpl
) : Function2<Boolean, Boolean, Unit> {
    override fun invoke(p1: Boolean, p2: Boolean) {
        LogUtil.d("EvbeRoMicOperateService", "localMicOffAndClearState changeToMultiAudience success")
        impl.cyteFen?.refreshMicState(updateMikeInviteList = false, isInSingRoom = false)
    }
}
