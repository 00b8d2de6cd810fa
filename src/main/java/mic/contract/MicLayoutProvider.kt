package mic.contract

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.lordaren.live_union_mic.mic.layout.RenderLayout

/**
 * Only destroy has a default. Every property, getStreamView and setImage must be supplied by the
 * implementer.
 */
interface MicLayoutProvider {
    val layout: RenderLayout

    val subLayout: RenderLayout

    val context: Context

    val leftContainer: ViewGroup

    val rightContainer: ViewGroup

    val mode: Int

    val maxViews: Int

    val viewCount: Int

    val orientation: Int

    fun getStreamView(uid: String, streamId: String, viewOrder: Int): View

    fun setImage(imageView: ImageView, url: String, width: Int, height: Int, defaultResId: Int)

    fun destroy() {}
}
