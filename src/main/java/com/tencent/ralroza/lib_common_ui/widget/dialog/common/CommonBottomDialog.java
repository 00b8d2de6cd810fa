/*
 * A bottom-sheet dialog that places caller content inside a fixed container layout with a
 * rounded-top background, and ties its own teardown to the host activity, the event bus and
 * dismissal. The constructor runs init, which handles event-bus registration, the lifecycle
 * observer, the default dismiss listener and the window-manager proxy. It then installs the
 * container layout through super.setContentView and posts setupBehavior to expand the sheet. After
 * that, each setContentView override adds caller views into container. A dismissal, the activity's
 * ON_DESTROY or an ActionRegistry event each lead to realDestroy, which dismisses the dialog and
 * drops the bus and lifecycle registrations; show registers both again once it has confirmed the
 * activity is still alive.
 */
package com.tencent.ralroza.lib_common_ui.widget.dialog.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import org.greenrobot.eventbus.Subscribe;
import eventbus.dispatch.EventBusFacade;
import app.audio.GlobalRuntime;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.ThreadMode;

public class CommonBottomDialog extends BottomSheetDialog implements LifecycleObserver {
    /**
     * Held weakly so the dialog does not keep its activity alive. It is set by
     * bindLifeCycleObserver, and show and realDestroy read it to reach the activity.
     */
    public WeakReference<Context> contextRef;
    /**
     * Inner view group of the container layout; every setContentView override adds caller views
     * here.
     */
    public ViewGroup container;
    /**
     * Root of the container layout, set once in the constructor; it carries the drawable built by
     * setContainerBackground.
     */
    public View contentView;
    /**
     * The last listener passed to the matching setter, kept here alongside the wrapped copy handed
     * to the superclass.
     */
    public DialogInterface.OnShowListener showListener;
    public DialogInterface.OnDismissListener dismissListener;
    public DialogInterface.OnCancelListener cancelListener;

    /**
     * Set before hook tries anything, so the window manager swap is attempted at most once per
     * dialog, even when the first attempt fails.
     */
    public boolean hooked;

    /**
     * When isTransparentBackground is false, the window background becomes transparent and dimming
     * is cleared; when it is true, the theme's background and dim stay.
     */
    public CommonBottomDialog(Context context, boolean isTransparentBackground) {
        super(context,R.style.CustomBottomSheetDialogTheme2);
        if (!isTransparentBackground){
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // remove the dim
            getWindow().clearFlags(2);
        }
        // Runs before any content is set, so bus and lifecycle registration, the default dismiss
        // listener and the window-manager proxy are all in place from construction.
        init(context);
        contentView = View.inflate(context, R.layout.dialog_common_bottom_sheet_container, null);
        // super is used because this class's setContentView overrides would add the view into
        // container, which does not exist until this layout is installed.
        super.setContentView(contentView);
        container = contentView.findViewById(R.id.bottom_sheet_container);
        // Starts with a transparent fill; callers can recolor through setContainerBackground and
        // keep the rounded top.
        setContainerBackground(GlobalRuntime.getResources().getColor(R.color.transparent));

        ViewParent parent = contentView.getParent();
        if (parent instanceof View) {
            // if we are using a BottomSheetDialog
            // container view may be wrapped with FrameLayout
            View view = (View) parent;
            BottomSheetBehavior b = BottomSheetBehavior.from(view);
            // Posted so the behavior is configured after the parent sheet view has been laid out,
            // not during construction.
            view.post(()->setupBehavior(b));
        }
    }

    /**
     * Static entry used by the dismiss-listener wrapper in setOnDismissListener; it only runs
     * realDestroy.
     */
    public static void destroyDialog(CommonBottomDialog dialog) {
        dialog.realDestroy();
    }

