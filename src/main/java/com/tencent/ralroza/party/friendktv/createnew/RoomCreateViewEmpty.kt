/*
 * Provides a RoomCreateView with no effects. Apart from the proxy hook in jumpCreatedRoom, each
 * method either does nothing or returns null. A caller can hold this in place of a real screen and
 * call into it without null checks.
 */
package com.tencent.ralroza.party.friendktv.createnew

import com.tencent.karaoke.common.party.QuariDorEnterParam
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class RoomCreateViewEmpty : RoomCreateView {
    override fun jumpCreatedRoom(param: QuariDorEnterParam) {
        val switches2 = SwordSwitches.switches2
        // Only the proxy call can act here; if the bit is clear or the call is unsupported, the
        // method returns with no effect.
        if (switches2 != null && ((switches2[240].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(param, this, 4325).isSupported
        ) {
            return
        }
    }
    override fun setCreateBtnEnter() = Unit
    override fun setCreateBtnEnable(enable: Boolean) = Unit
    /**
     * The override leaves out the needLoading default because Kotlin forbids restating it; callers
     * still get false from the interface.
     */
    override fun setCoverImage(uri: String?, needLoading: Boolean) = Unit
    override fun showToast(message: String?) = Unit
    override fun showToast(resId: Int) = Unit
    override fun switchEnterMode(mode: Int, text: String?) = Unit
    override fun showFetchRoomNameFailedTip(message: String?, fromPvpGameMatch: Boolean) = Unit
    override fun setRoomName(roomName: String?, fromPvpGameMatch: Boolean) = Unit
    override fun getDisplayRoomName(): String? = null
    override fun updateServiceAgreeTips() = Unit
    override fun disableEditOperate() = Unit

    /**
     * setSocialGameList, getSocialGameInfo and isFromPvpGameMatch are not overridden, so the
     * interface defaults apply: no effect, null and false.
     */
    override fun showBalanceInsufficientDialog() = Unit
    /*strCancel 取消文案*/
    override fun showCreateRoomFailedDialog(strCancel: String?, strConfirm: String?, strConfirmUrl: String?, resultCode: Int?, resultMsg: String?) = Unit

    /*重新拉取房间信息*/
    override fun showGetRoomInfoFailedDialog(tips: String?) = Unit

    override fun showLoginFailDialog(tips: String?) = Unit

    override fun showLogoutDialog(tips: String?) = Unit
}
