/*
 * Fans Activity-level events out to lists of registered listeners and holds one navigate bar
 * object, chosen by the activity's type when the dispatcher is built. The host calls the dispatch
 * methods for touch, focus, key, menu-closed, navigate-up and create events. Each one walks its
 * list in registration order, and the boolean ones stop at the first listener that returns true.
 * Listeners join and leave through the register and unregister pairs, which ignore null and skip
 * duplicates. Most methods first test a bit of SwordSwitches.switches17; if the bit is set and
 * SwordProxy reports the call supported, the method returns at once, with the proxy's result where
 * a value is expected.
 */
package com.tencent.karaoke.common.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;

/**
 * 分发回调事件，解耦Activity与业务层面的耦合问题。
 */
public class ActivityCallbackDispatcher implements ActivityCallbacks {

    /**
     * Host activity, used for menu invalidation and to choose the navigate bar implementation in
     * the constructor.
     */
    public final FragmentActivity activity;
    /**
     * Fixed at construction and handed out by getNavigateBar, so callers always get this same
     * instance.
     */
    public final BaseNavigateBar navigateBar;

    /**
     * Each dispatch walks these lists with a for-each iterator. A listener that registers or
     * unregisters on the same list while that list is being dispatched can make the iterator throw
     * ConcurrentModificationException.
     */
    public final ArrayList<WindowFocusCallback> windowCallbacks = new ArrayList<>();
    public final ArrayList<TouchCallback> touchCallbacks = new ArrayList<>();
    public final ArrayList<KeyEvent.Callback> keyCallbacks = new ArrayList<>();
    public final ArrayList<NavigateUpCallback> navigateCallbacks = new ArrayList<>();
    public final ArrayList<MenuCallback> menuCallbacks = new ArrayList<>();

    /**
     * The navigate bar type depends only on the activity's class: an AppCompatActivity gets an
     * AppCompatNavigateBar, and any other FragmentActivity gets an EmptyNavigateBar whose
     * operations do nothing.
     */
    public ActivityCallbackDispatcher(FragmentActivity activity) {
        this.activity = activity;
        if (activity instanceof AppCompatActivity) {
            this.navigateBar = new AppCompatNavigateBar((AppCompatActivity) activity);
        } else {
            this.navigateBar = new EmptyNavigateBar();
        }
    }

