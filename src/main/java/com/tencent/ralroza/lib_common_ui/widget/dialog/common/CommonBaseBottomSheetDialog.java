/*
 * Shows a bottom sheet whose caller-supplied content sits inside a shared container layout, with a
 * rounded themed background and a coloured indicator. The constructor runs four steps in a fixed
 * order: it registers for events and lifecycle, installs the cleanup dismiss listener and swaps
 * the window manager. It then inflates the container, paints the colours and creates the sheet
 * behavior. Every dismissal path, the host activity's ON_DESTROY and an ActionRegistry event
 * funnel into realDestroy, which sets mReleased so that a later show re-registers. Nearly every
 * method first checks a SwordSwitches bit; when SwordProxy reports the call as supported, the
 * method returns early, sometimes with the proxy's result.
 */
package com.tencent.ralroza.lib_common_ui.widget.dialog.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.reportsdk.ReportPathManager;
import com.tencent.karaoke.darktheme.autoupdate.AutoUpdateRegistry;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ScreenUtil;
import com.lordaren.base.util.StatusBarUtil;
import com.lordaren.base.util.ViewUtils;
import com.lordaren.img.image.drawable.RoundCornerDrawable;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.ThreadMode;

import app.audio.GlobalRuntime;

import app.theme.DarkThemeManager;
import app.theme.ThemeChangeListener;

import exposure.PageInfo;

import org.greenrobot.eventbus.Subscribe;
import eventbus.dispatch.EventBusFacade;

/**
 * Acts as a lifecycle observer of the host activity, a dark-theme listener and a page description
 * for exposure reporting, all on the same instance.
 */
