/*
 * AlertDialog base that ties each dialog to the Activity it was created with. At construction and
 * again on each show it checks that the Activity is alive, adds itself as a lifecycle observer of
 * an AppCompatActivity and subscribes to EventBus. The Activity's ON_DESTROY, an ActionRegistry
 * event, dismiss() and every dismiss listener all end in realDestroy, which closes the window and
 * undoes both registrations. show also styles the dialog once, recolors title and message by
 * reflection, raises the title's top padding and rounds the window corners, logging any error
 * instead of throwing.
 */
package com.tencent.ralroza.lib_common_ui.widget.dialog.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.tencent.component.utils.LogUtil;
import com.tencent.ralroza.lib_common_ui.utils.DensityUtils;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import outline.RadiusHelper;
import app.tip.TipManager;
import app.tip.TipPresenter;

/**
 * 通用dialog基类
 * 1. 创建时, 初始化生命周期组件
 * 2. 收到生命周期方法, 毁灭dialog
 */
public class KaraCommonBaseDialog extends AlertDialog implements LifecycleObserver {
    public static final String TAG = "KaraCommonBaseDialog";
    /**
     * Set on the first show so that AlertDialogStyler runs only once per instance.
     */
    private boolean hasHandleDialog = false;
    /**
     * True once any setContentView overload has run; onAttachedToWindow then leaves the background
     * alone.
     */
    private boolean hasSetContentView = false;
    /**
     * The creating context, held weakly; show casts it to Activity, so with any other context a
     * show only logs the failed cast.
     */
    public WeakReference<Context> mWeakRefContext;
    /**
     * Strong reference used for the resource colors in upsetTextColor.
     */
    private Context mContext;
    /**
     * The listeners last passed to the setters; the dialog itself is given wrappers around the
     * non-null ones.
     */
    private DialogInterface.OnShowListener mOnShowListener;
    private DialogInterface.OnCancelListener mOnCancelListener;
    private DialogInterface.OnDismissListener mOnDismissListener;

    public KaraCommonBaseDialog(Context context) {
        super(context);
        init(context);
        mContext = context;
    }

