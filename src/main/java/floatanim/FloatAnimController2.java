/*
 * Animates a floating-window view between a small target rectangle, given by a FloatAnimParam, and
 * the view's full size. animateIn and animateOut keep the view weakly and store the param. They
 * wait in waitForSize until the view has a measured size, then call startEnter or startExit, which
 * run startTransition. startTransition scales and moves the view with its ViewPropertyAnimator
 * around pivot (0,0). A TransitionListener then calls the close listener's onClose when the
 * animation ends. Each entry point first checks a SwordSwitches bit and returns early when
 * SwordProxy reports the call as supported.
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
import com.tencent.ralroza.floatwindowservice_interface.interfaces.FloatWindowCloseListener;
import com.tencent.ralroza.floatwindowservice_interface.interfaces.ViewFloatAnimator;

import java.lang.ref.WeakReference;

import floatwindow3.AnimParams;

/**
 * 动画控制器，用来做浮窗出入动画效果。
 */

public class FloatAnimController2 implements ViewFloatAnimator {
    // view 的弱引用
    public WeakReference<View> mView;
    // 动画属性
    public long mDuration;
    public TimeInterpolator mInterpolator;

    // 视图尺寸
    public int mWidth;
    /**
     * Both start from the params' x and y offsets; every transition overwrites them with measured
     * sizes before they are read.
     */
    public int mHeight;

    // 动画参数
    public FloatAnimParam mParam;
    /**
     * The view's animator from the last transition; it stays set until cancelAnimations clears it,
     * which is what isVisible reports.
     */
    public ViewPropertyAnimator mAnimator;

    public FloatAnimController2(AnimParams params) {
        mDuration = params.getDuration();
        mWidth = params.getXOffset();
        mHeight = params.getYOffset();
        mInterpolator = params.getInterpolator();
    }

    @Override
    public void animateIn(View view, FloatAnimParam param, final FloatWindowCloseListener listener) {
        byte[] switches17 = SwordSwitches.switches17;
        // When this switch bit is set and SwordProxy supports the call, the proxy handles it and
        // the method returns without animating; the same check opens every method below.
        if (switches17 != null && (switches17[243] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{view, param, listener}, this, 40348).isSupported) {
            return;
        }
        // Held weakly so the controller does not keep the view reachable; waitForSize and
        // startTransition both read it again later.
        mView = new WeakReference<>(view);
        if (null != param) {
            LogUtil.d("FloatAnimController", "transitionEnter " + param.toString());
        }
        // startTransition reads left, top, bottom, width and height from this param, so a
        // transition needs it set.
        mParam = param;

        // 进入动画
        waitForSize(new SizeCallback() {
            @Override
            public void onSize(int width, int height) {
                startEnter(listener, width, height);
            }
        });
    }

