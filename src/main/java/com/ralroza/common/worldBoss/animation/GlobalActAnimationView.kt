/*
 * Plays a three-phase animation on a given view: it grows from 0 to 1, then after a pause flies
 * toward a target view while shrinking back to 0. startBossAnimation builds all six animators up
 * front but starts only the scale-up set. It hands the rest to BossAnimatorListener, which starts
 * them when that set ends. The caller's listener is passed along so it learns when the last set
 * finishes.
 */
package com.ralroza.common.worldBoss.animation

import android.animation.Animator.AnimatorListener
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.tencent.component.utils.LogUtil
import displayutil.DisplayUtil

class GlobalActAnimationView : FrameLayout {

    private val viewCache = mutableMapOf<Int, View>()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LogUtil.d("WorldBossAnimationView", "WorldBossAnimationView -> constructor2")
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LogUtil.d("WorldBossAnimationView", "WorldBossAnimationView -> constructor3")
    }

    /**
     * Either view may be null. A null view leaves its location array at (0,0), so the offsets are
     * computed from zeros.
     */
    fun startBossAnimation(selfAnimView: View?, targetView: View?, doneListener: AnimatorListener?) {
        // 设置可见
        visibility = View.VISIBLE
        // 自身view从0放大到1
        val scaleXAnimator = ObjectAnimator.ofFloat(selfAnimView, "scaleX", 0.0f, 1.0f)
        val scaleYAnimator = ObjectAnimator.ofFloat(selfAnimView, "scaleY", 0.0f, 1.0f)
        scaleXAnimator.duration = 1000L
        scaleYAnimator.duration = 1000L

        // 获取目标view的位置
        val targetLocation = IntArray(2)
        targetView?.getLocationInWindow(targetLocation)
        LogUtil.d("WorldBossAnimationView", "startBossAnimation targetLocation -> x = ${targetLocation[0]}, y = ${targetLocation[1]}")

        // 获取自身view的位置
        val selfLocation = IntArray(2)
        // Both positions are read once, here, before the scale-up has run, and the translation end
        // values are fixed from them.
        selfAnimView?.getLocationInWindow(selfLocation)
        LogUtil.d("WorldBossAnimationView", "startBossAnimation selfLocation -> x = ${selfLocation[0]}, y = ${selfLocation[1]}")
        // 飞到入口位置
        val translateYAnimator = ObjectAnimator.ofFloat(
            selfAnimView,
            "translationY",
            0f,
            (targetLocation[1] - selfLocation[1] - DisplayUtil.dipToPx(110f)).toFloat()
        )
        // The y end value is target minus self minus 110dp. For example, target y 900, self y 200
        // and 110dp as 330 px give 370 px downward.
        translateYAnimator.duration = 1000L

        // Same rule on the x axis: target x 500, self x 100 and 110dp as 330 px give an end
        // translationX of 70.
        val translateXAnimator = ObjectAnimator.ofFloat(
            selfAnimView,
            "translationX",
            0f,
            (targetLocation[0] - selfLocation[0] - DisplayUtil.dipToPx(110f)).toFloat()
        )
        translateXAnimator.duration = 1000L

        LogUtil.d("WorldBossAnimationView", "startBossAnimation translate-> x = ${selfLocation[0] - targetLocation[0] - DisplayUtil.dipToPx(90f)}, y = ${targetLocation[1] - selfLocation[1] - DisplayUtil.dipToPx(225f)}")

        // 缩放到0
        val scaleXBackAnimator = ObjectAnimator.ofFloat(selfAnimView, "scaleX", 1.0f, 0.0f)
        val scaleYBackAnimator = ObjectAnimator.ofFloat(selfAnimView, "scaleY", 1.0f, 0.0f)
        scaleXBackAnimator.duration = 1000L
        scaleYBackAnimator.duration = 1000L

        // 进行放大
        val scaleAnimatorSet = AnimatorSet().apply {
            // Only the scale-up is started here; the translate and shrink animators wait inside
            // the listener until it ends.
            play(scaleXAnimator).with(scaleYAnimator)
        }
        scaleAnimatorSet.addListener(
            BossAnimatorListener(
                doneListener,
                this,
                translateXAnimator,
                translateYAnimator,
                scaleXBackAnimator,
                scaleYBackAnimator
            )
        )
        scaleAnimatorSet.start()
    }

}