    public KaraCommonBaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
        mContext = context;
    }

    public KaraCommonBaseDialog(Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
        mContext = context;
    }

    private void adjustPadding() {
        // Runs after show, when the title template exists; only the top padding changes, to 20dp,
        // while start, end and bottom are kept.
        View titleTemplate = getWindow().findViewById(R.id.title_template);
        if (titleTemplate != null) {
            int paddingTop = DensityUtils.dpToPx(20f);
            titleTemplate.setPaddingRelative(titleTemplate.getPaddingStart(), paddingTop, titleTemplate.getPaddingEnd(), titleTemplate.getPaddingBottom());
        }
    }

    /**
     * 初始化 dialog
     */
    private void init(Context context) {
        initLifeCycleModule(context);
        // Installed through super so that every dismissal, including back press or touch outside,
        // runs realDestroy; the setOnDismissListener override keeps this by wrapping any later
        // listener.
        super.setOnDismissListener(dialog -> {
            KaraCommonBaseDialog.this.realDestroy();
        });
    }

    /**
     * 初始化生命周期组件
     */
    private void initLifeCycleModule(Context context) {
        mWeakRefContext = new WeakReference<>(context);
        try {
            // A context that is not an Activity throws ClassCastException here, which the catch
            // logs, so no observer or subscription is added.
            Activity activity = (Activity) mWeakRefContext.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            if (activity.isDestroyed()) {
                return;
            }
            // Only an AppCompatActivity offers a Lifecycle here; for a plain Activity the dialog
            // neither observes it nor subscribes to EventBus.
            if (activity instanceof AppCompatActivity) {
                //添加生命周期监听
                ((AppCompatActivity) activity).getLifecycle().addObserver(this);
                //注册EventBus
                registerEventBus(this);
            }
        } catch (Throwable throwable) {
            LogUtil.e(TAG, "onDestroy(), throwable");
        }
    }

    /**
     * 真实毁灭dialog的方法
     */
    private void realDestroy() {
        try {
            // super.dismiss is used because the overridden dismiss would call back into this
            // method.
            super.dismiss();
            //解绑
            unregisterEventBus(this);
            //移除生命周期监听
            Activity activity = (Activity) mWeakRefContext.get();
            // Once the Activity has been collected, get returns null and the instanceof check
            // skips the removal.
            if (activity instanceof AppCompatActivity) {
                ((AppCompatActivity) activity).getLifecycle().removeObserver(this);
            }
        } catch (Throwable throwable) {
            LogUtil.e(TAG, "removeLifeCycleObserver(), throwable");
        }
    }

    /**
     * Passes the view, the attribute name "textColor" and a color resource to the tip presenter;
     * if no presenter is set, nothing happens.
     */
    private void registerDarkModeChanged(TextView view) {
        Context context = mWeakRefContext.get();
        TipPresenter presenter = TipManager.INSTANCE.getPresenter();
        if (presenter != null) {
            presenter.showTip(context, view, "textColor", R.color.text_color_primary);
        }
    }

    /**
     * 注册EventBus
     */
    private void registerEventBus(Object subscriber) {
        // The check makes the repeated calls from the constructor and from each show harmless,
        // since EventBus rejects registering a subscriber twice.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    /**
     * 取消订阅EventBus
     */
    private void unregisterEventBus(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    @Override
    public void dismiss() {
        // Every dismissal goes through realDestroy so the cleanup cannot be bypassed; failures are
        // logged, not thrown.
        try {
            realDestroy();
        } catch (Throwable throwable) {
            LogUtil.e(TAG, "dismiss(), Throwable:" + throwable);
        }
    }

    /**
     * Any ActionRegistry event posted on the default bus closes each subscribed dialog on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dismissDialog(ActionRegistry actionRegistry) {
        onDestroy();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Context context = mWeakRefContext.get();
        //用户自定义了背景
        if (hasSetContentView) {
            return;
        }
        //默认背景
        View contentView = getWindow().findViewById(android.R.id.content);
        // The dialog's own view is the first child of the content frame; if the frame is missing
        // or empty nothing is styled, otherwise the presenter, when set, is asked to apply the
        // rounded white drawable to it.
        if (!(contentView instanceof ViewGroup)) {
            return;
        }
        View content = ((ViewGroup) contentView).getChildAt(0);
        if (content == null) {
            return;
        }
        TipPresenter presenter = TipManager.INSTANCE.getPresenter();
        if (presenter != null) {
            presenter.showTip(context, content, "drawable", R.drawable.common_radius_4_color_white_shape);
        }
    }

    /**
     * Activity destroy, 销毁dialog
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {
        // Runs on the observed Activity's ON_DESTROY so the dialog does not outlive that
        // Activity's window.
        try {
            realDestroy();
        } catch (Throwable throwable) {
            LogUtil.e(TAG, "onDestroy(), throwable");
        }
    }

    /**
     * 设置自定义内容, 不再使用默认背景
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        hasSetContentView = true;
    }

    /**
     * 设置自定义内容, 不再使用默认背景
     */
    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        hasSetContentView = true;
    }

    /**
     * 设置自定义内容, 不再使用默认背景
     */
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        hasSetContentView = true;
    }

    @Override
    public void setOnCancelListener(@Nullable DialogInterface.OnCancelListener listener) {
        // A null listener removes the previously set wrapper. A non-null one replaces it.
        mOnCancelListener = listener;
        if (listener != null) {
            super.setOnCancelListener(new WeakCancelListener(listener));
        } else {
            super.setOnCancelListener(null);
        }
    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        // Whatever listener is given, the wrapper still ends in realDestroy, and null falls back
        // to the plain realDestroy listener, so a dismissal always runs the cleanup.
        mOnDismissListener = listener;
        if (listener != null) {
            super.setOnDismissListener(new WeakDismissListener(listener) {
                /**
                 * This method will be invoked when the dialog is dismissed.
                 *
                 * @param dialog The dialog that was dismissed will be passed into the
                 *               method.
                 */
                @Override
                public void onDismiss(DialogInterface dialog) {
                    super.onDismiss(dialog);
                    KaraCommonBaseDialog.this.realDestroy();
                }
            });
        } else {
            super.setOnDismissListener(dialog -> KaraCommonBaseDialog.this.realDestroy());
        }
    }

    @Override
    public void setOnShowListener(@Nullable DialogInterface.OnShowListener listener) {
        // Unlike the other setters, null leaves the previously installed show listener in place.
        this.mOnShowListener = listener;
        if (listener != null) {
            super.setOnShowListener(new WeakShowListener(listener));
        }
    }

    @Override
    public void show() {
        try {
            // A finishing or destroyed Activity can no longer host the dialog's window, so showing
            // is refused.
            Activity activity = (Activity) mWeakRefContext.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            if (activity.isDestroyed()) {
                return;
            }
            // Registers again because an earlier dismissal removed the observer and the
            // subscription; repeats are ignored by the isRegistered check and by the lifecycle,
            // which skips an observer it already holds.
            initLifeCycleModule(activity);
            super.show();
            //修复主题样式
            if (!hasHandleDialog) {
                hasHandleDialog = true;
                AlertDialogStyler.styleDialog(activity, this);
            }

            // Runs on every show after super.show, because the title and message views exist only
            // once the dialog is created.
            upsetTextColor(this); //代码注册主题主色调

            adjustPadding();

            //设置dialog的背景
            Window window = getWindow();
            // Rounds the decor view with a radius of 20; an error here, as anywhere in show, is
            // only logged.
            RadiusHelper.applyRoundRadius(window.getDecorView(), 20);

        } catch (Throwable throwable) {
            LogUtil.e(TAG, "show(), Throwable:" + throwable);
        }
    }

    public void upsetTextColor(AlertDialog dialog) {
        try {
            // Reads AppCompat's private mAlert controller, then its mTitleView and mMessageView
            // fields; if a field name is missing, the stack trace is printed and the themed colors
            // stay. The title gets the primary text color and the message the secondary one, and
            // each view is also passed on to registerDarkModeChanged.
            Field field = AlertDialog.class.getDeclaredField("mAlert");
            field.setAccessible(true);
            Object AlertController = field.get(dialog);
            field = AlertController.getClass().getDeclaredField("mTitleView");
            field.setAccessible(true);
            TextView titleTextView = (TextView) field.get(AlertController);
            field = AlertController.getClass().getDeclaredField("mMessageView");
            field.setAccessible(true);
            TextView messageTextView = (TextView) field.get(AlertController);
            if (titleTextView != null) {

                titleTextView.setTextColor(mContext.getResources().getColor(R.color.text_color_primary));
                registerDarkModeChanged(titleTextView);
            }
            if (messageTextView != null) {
                messageTextView.setTextColor(mContext.getResources().getColor(R.color.text_color_sencondary));
                registerDarkModeChanged(messageTextView);
            }

        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }
}
