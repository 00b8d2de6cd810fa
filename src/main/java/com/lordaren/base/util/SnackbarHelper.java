package com.lordaren.base.util;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.lang.ref.WeakReference;

/**
 * A snackbar that shows a custom view: create it on a parent, set it up, then addToView shows the
 * view in the snackbar made last. t() dismisses it.
 */
public final class SnackbarHelper {
    private static WeakReference<SnackbarHelper> last = new WeakReference<>(null);
    private static SnackbarHelper held;

    private final Snackbar snackbar;

    private SnackbarHelper(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static SnackbarHelper create(View parent) {
        SnackbarHelper helper = new SnackbarHelper(Snackbar.make(parent, "", Snackbar.LENGTH_SHORT));
        last = new WeakReference<>(helper);
        held = helper;
        helper.snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                if (held != null && held.snackbar == transientBottomBar) {
                    held = null;
                }
            }
        });
        return helper;
    }

    public SnackbarHelper setBackgroundColor(int color) {
        snackbar.getView().setBackgroundColor(color);
        return this;
    }

    /** How long it shows, in milliseconds. */
    public SnackbarHelper setDuration(int duration) {
        snackbar.setDuration(duration);
        return this;
    }

    /** Its distance from the parent's bottom, in pixels. */
    public SnackbarHelper setBottomOffset(int offset) {
        ViewGroup.LayoutParams lp = snackbar.getView().getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).bottomMargin = offset;
            snackbar.getView().setLayoutParams(lp);
        }
        return this;
    }

    public SnackbarHelper setSwipeDismissible(final boolean dismissible) {
        snackbar.setBehavior(new BaseTransientBottomBar.Behavior() {
            @Override
            public boolean canSwipeDismissView(View child) {
                return dismissible;
            }
        });
        return this;
    }

    /** Puts the view into the snackbar made last, in place of its text, and shows it. */
    public static void addToView(View view, ViewGroup.LayoutParams lp) {
        SnackbarHelper helper = last.get();
        if (helper == null || view == null) {
            return;
        }
        ViewGroup layout = (ViewGroup) helper.snackbar.getView();
        layout.setPadding(0, 0, 0, 0);
        layout.addView(view, lp);
        helper.snackbar.show();
    }

    /** Dismisses it. */
    public void t() {
        snackbar.dismiss();
    }
}