    private void startEnter(FloatWindowCloseListener listener, int width, int height) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[248] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{listener, width, height}, this, 40391).isSupported) {
            return;
        }
        // startTransition measures the view again and overwrites these, so the values passed in
        // here only reach the log.
        mWidth = width;
        mHeight = height;
        LogUtil.d("FloatAnimController", "targetWidth=" + mWidth + " targetHeight=" + mHeight);
        startTransition(true, new TransitionListener(listener));
    }

    @Override
    public void animateOut(View view, FloatAnimParam param, final FloatWindowCloseListener listener) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[245] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{view, param, listener}, this, 40367).isSupported) {
            return;
        }
        mView = new WeakReference<>(view);
        if (null != param) {
            LogUtil.d("FloatAnimController", "transitionExit " + param.toString());
        }
        mParam = param;

        // 退出动画
        waitForSize(new SizeCallback() {
            @Override
            public void onSize(int width, int height) {
                startExit(listener, width, height);
            }
        });
    }

    @Override
    public void cancelAnimations() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[246] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 40375).isSupported) {
            return;
        }
        // Detaching the listener before cancel keeps TransitionListener from hearing the cancel,
        // so a cancelled transition calls no onClose.
        if (null != mAnimator) {
            LogUtil.d("FloatAnimController", "transitionRelease ");
            mAnimator.setListener(null);
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    @Override
    public boolean isVisible() {
        // True from the first startTransition until cancelAnimations; an animation that simply
        // ends leaves mAnimator set.
        return null != mAnimator;
    }

    private void startExit(FloatWindowCloseListener listener, int width, int height) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[247] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{listener, width, height}, this, 40382).isSupported) {
            return;
        }
        mWidth = width;
        mHeight = height;
        startTransition(false, new TransitionListener(listener));
    }

    /**
     * 内部使用，判断被隐藏的view，获取尺寸的延伸，完成后回调
     */
    public final void waitForSize(final SizeCallback callback) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[244] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(callback, this, 40356).isSupported) {
            return;
        }
        // If the view has been collected or callback is null, no size is reported, so no
        // transition and no onClose follow.
        View tempView = mView.get();
        if (tempView != null && callback != null) {
            final View view = tempView;
            int width = view.getMeasuredWidth();
            int height = view.getMeasuredHeight();
            // Width must be positive but height only nonzero; otherwise the size is read after the
            // next layout pass.
            if (width > 0 && height != 0) {
                callback.onSize(width, height);
            } else {
                tempView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        byte[] switches17 = SwordSwitches.switches17;
                        if (switches17 != null && (switches17[238] >> 0 & 1) > 0
                                && SwordProxy.proxyOneArg(null, this, 40305).isSupported) {
                            return;
                        }
                        // 可能被调用多次，删除多余的
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // Reported as measured after this layout even if still zero;
                        // startTransition then stops on the zero size.
                        int width = view.getMeasuredWidth();
                        int height = view.getMeasuredHeight();

                        // 反馈值
                        callback.onSize(width, height);
                    }
                });
            }
        }
    }

    public final void startTransition(boolean isIn, Animator.AnimatorListener listener) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[240] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{isIn, listener}, this, 40322).isSupported) {
            return;
        }
        View view = mView.get();
        if (null != view) {
            int startTransX = 0;
            int startTransY = 0;

            int viewHeight = mParam.bottom - mParam.top;
            // The size is measured again here, so the width and height reported to startEnter or
            // startExit do not drive the scale.
            mWidth = view.getMeasuredWidth();
            mHeight = view.getMeasuredHeight();

            // A zero size would divide by zero below; returning here skips the listener, so no
            // onClose follows.
            if (mWidth == 0 || mHeight == 0) {
                LogUtil.d("FloatAnimController", "transitionStart -> error!");
                return;
            }
            // 缩放比列
            float scaleX = mParam.width / (float) mWidth;
            float scaleY = mParam.height / (float) mHeight;

            // 轴心
            view.setPivotX(0);
            view.setPivotY(0);

            // 初始化起点坐标信息
            startTransX += mParam.left;
            // When the param's top-to-bottom span is shorter than its height and its bottom is not
            // the view's bottom, the small view is aligned by its bottom edge. Example: top 100,
            // bottom 150, height 80, view height 800 give span 50 < 80, so startTransY is 150 - 80
            // = 70 instead of 100.
            if (mParam.bottom != mHeight && viewHeight < mParam.height) {

                startTransY += mParam.bottom - mParam.height;
            } else {
                startTransY += mParam.top;
            }

            // 入场
            if (isIn) {
                view.setTranslationX(startTransX);
                view.setTranslationY(startTransY);
            }

            view.setScaleX(isIn ? scaleX : 1f);
            view.setScaleY(isIn ? scaleY : 1f);
            mAnimator = view.animate();
            // view.animate() returns the view's shared animator, so settings such as the start
            // delay carry over from earlier use unless reset.
            mAnimator.setStartDelay(0);
            mAnimator.setInterpolator(mInterpolator);
            view.setVisibility(View.VISIBLE);
            mAnimator.setDuration(mDuration)
                    .setListener(listener)
                    .scaleX(isIn ? 1f : scaleX).scaleY(isIn ? 1f : scaleY)
                    .translationX(isIn ? 0 : startTransX)
                    .translationY(isIn ? 0 : startTransY)
                    .start();
            LogUtil.d("FloatAnimController", "transitionStart " + isIn + " startTransX=" + startTransX + " startTransY=" + startTransY);
        } else {
            // A collected view ends at once, so the close listener still gets onClose through
            // TransitionListener.
            if (null != listener) {
                listener.onAnimationEnd(null);
            }
        }
    }

    /**
     * Turns animator events into a FloatWindowCloseListener call: only the end event calls
     * onClose, for both enter and exit, and the other events only log.
     */
    public class TransitionListener implements Animator.AnimatorListener {
        public FloatWindowCloseListener callback;

        public TransitionListener(FloatWindowCloseListener listener) {
            callback = listener;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            byte[] switches17 = SwordSwitches.switches17;
            if (switches17 != null && (switches17[237] >> 7 & 1) > 0
                    && SwordProxy.proxyOneArg(animation, this, 40304).isSupported) {
                return;
            }
            LogUtil.d("FloatAnimController", "onAnimationStart");
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            byte[] switches17 = SwordSwitches.switches17;
            if (switches17 != null && (switches17[238] >> 3 & 1) > 0
                    && SwordProxy.proxyOneArg(animation, this, 40308).isSupported) {
                return;
            }
            LogUtil.d("FloatAnimController", "onAnimationEnd");
            // With no callback the animation still ends, just with nothing to close.
            if (callback != null) {
                callback.onClose();
                LogUtil.d("FloatAnimController", "onAnimationEnd onTransitionStop");
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            byte[] switches17 = SwordSwitches.switches17;
            if (switches17 != null && (switches17[239] >> 3 & 1) > 0
                    && SwordProxy.proxyOneArg(animation, this, 40316).isSupported) {
                return;
            }
            LogUtil.d("FloatAnimController", "onAnimationCancel");
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
            byte[] switches17 = SwordSwitches.switches17;
            if (switches17 != null && (switches17[240] >> 0 & 1) > 0
                    && SwordProxy.proxyOneArg(animation, this, 40321).isSupported) {
                return;
            }
            LogUtil.d("FloatAnimController", "onAnimationRepeat");
        }
    }
}
