/*
 * One keyframe of an animated value. It holds the start and end values, the start and end frames,
 * and optional interpolators (either one shared interpolator or separate x and y ones). It turns
 * its frames into a progress span on a 0–1 scale measured against its composition. The progress
 * bounds and the unboxed float and int values are computed on first read and cached in public
 * fields, with sentinel numbers meaning "not computed yet". isInRange builds on the two progress
 * getters, so callers pick the keyframe for a given progress through it.
 */
package anim.value;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;

public class Keyframe2<T> {
    @Nullable
    public final LottieComposition composition;
    @Nullable
    public final Interpolator xInterpolator;
    @Nullable
    public final Interpolator yInterpolator;
    @Nullable
    public final T startValue;
    @Nullable
    public T endValue;
    @Nullable
    public final Interpolator interpolator;
    /**
     * These sentinels mark the unboxed caches as unread. A real value equal to a sentinel is
     * simply unboxed again on every call.
     */
    public float startValueFloat = -3987645.8f;
    public float endValueFloat = -3987645.8f;
    public int startValueInt = 784923401;
    public int endValueInt = 784923401;
    /**
     * Float.MIN_VALUE marks a progress bound as not yet computed, and the progress getters fill
     * these fields on first use.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;
    public PointF startPathPoint = null;
    public PointF endPathPoint = null;
    public final float startFrame;
    @Nullable
    public Float endFrame;

    /**
     * The three frame-based constructors differ only in which interpolators they set: one shared,
     * separate x and y, or all three. Any interpolator not set is null.
     */
    public Keyframe2(LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
                     @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe2(LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
                     @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator,
                     float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe2(LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
                     @Nullable Interpolator interpolator, @Nullable Interpolator xInterpolator,
                     @Nullable Interpolator yInterpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Makes a static keyframe whose start and end hold the same value. With no composition,
     * progress always spans 0 to 1, so isInRange is true for any progress in [0, 1).
     */
    public Keyframe2(@Nullable T value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public boolean isInRange(@FloatRange(from = 0.0D, to = 1.0D) float progress) {
        // The range is half-open, so a progress exactly equal to the end bound is out of range
        // here.
        return progress >= this.getStartProgress() && progress < this.getEndProgress();
    }

    public float getEndProgress() {
        if (this.composition == null) {
            return 1.0F;
        } else {
            if (this.endProgress == Float.MIN_VALUE) {
                // A null endFrame makes this keyframe run to progress 1.
                if (this.endFrame == null) {
                    this.endProgress = 1.0F;
                } else {
                    // Example: startFrame 30, endFrame 60, composition.p() 10 and composition.e()
                    // 100 give a start of (30-10)/100 = 0.2 and an end of 0.2 + 30/100 = 0.5.
                    float frameRatio = (this.endFrame -
                            this.startFrame) / this.composition.e();
                    this.endProgress = this.getStartProgress() + frameRatio;
                }
            }

            // The result is cached after the first call, so assigning endFrame afterwards does not
            // move it.
            return this.endProgress;
        }
    }

    public float getEndValueFloat() {
        if (this.endValueFloat == -3987645.8F) {
            // Unboxes endValue, so it must be a non-null Float or this throws. Because the result
            // is cached, endValue must be assigned before the first call.
            this.endValueFloat = (Float) this.endValue;
        }

        return this.endValueFloat;
    }

    public int getEndValueInt() {
        if (this.endValueInt == 784923401) {
            // endValue must be a non-null Integer, with the same caching rule as getEndValueFloat.
            this.endValueInt = (Integer) this.endValue;
        }

        return this.endValueInt;
    }

    public float getStartProgress() {
        if (this.composition == null) {
            return 0.0F;
        } else {
            if (this.startProgress == Float.MIN_VALUE) {
                this.startProgress = (this.startFrame - this.composition.p()) / this.composition.e();
            }

            return this.startProgress;
        }
    }

    public float getStartValueFloat() {
        if (this.startValueFloat == -3987645.8F) {
            // Applies the same Float requirement and caching as getEndValueFloat, but to
            // startValue.
            this.startValueFloat = (Float) this.startValue;
        }

        return this.startValueFloat;
    }

    public int getStartValueInt() {
        if (this.startValueInt == 784923401) {
            // startValue must be a non-null Integer, and it is unboxed once and cached.
            this.startValueInt = (Integer) this.startValue;
        }

        return this.startValueInt;
    }

    public boolean hasNoInterpolator() {
        // Returns true only when no interpolator of any kind was given, as with the single-value
        // constructor.
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    @Override
    public String toString() {
        // Shows the single interpolator only; the x and y interpolators are left out.
        String description = "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + "}";
        return description;
    }
}
