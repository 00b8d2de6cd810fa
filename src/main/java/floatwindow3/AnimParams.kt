/*
 * Holds animation settings (duration, interpolator and two offsets) that callers fill in through
 * chained setters.
 */
package floatwindow3

import android.animation.TimeInterpolator

class AnimParams {
    private var duration: Long = 0
    private var yOffset = 0
    private var xOffset = 0
    private var interpolator: TimeInterpolator? = null

    /**
     * Setters return this so calls chain, e.g. AnimParams().setDuration(300).setInterpolator(i).
     * The offsets have no setter here and stay 0, so both offset getters return 0.
     */
    fun setDuration(duration: Long): AnimParams {
        this.duration = duration
        return this
    }

    fun getDuration(): Long {
        return duration
    }

    fun getYOffset(): Int {
        return xOffset
    }

    fun getXOffset(): Int {
        return yOffset
    }

    fun getInterpolator(): TimeInterpolator? {
        return interpolator
    }

    fun setInterpolator(interpolator: TimeInterpolator?): AnimParams {
        this.interpolator = interpolator
        return this
    }
}
