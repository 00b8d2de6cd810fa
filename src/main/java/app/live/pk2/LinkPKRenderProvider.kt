/*
 * Implements RoomRenderer by handing render and stop requests for a stream to the live room's link
 * controller, taken from LiveContext. If no controller is found, the request is only logged.
 * getRenderView always returns null, so this renderer creates no views of its own.
 */
package app.live.pk2

import android.view.View
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.module.live.base.videolayer.controller.LiveBaseLinkController
import com.tencent.karaoke.module.live.base.videolayer.controller.andience.LinkPKImpl
import com.lordaren.live_union_mic.mic.room.StreamItem
import mic.contract.RoomRenderer

class LinkPKRenderProvider : RoomRenderer {
    override fun getRenderView(streamItem: StreamItem): View? {
        LogUtil.i(TAG, "[getRenderView] stream :$streamItem ")
        return null
    }

    /**
     * Foreground and background changes are ignored.
     */
    override fun onApplicationForeground(isForeground: Boolean) {}

    override fun render(view: View, streamItem: StreamItem) {
        LogUtil.i(TAG, "[render] stream :$streamItem,view:$view ")
        // The controller is looked up again on each call rather than kept in a field, so whichever
        // controller is registered at that moment is used.
        val mLinkController: LinkPKImpl? = LiveContext.getLiveController().getController(LiveBaseLinkController::class.java)
        if (mLinkController != null) {
            mLinkController.renderStream(view, streamItem)
        }
    }

    override fun stop(streamItem: StreamItem, isPause: Boolean) {
        LogUtil.i(TAG, "[stop] stream :$streamItem,isPauseOnly:$isPause ")
        val mLinkController: LinkPKImpl? = LiveContext.getLiveController().getController(LiveBaseLinkController::class.java)
        if (mLinkController != null) {
            mLinkController.stopStream(streamItem, isPause)
        }
    }

    override fun destroy() {
        // Only runs RoomRenderer's default destroy.
        super.destroy()
    }

    companion object {
        private const val TAG = "LInkPKRenderProvider"
    }
}
