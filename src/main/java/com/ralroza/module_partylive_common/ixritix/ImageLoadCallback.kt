/*
 * Receives the result of one image preload started by SpanImageLoader.loadImages and reports it
 * through the shared latch. A loaded drawable is sized and set as a span over the second character
 * of the two-space placeholder at entry.key in the view's spannableText, while a failure only
 * counts down. Once view.isTimedOut is set the callback does nothing, so a late image neither
 * edits text that may already be shown nor counts down a latch that is no longer awaited.
 */
package com.ralroza.module_partylive_common.ixritix

import android.graphics.drawable.Drawable

import app.richtext.CenteredImageSpan
import app.imageloader.ImageLoader
import imageoptions.ImageOptions

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

import displayutil.DisplayUtil

import java.util.concurrent.CountDownLatch

class ImageLoadCallback(
    val view: FloatGiftHornView,
    private val entry: MutableMap.MutableEntry<Int, FloatGiftHornView.ImageSpanInfo>,
    private val latch: CountDownLatch
) : ImageLoader.ImageLoadListener {
    /**
     * A failure still counts down, so the wait need not run the full 2500 ms.
     */
    override fun onImageLoadFail(url: String?, exception: ImageLoader.ImageException?, options: ImageOptions?): Unit {
        val switches13 = SwordSwitches.switches13
        if (switches13 == null || (switches13[125].toInt() shr 5 and 1) <= 0 || !SwordProxy.proxyMoreArgs(arrayOf(url, exception, options), this@ImageLoadCallback, 29806).isSupported) {
            LogUtil.d("FloatGiftHornView", "CommonIxriTix onImageLoadFail url :" + url + " ;timeoutFlag = " + view.isTimedOut)
            if (!view.isTimedOut) {
                this.latch.countDown()
            }
        }
    }

    override fun onImageLoaded(url: String?, drawable: Drawable?, options: ImageOptions?, extraData: Any?): Unit {
        val switches13 = SwordSwitches.switches13
        if (switches13 == null || (switches13[123].toInt() shr 4 and 1) <= 0 || !SwordProxy.proxyMoreArgs(arrayOf(url, drawable, options, extraData), this@ImageLoadCallback, 29789).isSupported) {
            LogUtil.d("FloatGiftHornView", "CommonIxriTix onImageLoaded url :" + url + " ;timeoutFlag = " + view.isTimedOut)
            // The latch is counted down even for a null drawable, so each callback that arrives
            // before the timeout releases exactly one count.
            if (!view.isTimedOut) {
                if (drawable != null) {
                    LogUtil.d("FloatGiftHornView", "CommonIxriTix key :" + entry.key + " ;value = " + entry.value + ", len = " + view.spannableText?.length)
                    view.spannableText?.let {
                        // Both placeholder characters must exist; text shorter than key + 2 gets
                        // no span.
                        if (it.length >= entry.key + 2) {
                            // Type 1 gets a 25 by 25 dp BitmapHornSpan and any other type a 36 by
                            // 48 dp CenteredImageSpan; the bounds are set on the drawable before
                            // it is wrapped.
                            val span = if (entry.value.type == 1) {
                                drawable.setBounds(0, 0, DisplayUtil.dipToPx(25f), DisplayUtil.dipToPx(25f))
                                BitmapHornSpan(drawable)
                            } else {
                                drawable.setBounds(0, 0, DisplayUtil.dipToPx(36f), DisplayUtil.dipToPx(48f))
                                CenteredImageSpan(drawable)
                            }
                            // The span covers only the second placeholder space (key + 1), leaving
                            // the first as a gap; flag 17 is SPAN_INCLUSIVE_EXCLUSIVE.
                            it.setSpan(span, entry.key + 1, entry.key + 2, 17)
                        }
                    }
                }
                this.latch.countDown()
            }
        }
    }
}
