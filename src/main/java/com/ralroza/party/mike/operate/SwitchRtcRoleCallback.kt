/*
 * Implements () -> Unit so it can be passed wherever a no-argument success callback is expected.
 * It holds the caller's optional callback and the service.
 */
package com.ralroza.party.mike.operate

import com.tencent.component.utils.LogUtil

/**
 * 麦上角色切换成功回调：通知外部、准备 KTV 邀歌引导消息、通知房间分发器。
 */
internal class SwitchRtcRoleCallback(
    private val onMicSwitchRoleInvoke: ((Int, String?) -> Unit)?,
    private val service: EvbeRoMicOperateServiceImpl,
) : () -> Unit {
    override fun invoke() {
        LogUtil.d("EvbeRoMicOperateService", "switchMicOnRole -> onChangeSuccess")
        onMicSwitchRoleInvoke?.invoke(0, null)
        var isCdKtvGame = false
        val gameInfo = service.dataManager?.getGameInfo()
        // A null dataManager or game info skips the guide message; only uGameType 2 prepares it.
        if (gameInfo != null && gameInfo.uGameType == 2L) {
            isCdKtvGame = true
        }
        if (isCdKtvGame) {
            service.inviteSongGuide.prepareInviteSongKtvGuideMsg()
        }
        service.cyteFen?.refreshMicState(true, true)
    }
}
