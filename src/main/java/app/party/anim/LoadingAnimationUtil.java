package app.party.anim;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import displayutil.DisplayUtil;

/**
 * The loading animation of the state views: a pulsing dot drawn above the state text, started and
 * stopped with the loading state.
 */
public final class LoadingAnimationUtil {
    private static final int FRAME_MILLIS = 120;
    private static final int[] FRAME_ALPHAS = {80, 140, 200, 255, 200, 140};

    private LoadingAnimationUtil() {
    }

    public static AnimationDrawable createAnimation() {
        int size = DisplayUtil.INSTANCE.dipToPx(40f);
        AnimationDrawable animation = new AnimationDrawable();
        for (int alpha : FRAME_ALPHAS) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.argb(alpha, 0xF0, 0x3C, 0x5A));
            dot.setSize(size, size);
            animation.addFrame(dot, FRAME_MILLIS);
        }
        animation.setOneShot(false);
        animation.setBounds(0, 0, size, size);
        return animation;
    }

    public static AnimationDrawable createAnimationDrawable() {
        return createAnimation();
    }

    public static AnimationDrawable createLoadingDrawable() {
        return createAnimation();
    }

    /** Puts the animation above a text view's text (or behind any other view) and starts it. */
    public static void startAnimation(View view, AnimationDrawable animation) {
        if (view == null || animation == null) {
            return;
        }
        if (view instanceof TextView) {
            ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(null, animation, null, null);
        } else {
            view.setBackground(animation);
        }
        animation.start();
    }

    public static void applyAnimation(View view, AnimationDrawable animation) {
        startAnimation(view, animation);
    }

    public static void startLoading(View view, AnimationDrawable animation) {
        startAnimation(view, animation);
    }

    /** Stops the animation that startAnimation put on the view and takes it off. */
    public static void stopAnimation(View view) {
        if (view == null) {
            return;
        }
        Drawable drawable = view instanceof TextView
                ? ((TextView) view).getCompoundDrawables()[1] : view.getBackground();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).stop();
            if (view instanceof TextView) {
                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                view.setBackground(null);
            }
        }
    }

    public static void clearAnimation(View view) {
        stopAnimation(view);
    }

    public static void stopLoading(View view) {
        stopAnimation(view);
    }

    /** Shows the tip view, with the text when one is given; a null view shows nothing. */
    public static void show(View tipView, CharSequence text) {
        if (tipView == null) {
            return;
        }
        if (text != null && tipView instanceof TextView) {
            ((TextView) tipView).setText(text);
        }
        tipView.setVisibility(View.VISIBLE);
    }

    public static void showTip(View tipView, CharSequence text) {
        show(tipView, text);
    }
}
