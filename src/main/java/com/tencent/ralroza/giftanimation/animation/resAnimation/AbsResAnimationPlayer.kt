/*
 * Keeps the state that resource animation players share: the config, the created view, the
 * listener, and the loop and repeat settings. initAnimationView stores the config and listener,
 * then calls the subclass's initView, which builds the view and may start playback at once.
 */
package com.tencent.ralroza.giftanimation.animation.resAnimation

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.resanimation.ResAnimationListener

abstract class AbsResAnimationPlayer<T: View>(protected val animationLayer: ViewGroup): ResAnimationPlayer {
    protected var config: ResAnimationConfig? = null
    protected var view: T? = null
    protected var listener: ResAnimationListener? = null
    protected var repeatCount = 0
    protected var loop: Boolean? = null
    protected val layoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )

    protected var playState = 1

    companion object {}

    abstract fun initView()
    override fun initAnimationView(config: ResAnimationConfig?, listener: ResAnimationListener?) {
        LogUtil.d("AbsResAnimationPlayer", "initAnimationView")
        // Both fields must be set before initView, which reads config and, through auto-play, may
        // fire listener callbacks.
        this.config = config
        this.listener = listener
        initView()
    }

    override fun setResAnimationListener(listener: ResAnimationListener?) {
        this.listener = listener
    }
}
