/*
 * Runs a scale-and-translate transition between a floating view's full measured size and a
 * rectangle given by a FloatAnimParam. animateIn and animateOut store the parameter and ask
 * measureThen for the view size, waiting for a layout pass if needed. They then hand off to
 * startEnter or startExit, which call startTransition with a TransitionListener. When the
 * transition ends, that listener notifies the window's close listener, whether the view was
 * entering or leaving. The view is held weakly, so a collected view makes the calls do nothing or
 * end early.
 */
package floatanim;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.floatwindow.FloatAnimParam;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.floatwindowservice_interface.interfaces.FloatAnimator;
import com.tencent.ralroza.floatwindowservice_interface.interfaces.FloatWindowCloseListener;

import floatwindow3.ViewAnimParams;

import java.lang.ref.WeakReference;

/// 目前不再使用
@Deprecated
public class FloatAnimController implements FloatAnimator {
    /**
     * Weak so that this controller does not keep the view alive. Each use calls get() and must
     * handle null.
     */
    public WeakReference<View> targetView;
    public long duration;
    /**
     * Seeded from the params' X offset here, but startEnter, startExit and startTransition all
     * overwrite it before it is used in any ratio.
     */
    public int targetWidth;
    public int targetHeight;
    public TimeInterpolator interpolator;
    /**
     * Set by startTransition and cleared only by cancelAnimation. TransitionListener does not
     * reset it when an animation ends.
     */
    public ViewPropertyAnimator animator;
    public FloatAnimParam animParam;

    public FloatAnimController(ViewAnimParams params) {
        this.targetView = new WeakReference<View>(params.getView());
        this.duration = params.getDuration();
        this.targetWidth = params.getXOffset();
        this.targetHeight = params.getYOffset();
        this.interpolator = params.getInterpolator();
    }

    @Override
    public boolean isAnimating() {
        // Reports the animator field, not the animation's actual running state, so it stays true
        // after a transition completes until cancelAnimation is called.
        return animator != null;
    }

    @Override
    public void cancelAnimation() {
        // When this bit of SwordSwitches.switches17 is set and SwordProxy reports the call as
        // supported, the method returns at once and nothing below runs. Most methods here begin
        // with the same kind of guard, each with its own bit and id.
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && ((switches17[246] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 40374).isSupported) {
            return;
        }
        if (animator != null) {
            LogUtil.d("FloatAnimController", "transitionRelease ");

            // The listener is detached before cancel(), so a cancelled transition never reaches
            // TransitionListener.onAnimationEnd and the close listener is not notified.
            animator.setListener(null);
            animator.cancel();
            animator = null;
        }
    }

