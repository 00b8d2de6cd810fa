package com.lordaren.base.util;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** Status bar and navigation bar colours, light or dark icons, and the room the status bar takes. */
public final class StatusBarUtil {

    private StatusBarUtil() {
    }

    private static int systemDimen(String name) {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int getStatusBarHeight() {
        return systemDimen("status_bar_height");
    }

    /** Moves the view below a see-through status bar: its top padding grows by the bar's height. */
    public static void fitStatusBar(View view) {
        if (view == null) {
            return;
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    public static int getNavigationBarHeight() {
        return systemDimen("navigation_bar_height");
    }

    public static boolean isFullScreen(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return false;
        }
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    public static void setStatusBarColor(Window window, int color) {
        if (window == null) {
            return;
        }
        // Adding a flag re-lays the window out even when it is set already, so it is added once.
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) == 0) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        window.setStatusBarColor(color);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        if (activity != null) {
            setStatusBarColor(activity.getWindow(), color);
        }
    }

    public static void setStatusBarColor(Activity activity, int color, boolean isLightMode) {
        setStatusBarColor(activity, color);
        setStatusBarLightMode(activity, isLightMode);
    }

    public static void setNavigationBarColor(Window window, int color) {
        if (window != null) {
            window.setNavigationBarColor(color);
        }
    }

    public static void setNavigationBarColor(Activity activity, int color) {
        if (activity != null) {
            setNavigationBarColor(activity.getWindow(), color);
        }
    }

    /** Both bars in one colour. */
    public static void setBarColor(Window window, int color) {
        setStatusBarColor(window, color);
        setNavigationBarColor(window, color);
    }

    public static void setBarColor(Activity activity, int color) {
        if (activity != null) {
            setBarColor(activity.getWindow(), color);
        }
    }

    public static void setColor(Window window, int color) {
        setStatusBarColor(window, color);
    }

    public static void setColor(Activity activity, int color) {
        setStatusBarColor(activity, color);
    }

    /** Light mode: dark icons on a light status bar. */
    public static void setStatusBarLightMode(Window window, boolean isLightMode) {
        if (window == null) {
            return;
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (isLightMode) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public static void setStatusBarLightMode(Activity activity, boolean isLightMode) {
        if (activity != null) {
            setStatusBarLightMode(activity.getWindow(), isLightMode);
        }
    }

    public static void setLightMode(Activity activity, boolean isLightMode) {
        setStatusBarLightMode(activity, isLightMode);
    }

    public static void setLight(Activity activity) {
        setStatusBarLightMode(activity, true);
    }

    public static void setDark(Activity activity) {
        setStatusBarLightMode(activity, false);
    }

    /** Light or dark status bar icons for the activity that shows the view; none without one. */
    public static void setLight(View view) {
        setStatusBarLightMode(findActivity(view), true);
    }

    public static void setDark(View view) {
        setStatusBarLightMode(findActivity(view), false);
    }

    private static Activity findActivity(View view) {
        android.content.Context context = view == null ? null : view.getContext();
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Moves the view's content down by the status bar's height, for a bar drawn under it. */
    public static void adjustTopInset(View view) {
        if (view != null) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(),
                    view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    /** adjustTopInset under the name the publish action bar calls, for any view type. */
    public static <T extends View> void adaptStatusBar(T view) {
        adjustTopInset(view);
    }

    /** The view keeps its content below the status bar. */
    public static void setStatusBarView(View view) {
        if (view != null) {
            view.setFitsSystemWindows(true);
            view.requestApplyInsets();
        }
    }

    /** The view's content reaches under a transparent status bar. */
    public static void setTransparentStatusBarView(View view) {
        if (view != null) {
            view.setFitsSystemWindows(false);
            view.setSystemUiVisibility(view.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    public static void resetStatusBarView(View view) {
        if (view != null) {
            view.setFitsSystemWindows(false);
            view.setSystemUiVisibility(view.getSystemUiVisibility()
                    & ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE));
            view.requestApplyInsets();
        }
    }
}
