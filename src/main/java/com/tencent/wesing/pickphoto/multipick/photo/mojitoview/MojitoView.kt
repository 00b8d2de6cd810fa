package com.tencent.wesing.pickphoto.multipick.photo.mojitoview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The container of a photo or video preview that is dragged down to close: it holds the preview's
 * content and tells its listener when it is attached, moved and released.
 */
class MojitoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
