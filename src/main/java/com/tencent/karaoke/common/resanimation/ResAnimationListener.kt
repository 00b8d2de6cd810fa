/*
 * A callback interface for playing resource animations. Every member has a default body, so an
 * implementer overrides only the events it cares about. Only onInitSuccess and onAnimationProgress
 * contain code, and that code just checks a switch bit and offers the call to SwordProxy.
 */
package com.tencent.karaoke.common.resanimation

import android.animation.ValueAnimator
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * 资源动效播放监听器
 */
interface ResAnimationListener {
    /**
     * 动画初始化完成
     */
    fun onInitSuccess(config: String) {

        val switches23 = SwordSwitches.switches23
        // The listener itself goes first in the argument array and the receiver is null. Whether
        // the proxy handles the call or not, the default body does nothing more.
        if (switches23 != null && (switches23[6].toInt() shr 3 and 1) > 0) {
            val dispatch = SwordProxy.proxyMoreArgs(arrayOf(this, config), null, 52852)
            if (dispatch.isSupported) {
                return
            }
        }
    }

    /**
     * 动画开始
     */
    fun onAnimationStart() {}

    /**
     * 动画结束
     */
    fun onAnimationEnd() {}

    /**
     * 动画进度
     * @param value 进度值
     */
    fun onAnimationProgress(value: ValueAnimator) {

        val switches23 = SwordSwitches.switches23
        // This uses the same check with bit 5 of switches23[7] and call 52862. The ValueAnimator
        // is passed to the proxy unread.
        if (switches23 != null && (switches23[7].toInt() shr 5 and 1) > 0) {
            val dispatch = SwordProxy.proxyMoreArgs(arrayOf(this, value), null, 52862)
            if (dispatch.isSupported) {
                return
            }
        }
    }

    /**
     * 动画取消
     */
    fun onAnimationCancel() {}

    /**
     * 动画重复
     */
    fun onAnimationRepeat() {}

    /**
     * 动画结束重播
     */
    fun onAnimationRepeatEnd() {}

    /**
     * 动画错误
     */
    fun onError() {}
}
