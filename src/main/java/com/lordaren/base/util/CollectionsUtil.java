package com.lordaren.base.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Soft keyboard helpers for screens with an input bar.
 */
public final class CollectionsUtil {

    private CollectionsUtil() {
    }

    /**
     * A tap on a blank part of the activity's content, one that no child handles, hides the soft
     * keyboard. Attaching again replaces the earlier touch listener of the content view.
     */
    public static void attach(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final View content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        content.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return false;
        });
    }

    /** Told the height that the soft keyboard covers at the bottom of the window (0 when hidden). */
    public interface KeyboardListener {
        void onKeyboardHeightChanged(int height);
    }

    private static final Map<Activity, ViewTreeObserver.OnGlobalLayoutListener> KEYBOARD_LISTENERS = new WeakHashMap<>();

    private static boolean destroyWatched;

    private static final Application.ActivityLifecycleCallbacks DESTROY_WATCHER = new Application.ActivityLifecycleCallbacks() {
        @Override public void onActivityCreated(Activity a, Bundle b) { }
        @Override public void onActivityStarted(Activity a) { }
        @Override public void onActivityResumed(Activity a) { }
        @Override public void onActivityPaused(Activity a) { }
        @Override public void onActivityStopped(Activity a) { }
        @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
        @Override public void onActivityDestroyed(Activity a) { unregisterKeyboardListener(a); }
    };

    /**
     * Follows the activity's layout and tells the listener each new height that the keyboard
     * covers. One listener per activity: registering again replaces the earlier one.
     */
    public static void registerKeyboardListener(Activity activity, final KeyboardListener listener) {
        if (activity == null || listener == null) {
            return;
        }
        unregisterKeyboardListener(activity);
        if (!destroyWatched) {
            activity.getApplication().registerActivityLifecycleCallbacks(DESTROY_WATCHER);
            destroyWatched = true;
        }
        final View content = activity.getWindow().getDecorView();
        final int[] last = {-1};
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> {
            android.graphics.Rect visible = new android.graphics.Rect();
            content.getWindowVisibleDisplayFrame(visible);
            android.view.WindowInsets insets = android.os.Build.VERSION.SDK_INT >= 23 ? content.getRootWindowInsets() : null;
            int bars = insets != null ? insets.getStableInsetBottom() : 0;
            int covered = Math.max(0, content.getRootView().getHeight() - visible.bottom - bars);
            if (covered != last[0]) {
                last[0] = covered;
                listener.onKeyboardHeightChanged(covered);
            }
        };
        content.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        KEYBOARD_LISTENERS.put(activity, layoutListener);
    }

    public static void unregisterKeyboardListener(Activity activity) {
        if (activity == null) {
            return;
        }
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = KEYBOARD_LISTENERS.remove(activity);
        if (layoutListener != null) {
            activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }

    /** Hides the soft keyboard that the view's window shows. */
    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Asked on each touch-down of a screen with an input bar: true when it hid the keyboard, and
     * the touch is then consumed.
     */
    public interface HideKeyboardListener {
        boolean shouldHideKeyboard();
    }
}
