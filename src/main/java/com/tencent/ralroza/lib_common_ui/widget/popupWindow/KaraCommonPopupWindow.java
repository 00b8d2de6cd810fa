/*
 * Wraps PopupWindow so it is shown only while its host Activity is alive and is torn down together
 * with that host's Lifecycle. The context is held weakly, and bindLifecycle picks either a given
 * Lifecycle or the AppCompatActivity's own and registers the window as an observer. Each show path
 * registers it again after a show that did not throw. The showAsDropDown overloads defer the real
 * show with View.post and drop it if dismiss() ran in between, which dismissCount tracks.
 * dismiss(), ON_DESTROY and the dismiss listeners this class installs each call releaseResources,
 * which dismisses the window and removes the observer.
 */
package com.tencent.ralroza.lib_common_ui.widget.popupWindow;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.NavigationBarUtil;

import java.lang.ref.WeakReference;

public class KaraCommonPopupWindow extends PopupWindow implements LifecycleObserver {

    /**
     * Holds the wrapped listener only through a WeakReference; once that listener has been
     * collected, onDismiss does nothing.
     */
    public static class WeakDismissListener implements OnDismissListener {
        public final WeakReference<OnDismissListener> listenerRef;

        public WeakDismissListener(PopupWindow.OnDismissListener onDismissListener) {
            this.listenerRef = new WeakReference<>(onDismissListener);
        }

