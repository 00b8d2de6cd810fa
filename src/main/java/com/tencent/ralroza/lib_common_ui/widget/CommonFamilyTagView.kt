/*
 * Inflates a tag layout into a frame, sets its direction from RtlUtil, and ties the frame's
 * visibility to its icon image. A successful load shows the whole tag, a failed one removes it
 * with GONE, and the start and progress callbacks do nothing.
 */
package com.tencent.ralroza.lib_common_ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.lordaren.img.image.view.AsyncImageView
import com.lordaren.img.image.view.ImageLoadResult
import com.belrinor.singpal.R

/**
 * family tag 控件
 */
class CommonFamilyTagView : FrameLayout {
    private val TAG = "CommonFamilyTagView"

    /**
     * Both constructors reach the shared init block; this one passes 0 as the default style
     * attribute.
     */
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, set: AttributeSet?, defStyleAttr: Int) : super(context, set, defStyleAttr)

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.common_family_tag_view, this)
        layoutDirection = if (RtlUtil.isLayoutRtl()) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        // If the layout has no such icon, the safe call skips the listener and visibility is never
        // changed here. Until a load ends, the tag keeps whatever visibility it already has.
        view.findViewById<AsyncImageView?>(R.id.tagIconAsyncIv)?.setAsyncImageListener(object : ImageLoadResult.ImageLoadListener {
            override fun onLoadStart(result: ImageLoadResult) {}

            override fun onLoadProgress(result: ImageLoadResult, progress: Float) {}
            override fun onLoadSuccess(result: ImageLoadResult) {
                // hotfix hook: an installed patch may take over this call
                val switches20 = SwordSwitches.switches20
                if (switches20 != null && (switches20[291].toInt() shr 1 and 1) > 0 &&
                    SwordProxy.proxyOneArg(result, this, 47930).isSupported
                ) {
                    return
                }
                visibility = View.VISIBLE
            }

            override fun onLoadFailure(result: ImageLoadResult) {
                val switches20 = SwordSwitches.switches20
                if (switches20 != null && (switches20[292].toInt() shr 1 and 1) > 0 &&
                    SwordProxy.proxyOneArg(result, this, 47938).isSupported
                ) {
                    return
                }
                visibility = View.GONE
            }
        })
    }
}
