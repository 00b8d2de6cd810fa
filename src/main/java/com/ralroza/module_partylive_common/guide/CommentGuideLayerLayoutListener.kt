/*
 * A one-shot global layout listener: on the first layout pass it unregisters itself from
 * targetView's observer, then passes measuredView's width to the callback.
 */
package com.ralroza.module_partylive_common.guide

import android.view.View
import android.view.ViewTreeObserver
import com.tencent.component.utils.LogUtil

class CommentGuideLayerLayoutListener(
    private val targetView: View,
    private val measuredView: View,
    private val callback: ((Int) -> Unit)?
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Removed first so that later layout passes do not run the callback again.
        targetView.viewTreeObserver.removeOnGlobalLayoutListener(this)

        val maxAnimWidth = measuredView.width

        LogUtil.d("CommentGuideLayer", "maxAnimWidth:$maxAnimWidth")
        callback?.invoke(maxAnimWidth)
    }
}
