/*
 * Answers the mic layout contract almost entirely with empty values. getContext is the only member
 * that reaches the live controller: it returns LiveBaseLinkController's layerContext, or null when
 * that controller is absent. Every other getter returns null or zero, and setImage does nothing,
 * so callers get no layout, containers, stream views or image loading from this class.
 */
package app.live.pk2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.module.live.base.videolayer.controller.LiveBaseLinkController
import com.lordaren.live_union_mic.mic.layout.RenderLayout
import mic.contract.MicLayoutProvider

class LinkPkViewProvider : MicLayoutProvider {
    override fun getLayout(): RenderLayout? {
        return null
    }

    override fun getContext(): Context? {
        LogUtil.i("LinkPkViewProvider", "[getContext]")
        return LiveContext.getLiveController().getController(LiveBaseLinkController::class.java)?.layerContext
    }

    override fun getLeftContainer(): ViewGroup? {
        LogUtil.i("LinkPkViewProvider", "[getRtcContainer]")
        return null
    }

    override fun getRightContainer(): ViewGroup? {
        return null
    }

    override fun getSubLayout(): RenderLayout? {
        return null
    }

    override fun getStreamView(uid: String, streamId: String, viewOrder: Int): View? {
        LogUtil.i("LinkPkViewProvider", "[getMaskView]")
        return null
    }

    /**
     * Counts, mode and orientation are all reported as zero, including the maximum number of
     * views.
     */
    override fun getViewCount(): Int {
        return 0
    }

    override fun getMaxViews(): Int {
        return 0
    }

    override fun getMode(): Int {
        return 0
    }

    override fun getOrientation(): Int {
        return 0
    }

    override fun setImage(imageView: ImageView, url: String, width: Int, height: Int, defaultID: Int) {

    }

    companion object
}
