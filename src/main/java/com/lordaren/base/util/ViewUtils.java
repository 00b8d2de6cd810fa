/*
 * Static helpers for Android views. They cover visibility changes that accept null views and skip
 * calls that would change nothing, layer-type and enabled toggles, a touch listener that dims a
 * view while it is pressed, and inserting or removing views in their parents. Most helpers first
 * check a SwordSwitches bit and return the SwordProxy result instead when the proxy reports the
 * call supported. setViewVisible and setVisible both end in setVisibleOrGone.
 */
package com.lordaren.base.util;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.IdRes;
import androidx.annotation.MainThread;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.util.StackTraceLogger;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class ViewUtils {
    /**
     * Shows the view, or hides it without keeping its space; a null view is left alone.
     */
    public static void visibleOrGone(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Inserts view at the index of the first child whose id equals i, moving that child and later
     * ones one place on: children A, B, C with i equal to B's id become A, view, B, C. If no child
     * has that id, view is not added. The method is synchronized on the ViewUtils class, so
     * concurrent callers run one at a time.
     */
    public static synchronized void insertViewAtId(ViewGroup viewGroup, View view, int i) {
        byte[] bArr = SwordSwitches.switches25;
        if (bArr != null && ((bArr[118] >> 4) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{viewGroup, view, Integer.valueOf(i)}, null, 58549);
            if (proxyMoreArgs.isSupported) {
                return;
            }
        }
        int childCount = viewGroup.getChildCount();
        for (int i2 = 0; i2 < childCount; i2++) {
            if (viewGroup.getChildAt(i2).getId() == i) {
                viewGroup.addView(view, i2);
                return;
            }
        }
    }

    public static void clearLayerType(View view) {
        byte[] bArr = SwordSwitches.switches25;
        if (bArr != null && ((bArr[117] >> 6) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(view, null, 58543);
            if (proxyOneArg.isSupported) {
                return;
            }
        }
        if (view != null) {
            // 0 is View.LAYER_TYPE_NONE, which drops any offscreen layer.
            view.setLayerType(0, null);
        }
    }

    public static void enableHardwareLayer(View view) {
        byte[] bArr = SwordSwitches.switches25;
        if (bArr != null && ((bArr[116] >> 7) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(view, null, 58536);
            if (proxyOneArg.isSupported) {
                return;
            }
        }
        if (view != null) {
            // 2 is View.LAYER_TYPE_HARDWARE.
            view.setLayerType(2, null);
        }
    }

    public static void setViewEnabled(View view, boolean z) {
        byte[] bArr = SwordSwitches.switches25;
        if (bArr != null && ((bArr[106] >> 4) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{view, Boolean.valueOf(z)}, null, 58453);
            if (proxyMoreArgs.isSupported) {
                return;
            }
        }
        if (view != null) {
            view.setEnabled(z);
        }
    }

    public static void applyPressAlpha(View view) {
        byte[] bArr = SwordSwitches.switches25;
        if (bArr != null && ((bArr[110] >> 5) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(view, null, 58486);
            if (proxyOneArg.isSupported) {
                return;
            }
        }
        // Half opacity while pressed, full opacity on release.
        setPressAlpha(view, 0.5f, 1.0f);
    }

    @SuppressLint({"ClickableViewAccessibility"})
    public static void setPressAlpha(View view, float f, float f2) {
        byte[] bArr = SwordSwitches.switches25;
        if (bArr != null && ((bArr[111] >> 6) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{view, Float.valueOf(f), Float.valueOf(f2)}, null, 58495);
            if (proxyMoreArgs.isSupported) {
                return;
            }
        }
        if (view != null) {
            // Replaces any touch listener already on the view. The lambda captures the original
            // view and both alphas. onPressAlphaTouch always returns false, so the touch still
            // reaches the view's own click handling.
            view.setOnTouchListener((view2, motionEvent) -> onPressAlphaTouch(view, f, f2, view2, motionEvent));
        }
    }

    public static boolean isVisible(View view) {
        byte[] bArr = SwordSwitches.switches25;
        if (bArr != null && ((bArr[99] >> 1) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(view, null, 58394);
            if (proxyOneArg.isSupported) {
                return ((Boolean) proxyOneArg.result).booleanValue();
            }
        }
        // 0 is View.VISIBLE; INVISIBLE, GONE and a null view all count as not visible.
        return view != null && view.getVisibility() == 0;
    }

    public static boolean onPressAlphaTouch(View view, float f, float f2, View view2, MotionEvent motionEvent) {
        byte[] bArr = SwordSwitches.switches25;
        if (bArr != null && ((bArr[120] >> 5) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{view, Float.valueOf(f), Float.valueOf(f2), view2, motionEvent}, null, 58566);
            if (proxyMoreArgs.isSupported) {
                return ((Boolean) proxyMoreArgs.result).booleanValue();
            }
        }
        // Action codes are MotionEvent constants: 0 DOWN, 1 UP, 2 MOVE, 3 CANCEL; any other action
        // leaves alpha untouched.
        int action = motionEvent.getAction();
        // down and move apply the press alpha, up and cancel restore the normal alpha
        if (action != 0 && action != 2) {
            if (action != 1 && action != 3) {
                return false;
            }
            // A view disabled or made unclickable during a press keeps the dimmed alpha, though
            // the restore is still logged.
            if (view.isEnabled() && view.isClickable()) {
                view.setAlpha(f2);
            }
            LogUtil.d("ViewUtils", "set view normalAlpha " + f2);
            return false;
        }
        // The equality check stops repeated MOVE events from setting and logging the same alpha
        // again; disabled or non-clickable views are never dimmed.
        if (!view.isEnabled() || !view.isClickable() || view.getAlpha() == f) {
            return false;
        }
        view.setAlpha(f);
        LogUtil.d("ViewUtils", "set view pressAlpha " + f);
        return false;
    }

    public static boolean removeFromParent(View view) {
        byte[] bArr = SwordSwitches.switches25;
        if (bArr != null && ((bArr[109] >> 0) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(view, null, 58473);
            if (proxyOneArg.isSupported) {
                return ((Boolean) proxyOneArg.result).booleanValue();
            }
        }
        // Returns true only when the parent is a ViewGroup and the view was removed from it; a
        // null or detached view gives false.
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
                return true;
            }
        }
        return false;
    }

    public static boolean removeViewById(View view, @IdRes int i) {
        byte[] bArr = SwordSwitches.switches25;
        if (bArr != null && ((bArr[107] >> 4) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{view, Integer.valueOf(i)}, null, 58461);
            if (proxyMoreArgs.isSupported) {
                return ((Boolean) proxyMoreArgs.result).booleanValue();
            }
        }
        // -1 is View.NO_ID and is rejected before any search. The result is true only when
        // findViewById finds a view and that view is removed from a ViewGroup parent.
        if (view != null && i != -1) {
            View findViewById = view.findViewById(i);
            if (findViewById != null) {
                return removeFromParent(findViewById);
            }
        }
        return false;
    }

    /** setVisibleOrGone under the name most callers use: shown, or gone from the layout. */
    /** setVisible, under the name the party song pages call it. */
    @MainThread
    public static void setViewVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    @MainThread
    public static void setVisible(View view, boolean visible) {
        // Forwards unchanged, so this method and setViewVisible share the null handling, GONE
        // state and switch check of setVisibleOrGone.
        setVisibleOrGone(view, visible);
    }

    @MainThread
    public static void setVisibleOrGone(View view, boolean z) {
        byte[] bArr = SwordSwitches.switches25;
        if (bArr != null && ((bArr[101] >> 0) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{view, Boolean.valueOf(z)}, null, 58409);
            if (proxyMoreArgs.isSupported) {
                return;
            }
        }
        if (view != null) {
            // 0 is VISIBLE and 8 is GONE; setVisibility runs only when the state actually changes.
            int i = z ? 0 : 8;
            if (view.getVisibility() != i) {
                view.setVisibility(i);
            }
        }
    }

    @MainThread
    public static void setVisibleOrGoneSafe(View view, boolean z) {
        byte[] bArr = SwordSwitches.switches25;
        if (bArr != null && ((bArr[103] >> 0) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{view, Boolean.valueOf(z)}, null, 58425);
            if (proxyMoreArgs.isSupported) {
                return;
            }
        }
        if (view != null) {
            int i = z ? 0 : 8;
            // Any exception from the visibility calls is logged with its stack trace, then
            // replaced by a RuntimeException with a fixed message and no cause, so the original
            // type and message do not reach the caller.
            try {
                if (view.getVisibility() != i) {
                    view.setVisibility(i);
                }
            } catch (Exception e) {
                StackTraceLogger.INSTANCE.logStackTrace("ViewUtils", e.getStackTrace());
                throw new RuntimeException("com.lordaren.base.util.ViewUtils.showOrGoneCatchDefault");
            }
        }
    }

    public static void setVisibleOrInvisible(View view, boolean z) {
        byte[] bArr = SwordSwitches.switches25;
        if (bArr != null && ((bArr[105] >> 0) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{view, Boolean.valueOf(z)}, null, 58441);
            if (proxyMoreArgs.isSupported) {
                return;
            }
        }
        if (view != null) {
            // 4 is INVISIBLE, which keeps the view's layout space, unlike the GONE that
            // setVisibleOrGone uses.
            int i = z ? 0 : 4;
            if (view.getVisibility() != i) {
                view.setVisibility(i);
            }
        }
    }
}
