/*
 * Declares listener interfaces for window focus, context-menu closing, touch, navigate-up and key
 * events, and the register and unregister calls through which an implementing activity lets other
 * components receive them; getNavigateBar hands out a handle for changing the action bar's title,
 * icon, background, visibility and navigation mode.
 */
package com.tencent.karaoke.common.ui;

import android.view.KeyEvent;
import android.view.MotionEvent;

public interface ActivityCallbacks {

    //回调定义接口，供子类实现

    public interface WindowFocusCallback {
        void onWindowFocusChanged(boolean hasFocus);
    }

    public interface MenuCallback {
        void dispatchContextMenuClosed(android.view.Menu menu);
    }

    public interface ActionBarHandle {
        void setHomeAsUpEnabled(boolean showHomeAsUp);

        void setNavigationMode(int mode);

        void setBackgroundResource(int resId);

        void setVisible(boolean show);

        void setCustomTitle(String title);
        void setTitle(CharSequence title);
        void setSubtitle(CharSequence subtitle);

        void setIcon(int resId);
    }



    public interface TouchCallback {
        boolean onTouchEvent(MotionEvent event);
    }

    public interface NavigateUpCallback {
        boolean onNavigateUp();
    }

    /**
     * Each register call has an unregister counterpart that takes the same callback instance.
     */
    public void registerForNavigateEvent(NavigateUpCallback callback);

    public void unregisterForNavigateEvent(NavigateUpCallback callback);

    public void registerForTouchCallback(TouchCallback callback);

    public void unregisterForTouchCallback(TouchCallback callback);

    public void registerForMenuCallback(MenuCallback callback);

    public void unregisterForMenuCallback(MenuCallback callback);

    public void registerForWindowCallback(WindowFocusCallback callback);

    /**
     * Key events reuse the platform's KeyEvent.Callback rather than a nested interface.
     */
    public void registerForKeyEvent(KeyEvent.Callback callback);

    public void unregisterForKeyEvent(KeyEvent.Callback callback);

    public void unregisterForWindowCallback(WindowFocusCallback callback);

    /**
     * 取控制ActionBar的接口
     */
    public ActionBarHandle getNavigateBar();
}