        @Override // android.widget.PopupWindow.OnDismissListener
        public void onDismiss() {
            // When this bit of SwordSwitches.switches21 is set and SwordProxy reports the call as
            // supported, the method returns without running its own body; the same guard, with
            // other indexes and ids, heads most methods of this class.
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && ((switches21[199] >> 7) & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 49600).isSupported) {
                return;
            }
            if (listenerRef.get() != null) {
                listenerRef.get().onDismiss();
            }
        }
    }

    /**
     * Weak so the window does not keep its Activity reachable; getActivity reads it and treats a
     * collected, finishing or destroyed Activity as absent.
     */
    public WeakReference<Context> contextRef;
    /**
     * Set by bindLifecycle only when a Lifecycle was found; while it is null, observeLifecycle
     * does nothing.
     */
    public WeakReference<Lifecycle> lifecycleRef;
    /**
     * The last listener passed to setOnDismissListener, held strongly here while the wrapper that
     * runs it holds it only weakly.
     */
    public PopupWindow.OnDismissListener dismissListener;
    /**
     * Raised by each dismiss() call; a deferred show compares the value it captured at post time
     * with this one and skips the show if they differ.
     */
    private int dismissCount;

    public KaraCommonPopupWindow(@NonNull Context context) {
        super(context);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the window sizes itself to its content in
        // both directions.
        setWidth(-2);
        setHeight(-2);
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        // With clipping off, the window may be placed partly beyond the screen edges instead of
        // being pushed back inside them.
        setClippingEnabled(false);
        // A null Lifecycle makes bindLifecycle fall back to the Activity's own Lifecycle when the
        // context is an AppCompatActivity.
        bindLifecycle(context, null);
        // Installed through super, so this class's override does not wrap it; each dismissal then
        // calls releaseResources. A later non-null setOnDismissListener call replaces it.
        super.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override // android.widget.PopupWindow.OnDismissListener
            public final void onDismiss() {
                KaraCommonPopupWindow.this.releaseResources();
            }
        });
    }

    /**
     * Unlike the one-argument constructor, this keeps the caller's size and focus and installs no
     * dismiss listener. A non-null lifecycle is observed directly; otherwise the view's
     * AppCompatActivity Lifecycle is used, if there is one.
     */
    public KaraCommonPopupWindow(View view, int width, int height, boolean focusable, @Nullable Lifecycle lifecycle) {
        super(view, width, height, focusable);
        bindLifecycle(view.getContext(), lifecycle);
    }

    @Override // android.widget.PopupWindow
    public void showAsDropDown(final View view) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && ((switches21[226] >> 6) & 1) > 0
                && SwordProxy.proxyOneArg(view, this, 49815).isSupported) {
            return;
        }
        // Captured so the posted show can tell whether dismiss() ran first: captured 3, dismiss()
        // makes the count 4, and the runnable then returns without showing.
        final int dismissCountAtPost = dismissCount;
        // Deferred with View.post, so the window appears on a later pass of the view's UI thread
        // and never within this call.
        view.post(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                if (dismissCountAtPost != KaraCommonPopupWindow.this.dismissCount) {
                    return;
                }
                KaraCommonPopupWindow.this.postShowDropDown(view);
            }
        });
    }

    private void postShowDropDown(View view) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && ((switches21[237] >> 6) & 1) > 0
                && SwordProxy.proxyOneArg(view, this, 49903).isSupported) {
            return;
        }
        // With no live Activity (collected, finishing or destroyed) the show is skipped silently
        // rather than adding a window for it.
        if (getActivity() == null) {
            return;
        }
        // Any Throwable from the platform show is logged and not rethrown; observeLifecycle runs
        // only after a show that did not throw.
        try {
            super.showAsDropDown(view);
            // Registers the observer again because releaseResources removes it on each dismissal;
            // in androidx Lifecycle, adding an observer that is already present has no effect.
            observeLifecycle();
        } catch (Throwable e) {
            LogUtil.e("KaraCommonPopupWindow", "showAsDropDown(), Throwable:" + e);
        }
    }

    @Override // android.widget.PopupWindow
    public void showAsDropDown(final View view, final int xOffset, final int yOffset) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && ((switches21[228] >> 1) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{view, Integer.valueOf(xOffset), Integer.valueOf(yOffset)}, this, 49826).isSupported) {
            return;
        }
        final int dismissCountAtPost = dismissCount;
        view.post(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                if (dismissCountAtPost != KaraCommonPopupWindow.this.dismissCount) {
                    return;
                }
                KaraCommonPopupWindow.this.postShowDropDownWithOffset(view, xOffset, yOffset);
            }
        });
    }

    /**
     * Same checks as postShowDropDown, with both offsets passed through to the platform call.
     */
    private void postShowDropDownWithOffset(View view, int xOffset, int yOffset) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && ((switches21[235] >> 6) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{view, Integer.valueOf(xOffset), Integer.valueOf(yOffset)}, this, 49887).isSupported) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        try {
            super.showAsDropDown(view, xOffset, yOffset);
            observeLifecycle();
        } catch (Throwable e) {
            LogUtil.e("KaraCommonPopupWindow", "showAsDropDown(), Throwable:" + e);
        }
    }

    @Override // android.widget.PopupWindow
    public void showAsDropDown(final View view, final int xOffset, final int yOffset, final int gravity) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && ((switches21[230] >> 0) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{view, Integer.valueOf(xOffset), Integer.valueOf(yOffset), Integer.valueOf(gravity)}, this, 49841).isSupported) {
            return;
        }
        final int dismissCountAtPost = dismissCount;
        view.post(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                if (dismissCountAtPost != KaraCommonPopupWindow.this.dismissCount) {
                    return;
                }
                KaraCommonPopupWindow.this.postShowDropDownWithGravity(view, xOffset, yOffset, gravity);
            }
        });
    }

    /**
     * Same checks as postShowDropDown, with the offsets and gravity passed through to the platform
     * call.
     */
    private void postShowDropDownWithGravity(View view, int xOffset, int yOffset, int gravity) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && ((switches21[233] >> 7) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{view, Integer.valueOf(xOffset), Integer.valueOf(yOffset), Integer.valueOf(gravity)}, this, 49872).isSupported) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        try {
            super.showAsDropDown(view, xOffset, yOffset, gravity);
            observeLifecycle();
        } catch (Throwable e) {
            LogUtil.e("KaraCommonPopupWindow", "showAsDropDown(), Throwable:" + e);
        }
    }

    @Override // android.widget.PopupWindow
    public void showAtLocation(View view, int gravity, int x, int y) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && ((switches21[225] >> 4) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{view, Integer.valueOf(gravity), Integer.valueOf(x), Integer.valueOf(y)}, this, 49805).isSupported) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        try {
            super.showAtLocation(view, gravity, x, y);
            observeLifecycle();
        } catch (Throwable e) {
            LogUtil.e("KaraCommonPopupWindow", "showAtLocation(), Throwable:" + e);
        }
    }

    /**
     * Dismisses through super rather than this.dismiss(), so dismissCount stays unchanged, and
     * then stops observing the Lifecycle. It can be entered again: super.dismiss fires a dismiss
     * listener installed by this class, which calls releaseResources once more.
     */
    private void releaseResources() {
        Lifecycle lifecycle;
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && ((switches21[212] >> 1) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 49698).isSupported) {
            return;
        }
        try {
            super.dismiss();
            WeakReference<Lifecycle> lifecycleRef = this.lifecycleRef;
            if (lifecycleRef != null) {
                lifecycle = lifecycleRef.get();
            } else {
                lifecycle = null;
            }
            Context context = this.contextRef.get();
            Activity activity = context instanceof Activity ? (Activity) context : null;
            // With no stored Lifecycle it falls back to the AppCompatActivity's own, the same
            // choice bindLifecycle makes.
            if (lifecycle == null && (activity instanceof AppCompatActivity)) {
                lifecycle = ((AppCompatActivity) activity).getLifecycle();
                LogUtil.e("KaraCommonPopupWindow", "bindLifeCycleObserver lifecycle: " + lifecycle);
            }
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
                LogUtil.e("KaraCommonPopupWindow", "bindLifeCycleObserver removeObserver " + lifecycle);
            }
            // Kept so a later show registers the observer on the same lifecycle again.
        } catch (Throwable e) {
            // A failure here is logged instead of propagating to the caller of dismiss() or to the
            // Lifecycle dispatch.
            LogUtil.e("KaraCommonPopupWindow", "realDestroy(), throwable");
        }
    }

    public void dismiss() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && ((switches21[210] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 49685).isSupported) {
            return;
        }
        // Counting first makes any showAsDropDown runnable still queued drop its show, so a
        // dismiss() right after a show call wins.
        dismissCount++;
        releaseResources();
    }

    /**
     * Registers the window again after each successful show; it does nothing when bindLifecycle
     * found no Lifecycle or that Lifecycle has been collected.
     */
    private void observeLifecycle() {
        Lifecycle lifecycle = this.lifecycleRef != null ? this.lifecycleRef.get() : null;
        if (lifecycle != null) {
            lifecycle.addObserver(this);
        }
    }

    /**
     * Picks the Lifecycle in this order: the argument if non-null, else the live Activity's own
     * when it is an AppCompatActivity, else none. The chosen one is kept weakly and observed at
     * once, before any show, so ON_DESTROY reaches onDestroy even if the window is never shown.
     */
    public final void bindLifecycle(Context context, Lifecycle lifecycle) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && ((switches21[205] >> 2) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{context, lifecycle}, this, 49643).isSupported) {
            return;
        }
        // Must be set before getActivity is called, because getActivity reads it.
        this.contextRef = new WeakReference<>(context);
        try {
            Activity activity = getActivity();
            if (lifecycle == null && (activity instanceof AppCompatActivity)) {
                lifecycle = ((AppCompatActivity) activity).getLifecycle();
                LogUtil.e("KaraCommonPopupWindow", "bindLifeCycleObserver lifecycle: " + lifecycle);
            }
            if (lifecycle != null) {
                this.lifecycleRef = new WeakReference<>(lifecycle);
                lifecycle.addObserver(this);
                LogUtil.e("KaraCommonPopupWindow", "bindLifeCycleObserver addObserver " + lifecycle);
            }
        } catch (Throwable e) {
            LogUtil.e("KaraCommonPopupWindow", "bindLifeCycleObserver(), throwable");
        }
    }

    /**
     * Looks up id inside the content view and returns null when no content view is set. The cast
     * to T is unchecked, so a wrong T fails with ClassCastException where the caller assigns the
     * result.
     */
    public <T extends View> T findViewInContent(int id) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && ((switches21[219] >> 3) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(Integer.valueOf(id), this, 49756);
            if (result.isSupported) {
                return (T) result.result;
            }
        }
        View contentView = getContentView();
        if (contentView == null) {
            return null;
        }
        return (T) contentView.findViewById(id);
    }

    /**
     * Returns the context only when it is an Activity that is neither finishing nor destroyed. Any
     * other Context, such as an Application, gives null, and every show method then does nothing.
     */
    public final Activity getActivity() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && ((switches21[207] >> 1) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 49658);
            if (result.isSupported) {
                return (Activity) result.result;
            }
        }
        WeakReference<Context> weakReference = this.contextRef;
        if (weakReference == null) {
            return null;
        }
        Context context = weakReference.get();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity != null && !activity.isFinishing()) {
                if (activity.isDestroyed()) {
                    return null;
                }
                return activity;
            }
        }
        return null;
    }

    /**
     * Called by the observed Lifecycle on ON_DESTROY; it dismisses the window and unregisters it
     * along with its host.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && ((switches21[209] >> 0) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 49673).isSupported) {
            return;
        }
        try {
            releaseResources();
        } catch (Throwable e) {
            LogUtil.e("KaraCommonPopupWindow", "onDestroy(), throwable");
        }
    }

    public void showAtBottom() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && ((switches21[217] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 49744).isSupported) {
            return;
        }
        // -1 is MATCH_PARENT, so the window spans the full width.
        setWidth(-1);
        // Gravity 80 is Gravity.BOTTOM, so the y offset lifts the window by the navigation bar
        // height that NavigationBarUtil reports. A content view must already be set, because its
        // root view serves as the anchor.
        showAtLocation(getContentView().getRootView(), 80, 0, NavigationBarUtil.getVisibleNavigationBarHeight(this.contextRef.get()));
    }

    /**
     * Keeps the listener in dismissListener. When it is non-null, it replaces the constructor's
     * listener with a weak wrapper that runs it and then releaseResources, so cleanup still
     * happens. A null argument leaves the previously installed listener in place.
     */
    @Override // android.widget.PopupWindow
    public void setOnDismissListener(@Nullable final PopupWindow.OnDismissListener onDismissListener) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && ((switches21[231] >> 6) & 1) > 0
                && SwordProxy.proxyOneArg(onDismissListener, this, 49855).isSupported) {
            return;
        }
        this.dismissListener = onDismissListener;
        if (onDismissListener != null) {
            super.setOnDismissListener(new WeakDismissListener(onDismissListener) {
                @Override // com.tencent.ralroza.lib_common_ui.widget.popupWindow.KaraCommonPopupWindow.WeakDismissListener
                public void onDismiss() {
                    byte[] switches21 = SwordSwitches.switches21;
                    if (switches21 != null && ((switches21[199] >> 5) & 1) > 0
                            && SwordProxy.proxyOneArg(null, this, 49598).isSupported) {
                        return;
                    }
                    // The caller's listener runs before cleanup, so the window is already
                    // dismissed but still observing at that point.
                    super.onDismiss();
                    KaraCommonPopupWindow.this.releaseResources();
                }
            });
        }
    }
}
