/*
 * A feed item over NativeAdData that exposes its View and takes dismiss and nullable render
 * callbacks.
 */
package feeds.nativead

import android.view.View
import app.ui.click.DismissListener
import com.tencent.karaoke.module.feeds.item.content.nativead.RenderCallback
import feed2.FeedItem

interface NativeAdWidget : FeedItem<NativeAdData> {
    val adView: View

    fun setDismissListener(listener: DismissListener)

    fun setRenderCallback(callback: RenderCallback?)
}
