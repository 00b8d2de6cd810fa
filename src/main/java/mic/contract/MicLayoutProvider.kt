/*
 * Supplies the render layouts, containers, context, mode, view limits and orientation, plus a view
 * for each stream and image loading. destroy has an empty default, so implementers need not
 * override it.
 */
package mic.contract

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.lordaren.live_union_mic.mic.layout.RenderLayout

interface MicLayoutProvider {
    fun getLayout(): RenderLayout?

    fun getSubLayout(): RenderLayout?

    fun getContext(): Context?

    fun getLeftContainer(): ViewGroup?

    fun getRightContainer(): ViewGroup?

    fun getMode(): Int

    fun getMaxViews(): Int

    fun getViewCount(): Int

    fun getOrientation(): Int

    fun getStreamView(uid: String, streamId: String, viewOrder: Int): View?

    fun setImage(imageView: ImageView, url: String, width: Int, height: Int, defaultResId: Int)

    fun destroy() {}
}
