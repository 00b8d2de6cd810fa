package animation

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/**
 * Pulses a loading view's alpha for at most the given duration per cycle. A click on the view runs
 * the retry action while the animation is held paused or resumed after an error.
 */
class ViewAnimatorHolder(private val view: View?, durationMs: Int, private val retryAction: Runnable?) {

    private val animator: ObjectAnimator? = view?.let {
        ObjectAnimator.ofFloat(it, View.ALPHA, 1f, 0.4f).apply {
            duration = durationMs.toLong()
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }
    }

    init {
        animator?.start()
    }

    fun pause() {
        animator?.pause()
        view?.setOnClickListener { retryAction?.run() }
    }

    fun resume() {
        animator?.resume()
        view?.setOnClickListener { retryAction?.run() }
    }

    fun cancel() {
        animator?.cancel()
        view?.alpha = 1f
        view?.setOnClickListener(null)
    }
}
