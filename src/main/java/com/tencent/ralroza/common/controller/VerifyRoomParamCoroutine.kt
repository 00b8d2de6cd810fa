/*
 * Handles a dismissed room by opening the finish page from the room response when the fragment is
 * alive, then toasting, closing the room page and logging.
 */
package com.tencent.ralroza.common.controller

import app.account.AccountFacade
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.ui.page.QuariDorFragment
import com.lordaren.base.util.ToastUtils
import com.ralroza.party.business.finish.PartyFinishFragment
import com.belrinor.singpal.R
import zenriza.FriendKtvInfoRsp
import app.audio.GlobalRuntime

internal suspend inline fun QuariDorRoomInfoController.verifyRoomParamFinish(
    quariDorFragment: QuariDorFragment,
    friendKtvInfoRsp: FriendKtvInfoRsp?
) {
    // Only a live fragment launches the finish page, while the toast, page finish and log below
    // run either way.
    if (quariDorFragment.isAlive()) {
        // Anchor status comes from matching the room anchor's uid to the current account, and the
        // enter param's banner url is passed as closeAction.
        PartyFinishFragment.launch(
            quariDorFragment,
            isAnchor = friendKtvInfoRsp?.stKtvRoomInfo?.stAnchorInfo?.uid == AccountFacade.getCurrentUid(),
            ktvMode = friendKtvInfoRsp?.stKtvRoomInfo?.uGameType?.let { it.toInt() },
            partyName = friendKtvInfoRsp?.stKtvRoomInfo?.strName,
            closeAction = QuariDorEventDispatcher.getInstance()?.getDataManager()?.getEnterParam()?.bannerUrl,
        )
    }
    ToastUtils.showShort(GlobalRuntime.getContext().getString(R.string.ktv_room_dismiss))
    QuariDorEventDispatcher.getInstance()?.finishPage(false, "房间已解散")
    LogUtil.d("QuariDor-RoomInfoController", "forceFinish() => getRoomInfoListener -> 房间已解散！")
}
