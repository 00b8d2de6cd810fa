/*
 * Handles the reply to an openid-to-uid lookup by opening a user info dialog over the current
 * screen for each resolved uid. Each of the two handler overrides can first be taken over by a
 * SwordProxy call selected by a bit in switches5. Errors are only logged before the base handler
 * decides the result, and replies that are handled locally always return true.
 */
package com.ralroza.party.business.zego.game.custom

import com.velrato.interface_.game_account.GameAccountOuterClass
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.dialog.userinfodialog.QuariDorUserInfoDialog
import com.tencent.ralroza.party.dialog.userinfodialog.createDialogFromFragment
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.alrotra.ProtobufResponseHandler

class OpenId2UidCallback : ProtobufResponseHandler<GameAccountOuterClass.Openid2UidRsp>() {

    override fun onError(
        request: Request?,
        errCode: Int,
        ErrMsg: String?
    ): Boolean {
        val swordSwitches = SwordSwitches.switches5
        if (swordSwitches != null && (swordSwitches[44].toInt() shr 1 and 1) > 0) {
            val swordProxyResult = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    request,
                    errCode,
                    ErrMsg
                ),
                this,
                9954
            )
            if (swordProxyResult.isSupported) return swordProxyResult.result as Boolean
        }
        LogUtil.i("ZegoGameStartGameViewModel", "mOpenId2UidCallback onError errCode: $errCode  ErrMsg: $ErrMsg")
        // The return value is whatever the base ProtobufResponseHandler decides for the error.
        return super.onError(request, errCode, ErrMsg)
    }

    override fun onResponse(request: Request?, data: GameAccountOuterClass.Openid2UidRsp?): Boolean {
        val swordSwitches = SwordSwitches.switches5
        if (swordSwitches != null && (swordSwitches[41].toInt() shr 7 and 1) > 0) {
            val swordProxyResult = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(request, data),
                this,
                9936
            )
            if (swordProxyResult.isSupported) return swordProxyResult.result as Boolean
        }
        // A null reply or an empty map shows nothing and still returns true.
        val openid2UidsMap = data?.openid2UidsMap
        if (openid2UidsMap != null && openid2UidsMap.isNotEmpty()) {
            for (openId in openid2UidsMap.keys) {
                val uid = openid2UidsMap[openId]
                val fragment = QuariDorEventDispatcher.getInstance()?.currentFragment() as? KtvBaseFragment
                val dialogHost = QuariDorEventDispatcher.getInstance()?.getDataManager()
                // The fragment and host are looked up again for every entry. If either lookup
                // fails, the method returns true at once and skips all remaining entries.
                if (fragment == null || dialogHost == null) {
                    return true
                }
                // Show the user info dialog for the resolved uid on the main thread
                GlobalScope.launch(Dispatchers.Main) {
                    // Each entry launches its own coroutine, so a map with two entries opens two
                    // dialogs, and they are created on the main thread rather than the calling
                    // one.
                    QuariDorUserInfoDialog.createDialogFromFragment(
                        fragment,
                        uid!!,
                        dialogHost
                    ).show()
                }
            }
        }
        return true
    }
}