    /**
     * Default dismiss listener, so any dismissal ends in realDestroy and releases the bus and
     * lifecycle registrations. setOnDismissListener(null) puts it back.
     */
    private void onDismissInternal(DialogInterface dialogInterface) {
        var dataList = SwordSwitches.switches21;
        // When this switch bit is set and SwordProxy reports the call as supported, the method
        // returns without running its body; the same guard opens most methods below.
        if (dataList != null && ((dataList[172] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(dialogInterface, this, 49382).isSupported) {
            return;
        }

        realDestroy();
    }

    /**
     * Opens the sheet fully expanded; hideable plus skipCollapsed make a downward drag hide it
     * instead of stopping at the collapsed peek height.
     */
    public static void setupBehavior(BottomSheetBehavior b) {
        var dataList = SwordSwitches.switches21;
        if (dataList != null && ((dataList[174] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(b, null, 49396).isSupported) {
            return;
        }

        b.setState(BottomSheetBehavior.STATE_EXPANDED);
        b.setHideable(true);
        b.setSkipCollapsed(true);
    }

    private void init(Context context) {
        var dataList = SwordSwitches.switches21;
        if (dataList != null && ((dataList[156] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(context, this, 49253).isSupported) {
            return;
        }

        EventBusFacade.register(this);
        // Also stores contextRef, which show and realDestroy read later.
        bindLifeCycleObserver(context);
        // Goes through super so this default is neither recorded in dismissListener nor wrapped,
        // unlike values passed to the public setter.
        super.setOnDismissListener(this::onDismissInternal);
        hook();
    }

    /**
     * Lets content draw behind the status bar: translucent-status is cleared, layout extends to
     * full screen with stable insets, and the window draws the bar in transparent. A null window
     * returns with no change, and any exception is ignored.
     */
    public void setStatusBarTransparent() {
        var dataList = SwordSwitches.switches21;
        if (dataList != null && ((dataList[148] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 49191).isSupported) {
            return;
        }

        try {
            Window window = getWindow();
            if (window == null) {
                return;
            }
            window.clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } catch (Exception e) {

        }
    }

    /**
     * Registered by bindLifeCycleObserver on an AppCompatActivity, so when that activity is
     * destroyed the dialog tears itself down instead of outliving it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {
        var dataList = SwordSwitches.switches21;
        if (dataList != null && ((dataList[165] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 49323).isSupported) {
            return;
        }

        realDestroy();
    }

    /**
     * Stores the context weakly. If it is an AppCompatActivity that is neither finishing nor
     * destroyed, this dialog is added as a lifecycle observer. A context that is not an Activity
     * fails the cast; the catch logs it and no observer is added, though contextRef is already
     * set.
     */
    public final void bindLifeCycleObserver(Context context) {
        var dataList = SwordSwitches.switches21;
        if (dataList != null && ((dataList[163] >> 0) & 1) > 0 && SwordProxy.proxyOneArg(context, this, 49305).isSupported) {
            return;
        }

        contextRef = new WeakReference<>(context);
        try {
            Activity tmpActivity = (Activity) contextRef.get();

            if (tmpActivity == null || tmpActivity.isFinishing()) return;
            if (tmpActivity.isDestroyed()) return;

            if (tmpActivity instanceof AppCompatActivity) {
                ((AppCompatActivity) tmpActivity).getLifecycle().addObserver(this);
            }

        } catch (Throwable throwable) {
            LogUtil.e("KaraCommonBaseDialog", "onDestroy(), throwable");
        }
    }


    /**
     * Shared teardown for dismissal, ON_DESTROY and the bus event: dismiss, unregister from the
     * bus, then remove the lifecycle observer. One try covers all three, so an exception in one
     * step skips the steps after it and is only logged.
     */
    public final void realDestroy() {
        var dataList = SwordSwitches.switches21;
        if (dataList != null && ((dataList[166] >> 0) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 49329).isSupported) {
            return;
        }

        try {
            dismiss();
            EventBusFacade.unregister(this);
            Activity tmpActivity = (Activity) contextRef.get();
            if (tmpActivity instanceof AppCompatActivity) {
                ((AppCompatActivity) tmpActivity).getLifecycle().removeObserver(this);
            }
        } catch (Throwable throwable) {
            LogUtil.e("KaraCommonBaseDialog", "releaseLifecycle(), throwable");
        }

    }

    /**
     * Main-thread bus subscriber. An ActionRegistry event delivered to this dialog tears it down
     * through onDestroy; the message content is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dismissDialog(ActionRegistry msg) {
        var dataList = SwordSwitches.switches21;
        if (dataList != null && ((dataList[164] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(msg, this, 49315).isSupported) {
            return;
        }

        onDestroy();
    }

    /**
     * Shows only while the activity in contextRef is alive. A missing, finishing or destroyed
     * activity returns silently, and any exception is logged, so in both cases the dialog stays
     * hidden.
     */
    @Override
    public void show() {
        var dataList = SwordSwitches.switches21;
        if (dataList != null && ((dataList[166] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 49334).isSupported) {
            return;
        }

        try {
            Activity tmpActivity = (Activity) contextRef.get();

            if (tmpActivity == null || tmpActivity.isFinishing()) return;
            if (tmpActivity.isDestroyed()) return;

            // Dismissal released both registrations, so a later show takes them back.
            EventBusFacade.register(this);
            // Passing the live activity also refreshes contextRef; LifecycleRegistry ignores an
            // observer that is already added.
            bindLifeCycleObserver(tmpActivity);
            super.show();
        } catch (Throwable tr) {
            LogUtil.e("KaraCommonBaseDialog", "show(), Throwable:" + tr);
        }
    }

    /**
     * Exceptions from the platform dismiss are logged instead of reaching callers such as
     * realDestroy.
     */
    @Override
    public void dismiss() {
        var dataList = SwordSwitches.switches21;
        if (dataList != null && ((dataList[167] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 49344).isSupported) {
            return;
        }

        try {
            super.dismiss();
        } catch (Throwable tr) {
            LogUtil.e("KaraCommonBaseDialog", "dismiss(), Throwable:" + tr);
        }
    }

    // Rounds only the top corners of the content view
    public final void setContainerBackground(int color) {
        var dataList = SwordSwitches.switches21;
        if (dataList != null && ((dataList[150] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(color, this, 49207).isSupported) {
            return;
        }

        GradientDrawable drawable = new GradientDrawable();

        int radis = GlobalRuntime.getResources().getDimensionPixelSize(R.dimen.spacingTiny);
        // GradientDrawable takes x/y radius pairs ordered top-left, top-right, bottom-right,
        // bottom-left. With spacingTiny giving r, the array {r, r, r, r, 0, 0, 0, 0} rounds the
        // first two corners and leaves the bottom two square.
        drawable.setCornerRadii(new float[]{radis, radis, radis, radis, 0, 0, 0, 0});
        drawable.setColor(color);
        drawable.setShape(GradientDrawable.RECTANGLE);
        contentView.setBackground(drawable);
    }

    @Override
    public void setContentView(int layoutResId) {
        var dataList = SwordSwitches.switches21;
        if (dataList != null && ((dataList[153] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(layoutResId, this, 49226).isSupported) {
            return;
        }

        // Inflates the layout as children of container, so the outer container layout and its
        // background stay in place.
        View.inflate(getContext(), layoutResId, container);
    }

    @Override
    public void setContentView(View contentView) {
        var dataList = SwordSwitches.switches21;
        if (dataList != null && ((dataList[154] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(contentView, this, 49238).isSupported) {
            return;
        }

        // The parameter shadows the contentView field; the caller's view goes into container, not
        // into the dialog root.
        container.addView(contentView);
    }

    @Override
    public void setContentView(View contentView, ViewGroup.LayoutParams params) {
        var dataList = SwordSwitches.switches21;
        if (dataList != null && ((dataList[155] >> 7) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{contentView, params}, this, 49248).isSupported) {
            return;
        }

        container.addView(contentView, params);
    }

    /**
     * Collects into interfacesSet the interfaces declared by cls and by each superclass up to, but
     * not including, Object. Entries are not deduplicated, and a null cls adds nothing.
     */
    public final void getInterfaces(Class cls, ArrayList<Class<?>> interfacesSet) {
        var dataList = SwordSwitches.switches21;
        if (dataList != null && ((dataList[161] >> 5) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{cls, interfacesSet}, this, 49294).isSupported) {
            return;
        }

        if (cls == null) {
            return;
        }

        Class<?>[] interfaces = cls.getInterfaces();
        if (interfaces != null) {
            interfacesSet.addAll(Arrays.asList(interfaces));
        }

        if (cls.getSuperclass() != null && cls.getSuperclass() != Object.class) {
            getInterfaces(cls.getSuperclass(), interfacesSet);
        }
    }

    /**
     * Builds a dynamic proxy that implements every interface gathered from the object's class
     * chain and forwards each call to that object. Returns null when the chain declares no
     * interfaces.
     */
    public final Object getWMObject(Object object) {
        var dataList = SwordSwitches.switches21;
        if (dataList != null && ((dataList[159] >> 5) & 1) > 0) {
            var proxyOneArg = SwordProxy.proxyOneArg(object, this, 49278);
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result;
            }
        }

        ArrayList<Class<?>> classes = new ArrayList<>();

        getInterfaces(object.getClass(), classes);
        if (classes.size() <= 0) {
            return null;
        }

        Class<?>[] classArray = new Class<?>[classes.size()];
        classes.toArray(classArray);

        // Falls back to this class's loader when the current thread has no context class loader.
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        return Proxy.newProxyInstance(classLoader == null ? this.getClass().getClassLoader() : classLoader, classArray, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                var dataList = SwordSwitches.switches21;
                if (dataList != null && ((dataList[144] >> 2) & 1) > 0) {
                    var proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{proxy, method, args}, this, 49155);
                    if (proxyMoreArgs.isSupported) {
                        return proxyMoreArgs.result;
                    }
                }

                // method.invoke wraps a target exception in InvocationTargetException, so a
                // failure in the real object is printed and the call returns null instead of
                // throwing. A null return for a method with a primitive result makes the proxy
                // throw NullPointerException to its caller.
                try {
                    return method.invoke(object, args);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        });
    }

    // Replaces the dialog's window manager with a proxy that swallows exceptions from its calls
    public final void hook() {
        var dataList = SwordSwitches.switches21;
        if (dataList != null && ((dataList[158] >> 0) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 49265).isSupported) {
            return;
        }

        if (hooked) {
            return;
        }
        hooked = true;
        try {
            // Reads Dialog's private mWindowManager by reflection; if the field is missing or
            // inaccessible, the exception is ignored and the dialog keeps its original manager.
            Field dialogWindowManager = Dialog.class.getDeclaredField("mWindowManager");
            dialogWindowManager.setAccessible(true);
            Object dialogObj = dialogWindowManager.get(this);
            if (dialogObj == null) {
                return;
            }
            Object wm = getWMObject(dialogObj);
            if (wm == null) {
                return;
            }
            // Written only when a proxy was built; a null field or a manager with no interfaces
            // leaves the field untouched.
            dialogWindowManager.set(this, wm);
        } catch (Exception e) {
            //ignore
        }
    }

    /**
     * A non-null listener reaches the superclass wrapped in WeakCancelListener; null clears the
     * superclass listener.
     */
    @Override
    public void setOnCancelListener(@Nullable DialogInterface.OnCancelListener listener) {
        var dataList = SwordSwitches.switches21;
        if (dataList != null && ((dataList[169] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(listener, this, 49354).isSupported) {
            return;
        }

        this.cancelListener = listener;
        if (listener != null) {
            super.setOnCancelListener(new WeakCancelListener(listener));
        } else {
            super.setOnCancelListener(null);
        }
    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        var dataList = SwordSwitches.switches21;
        if (dataList != null && ((dataList[170] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(listener, this, 49366).isSupported) {
            return;
        }

        this.dismissListener = listener;
        if (listener != null) {
            // A custom listener replaces onDismissInternal, so this wrapper calls destroyDialog
            // after the caller's listener to keep the same teardown on dismissal.
            super.setOnDismissListener(new WeakDismissListener(listener) {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    var dataList = SwordSwitches.switches21;
                    if (dataList != null && ((dataList[144] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(dialogInterface, this, 49158).isSupported) {
                        return;
                    }

                    super.onDismiss(dialogInterface);
                    destroyDialog(CommonBottomDialog.this);
                }
            });
        } else {
            // Null restores the default teardown listener instead of leaving the dialog without
            // one.
            super.setOnDismissListener(this::onDismissInternal);
        }
    }

    @Override
    public void setOnShowListener(@Nullable DialogInterface.OnShowListener listener) {
        var dataList = SwordSwitches.switches21;
        if (dataList != null && ((dataList[172] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(listener, this, 49378).isSupported) {
            return;
        }

        this.showListener = listener;
        if (listener != null) {
            // Only a non-null listener is passed on, wrapped in WeakShowListener.
            super.setOnShowListener(new WeakShowListener(listener));
        }
    }

}