    @Override
    public void animateOut(FloatAnimParam animParam, FloatWindowCloseListener closeListener) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && ((switches17[245] >> 1) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{animParam, closeListener}, this, 40362).isSupported) {
            return;
        }
        if (animParam != null) {
            LogUtil.d("FloatAnimController", "transitionExit " + animParam.toString());
        }
        // Stored before measuring because startTransition reads the field later, possibly from a
        // layout callback. A newer call replaces it.
        this.animParam = animParam;
        measureThen((w, h) -> {
            startExit(closeListener, w, h);
        });
    }

    @Override
    public void animateIn(FloatAnimParam animParam, FloatWindowCloseListener closeListener) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && ((switches17[242] >> 0) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{animParam, closeListener}, this, 40337).isSupported) {
            return;
        }
        if (animParam != null) {
            LogUtil.d("FloatAnimController", "transitionEnter " + animParam.toString());
        }
        this.animParam = animParam;
        measureThen((x, y) -> {
            startEnter(closeListener, x, y);
        });
    }

    public final void measureThen(SizeCallback callback) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && ((switches17[243] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(callback, this, 40352).isSupported) {
            return;
        }
        View view = this.targetView.get();
        // A collected view or a null callback ends here without calling back, so no transition
        // starts and no close listener is notified.
        if (view == null || callback == null)
            return;

        int w = view.getMeasuredWidth();
        int h = view.getMeasuredHeight();
        // Uses the current measured size at once only when width is positive and height is
        // nonzero. Otherwise it waits for the next layout.
        if (w > 0 && h != 0) {
            callback.onSize(w, h);
        } else {
            // Wait for the first layout pass to get a measured size
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    byte[] layoutSwitches = SwordSwitches.switches17;
                    if (layoutSwitches != null && ((layoutSwitches[237] >> 5) & 1) > 0
                            && SwordProxy.proxyOneArg(null, this, 40302).isSupported) {
                        return;
                    }
                    // The listener removes itself first, so it fires at most once. It then reports
                    // whatever size is measured, even if that is still zero.
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int measuredWidth = view.getMeasuredWidth();
                    int measuredHeight = view.getMeasuredHeight();
                    callback.onSize(measuredWidth, measuredHeight);
                }
            });
        }
    }

    private void startEnter(FloatWindowCloseListener closeListener, int w, int h) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && ((switches17[248] >> 5) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{closeListener, w, h}, this, 40390).isSupported) {
            return;
        }
        targetWidth = w;
        targetHeight = h;
        LogUtil.d("FloatAnimController", "targetWidth=" + targetWidth + " targetHeight=" + targetHeight);
        // startTransition measures the view again, so the width and height stored here only matter
        // for this log line.
        startTransition(true, new TransitionListener(closeListener));
    }

    private void startExit(FloatWindowCloseListener closeListener, int w, int h) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && ((switches17[247] >> 4) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{closeListener, w, h}, this, 40381).isSupported) {
            return;
        }
        targetWidth = w;
        targetHeight = h;
        startTransition(false, new TransitionListener(closeListener));
    }

    public final void startTransition(boolean isEnter, Animator.AnimatorListener listener) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && ((switches17[239] >> 2) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{isEnter, listener}, this, 40315).isSupported) {
            return;
        }
        View view = this.targetView.get();
        if (view == null || this.animParam == null) {
            // When the view or parameter is missing, the end callback is invoked directly with a
            // null Animator, so the close listener fires at once.
            if (listener != null) {
                // With the view or the animation parameter gone, the end callback still runs, so
                // the close listener fires without an animation.
                listener.onAnimationEnd(null);
            }
            return;
        }
        // This is the parameter rectangle's bottom minus its top. It is compared with the
        // parameter height below to choose the vertical start.
        int finalTop = this.animParam.bottom - this.animParam.top;

        targetWidth = view.getMeasuredWidth();
        targetHeight = view.getMeasuredHeight();

        // A zero size would make the ratios below divide by zero. Returning here starts nothing
        // and does not call the listener, so the close listener is not notified.
        if (targetWidth == 0 || targetHeight == 0) {
            LogUtil.d("FloatAnimController", "transitionStart -> error!");
            return;
        }

        // Example: a 1000x2000 view and a parameter width 200, height 300 give ratioX 0.2 and
        // ratioY 0.15. The view shrinks to a 200x300 box.
        float ratioX = (float) (animParam.width) / (float) targetWidth;
        float ratioY = (float) (animParam.height) / (float) targetHeight;
        // A pivot at the top-left corner keeps that corner fixed while scaling, so the translation
        // alone places the shrunken box at (startTransX, startTransY).
        view.setPivotX(0);
        view.setPivotY(0);

        int startTransX;
        int startTransY;
        startTransX = animParam.left;
        // Example: top 100, bottom 400, height 500 and a view height of 2000 give a span of 300,
        // which is less than 500, so startTransY = 400 - 500 = -100 and the box's bottom edge
        // lines up with bottom. With height 300 the test fails and startTransY is the top, 100.
        if (animParam.bottom != targetHeight && finalTop < animParam.height) {
            startTransY = animParam.bottom - animParam.height;
        } else {
            startTransY = animParam.top;
        }
        // Only entering views jump to the start rectangle. Exiting views keep their current
        // translation and animate toward the rectangle.
        if (isEnter) {
            view.setTranslationX(startTransX);
            view.setTranslationY(startTransY);
        }

        view.setScaleX(isEnter ? ratioX : 1);
        view.setScaleY(isEnter ? ratioY : 1);

        animator = view.animate();
        animator.setStartDelay(0);
        animator.setInterpolator(interpolator);
        // Made visible just before starting, so an entering view first appears already placed and
        // scaled at the rectangle.
        view.setVisibility(View.VISIBLE);
        // Enter goes from the rectangle (ratio scale, start translation) to full size at
        // translation 0. Exit goes the reverse way, from scale 1 to the ratios and the start
        // translation.
        animator.setDuration(duration)
                .setListener(listener)
                .scaleX(isEnter ? 1 : ratioX)
                .scaleY(isEnter ? 1 : ratioY)
                .translationX(isEnter ? 0 : startTransX)
                .translationY(isEnter ? 0 : startTransY)
                .start();
        LogUtil.d("FloatAnimController", "transitionStart " + isEnter + " startTransX=" + startTransX + " startTransY=" + startTransY);
    }

    /**
     * Inner (non-static) class, so each instance holds the controller. One instance is created for
     * each transition, carrying that call's close listener.
     */
    public class TransitionListener implements Animator.AnimatorListener {
        public FloatWindowCloseListener callback;

        public TransitionListener(FloatWindowCloseListener callback) {
            this.callback = callback;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            byte[] switches17 = SwordSwitches.switches17;
            if (switches17 != null && ((switches17[237] >> 3) & 1) > 0
                    && SwordProxy.proxyOneArg(animation, this, 40300).isSupported) {
                return;
            }
            LogUtil.d("FloatAnimController", "onAnimationStart");
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            byte[] switches17 = SwordSwitches.switches17;
            if (switches17 != null && ((switches17[237] >> 6) & 1) > 0
                    && SwordProxy.proxyOneArg(animation, this, 40303).isSupported) {
                return;
            }
            LogUtil.d("FloatAnimController", "onAnimationEnd");
            if (callback != null) {
                callback.onClose();
                LogUtil.d("FloatAnimController", "onAnimationEnd onTransitionStop");
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            // Only logs. Because cancelAnimation detaches the listener before cancelling, this is
            // not reached through that path.
            byte[] switches17 = SwordSwitches.switches17;
            if (switches17 != null && ((switches17[238] >> 2) & 1) > 0
                    && SwordProxy.proxyOneArg(animation, this, 40307).isSupported) {
                return;
            }
            LogUtil.d("FloatAnimController", "onAnimationCancel");
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
            byte[] switches17 = SwordSwitches.switches17;
            if (switches17 != null && ((switches17[239] >> 0) & 1) > 0
                    && SwordProxy.proxyOneArg(animation, this, 40313).isSupported) {
                return;
            }
            LogUtil.d("FloatAnimController", "onAnimationRepeat");
        }
    }

}
