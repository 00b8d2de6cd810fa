/*
 * Declares the lifecycle that a FrameLayout-based gift animation view must provide: init with a
 * config, an optional listener and a previous bitmap, returning whether it succeeded, then start,
 * pause, resume, seek and stop.
 */
package com.tencent.ralroza.giftanimation.animation.resAnimation

import android.content.Context
import android.graphics.Bitmap
import android.widget.FrameLayout
import com.tencent.karaoke.common.resanimation.ResAnimationListener

abstract class GiftAnimationView constructor(context: Context): FrameLayout(context) {
    abstract fun init(config: ResAnimationConfig, listener: ResAnimationListener? = null, lastBitmap:Bitmap? = null): Boolean
    abstract fun startAnimation()
    abstract fun pauseAnimation()
    abstract fun resumeAnimation()
    abstract fun seek(progress: Int)
    abstract fun stopAnimation()
}
