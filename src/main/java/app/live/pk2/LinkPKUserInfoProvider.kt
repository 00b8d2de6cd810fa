/*
 * Supplies room and user details to the mic contract by reading them from the live controller on
 * every access, with nothing cached. Most properties query LiveBaseLinkController, while roomId
 * and showId read the room data manager's room info. Each getter logs before returning and
 * substitutes a fixed default when its source yields nothing. isInRoom reports isAudience,
 * startTime reports getAppId, and roomType reports getUserId.
 */
package app.live.pk2

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.module.live.base.videolayer.controller.LiveBaseLinkController
import mic.contract.RoomInfoProvider

class LinkPKUserInfoProvider : RoomInfoProvider {
    override val isAnchor: Boolean get() {
        LogUtil.i("LinkPKUserInfoProvider", "[isAnchor]")
        return LiveContext.getLiveController().getController(LiveBaseLinkController::class.java)?.isAnchor() ?: false
    }

    override val isInRoom: Boolean get() {
        LogUtil.i("LinkPKUserInfoProvider", "[isAudience]")
        return LiveContext.getLiveController().getController(LiveBaseLinkController::class.java)?.isAudience() ?: false
    }

    override val startTime: Long get() {
        LogUtil.i("LinkPKUserInfoProvider", "[currentAppId] id:${LiveContext.getLiveController()
            .getController(LiveBaseLinkController::class.java)?.getAppId()}")

        // This falls back to 8 when the link controller is missing or gives no app id, whereas the
        // other numeric getters fall back to 0.
        return LiveContext.getLiveController()
            .getController(LiveBaseLinkController::class.java)?.getAppId() ?: 8L
    }

    /**
     * getUserKey and getStreamId ignore their argument and always return an empty string.
     */
    override fun getUserKey(string: String): String {
        return ""
    }

    override fun getStreamId(string: String): String {
        return ""
    }

    override val roomType: Long get() {
        LogUtil.i("LinkPKUserInfoProvider", "[currentUserId]  id:${LiveContext.getLiveController()
            .getController(LiveBaseLinkController::class.java)?.getUserId()}")

        return LiveContext.getLiveController()
            .getController(LiveBaseLinkController::class.java)?.getUserId() ?: 0L
    }

    override val anchorId: Long get() {
        LogUtil.i("LinkPKUserInfoProvider", "[getAnchorId] id:${LiveContext.getLiveController()
            .getController(LiveBaseLinkController::class.java)?.getAnchorId()}")

        return LiveContext.getLiveController()
            .getController(LiveBaseLinkController::class.java)?.getAnchorId() ?: 0L
    }

    override val roomId: String get() {
        // Missing room info yields an empty string rather than null.
        var id = LiveContext.getLiveController().getRoomDataManager().getRoomInfo()?.strRoomId ?: ""
        LogUtil.i("LinkPKUserInfoProvider", "[getRoomId] id = $id")
        return id
    }

    override val showId: String get() {
        var id = LiveContext.getLiveController().getRoomDataManager().getRoomInfo()?.strShowId ?: ""
        LogUtil.i("LinkPKUserInfoProvider", "[getShowId] id = $id")
        return id
    }

    companion object
}
