package com.lordaren.base.util;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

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

    /**
     * Asked on each touch-down of a screen with an input bar: true when it hid the keyboard, and
     * the touch is then consumed.
     */
    public interface HideKeyboardListener {
        boolean shouldHideKeyboard();
    }
}
