/*
 * Implements the mic room controller by forwarding room entry and exit to the
 * LiveBaseLinkController found through LiveContext, and skips the call when that controller is
 * absent. It stores the EnterRoomParam passed to enterRoom so getEnterRoomParam can return it, and
 * clears it on exitRoom. As a result, the getter yields null before any entry and after an exit.
 * Sub-room and role-switch calls do nothing.
 */
package app.live.pk2

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.module.live.base.videolayer.controller.LiveBaseLinkController
import com.lordaren.live_union_mic.mic.room.EnterRoomParam
import com.lordaren.live_union_mic.mic.room.StreamItem
import mic.contract.MicRoomController
import ralvora.MikeUserInfo

class LinkPKRtcProvider : MicRoomController {
    private var enterRoomParam: EnterRoomParam? = null

    override fun enterRoom(streamItem: StreamItem, enterRoomParam: EnterRoomParam) {
        LogUtil.i("LinkPKRtcProvider", "[enterRoom] streamItem:$streamItem,enterRoomParam:$enterRoomParam")
        this.enterRoomParam = enterRoomParam

        LiveContext.getLiveController().getController(LiveBaseLinkController::class.java)
            ?.onEnterRoom(enterRoomParam)
    }

    override fun exitRoom(streamItem: StreamItem, enterRoomParam: EnterRoomParam) {
        LogUtil.i("LinkPKRtcProvider", "[exitRoom] streamItem:$streamItem,enterRoomParam:$enterRoomParam")
        LiveContext.getLiveController().getController(LiveBaseLinkController::class.java)
            ?.onExitRoom(streamItem, enterRoomParam)
        // This is cleared only after the controller callback, so the param is still stored while
        // onExitRoom runs.
        this.enterRoomParam = null
    }

    override fun enterSubRoom(params: EnterRoomParam) {

    }

    override fun exitSubRoom(streamId: String) {

    }

    public fun getEnterRoomParam(): EnterRoomParam? {
        LogUtil.i("LinkPKRtcProvider", "[getEnterRoomParam] param:$enterRoomParam")
        return enterRoomParam
    }

    override fun switchRole(info: MikeUserInfo?, role: String) {

    }

    companion object
}