public class CommonBaseBottomSheetDialog extends BottomSheetDialog implements LifecycleObserver, app.theme.ThemeChangeListener,
        PageInfo {
    /**
     * Inner container that every overridden setContentView writes into; null when a subclass
     * supplies a layout other than the default container.
     */
    public ViewGroup mContainer;
    /**
     * View whose background setupThemeColor and setIndicatorColor replace; its null check decides
     * whether theme colours are applied at all.
     */
    public View mIndicator;
    private ViewGroup mTopIndicatorView;
    /**
     * Image strip filled and made visible by setTopViewImage.
     */
    public View mTopView;
    /**
     * Created once in the constructor from the sheet's parent view; stays null if the content had
     * no parent then.
     */
    public CommonBottomSheetBehavior behavior;
    public ViewGroup parent;
    public View mContent;
    /**
     * When true, onChanaged ignores theme changes, so the colours set at construction stay in
     * place.
     */
    public boolean isDark;
    /**
     * Holds the constructor's context, which show, realDestroy and the theme callbacks cast to
     * Activity or test against AutoUpdateRegistry.
     */
    private WeakReference<Context> mWeakRefContext;
    private static final String TAG = "KaraCommonBaseDialog";
    /**
     * Set before the reflection attempt, so the window manager swap is tried at most once per
     * dialog, even if it fails.
     */
    private boolean mIsHook;
    /**
     * True after realDestroy has unregistered everything; show reads it to know that registrations
     * must be restored.
     */
    private boolean mReleased;
    /**
     * Strong references to the caller's listeners, kept for as long as the dialog lives while the
     * dialog itself receives wrappers.
     */
    private DialogInterface.OnCancelListener mOnCancelListener;

    /** The dialog's views as its Kotlin subclasses look them up: the layout holds each id they name. */
    @NonNull
    @Override
    public <T extends View> T findViewById(int id) {
        return super.findViewById(id);
    }
    private DialogInterface.OnDismissListener mOnDismissListener;
    private DialogInterface.OnShowListener mOnShowListener;
    /**
     * Exposure page values; empty until registerPageInfo is called.
     */
    private String pageName = "";
    private String pageId = "";

    /**
     * Same as passing isDark false.
     */
    public CommonBaseBottomSheetDialog(Context context) {
        this(context, false);
    }

    /**
     * Uses the shared bottom sheet theme style.
     */
    public CommonBaseBottomSheetDialog(Context context, boolean isDark) {
        this(context, isDark, R.style.CustomBottomSheetDialogTheme);
    }

    public CommonBaseBottomSheetDialog(Context context, boolean isDark, @StyleRes int themeId) {
        // Steps below depend on each other: initBgColor needs the views found by initCommonLayout,
        // and setBottomSheetBehavior needs mContent to already have a parent.
        super(context, themeId);
        this.isDark = isDark;
        init(context);
        initCommonLayout(context);
        initBgColor();
        setBottomSheetBehavior();
    }

    private void bindLifeCycleObserver(Context context) {
        // Registration is skipped when the activity is finishing or destroyed, so a dialog built
        // for a dying screen never gets an ON_DESTROY callback.
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[175] >> 2) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(context, this, 49403);
            if (result.isSupported) {
                return;
            }
        }
        // The reference is stored before the cast, so show and realDestroy can read it even when
        // the registration below fails.
        mWeakRefContext = new WeakReference<>(context);
        try {
            Activity activity = (Activity) mWeakRefContext.get();
            if (activity != null && !activity.isFinishing()) {
                if (activity.isDestroyed()) return;
                if (activity instanceof AppCompatActivity) {
                    AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
                    appCompatActivity.getLifecycle()
                            .addObserver(this);
                }
            }
        } catch (Throwable throwable) {
            // Any failure here, including a context that is not an Activity, is only logged, and
            // construction goes on.
            LogUtil.e(TAG, "onDestroy(), throwable");
        }
    }

    /**
     * Collects the interfaces of clz and of each superclass, recursing upward and stopping before
     * Object; a class whose direct superclass is Object contributes only its own interfaces.
     */
    private void getInterfaces(Class clz, ArrayList<Class<?>> interfaces) {
        if (SwordSwitches.switches21 != null && (((SwordSwitches.switches21[173] >> 7) & 1) > 0)) {
            if (SwordProxy.proxyMoreArgs(new Object[]{clz, interfaces}, this, 49392).isSupported) {
                return;
            }
        }
        if (clz == null) {
            return;
        }
        Class<?>[] its = clz.getInterfaces();
        if (its != null) {
            interfaces.addAll(Arrays.asList(its));
        }
        if (clz.getSuperclass() == null || clz.getSuperclass() == Object.class) {
            return;
        }

        getInterfaces(clz.getSuperclass(), interfaces);
    }

    /**
     * Builds a dynamic proxy that implements every interface gathered from the window manager's
     * class chain and forwards each call to the real instance. Returns null when no interfaces are
     * found, so the caller keeps the original.
     */
    private Object getWMObject(Object windowManager) {
        if (SwordSwitches.switches21 != null && (((SwordSwitches.switches21[171] >> 1) & 1) > 0)) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(windowManager, this, 49370);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            }
        }
        ArrayList<Class<?>> its = new ArrayList<>();
        getInterfaces(windowManager.getClass(), its);
        if (its.size() <= 0) {
            return null;
        }

        Class<?>[] clz = new Class<?>[its.size()];
        its.toArray(clz);

        // Falls back to this class's loader when the thread has no context loader.
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = getClass().getClassLoader();
        }
        return Proxy.newProxyInstance(loader, clz, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[143] >> 0) & 1) > 0) {
                    SwordProxyResult swordProxyResult = SwordProxy.proxyMoreArgs(new Object[]{proxy, method, args}, this, 49145);
                    if (swordProxyResult.isSupported) {
                        return swordProxyResult.result;
                    }
                }
                try {
                    // Exceptions from the real call, including the wrapper that reflection puts
                    // around a target's exception, are printed and swallowed; the call then
                    // returns null.
                    return method.invoke(windowManager, args);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        });
    }

    /**
     * Replaces Dialog's private mWindowManager field with the forwarding proxy, so every window
     * manager call from the dialog goes through getWMObject's handler.
     */
    private void hook() {
        if (SwordSwitches.switches21 != null && (((SwordSwitches.switches21[168] >> 6) & 1) > 0)) {
            if (SwordProxy.proxyOneArg(null, this, 49351).isSupported) {
                return;
            }
        }
        if (mIsHook) {
            return;
        }
        mIsHook = true;
        try {
            Class<?> clazz = Dialog.class;
            Field field = clazz.getDeclaredField("mWindowManager");
            field.setAccessible(true);
            Object original = field.get(this);
            // A null field or a null proxy leaves the dialog's window manager unchanged.
            if (original == null) {
                return;
            }
            Object proxy = getWMObject(original);
            if (proxy == null) {
                return;
            }
            field.set(this, proxy);
        } catch (Exception e) {
            // Reflection failures, such as the field not existing on this platform, are logged as
            // a warning and the dialog keeps its own window manager.
            LogUtil.w(TAG, "hook failed " + e.getMessage());
        }

    }

    private void init(Context context) {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[165] >> 5) & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(context, this, 49326);
            if (swordProxyResult.isSupported) {
                return;
            }
        }
        // Registration here is paired with the unregister in realDestroy; show registers again
        // after a release.
        EventBusFacade.register(this);

        bindLifeCycleObserver(context);

        CommonBaseBottomSheetDialog dialog = this;
        // Ties cleanup to every dismissal path. The public setOnDismissListener below replaces
        // this listener with a wrapper that still calls realDestroy. Passing null there puts
        // the bare cleanup back.
        super.setOnDismissListener(dialog1 -> {
            if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[190] >> 5) & 1) > 0) {
                if (SwordProxy.proxyOneArg(dialog1, this, 49526).isSupported) {
                    return;
                }
            }
            dialog.realDestroy();
        });

        // Runs last in init, after the listeners are installed and before any window is shown.
        hook();
    }

    private void initCommonLayout(Context context) {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[151] >> 2) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(context, this, 49211);
            if (result.isSupported) {
                return;
            }
        }
        // Subclasses override obtainCustomLayoutResource, which runs inside the constructor before
        // their own fields are initialised, so the override must not read subclass instance state.
        int layoutId = obtainCustomLayoutResource();
        mContent = View.inflate(context, layoutId, null);
        // Calls the superclass directly because the overridden setContentView methods would route
        // into mContainer, which is still null at this point.
        super.setContentView(mContent);
        // The four views are looked up only for the default container layout; with a custom layout
        // they stay null and the methods that null-check them do nothing.
        if (layoutId == R.layout.dialog_bottom_sheet_container) {
            mTopIndicatorView = mContent.findViewById(R.id.bottom_sheet_top_layout);
            mContainer = mContent.findViewById(R.id.bottom_sheet_container);
            mIndicator = mContent.findViewById(R.id.bottom_sheet_indicator);
            mTopView = mContent.findViewById(R.id.bottom_sheet_top_view);
        }
    }

    @LayoutRes
    public int obtainCustomLayoutResource() {
        return R.layout.dialog_bottom_sheet_container;
    }


    /**
     * Central teardown reached from dismiss, from both forms of dismiss listener, from onDestroy
     * and, through it, from dismissDialog. It dismisses through the superclass, unregisters from
     * the event bus, marks the dialog released and detaches from the activity lifecycle.
     */
    private void realDestroy() {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[181] >> 3) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 49452).isSupported) {
                return;
            }
        }
        try {
            // super.dismiss bypasses the overridden dismiss, so this call does not report a
            // dismissal or re-enter it.
            super.dismiss();
            EventBusFacade.unregister(this);
            mReleased = true;
            Activity activity = (Activity) mWeakRefContext.get();
            if (activity instanceof AppCompatActivity) {
                AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
                appCompatActivity.getLifecycle()
                        .removeObserver(this);
            }
        } catch (Throwable throwable) {
            // Any throwable, such as a non-Activity context, is logged; steps after the failing
            // one are skipped.
            LogUtil.e(TAG, "removeLifecycleBind(), throwable");
        }
    }


    private void setBottomSheetBehavior() {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[152] >> 3) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 49220).isSupported) {
                return;
            }
        }
        // The parent is the sheet view that the dialog wrapped around mContent when the content
        // was installed in initCommonLayout.
        parent = (ViewGroup) mContent.getParent();
        if (parent != null) {
            // After the behavior is created, the overridable setupBottomSheetBehavior receives it,
            // and its default expands the sheet.
            behavior = CommonBottomSheetBehavior.Companion.create((View) parent);
            setupBottomSheetBehavior(behavior);
        }
    }


    @Override
    public void dismiss() {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[183] >> 7) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 49472).isSupported) {
                return;
            }
        }
        // Reports the dismissal before teardown, so reporting runs even if realDestroy then fails.
        ReportPathManager.INSTANCE.onDialogContainerDismiss(this);
        try {
            realDestroy();
        } catch (Throwable throwable) {
            LogUtil.e(TAG, "dismiss(), Throwable:" + throwable);
        }
    }

    /**
     * Delivered on the main thread for every posted ActionRegistry event while the dialog is
     * registered, and tears the dialog down like an activity destroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dismissDialog(ActionRegistry event) {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[180] >> 0) & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(event, this, 49441);
            if (swordProxyResult.isSupported) {
                return;
            }
        }
        onDestroy();
    }

    /**
     * No effect when the top layout was not found, that is, with a custom layout.
     */
    public void enableTopIndicatorVisible(boolean visible) {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[151] >> 7) & 1) > 0) {
            if (SwordProxy.proxyOneArg(visible, this, 49216).isSupported) {
                return;
            }
        }
        ViewUtils.setVisibleOrGone(mTopIndicatorView, visible);
    }

    public int getPeekHeight() {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[155] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 49247);
            if (result.isSupported) {
                return (int) result.result;
            }
        }
        // Returns -2 when no behavior exists; otherwise it returns the behavior's current peek
        // height.
        if (behavior != null) {
            return behavior.getPeekHeight();
        }
        return -2;
    }

    public void initBgColor() {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[149] >> 7) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 49200);
            if (result.isSupported) {
                return;
            }
        }
        // Reads the dialog and inactive-icon colours from the current resources, so calling it
        // again after a theme switch picks up the new values.
        setupThemeColor(getContext().getResources().getColor(R.color.dialog_color), getContext().getResources().getColor(R.color.icon_color_inactive));
    }

    @Override
    public boolean isWebPage() {
        return false;
    }

    @Override
    public void onAttachedToWindow() {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[177] >> 1) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 49418);
            if (result.isSupported) {
                return;
            }
        }
        super.onAttachedToWindow();
        // Only contexts implementing AutoUpdateRegistry follow the global dark theme. Removing
        // before adding keeps a single registration across repeated attaches, and the immediate
        // onChanaged call applies the current theme right away.
        if ((mWeakRefContext.get()) instanceof AutoUpdateRegistry) {
            DarkThemeManager darkThemeManager = DarkThemeManager.INSTANCE;
            darkThemeManager.removeListener(this);
            darkThemeManager.addListener(this);
            onChanaged(darkThemeManager.isDarkThemeEnabled());
        }
    }

    @Override
    public final void onChanaged(boolean isDarkTheme) {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[179] >> 0) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(isDarkTheme, this, 49433);
            if (result.isSupported) {
                return;
            }
        }
        // Skipped for dialogs created with isDark, so isDark is false inside this branch and the
        // status bar colour follows isDarkTheme alone: opaque black for dark, opaque white
        // otherwise.
        if ((mWeakRefContext.get()) instanceof AutoUpdateRegistry && !isDark) {
            initBgColor();
            Window window = getWindow();
            if (null != window) {
                int color = isDarkTheme || isDark ? 0xff000000 : 0xffffffff;
                StatusBarUtil.setStatusBarColor(window, color);
            }
        }
    }

    /**
     * Called by the activity lifecycle on ON_DESTROY, and by dismissDialog; in both cases it tears
     * down through realDestroy and logs any throwable.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[180] >> 3) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 49444);
            if (result.isSupported) {
                return;
            }
        }
        try {
            realDestroy();
        } catch (Throwable throwable) {
            LogUtil.e(TAG, "onDestroy(), throwable");
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[178] >> 2) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 49427);
            if (result.isSupported) {
                return;
            }
        }
        super.onDetachedFromWindow();
        // Removed unconditionally; removing a listener that was never added is expected to be
        // harmless.
        DarkThemeManager.INSTANCE.removeListener(this);
    }

    /**
     * Supplies the values returned by getPageId and getPageName.
     */
    public void registerPageInfo(@NonNull String pageId, @NonNull String pageName) {
        this.pageId = pageId;
        this.pageName = pageName;
    }

    public void setContainerPadding(int padding) {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[164] >> 0) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(padding, this, 49313);
            if (result.isSupported) {
                return;
            }
        }
        // Applies the same padding on all four sides; needs the default container layout.
        mContainer.setPadding(padding, padding, padding, padding);
    }


    @Override
    public void setContentView(int layoutResID) {
        if ((SwordSwitches.switches21 != null) && ((SwordSwitches.switches21[162] >> 1) & 1) > 0) {
            if (SwordProxy.proxyOneArg(layoutResID, this, 49298).isSupported) {
                return;
            }
        }
        // Inflates the layout as a child of mContainer, so the caller's layout sits below the
        // shared indicator instead of replacing the whole sheet.
        View.inflate(getContext(), layoutResID, mContainer);
    }

    @Override
    public void setContentView(View view) {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[162] >> 5) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(view, this, 49302);
            if (result.isSupported) {
                return;
            }
        }
        // A custom layout without a container silently drops the view.
        if (mContainer != null) {
            mContainer.addView(view);

        }
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[163] >> 3) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{view, params}, this, 49308);
            if (result.isSupported) {
                return;
            }
        }
        // Keeps the caller's layout params, but still adds the view to mContainer.
        mContainer.addView(view, params);
    }

    public void setContentViewPaddingBottom(int bottom) {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[164] >> 7) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(bottom, this, 49320);
            if (result.isSupported) {
                return;
            }
        }
        if (mContainer != null) {
            // Sets only the bottom padding and resets left, top and right to zero, overriding any
            // earlier setContainerPadding.
            mContainer.setPadding(0, 0, 0, bottom);
        }
    }

    public void setIndicatorColor(int color) {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[161] >> 1) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(color, this, 49290);
            if (result.isSupported) {
                return;
            }
        }
        // Rebuilds the indicator as a rounded rectangle whose radius comes from the spacingSemi
        // dimension, matching the shape setupThemeColor draws.
        GradientDrawable indicatorBgDrawable = new GradientDrawable();
        indicatorBgDrawable.setCornerRadius(GlobalRuntime.getResources3()
                .getDimensionPixelSize(R.dimen.spacingSemi));
        indicatorBgDrawable.setColor(color);
        indicatorBgDrawable.setShape(GradientDrawable.RECTANGLE);
        mIndicator.setBackground(indicatorBgDrawable);
    }

    @Override
    public void setOnCancelListener(@Nullable DialogInterface.OnCancelListener onCancelListener) {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[185] >> 5) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(onCancelListener, this, 49486);
            if (result.isSupported) {
                return;
            }
        }
        // Passing null removes the previously installed wrapper from the dialog.
        mOnCancelListener = onCancelListener;
        // A non-null listener reaches the dialog wrapped in a WeakCancelListener.
        if (mOnCancelListener != null) {
            WeakCancelListener weakCancelListener = new WeakCancelListener(mOnCancelListener);
            super.setOnCancelListener(weakCancelListener);
        } else {
            super.setOnCancelListener(null);
        }
    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener onDismissListener) {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[186] >> 5) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(onDismissListener, this, 49494);
            if (result.isSupported) {
                return;
            }
        }
        mOnDismissListener = onDismissListener;
        if (mOnDismissListener != null) {
            // The wrapper runs the caller's listener first and then realDestroy, so the caller
            // sees the dismissal before the event bus and lifecycle registrations are removed.
            WeakDismissListener weakDismissListener = new WeakDismissListener(mOnDismissListener) {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[143] >> 3) & 1) > 0) {
                        if (SwordProxy.proxyOneArg(dialog, this, 49148).isSupported) {
                            return;
                        }
                    }
                    super.onDismiss(dialog);
                    CommonBaseBottomSheetDialog.this.realDestroy();
                }
            };
            super.setOnDismissListener(weakDismissListener);
        } else {
            super.setOnDismissListener(dialog -> CommonBaseBottomSheetDialog.this.realDestroy());
        }
    }

    @Override
    public void setOnShowListener(@Nullable DialogInterface.OnShowListener onShowListener) {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[187] >> 5) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(onShowListener, this, 49502);
            if (result.isSupported) {
                return;
            }
        }
        // Passing null only clears the field; any wrapper already handed to the dialog stays
        // installed.
        mOnShowListener = onShowListener;
        if (mOnShowListener != null) {
            WeakShowListener weakShowListener = new WeakShowListener(mOnShowListener);
            super.setOnShowListener(weakShowListener);
        }
    }

    public void setPeekHeight(int peekHeight) {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[156] >> 6) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(peekHeight, this, 49255);
            if (result.isSupported) {
                return;
            }
        }
        // No effect when no behavior was created.
        if (behavior != null) {
            behavior.setPeekHeight(peekHeight);

        }


    }

    public void setTopViewImage(@DrawableRes int top) {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[188] >> 2) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(top, this, 49507);
            if (result.isSupported) {
                return;
            }
        }
        if (mTopView != null) {
            Drawable drawable = GlobalRuntime.getResources3()
                    .getDrawable(top);
            // The image is scaled to the full real screen width and keeps its aspect ratio: a 750
            // by 300 drawable has ratio 0.4, so on a 1080-pixel-wide screen the view becomes 1080
            // by 432.
            int width = drawable.getIntrinsicWidth();
            float ratio = drawable.getIntrinsicHeight()
                    * 1.0f
                    / width;
            int realWidth = ScreenUtil.getRealScreenWidth();
            ViewGroup.LayoutParams layoutParams = mTopView.getLayoutParams();
            layoutParams.width = realWidth;
            layoutParams.height = (int) (realWidth * ratio);
            mTopView.setLayoutParams(layoutParams);
            RoundCornerDrawable indicatorBgDrawable = new RoundCornerDrawable(drawable);
            int cornerRadius = GlobalRuntime.getResources3()
                    .getDimensionPixelSize(R.dimen.spacingTiny);
            // Radii come in x,y pairs in the order top-left, top-right, bottom-right, bottom-left,
            // so only the two top corners are rounded.
            indicatorBgDrawable.setRadius(new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f, 0f, 0f});
            mTopView.setBackground(indicatorBgDrawable);
            mTopView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Requires that a behavior was created in the constructor; the state is one of the
     * BottomSheetBehavior state constants.
     */
    public void setupBehaviorState(int state) {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[154] >> 4) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(state, this, 49237);
            if (result.isSupported) {
                return;
            }
        }
        behavior.setState(state);
    }

    /**
     * Called once from the constructor with the new behavior; subclasses override it to choose a
     * different starting state or peek height.
     */
    public void setupBottomSheetBehavior(BottomSheetBehavior<?> behavior) {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[153] >> 3) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(behavior, this, 49228);
            if (result.isSupported) {
                return;
            }
        }
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public void setupThemeColor(int bgColor, int indicatorColor) {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[158] >> 1) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{bgColor, indicatorColor}, this, 49266);
            if (result.isSupported) {
                return;
            }
        }
        // Uses the spacingTiny dimension as the top corner radius of the background.
        setupThemeColor(bgColor, indicatorColor, GlobalRuntime.getResources3()
                .getDimensionPixelSize(R.dimen.spacingTiny));
    }

    public void setupThemeColor(int bgColor, int indicatorColor, int cornerRadius) {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[159] >> 7) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{bgColor, indicatorColor, cornerRadius}, this, 49280);
            if (result.isSupported) {
                return;
            }
        }
        // Without an indicator, as with a custom layout, neither the background nor the indicator
        // is painted.
        if (mIndicator == null) return;

        //background
        GradientDrawable backgroundDrawable = new GradientDrawable();
        // Rounds only the top-left and top-right corners, so the sheet looks rounded where it
        // meets the screen content above and flat at the bottom edge.
        backgroundDrawable.setCornerRadii(new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f, 0f, 0f});
        backgroundDrawable.setColor(bgColor);
        backgroundDrawable.setShape(GradientDrawable.RECTANGLE);
        // The background goes on the whole inflated root, mContent, not on the inner container.
        mContent.setBackground(backgroundDrawable);

        //indicator
        GradientDrawable indicatorBgDrawable = new GradientDrawable();
        indicatorBgDrawable.setCornerRadius(GlobalRuntime.getResources3()
                .getDimensionPixelSize(R.dimen.spacingSemi));
        indicatorBgDrawable.setColor(indicatorColor);
        indicatorBgDrawable.setShape(GradientDrawable.RECTANGLE);
        mIndicator.setBackground(indicatorBgDrawable);

    }

    @Override
    public void show() {
        if (SwordSwitches.switches21 != null && ((SwordSwitches.switches21[182] >> 4) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 49461);
            if (result.isSupported) {
                return;
            }
        }
        // Reported before the activity checks, so it is recorded even when the dialog then
        // declines to show.
        ReportPathManager.INSTANCE.onDialogContainerShow(this);
        try {
            Activity activity = (Activity) mWeakRefContext.get();
            // Showing is skipped when the host activity is gone, finishing or destroyed, which
            // avoids adding a window to a dead activity.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            if (activity.isDestroyed()) return;
            // A dialog dismissed earlier gets its event bus and lifecycle registrations back
            // before it reappears, undoing what realDestroy removed.
            if (mReleased) {
                mReleased = false;
                EventBusFacade.register(this);
                bindLifeCycleObserver(activity);
            }
            super.show();
        } catch (Throwable throwable) {
            LogUtil.e(TAG, "show(), Throwable:" + throwable);
            throwable.printStackTrace();
        }
    }

    @NonNull
    @Override
    public String getPageName() {
        return pageName;
    }

    @NonNull
    @Override
    public String getPageId() {
        return pageId;
    }

    @Nullable
    @Override
    public String getExposurePageId() {
        // Always empty for this dialog.
        return "";
    }

    @NonNull
    @Override
    public View getPageRootView() {
        // The whole inflated layout, including the indicator and container, is what exposure
        // reporting treats as the page root.
        return mContent;
    }
}
