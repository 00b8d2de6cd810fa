/*
 * View helpers for layout timing and geometry: they run an action once after the next global
 * layout pass, take the smaller of a view's and a canvas's height, and find one view's on-screen
 * offset from another. runOnGlobalLayout pairs with removeGlobalLayoutListener, which its listener
 * calls to detach itself. Each method may instead be handled through SwordProxy when its
 * SwordSwitches bit is set and the proxy reports isSupported.
 */
package com.tencent.ralroza.record.module.recording.ui.util;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;
import android.view.ViewTreeObserver;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class ViewLayoutHelper {

    /**
     * Scratch buffers for computeRelativeOffset, shared by every call and overwritten each time.
     */
    public static int[] viewLocation = new int[2];
    public static int[] otherViewLocation = new int[2];

    public static void runOnGlobalLayout(final View view, final Runnable action) {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[43] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{view, action}, null, 24345).isSupported) {
            return;
        }

        // A null view or action is ignored, and nothing is registered.
        if (view == null || action == null) {
            return;
        }
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        if (viewTreeObserver != null) {
            // The listener is one-shot: global layout fires on every layout pass, so it must
            // detach itself.
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    byte[] switches111 = SwordSwitches.switches11;
                    if (switches111 != null && (switches111[29] >> 0 & 1) > 0
                            && SwordProxy.proxyOneArg(null, this, 24233).isSupported) {
                        return;
                    }

                    // Removing the listener before running the action means a layout pass caused
                    // by the action does not run it again.
                    removeGlobalLayoutListener(view, this);
                    action.run();
                }
            });
        }
    }

    public static int getMinHeight(View view, Canvas canvas) {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[32] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{view, canvas}, null, 24260);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        // Example: a view height of 800 and a canvas height of 600 give 600.
        return Math.min(view.getHeight(), canvas.getHeight());
    }

    /**
     * 计算 view2 相对于 view1 在屏幕上的位置偏移
     * @param view1 参照 view
     * @param view2 目标 view
     * @param relativeOffset 输出的偏移量
     */
    public static void computeRelativeOffset(View view1, View view2, Point relativeOffset) {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[37] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{view1, view2, relativeOffset}, null, 24298).isSupported) {
            return;
        }

        view1.getLocationOnScreen(viewLocation);
        view2.getLocationOnScreen(otherViewLocation);
        // Example: view1 at (100, 200) and view2 at (150, 260) give an offset of (50, 60).
        // Negative values mean view2 lies left of or above view1.
        relativeOffset.x = otherViewLocation[0] - viewLocation[0];
        relativeOffset.y = otherViewLocation[1] - viewLocation[1];
    }

    public static void removeGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[44] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{view, listener}, null, 24354).isSupported) {
            return;
        }

        // Null arguments or a missing observer make this a no-op.
        if (view != null && listener != null) {
            if (view.getViewTreeObserver() != null) {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            }
        }
    }
}
