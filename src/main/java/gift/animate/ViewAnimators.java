/*
 * Builds property animators for a View: alpha, rotation, scale, x, y, translationY, and a combined
 * x/y position. Each method first tests one bit of SwordSwitches.switches18. When that bit is set,
 * it asks SwordProxy for a result and returns it if isSupported; otherwise it builds a standard
 * ObjectAnimator or AnimatorSet. positionAnimator is built from xAnimator and yAnimator, so their
 * checks apply to its parts as well.
 */
package gift.animate;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class ViewAnimators {

    public static Animator alphaAnimator(View v, int from, int to) {
        // When this method's switch bit is set, a proxy may supply the result instead
        byte[] switches18 = SwordSwitches.switches18;
        // A null switches18 skips the proxy step. The bit tested is (byte >> 4) & 1, so a byte of
        // 0x10 gives 1 and takes the proxy path.
        if (switches18 != null && (switches18[254] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{v, from, to}, null,
                    42837);
            if (proxyResult.isSupported) {
                return (Animator) proxyResult.result;
            }
        }
        // Because from and to are ints, only whole alpha values such as 0 to 1 can be expressed
        // here.
        return ObjectAnimator.ofFloat(v, "alpha", new float[]{from, to});
    }

    public static Animator rotationAnimator(View v, int from, int to) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[255] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{v, from, to}, null,
                    42842);
            if (proxyResult.isSupported) {
                return (Animator) proxyResult.result;
            }
        }
        ObjectAnimator out = ObjectAnimator.ofFloat(v, "rotation", new float[]{from, to});
        // A mode of 1 is ValueAnimator.RESTART. It has an effect only if a repeat count is set
        // later, since none is set here.
        out.setRepeatMode(1);
        return out;
    }

    public static Animator scaleAnimator(View v, float from, float to) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[255] >> 3 & 1) > 0) {
            // The floats are boxed explicitly here, while the int methods rely on autoboxing to
            // Integer.
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{v, Float.valueOf(from), Float.valueOf(to)}, null, 42844);
            if (proxyResult.isSupported) {
                return (Animator) proxyResult.result;
            }
        }
        AnimatorSet set = new AnimatorSet();
        // Both axes share the same from and to, so the view scales uniformly around its pivot; for
        // example, 0.5 to 1 doubles its size.
        set.playTogether(ObjectAnimator.ofFloat(v, "scaleX", new float[]{from, to}),
                ObjectAnimator.ofFloat(v, "scaleY", new float[]{from, to}));
        return set;
    }

    public static Animator translationYAnimator(View v, int from, int to) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[255] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{v, from, to}, null, 42848);
            if (proxyResult.isSupported) {
                return (Animator) proxyResult.result;
            }
        }
        // Animates the offset from the view's layout position, unlike yAnimator, which animates
        // the absolute y.
        return ObjectAnimator.ofFloat(v, "translationY", new float[]{from, to});
    }

    public static Animator xAnimator(View v, int from, int to) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[252] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{v, from, to}, null, 42824);
            if (proxyResult.isSupported) {
                return (Animator) proxyResult.result;
            }
        }
        // Animates the absolute x position, that is, left plus translationX.
        return ObjectAnimator.ofFloat(v, "x", new float[]{from, to});
    }

    public static Animator positionAnimator(View v, int[] fromXY, int[] toXY) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[254] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{v, fromXY, toXY},
                    null, 42833);
            if (proxyResult.isSupported) {
                return (Animator) proxyResult.result;
            }
        }
        AnimatorSet set = new AnimatorSet();
        // fromXY and toXY need at least two elements, with index 0 for x and index 1 for y;
        // shorter arrays throw ArrayIndexOutOfBoundsException. Each part goes through its own
        // method, so that method's switch bit can still send it to the proxy even when this
        // method's bit is clear.
        Animator[] out = new Animator[]{xAnimator(v, fromXY[0], toXY[0]), yAnimator(v,
                fromXY[1], toXY[1])};
        set.playTogether(out);
        return set;
    }

    public static Animator yAnimator(View v, int from, int to) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[253] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{v, from, to}, null, 42827);
            if (proxyResult.isSupported) {
                return (Animator) proxyResult.result;
            }
        }
        // Animates the absolute y position, that is, top plus translationY.
        return ObjectAnimator.ofFloat(v, "y", new float[]{from, to});
    }

}
