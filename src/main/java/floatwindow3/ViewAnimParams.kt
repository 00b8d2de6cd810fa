/*
 * Holds a target View together with a duration and an interpolator for animating it, set through
 * chained setters that each return this. The view and interpolator default to null.
 */
package floatwindow3

import android.animation.TimeInterpolator
import android.view.View

class ViewAnimParams {
    private var view: View? = null
    private var duration: Long = 0
    private var yOffset = 0
    private var xOffset = 0
    private var interpolator: TimeInterpolator? = null

    fun setDuration(duration: Long): ViewAnimParams {
        this.duration = duration
        return this
    }

    fun getView(): View? {
        return view
    }

    fun getDuration(): Long {
        return duration
    }

    /**
     * The offsets have no setter here and stay 0, so both offset getters return 0.
     */
    fun getYOffset(): Int {
        return xOffset
    }

    fun getXOffset(): Int {
        return yOffset
    }

    fun getInterpolator(): TimeInterpolator? {
        return interpolator
    }

    fun setInterpolator(interpolator: TimeInterpolator?): ViewAnimParams {
        this.interpolator = interpolator
        return this
    }

    fun setView(view: View?): ViewAnimParams {
        this.view = view
        return this
    }
}