    /**
     * The flag bits are not inspected beyond the zero test, so 1 and 0x10 both lead to the same
     * supportInvalidateOptionsMenu call.
     */
    public void updateOptionsMenu(int changeFlags) {
        // When switches17 is null the guard is skipped and the normal body runs. The early return
        // happens only when the bit is set and the proxy reports isSupported.
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[124] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(changeFlags, this, 39398).isSupported) {
            return;
        }
        // Only a nonzero changeFlags invalidates the menu. A value of 0 returns without touching
        // it.
        if (0 == changeFlags) {
            return;
        }
        activity.supportInvalidateOptionsMenu();
    }

    /**
     * Returns true as soon as one listener consumes the event, and later listeners never see it.
     * With listeners A (false), B (true) and C, only A and B run and the result is true. An empty
     * list yields false.
     */
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[128] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(ev, this, 39430);
            // When the proxy handles the call, its result object is cast to Boolean and unboxed as
            // the return value, so no listener runs.
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        for (TouchCallback c : touchCallbacks) {
            if (c.onTouchEvent(ev)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Every registered listener is notified in order. There is no early stop, because the focus
     * callbacks return nothing.
     */
    public final void dispatchWindowFocusChanged(boolean hasFocus) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[127] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(hasFocus, this, 39417).isSupported) {
            return;
        }
        for (WindowFocusCallback c : windowCallbacks) {
            c.onWindowFocusChanged(hasFocus);
        }
    }

    /**
     * Routes on the action value to one of the four key dispatchers. Any action matching none of
     * the cases returns false without notifying anyone.
     */
    public final boolean dispatchKeyEvent(int action, int keyCode, KeyEvent event) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[129] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{action, keyCode, event}, this, 39440);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        switch (action) {
            case KeyEvent.ACTION_DOWN: return dispatchKeyDown(keyCode, event);
            case KeyEvent.ACTION_UP: return dispatchKeyUp(keyCode, event);
            // Only this branch reads the event itself: it passes event.getRepeatCount() as the
            // count, so event must be non-null here.
            case KeyEvent.ACTION_MULTIPLE: return dispatchKeyMultiple(keyCode, event.getRepeatCount(), event);
            case 3: return dispatchKeyLongPress(keyCode, event);
        }

        return false;
    }

    /**
     * All four key dispatchers share keyCallbacks, so one registered KeyEvent.Callback receives
     * down, up, multiple and long-press events. For each kind, the first callback returning true
     * ends the walk.
     */
    public final boolean dispatchKeyDown(int keyCode, KeyEvent event) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[131] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{keyCode, event}, this, 39449);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        for (KeyEvent.Callback c : keyCallbacks) {
            if (c.onKeyDown(keyCode, event)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same first-true-wins walk as dispatchKeyDown, but calls onKeyUp.
     */
    public final boolean dispatchKeyUp(int keyCode, KeyEvent event) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[132] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{keyCode, event}, this, 39464);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        for (KeyEvent.Callback c : keyCallbacks) {
            if (c.onKeyUp(keyCode, event)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The count is forwarded unchanged to each callback's onKeyMultiple. When reached through
     * dispatchKeyEvent, it is the event's repeat count.
     */
    public final boolean dispatchKeyMultiple(int keyCode, int count, KeyEvent event) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[133] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{keyCode, count, event}, this, 39469);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        for (KeyEvent.Callback c : keyCallbacks) {
            if (c.onKeyMultiple(keyCode, count, event)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same first-true-wins walk, calling onKeyLongPress on each key callback.
     */
    public final boolean dispatchKeyLongPress(int keyCode, KeyEvent event) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[131] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{keyCode, event}, this, 39455);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        for (KeyEvent.Callback c : keyCallbacks) {
            if (c.onKeyLongPress(keyCode, event)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Forwards the saved state to the navigate bar. For AppCompatNavigateBar that logs and runs
     * invalidateAll; for EmptyNavigateBar nothing happens.
     */
    public final void dispatchCreate(Bundle savedInstanceState) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[126] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 39409).isSupported) {
            return;
        }
        navigateBar.onCreate(savedInstanceState);
    }

    /**
     * Every menu callback is told through dispatchContextMenuClosed, whatever the others do.
     */
    public final void dispatchMenuClosed(Menu menu) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[135] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(menu, this, 39481).isSupported) {
            return;
        }
        for (MenuCallback c : menuCallbacks) {
            c.dispatchContextMenuClosed(menu);
        }
    }

    /**
     * Takes no argument, so the proxy is called with null. The walk ends at the first
     * NavigateUpCallback that reports the event handled, and an empty list gives false.
     */
    public final boolean dispatchNavigateUp() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[134] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 39477);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        for (NavigateUpCallback c : navigateCallbacks) {
            // event has consumed.
            if (c.onNavigateUp()) {
                return true;
            }
        }
        return false;
    }

    /**
     * contains uses equals, so a listener that is already present is not added again. A listener
     * registered twice is therefore called once, and a single unregister removes it. Registration
     * order becomes dispatch order.
     */
    @Override
    public void registerForWindowCallback(WindowFocusCallback wc) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[114] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(wc, this, 39318).isSupported) {
            return;
        }
        if (null != wc && !windowCallbacks.contains(wc)) {
            windowCallbacks.add(wc);
        }
    }

    /**
     * Null is ignored. remove(Object) drops the matching entry, and removing a listener that was
     * never added changes nothing.
     */
    @Override
    public void unregisterForWindowCallback(WindowFocusCallback wc) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[116] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(wc, this, 39331).isSupported) {
            return;
        }
        if (null != wc) {
            windowCallbacks.remove(wc);
        }
    }

    /**
     * Follows the window-focus registration rules. Touch listeners registered earlier get the
     * first chance to consume an event.
     */
    @Override
    public void registerForTouchCallback(TouchCallback tc) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[117] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(tc, this, 39338).isSupported) {
            return;
        }
        if (null != tc && !touchCallbacks.contains(tc)) {
            touchCallbacks.add(tc);
        }
    }

    /**
     * Null is ignored, and removing an absent touch listener leaves the list as it was.
     */
    @Override
    public void unregisterForTouchCallback(TouchCallback tc) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[117] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(tc, this, 39344).isSupported) {
            return;
        }
        if (null != tc) {
            touchCallbacks.remove(tc);
        }
    }

    /**
     * One registration covers all four key dispatch paths, since they share keyCallbacks.
     */
    @Override
    public void registerForKeyEvent(KeyEvent.Callback tc) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[118] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(tc, this, 39350).isSupported) {
            return;
        }
        if (null != tc && !keyCallbacks.contains(tc)) {
            keyCallbacks.add(tc);
        }
    }

    /**
     * After removal, the callback no longer sees down, up, multiple or long-press events.
     */
    @Override
    public void unregisterForKeyEvent(KeyEvent.Callback tc) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[119] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(tc, this, 39356).isSupported) {
            return;
        }
        if (null != tc) {
            keyCallbacks.remove(tc);
        }
    }

    /**
     * Null is ignored and duplicates by equals are skipped. Earlier registrants get the first
     * chance to consume navigate-up.
     */
    @Override
    public void registerForNavigateEvent(NavigateUpCallback cb) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[120] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(cb, this, 39363).isSupported) {
            return;
        }
        if (null != cb && !navigateCallbacks.contains(cb)) {
            navigateCallbacks.add(cb);
        }
    }

    /**
     * Null is ignored, and an absent callback is a no-op.
     */
    @Override
    public void unregisterForNavigateEvent(NavigateUpCallback cb) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[121] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(cb, this, 39370).isSupported) {
            return;
        }
        if (null != cb) {
            navigateCallbacks.remove(cb);
        }
    }

    /**
     * Null is ignored and duplicates by equals are skipped, so each distinct callback hears a menu
     * close once.
     */
    @Override
    public void registerForMenuCallback(MenuCallback cb) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[121] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(cb, this, 39376).isSupported) {
            return;
        }
        if (null != cb && !menuCallbacks.contains(cb)) {
            menuCallbacks.add(cb);
        }
    }

    /**
     * Null is ignored, and an absent callback is a no-op.
     */
    @Override
    public void unregisterForMenuCallback(MenuCallback cb) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[123] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(cb, this, 39386).isSupported) {
            return;
        }
        if (null != cb) {
            menuCallbacks.remove(cb);
        }
    }

    /**
     * The return type is the ActionBarHandle interface, so callers see only the setters and not
     * the recorded fields.
     */
    @Override
    public ActionBarHandle getNavigateBar() {
        return navigateBar;
    }

    /**
     * Inherits every operation from BaseNavigateBar, where each body is empty, so all calls on it
     * do nothing.
     */
    public static class EmptyNavigateBar extends BaseNavigateBar {

        public EmptyNavigateBar() {
            super();
        }
    }

    /**
     * Records navigate bar state for an AppCompatActivity.
     */
    public static class AppCompatNavigateBar extends BaseNavigateBar {
        /**
         * Read by getActivityTitle and loadIconDrawable, so it must be set before either runs.
         */
        public final AppCompatActivity activity;

        /**
         * Starts at 0, which setIcon treats as "no icon".
         */
        public int iconResId;
        /**
         * Compared in setNavigationMode, so setting the standard mode on a fresh instance changes
         * nothing.
         */
        public int navigationMode = ActionBar.NAVIGATION_MODE_STANDARD;

        public boolean visible;
        public CharSequence title;
        public CharSequence subtitle;
        public boolean upEnabled;

        public Drawable iconDrawable;

        /**
         * Fills the recorded state from the activity once. Later title changes on the activity
         * itself are not tracked unless setTitle is called.
         */
        public AppCompatNavigateBar(AppCompatActivity activity) {
            this.activity = activity;
            this.visible = true;
            // getActivityTitle reads this.activity, which is why the field is assigned on the line
            // before.
            this.title = getActivityTitle();
            // iconDrawable belongs to this instance. An instance with no drawable yet falls back
            // to a transparent ColorDrawable.
            this.iconDrawable = (null != iconDrawable) ? iconDrawable : new ColorDrawable(Color.TRANSPARENT);
            // Up navigation starts disabled until setHomeAsUpEnabled(true) is called.
            this.upEnabled = false;
        }

        /**
         * Called through dispatchCreate. It only logs and runs invalidateAll, which itself only
         * logs.
         */
        @Override
        public void onCreate(Bundle savedInstanceState) {
            byte[] switches17 = SwordSwitches.switches17;
            if (switches17 != null && (switches17[113] >> 0 & 1) > 0
                    && SwordProxy.proxyOneArg(savedInstanceState, this, 39305).isSupported) {
                return;
            }
            LogUtil.i("NavigateActionBar", "onCreate");
            invalidateAll();
        }

        /**
         * Records the flag and logs it; nothing here shows or hides a view.
         */
        @Override
        public void setVisible(boolean visible) {
            byte[] switches17 = SwordSwitches.switches17;
            if (switches17 != null && (switches17[115] >> 2 & 1) > 0
                    && SwordProxy.proxyOneArg(visible, this, 39323).isSupported) {
                return;
            }
            LogUtil.i("NavigateActionBar", "setVisible: " + visible);
            if (this.visible != visible) {
                this.visible = visible;
            }
        }

        /**
         * Only logs the string. Neither title nor subtitle changes.
         */
        @Override
        public void setCustomTitle(String titleString) {
            byte[] switches17 = SwordSwitches.switches17;
            if (switches17 != null && (switches17[122] >> 5 & 1) > 0
                    && SwordProxy.proxyOneArg(titleString, this, 39382).isSupported) {
                return;
            }
            LogUtil.i("NavigateActionBar", "setNavigationTitle: " + titleString);
        }

        /**
         * Only logs the value. No field stores it.
         */
        @Override
        public void setBackgroundResource(int resColor) {
            byte[] switches17 = SwordSwitches.switches17;
            if (switches17 != null && (switches17[120] >> 6 & 1) > 0
                    && SwordProxy.proxyOneArg(resColor, this, 39367).isSupported) {
                return;
            }
            LogUtil.i("NavigateActionBar", "setNavigateBgColor: " + resColor);
        }

        /**
         * Null-safe comparison through objectsEqual. With stored "Home" and new "Home" as Strings,
         * no assignment happens; with stored null and new "Home", the field becomes "Home".
         */
        @Override
        public void setTitle(CharSequence title) {
            byte[] switches17 = SwordSwitches.switches17;
            if (switches17 != null && (switches17[116] >> 7 & 1) > 0
                    && SwordProxy.proxyOneArg(title, this, 39336).isSupported) {
                return;
            }
            LogUtil.i("NavigateActionBar", "setTitle: " + title);
            if (!objectsEqual(this.title, title)) {
                this.title = title;
            }
        }

        /**
         * A fresh instance with iconResId 0: setIcon(R) loads R's drawable, and a second
         * setIcon(R) skips reloading. A later setIcon(0) stores 0 and sets iconDrawable to null,
         * not the transparent drawable from the constructor. Calling setIcon(0) on a fresh
         * instance matches the stored 0, so the transparent drawable stays.
         */
        @Override
        public void setIcon(int resId) {
            byte[] switches17 = SwordSwitches.switches17;
            if (switches17 != null && (switches17[119] >> 2 & 1) > 0
                    && SwordProxy.proxyOneArg(resId, this, 39355).isSupported) {
                return;
            }
            LogUtil.i("NavigateActionBar", "setIcon: " + resId);
            if (this.iconResId != resId) {
                this.iconResId = resId;
                this.iconDrawable = (0 != resId) ? loadIconDrawable(resId) : null;
            }
        }

        /**
         * Logs both the requested and the current mode before comparing, then stores the request
         * only when it differs.
         */
        @Override
        public void setNavigationMode(int mode) {
            byte[] switches17 = SwordSwitches.switches17;
            if (switches17 != null && (switches17[113] >> 4 & 1) > 0
                    && SwordProxy.proxyOneArg(mode, this, 39309).isSupported) {
                return;
            }
            LogUtil.i("NavigateActionBar", "setNavigationMode, mode: " + mode + ", mMode: " + navigationMode);
            if (this.navigationMode != mode) {
                this.navigationMode = mode;
            }
        }

        /**
         * Stores the new flag only when it differs from upEnabled; the call is logged either way.
         */
        @Override
        public void setHomeAsUpEnabled(boolean enabled) {
            byte[] switches17 = SwordSwitches.switches17;
            if (switches17 != null && (switches17[116] >> 0 & 1) > 0
                    && SwordProxy.proxyOneArg(enabled, this, 39329).isSupported) {
                return;
            }
            LogUtil.i("NavigateActionBar", "setUpEnabled: " + enabled);
            if (this.upEnabled != enabled) {
                this.upEnabled = enabled;
            }
        }

        /**
         * subtitle starts null, so setSubtitle(null) on a fresh instance finds the values equal
         * and changes nothing.
         */
        @Override
        public void setSubtitle(CharSequence subtitle) {
            byte[] switches17 = SwordSwitches.switches17;
            if (switches17 != null && (switches17[117] >> 6 & 1) > 0
                    && SwordProxy.proxyOneArg(subtitle, this, 39343).isSupported) {
                return;
            }
            LogUtil.i("NavigateActionBar", "setSubtitle: " + subtitle);
            if (!objectsEqual(this.subtitle, subtitle)) {
                this.subtitle = subtitle;
            }
        }

        /**
         * Only logs; no recorded field is read or pushed anywhere.
         */
        public final void invalidateAll() {
            byte[] switches17 = SwordSwitches.switches17;
            if (switches17 != null && (switches17[124] >> 3 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 39396).isSupported) {
                return;
            }
            LogUtil.i("NavigateActionBar", "invalidateAll");
        }

        /**
         * When the proxy handles the call, its result is cast to CharSequence; otherwise the
         * activity's own title is returned.
         */
        public final CharSequence getActivityTitle() {
            byte[] switches17 = SwordSwitches.switches17;
            if (switches17 != null && (switches17[126] >> 1 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 39410);
                if (result.isSupported) {
                    return (CharSequence) result.result;
                }
            }
            return activity.getTitle();
        }

        /**
         * Resources.getDrawable throws Resources.NotFoundException for an id the resources do not
         * contain, and nothing here catches it.
         */
        public final Drawable loadIconDrawable(int resId) {
            byte[] switches17 = SwordSwitches.switches17;
            if (switches17 != null && (switches17[125] >> 1 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(resId, this, 39402);
                if (result.isSupported) {
                    return (Drawable) result.result;
                }
            }
            return activity.getResources().getDrawable(resId);
        }

        /**
         * Null-safe equality: two nulls give true, null against non-null gives false, and
         * otherwise a.equals(b) decides. Because it is static, the proxy gets null as the
         * instance. For CharSequence values, the result depends on the class's equals: the String
         * "a" against a StringBuilder holding "a" gives false.
         */
        public static boolean objectsEqual(Object a, Object b) {
            byte[] switches17 = SwordSwitches.switches17;
            if (switches17 != null && (switches17[129] >> 4 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{a, b}, null, 39437);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
            }
            if (a == null) {
                return b == null ? true : false;
            } else {
                return a.equals(b);
            }
        }
    }

    /**
     * No-op defaults for all navigate bar operations.
     */
    public abstract static class BaseNavigateBar implements ActionBarHandle {

        public BaseNavigateBar() {
        }

        @Override
        public void setBackgroundResource(int resColor) {
        }

        @Override
        public void setHomeAsUpEnabled(boolean enabled) {
        }

        @Override
        public void setCustomTitle(String titleString) {
        }

        public void onCreate(Bundle savedInstanceState) {
        }

        @Override
        public void setIcon(int resId) {
        }

        @Override
        public void setNavigationMode(int mode) {
        }

        @Override
        public void setSubtitle(CharSequence subtitle) {
        }

        @Override
        public void setTitle(CharSequence title) {
        }

        @Override
        public void setVisible(boolean visible) {
        }
    }
}
