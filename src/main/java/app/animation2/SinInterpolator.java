package app.animation2;

import android.view.animation.Interpolator;

/** One sine arch over the animation, scaled by factor (a negative factor arches the other way). */
public class SinInterpolator implements Interpolator {
    private final float factor;

    public SinInterpolator(float factor) {
        this.factor = factor;
    }

    @Override
    public float getInterpolation(float input) {
        return (float) Math.sin(Math.PI * input) * factor;
    }
}
