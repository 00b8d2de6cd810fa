/*
 * Handles the result code of an attempt to override an existing room. On code -23996 it marks the
 * existing PVP game as in progress and opens the override dialog on the main dispatcher. After
 * that, it asks the room-info presenter to enter the room whether or not the code matched. All
 * room data is read from fragment.getRoomInfoPresenter, so that presenter must already hold the
 * room before this callback runs.
 */
package com.tencent.ralroza.party.friendktv.createnew

import app.account.AccountFacade
import com.velrato.common_.pvp_game_manage.PvpGameManage
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.party.friendktv.createnew.presenter.CreateRoomPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 抢占房回调
 */
internal class OverrideResultListener(private val fragment: RoomCreateFragment) : CreateRoomPresenter.OverrideListener {
    override fun onOverrideResult(code: Int) {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && ((switches2[237].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(code, this, 4304).isSupported
        ) {
            return
        }
        if (code == -23996) {
            val existedRoomInfo = fragment.getRoomInfoPresenter.getValidRoomInfo()
            val existedPVPGameInfo = fragment.getRoomInfoPresenter.pvpGameInfo
            // Sets the status on the object returned by pvpGameInfo before that object is handed
            // to the dialog; when it is null, nothing is set and null is passed on.
            existedPVPGameInfo?.uGameStatus = PvpGameManage.GameStatus.GAME_STATUS_GAME_ING.number.toLong()
            if (existedRoomInfo != null) {
                // launch returns at once, so enterRoom below is called without waiting for the
                // dialog to appear or be answered.
                CoroutineScope(Dispatchers.Main).launch {
                    fragment.showOverrideRoomDialog(existedRoomInfo, existedPVPGameInfo)
                }
            }
        }
        // 不管有无抢占，都会enter
        fragment.getRoomInfoPresenter.enterRoom(null, AccountFacade.getLastLoginTime())
    }
}
