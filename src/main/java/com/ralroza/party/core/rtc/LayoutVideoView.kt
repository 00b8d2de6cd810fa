/*
 * Resizes a video container in mainScope, either to fill its parent or to a one-pixel square; a
 * null view is only logged.
 */
package com.ralroza.party.core.rtc

import android.view.ViewGroup
import com.tencent.component.utils.LogUtil
import kotlinx.coroutines.launch

fun QuariDorSdkManager.layoutVideoView(tvVideoView: ViewGroup?, matchParent: Boolean) {
    mainScope.launch {
        LogUtil.d("QuariDor-SdkManager", "layoutVideoView tvVideoView:$tvVideoView matchParent:$matchParent")
        if (tvVideoView != null) {
            // 1 px unless the view should fill its parent
            val height = if (matchParent) ViewGroup.LayoutParams.MATCH_PARENT else 1
            tvVideoView.layoutParams.height = height
            // Width reuses the height value, so both dimensions always change together.
            tvVideoView.layoutParams.width = height
            tvVideoView.requestLayout()
        }
    }
}
