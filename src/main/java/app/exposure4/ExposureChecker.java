/*
 * Decides whether a view counts as exposed: it must be visible and attached, its activity must be
 * alive, and enough of its area must remain after clipping by its ancestors and the screen.
 * isViewExposed and isViewExposedWithCache climb up to eight parents. They then intersect the
 * ancestors' screen rectangles from the topmost down with clipRect, checking isRectOnScreen after
 * each step, before clipping the view itself and comparing the visible area with the config's
 * percentage. The cache variant reuses ancestor rectangles from a map the caller passes in and can
 * share across calls. Every method except isRectOnScreen first asks the proxy hook when its switch
 * bit is set, and returns the proxy's result if it reports support.
 */
package app.exposure4;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.DisplayUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExposureChecker {
    /**
     * Screen size in pixels, used by isRectOnScreen as the screen bounds and by both exposure
     * checks as the starting rectangle when no ancestor is kept.
     */
    public static final int screenWidth;
    public static final int screenHeight;

    /**
     * A null activity counts as destroyed.
     */
    public static boolean isActivityDestroyed(final Activity activity) {
        final byte[] switches22 = SwordSwitches.switches22;
        // When this switch bit is set and the proxy reports it supports the call, the proxy's
        // result replaces the local check; otherwise the method falls through to the code below.
        if (switches22 != null && (switches22[234] >> 2 & 1) > 0) {
            final SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(activity, null, 52275);
            if (proxyOneArg.isSupported) {
                return (boolean) proxyOneArg.result;
            }
        }
        return activity == null || activity.isDestroyed();
    }

    /**
     * Returns true only when the view and each climbed parent are visible and attached, and the
     * activity, if one is found, is neither finishing nor destroyed. The view's clipped on-screen
     * area must also meet the config's ratio.
     */
    @SuppressLint({"ResourceType"})
    public boolean isViewExposed(@NonNull final View view, final ExposureConfig exposureConfig) {
        final byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[230] >> 2 & 1) > 0) {
            final SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{view, exposureConfig}, this, 52243);
            if (proxyMoreArgs.isSupported) {
                return (boolean) proxyMoreArgs.result;
            }
        }
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (!view.isAttachedToWindow()) {
            return false;
        }
        // A null activity skips the lifecycle check rather than failing it.
        final Activity activity = this.findActivity(view);
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return false;
        }
        final List<View> list = new ArrayList<>();
        ViewParent viewParent;
        int n2;
        View view2;
        // Parents are counted only while they are Views, at most eight. Each kept parent is
        // inserted at index 0, so list.get(0) ends up as the highest ancestor climbed and the list
        // runs downward toward the view.
        for (viewParent = view.getParent(), n2 = 0; viewParent instanceof View && ++n2 <= 8; viewParent = view2.getParent()) {
            view2 = (View) viewParent;
            if (view2.getVisibility() != View.VISIBLE) {
                return false;
            }
            if (!view2.isAttachedToWindow()) {
                return false;
            }
            // stop climbing at a parent whose id lies outside the resource id range
            if ((view2.getId() | 0x1FFFFFF) == 0x1FFFFFF || (view2.getId() | 0xFFFFFF) == 0xFFFFFF) {
                // Example: an id of 0x01020002 ORed with 0x1FFFFFF stays 0x1FFFFFF, so climbing
                // stops and that parent is not added. An id of 0x7F0A0001, or the no-id value -1,
                // has higher bits set, so the parent is kept.
                break;
            }
            list.add(0, view2);
        }
        // n2 stays 0 only when the direct parent is not a View, so such a view is never reported
        // exposed. A stop at the very first parent gives n2 of 1 and an empty list, which falls
        // back to the whole screen below.
        if (n2 < 1) {
            return false;
        }
        final int[] array = new int[2];
        try {
            Rect rect;
            if (!list.isEmpty()) {
                list.get(0).getLocationOnScreen(array);
                // Starts from the topmost kept ancestor's screen bounds. Each following ancestor
                // narrows it, and the loop gives up as soon as the intersection is empty or
                // entirely off screen.
                rect = new Rect(array[0], array[1], array[0] + list.get(0).getWidth(), array[1] + list.get(0).getHeight());
                for (int i = 1; i < list.size(); ++i) {
                    list.get(i).getLocationOnScreen(array);
                    this.clipRect(rect, array, list.get(i).getWidth(), list.get(i).getHeight());
                    if (!isRectOnScreen(rect)) {
                        return false;
                    }
                }
            } else {
                // With no kept ancestor, only the screen bounds clip the view.
                rect = new Rect(0, 0, ExposureChecker.screenWidth, ExposureChecker.screenHeight);
            }
            final int width = view.getWidth();
            final int height = view.getHeight();
            view.getLocationOnScreen(array);
            // Example: rect (0,0,1080,1920) and a 200x100 view at (1000,1850) clip to
            // (1000,1850,1080,1920), leaving 80x70 visible.
            this.clipRect(rect, array, width, height);
            if (!isRectOnScreen(rect)) {
                return false;
            }
            // exposed when the visible part covers at least the configured percentage of the view
            final int n3 = rect.right - rect.left;
            final int n4 = rect.bottom - rect.top;
            // Continuing the example: 80*100*70 = 560000 against 200*100*ratio. A ratio of 28
            // gives 560000 and passes; a ratio of 29 gives 580000 and fails.
            return n3 * (100 * n4) >= width * height * exposureConfig.getAreaRatio();
        } catch (NullPointerException ex) {
            return false;
        }
    }

    /**
     * Makes the same decision as isViewExposed, but ancestor screen rectangles are read from and
     * written to hashMap, so a caller checking many views with one map measures each shared
     * ancestor once. The target view itself is never cached.
     */
    @SuppressLint("ResourceType")
    public boolean isViewExposedWithCache(@NonNull final View view, final ExposureConfig exposureConfig, final HashMap<View, Rect> hashMap) {
        final byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[232] >> 1 & 1) > 0) {
            final SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{view, exposureConfig, hashMap}, this, 52258);
            if (proxyMoreArgs.isSupported) {
                return (boolean) proxyMoreArgs.result;
            }
        }
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (!isViewAttached(view)) {
            return false;
        }
        final Activity activity = this.findActivity(view);
        if (activity != null && (activity.isFinishing() || isActivityDestroyed(activity))) {
            return false;
        }
        final List<View> list = new ArrayList<>();
        ViewParent viewParent = view.getParent();
        int n2 = 0;
        while (viewParent instanceof View) {
            if (++n2 > 8) {
                break;
            }
            final View view2 = (View) viewParent;
            if (view2.getVisibility() != View.VISIBLE) {
                return false;
            }
            if (!isViewAttached(view)) {
                return false;
            }
            // stop climbing at a parent whose id lies outside the resource id range
            if ((view2.getId() | 0x1FFFFFF) == 0x1FFFFFF || (view2.getId() | 0xFFFFFF) == 0xFFFFFF) {
                break;
            }
            list.add(0, view2);
            viewParent = view2.getParent();
        }
        if (n2 < 1) {
            return false;
        }
        final int[] array = new int[2];
        try {
            Rect rect;
            if (!list.isEmpty()) {
                final View element = list.get(0);
                Rect value = hashMap.get(element);
                if (value == null) {
                    list.get(0).getLocationOnScreen(array);
                    rect = new Rect(array[0], array[1], array[0] + element.getWidth(), array[1] + element.getHeight());
                    // A copy goes into the map because rect is narrowed in place by clipRect
                    // below; storing rect itself would let this view's clipping alter the cached
                    // entry.
                    hashMap.put(element, new Rect(rect.left, rect.top, rect.right, rect.bottom));
                } else {
                    // Copied for the same reason, so clipping never touches the map's rectangle.
                    rect = new Rect(value.left, value.top, value.right, value.bottom);
                }
                for (int i = 1; i < list.size(); ++i) {
                    final View element2 = list.get(i);
                    value = hashMap.get(element2);
                    if (value != null) {
                        // Only the cached position is reused; width and height still come from the
                        // live view.
                        array[0] = value.left;
                        array[1] = value.top;
                    } else {
                        list.get(i).getLocationOnScreen(array);
                        hashMap.put(element2, new Rect(array[0], array[1], array[0] + element2.getWidth(), array[1] + element2.getHeight()));
                    }
                    this.clipRect(rect, array, list.get(i).getWidth(), list.get(i).getHeight());
                    if (!isRectOnScreen(rect)) {
                        return false;
                    }
                }
            } else {
                rect = new Rect(0, 0, ExposureChecker.screenWidth, ExposureChecker.screenHeight);
            }
            final int width = view.getWidth();
            final int height = view.getHeight();
            view.getLocationOnScreen(array);
            this.clipRect(rect, array, width, height);
            if (!isRectOnScreen(rect)) {
                return false;
            }
            final int n3 = rect.right - rect.left;
            final int n4 = rect.bottom - rect.top;
            return n3 * (100 * n4) >= width * height * exposureConfig.getAreaRatio();
        } catch (NullPointerException ex) {
            return false;
        }
    }

    /**
     * Intersects rect in place with the box at array's x,y of size n by n2. Example: (0,0,100,100)
     * clipped by a 100x100 box at (50,80) becomes (50,80,100,100). Disjoint inputs leave
     * right<=left or bottom<=top, which isRectOnScreen rejects. On the proxy path rect is left
     * untouched here.
     */
    public final void clipRect(final Rect rect, final int[] array, final int n, final int n2) {
        final byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[233] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{rect, array, n, n2}, this, 52270).isSupported) {
            return;
        }
        rect.left = Math.max(rect.left, array[0]);
        rect.top = Math.max(rect.top, array[1]);
        rect.right = Math.min(rect.right, array[0] + n);
        rect.bottom = Math.min(rect.bottom, array[1] + n2);
    }

    /**
     * Looks only one wrapper deep: returns the context itself or its direct base context if either
     * is an Activity, and null for anything else.
     */
    public final Activity findActivity(final View view) {
        final byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[233] >> 7 & 1) > 0) {
            final SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(view, this, 52272);
            if (proxyOneArg.isSupported) {
                return (Activity) proxyOneArg.result;
            }
        }
        final Context context = view.getContext();
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            final Context baseContext = ((ContextWrapper) context).getBaseContext();
            if (baseContext instanceof Activity) {
                return (Activity) baseContext;
            }
        }
        return null;
    }

    /**
     * True when rect is non-empty and overlaps the area from 0,0 to screenWidth,screenHeight at
     * all. Partial overlap counts; for example (-50,10,20,40) passes because right 20 > 0.
     */
    public final boolean isRectOnScreen(final Rect rect) {
        return rect.left < rect.right && rect.top < rect.bottom && rect.top < ExposureChecker.screenHeight && rect.left < ExposureChecker.screenWidth && rect.right > 0 && rect.bottom > 0;
    }

    /**
     * Active means attached to an activity that isn't finishing, and the fragment is neither being
     * removed nor detached. The fragment must not be null.
     */
    public static boolean isFragmentActive(final Fragment fragment) {
        final byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[234] >> 5 & 1) > 0) {
            final SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(fragment, null, 52278);
            if (proxyOneArg.isSupported) {
                return (boolean) proxyOneArg.result;
            }
        }
        final Activity activity = fragment.getActivity();
        return activity != null && !activity.isFinishing() && !fragment.isRemoving() && !fragment.isDetached();
    }

    /**
     * A null view reads as not attached.
     */
    public static boolean isViewAttached(final View view) {
        final byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[234] >> 4 & 1) > 0) {
            final SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(view, null, 52277);
            if (proxyOneArg.isSupported) {
                return (boolean) proxyOneArg.result;
            }
        }
        return view != null && view.isAttachedToWindow();
    }

    static {
        // Read once when the class is initialized; every later check uses these fixed values.
        screenWidth = DisplayUtils.getScreenWidth();
        screenHeight = DisplayUtils.getScreenHeight();
    }
}
