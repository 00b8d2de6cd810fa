/*
 * Base activity that shows one fragment at a time in the window's content container and keeps an
 * optional placeholder view sized to the status bar. Every startFragment overload ends in
 * performStartFragment, which reads the fragment class name from the intent's component and either
 * replaces the content or stacks the new fragment on the back stack. attachBaseContext wraps the
 * context with the saved language and pins its configuration, and onResume and onPause keep the
 * resumed flag. setStatusBackgroundResource and setLayoutPaddingTop share the statusBarView field.
 * Each method first consults a SwordSwitches bit and returns early, or returns the proxy's result,
 * when SwordProxy reports the call supported.
 */
package com.tencent.karaoke.module.splash.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.StatusBarUtil;
import com.belrinor.singpal.R;

import java.lang.reflect.Field;

import app.device.LanguageUtil;

public class SplashBaseHostActivity extends AppCompatActivity {
    /**
     * Intents built by the Class-based startFragment name the fragment class as their component,
     * so this class name is the fragment to show; a null intent, or one without a component, gives
     * null.
     */
    public static String getTargetClassName(Intent intent) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[97] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(intent, null, 777);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        ComponentName componentName = intent != null ? intent.getComponent() : null;
        return componentName == null ? null : componentName.getClassName();
    }

    /**
     * True between onResume and onPause; both methods set it after their super call.
     */
    public boolean resumed;
    /**
     * Created lazily by setStatusBackgroundResource and null until a non-zero color resource is
     * first set; a hidden view stays attached and is reused.
     */
    public View statusBarView;

    @Override
    public void attachBaseContext(Context newBase) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[86] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(newBase, this, 695).isSupported) {
            return;
        }

        // The language-wrapped context replaces newBase, and its configuration is captured before
        // the context is wrapped again in a theme wrapper.
        newBase = LanguageUtil.wrapWithSavedLanguage(newBase);
        final Configuration baseConfiguration = newBase.getResources().getConfiguration();
        super.attachBaseContext(new ContextThemeWrapper(newBase, R.style.Base_Theme_AppCompat_Empty) {

            @Override
            public void applyOverrideConfiguration(Configuration overrideConfig) {
                byte[] switches11 = SwordSwitches.switches1;
                if (switches11 != null && (switches11[83] >> 2 & 1) > 0
                        && SwordProxy.proxyOneArg(overrideConfig, this, 667).isSupported) {
                    return;
                }
                // Any override configuration is overwritten with the captured base configuration
                // before being applied, so a caller's override values are replaced rather than
                // merged; a null override is ignored.
                if (overrideConfig != null) {
                    overrideConfig.setTo(baseConfiguration);
                    super.applyOverrideConfiguration(overrideConfig);
                }
            }
        });
    }

    /**
     * Every transaction in this class is begun here, so the proxy can supply the transaction in
     * place of the support fragment manager.
     */
    public FragmentTransaction beginTransaction() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[97] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 780);
            if (result.isSupported) {
                return (FragmentTransaction) result.result;
            }
        }
        return getSupportFragmentManager().beginTransaction();
    }

    public boolean getTransViewVisibility() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[91] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 732);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // Returns true only when the placeholder exists and is VISIBLE; a GONE view and a view
        // never created both give false.
        return statusBarView != null && statusBarView.getVisibility() == View.VISIBLE;
    }

    public boolean isActivityResumed() {
        return resumed;
    }

    @Override
    public void onBackPressed() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[88] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 707).isSupported) {
            return;
        }
        // From API 23 (M) the default back handling is used as is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            super.onBackPressed();
        } else {
            // 通过反射读取FragmentManager是否已保存状态
            boolean _isStateSaved = false;
            FragmentManager manager = getSupportFragmentManager();
            if (manager != null) {
                Field field = null;
                try {
                    field = manager.getClass().getDeclaredField("mStateSaved");
                    field.setAccessible(true);
                    _isStateSaved = field.getBoolean(manager);
                } catch (Exception e) {
                    LogUtil.e("SplashBaseHostActivity", "reflect mStateSaved exception", e);
                }
            }
            // Once the fragment manager has saved its state, the back press is dropped instead of
            // popping the back stack.
            if (_isStateSaved) {
                return;
            }
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[87] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(savedInstanceState, this, 703).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onDestroy() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[99] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 795).isSupported) {
            return;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[99] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 794).isSupported) {
            return;
        }
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[97] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 783).isSupported) {
            return;
        }
        super.onResume();
        resumed = true;
    }


    public void performStartFragment(Intent intent, boolean clearStack) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[95] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{intent, clearStack}, this, 761).isSupported) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        // A missing manager or a missing class name is thrown as an error, not ignored.
        if (fm == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to FragmentManager");
        }
        String fName = getTargetClassName(intent);
        if (TextUtils.isEmpty(fName)) {
            throw new IllegalStateException("No fragment specified");
        }
        // A null intent never reaches here, because getTargetClassName returns null for it and the
        // check above throws; an empty extras bundle becomes null, so the fragment gets no
        // arguments at all.
        Bundle args = intent.getExtras();
        if (args != null && args.isEmpty()) {
            args = null;
        }
        LogUtil.d("SplashBaseHostActivity", "performStartFragment fName = " + fName);
        // allowStateLoss is true when clearStack is set, or when the container holds no fragment
        // and the back stack is empty. It only chooses between the two placements below, since
        // both branches commit with state loss allowed.
        boolean allowStateLoss = true;
        if (!clearStack) {
            Fragment current = fm.findFragmentById(android.R.id.content);
            // Example: clearStack false with a fragment in content gives exist true and
            // allowStateLoss false, so the new fragment is pushed; an empty container with zero
            // back-stack entries gives a plain replace.
            boolean exist = current != null || fm.getBackStackEntryCount() > 0;
            allowStateLoss = !exist;
        }
        FragmentTransaction f = beginTransaction();
        if (!allowStateLoss) {
            // The first transaction replaces the container with an empty fragment and removes it
            // again in the same step, leaving the container empty, and records this on the back
            // stack so popping it brings back the fragments that were there.
            Fragment dymayic = new Fragment();
            f.replace(android.R.id.content, dymayic);
            f.remove(dymayic);
            f.addToBackStack(null);
            f.commitAllowingStateLoss();
            // A second transaction adds the target fragment to the emptied container as its own
            // back-stack entry, so going back first removes it and then restores the earlier
            // content.
            f = beginTransaction();
            f.add(android.R.id.content, Fragment.instantiate(this, fName, args));
            f.addToBackStack(null);
        } else {
            // When clearing, or when there is no existing content, the target replaces whatever is
            // in the container and the transaction is barred from ever being added to the back
            // stack.
            f.replace(android.R.id.content, Fragment.instantiate(this, fName, args));
            f.disallowAddToBackStack();
        }
        f.commitAllowingStateLoss();
    }


    public void setStatusBackgroundResource(int resId) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[89] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(resId, this, 718).isSupported) {
            return;
        }
        // A zero resource id means no color: an existing placeholder is hidden and no new one is
        // created.
        if (resId == 0) {
            if (statusBarView != null) {
                statusBarView.setVisibility(View.GONE);
            }
            return;
        }
        if (statusBarView == null) {
            // The first non-zero id creates the view at full width and status bar height and adds
            // it to the window's content; later calls only recolor it and show it.
            statusBarView = new View(this);
            statusBarView.setBackgroundColor(getResources().getColor(resId));
            statusBarView.setVisibility(View.VISIBLE);
            Window win = getWindow();
            win.addContentView(statusBarView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight()));
        } else {
            statusBarView.setVisibility(View.VISIBLE);
            statusBarView.setBackgroundColor(getResources().getColor(resId));
        }
    }

    public void startFragment(Intent intent) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[92] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(intent, this, 739).isSupported) {
            return;
        }
        // Defaults clearStack to false, so existing content is kept on the back stack.
        startFragment(intent, false);
    }

    public void startFragment(Intent intent, boolean clearStack) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[92] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{intent, clearStack}, this, 743).isSupported) {
            return;
        }
        performStartFragment(intent, clearStack);
    }

    public void startFragment(Class<?> targetFragment, Bundle args) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[93] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{targetFragment, args}, this, 749).isSupported) {
            return;
        }
        // Same default as the Intent overload: clearStack is false.
        startFragment(targetFragment, args, false);
    }

    public void startFragment(Class<?> targetFragment, Bundle args, boolean clearStack) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[94] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{targetFragment, args, clearStack}, this, 753).isSupported) {
            return;
        }
        // The fragment class becomes the intent's component, which getTargetClassName later reads
        // back; only a non-empty args bundle is copied into the extras.
        Intent i = new Intent(this, targetFragment);
        if (args != null && !args.isEmpty()) {
            i.putExtras(args);
        }
        performStartFragment(i, clearStack);
    }

    /**
     * 根据参数显示或隐藏状态栏占位View，并重新布局content
     */
    public void setLayoutPaddingTop(boolean hasPaddingTop) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[90] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(hasPaddingTop, this, 725).isSupported) {
            return;
        }
        // Nothing is done until the window has a decor view that contains the content container.
        if (getWindow() == null || getWindow().getDecorView() == null) {
            return;
        }
        final View decorView = getWindow().getDecorView();
        if (decorView.findViewById(android.R.id.content) == null) {
            return;
        }
        if (hasPaddingTop) {
            // An existing view keeps its color and is shown again. Only a missing one is created,
            // with the action bar color.
            if (statusBarView == null) {
                setStatusBackgroundResource(R.color.action_bar_bg);
            } else {
                statusBarView.setVisibility(View.VISIBLE);
            }
        } else {
            // Hiding uses GONE, so the view stays attached and can be shown again with its old
            // color.
            if (statusBarView != null) {
                statusBarView.setVisibility(View.GONE);
            }
        }

        final ViewGroup content = (ViewGroup) (getWindow().getDecorView()).findViewById(android.R.id.content);
        if (content != null) {
            // The layout request is posted so it runs after the visibility change; the runnable
            // looks the content container up again because it runs later.
            content.post(new Runnable() {
                @Override
                public void run() {
                    byte[] switches1 = SwordSwitches.switches1;
                    if (switches1 != null && (switches1[83] >> 4 & 1) > 0
                            && SwordProxy.proxyOneArg(null, this, 669).isSupported) {
                        return;
                    }
                    ViewGroup content = (ViewGroup) (getWindow().getDecorView()).findViewById(android.R.id.content);
                    if (null == content) {
                        return;
                    }
                    // The placeholder can be the content's first child, since addContentView puts
                    // it into the same container, so in that case the second child is taken as the
                    // page view.
                    View child = (statusBarView != null && content.getChildAt(0) == statusBarView)
                            ? content.getChildAt(1) : content.getChildAt(0);
                    if (null == child) {
                        return;
                    }
                    // A child without layout params ends the run without a layout request; the
                    // cast expects the content container to give its children FrameLayout params.
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) child.getLayoutParams();
                    if (params == null) {
                        return;
                    }
                    content.requestLayout();
                }
            });
        }
    }
}
