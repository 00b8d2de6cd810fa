package com.lordaren.base.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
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

    private static final Map<Activity, ViewTreeObserver.OnGlobalLayoutListener> keyboardListeners = new WeakHashMap<>();

    /**
     * Tells the listener the height that the soft keyboard covers at the bottom of the activity's
     * window (0 when it is hidden) each time it changes. One listener an activity: registering
     * again replaces the earlier one.
     */
    public static void registerKeyboardListener(Activity activity, KeyboardHeightListener listener) {
        if (activity == null || listener == null) {
            return;
        }
        unregisterKeyboardListener(activity);
        final View decor = activity.getWindow().getDecorView();
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private int lastHeight = -1;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                decor.getWindowVisibleDisplayFrame(visible);
                int height = Math.max(0, decor.getRootView().getHeight() - visible.bottom);
                if (height != lastHeight) {
                    lastHeight = height;
                    listener.onKeyboardHeightChanged(height);
                }
            }
        };
        decor.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        keyboardListeners.put(activity, layoutListener);
    }

    /** Removes the listener that registerKeyboardListener set on the activity. */
    public static void unregisterKeyboardListener(Activity activity) {
        if (activity == null) {
            return;
        }
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = keyboardListeners.remove(activity);
        if (layoutListener != null) {
            activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }

    /** The height that the soft keyboard covers, in pixels. */
    public interface KeyboardHeightListener {
        void onKeyboardHeightChanged(int bottomPadding);
    }

    /**
     * Asked on each touch-down of a screen with an input bar: true when it hid the keyboard, and
     * the touch is then consumed.
     */
    public interface HideKeyboardListener {
        boolean shouldHideKeyboard();
    }
}
