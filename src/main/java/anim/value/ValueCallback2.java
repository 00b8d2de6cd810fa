/*
 * Supplies a value for an animation property on each frame. getValueInternal hands the frame's
 * timing, values and progress to frameInfo.set and passes the result to getValue. The default
 * getValue ignores that argument and returns the value given at construction, so per-frame values
 * come from overriding getValue.
 */
package anim.value;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public class ValueCallback2<T> {
    /**
     * Created once per callback; set is called on it for every getValueInternal call.
     */
    public final FrameInfo<T> frameInfo = new FrameInfo<>();

    @Nullable
    public T value;
    @Nullable
    public anim.BaseAnimation<?, ?> animation;

    public ValueCallback2(@Nullable T value) {
        this.value = value;
    }

    @Nullable
    public T getValue(FrameInfo<T> frameInfo) {
        return value;
    }

    /**
     * Do not override this. Override {@link #getValue(FrameInfo)} instead.
     */
    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final T getValueInternal(float startFrame, float endFrame, T startValue, T endValue,
                                    float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        return getValue(frameInfo.set(startFrame, endFrame, startValue, endValue,
                linearKeyframeProgress, interpolatedKeyframeProgress, overallProgress));
    }

    /**
     * Internal use only.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final void setAnimation(@Nullable anim.BaseAnimation<?, ?> animation) {
        // Stores the animation reference as given; null is accepted.
        this.animation = animation;
    }
}
