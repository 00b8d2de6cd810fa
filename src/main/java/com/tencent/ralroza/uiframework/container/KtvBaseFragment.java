/*
 * Serves as the base for the app's page fragments: it routes page jumps and closing through
 * DispatchingFragmentJumper, wraps fragment transactions, drives a StateController for loading,
 * empty and error states, posts work to the main thread through an ActivityHandler, and reports
 * page identity for exposure tracking. Lifecycle callbacks log each step with toString, keep
 * mIsFragmentVisible in step with resume, pause and hidden changes, and release handler messages,
 * coroutines and components on destroy. Many methods, and the lambdas they post, first test a bit
 * of SwordSwitches.switches17; when the bit is set and the SwordProxy call reports isSupported,
 * they return at once, handing back the proxy's result where the method has one.
 */
package com.tencent.ralroza.uiframework.container;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.routingcenter.PageRoute;
import com.tencent.karaoke.common.ui.BaseHostFragment;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.ActivityHandler;
import com.lordaren.base.extension.FragmentViewKt;
import com.lordaren.base.util.NetworkUtils;
import com.lordaren.base.util.ProcessUtil2;
import com.lordaren.base.util.ReflectUtils;
import com.lordaren.base.util.StatusBarUtil;
import app.party.anim.LoadingAnimationUtil;
import app.theme.DarkThemeManager;
import com.belrinor.singpal.R;
import component.FragmentComponentFactory;
import state2.StateController;
import com.lordaren.base.util.LifecycleFragment;

import exposure.PageHierarchy;
import exposure.PageInfo;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/**
 * Pages extend this class; a subclass that also implements CoroutineScope has its coroutine
 * context cancelled in onDestroy unless autoCancelScope is false.
 */
public class KtvBaseFragment extends BaseHostFragment implements LifecycleFragment, PageHierarchy {
    public KtvBaseFragment() {
    }

    public KtvBaseFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    private static final String TAG = "KtvBaseFragment";

    // fragment请求代码
    private static final int REQUEST_FRAGMENT_RESULT_BIT = 1 << 15;
    private static final int REQUEST_ALLOWED_MASK = -REQUEST_FRAGMENT_RESULT_BIT;
    private static final int REQUEST_ALLOWED_BITS = 15;


    /**
     * Records in FragmentJumpHelper which container activity hosts a given page class;
     * getBindActivity reads the mapping back through FragmentJumpHelper.findActivityClass.
     */
    public static void bindActivity(
            Class<? extends KtvBaseFragment> fragmentClass,
            Class<? extends KtvContainerActivity> activityClass
    ) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[133] >> 2 & 1) > 0 &&
                SwordProxy.proxyMoreArgs(new Object[]{fragmentClass, activityClass},
                        null,
                        39467).isSupported) {
            return;
        }

        FragmentJumpHelper.INSTANCE.registerFragmentActivity(fragmentClass, activityClass);
    }

    /**
     * Resolves the activity class an Intent targets, but only when it is KtvContainerActivity or a
     * subclass of it. A null intent, an intent with no explicit component, a class name that
     * cannot be loaded, or a class outside that hierarchy all give null; a load failure also
     * prints its stack trace.
     */
    public static Class findActivityClass(@Nullable Intent intent) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[134] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult =
                    SwordProxy.proxyOneArg(intent,
                            null,
                            39478);
            if (proxyResult.isSupported) return (Class) proxyResult.result;
        }

        // getComponent is null for an implicit intent, which ends the lookup with null.
        ComponentName name = (intent != null ? intent.getComponent() : null);
        if (name == null) {
            return null;
        }

        final Class clazz;
        try {
            Class<KtvContainerActivity> baseType = KtvContainerActivity.class;
            clazz = Class.forName(name.getClassName());
            // isAssignableFrom on the base type accepts KtvContainerActivity itself as well as any
            // subclass.
            if (!baseType.isAssignableFrom(clazz)) {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return clazz;
    }

    private static Class<? extends KtvBaseFragment> findFragmentClass(final String className) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[135] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult =
                    SwordProxy.proxyOneArg(className,
                            null,
                            39488);
            if (proxyResult.isSupported) return (Class) proxyResult.result;
        }

        try {
            Class<KtvBaseFragment> baseType = KtvBaseFragment.class;
            Class<?> type = Class.forName(className);
            if (baseType.isAssignableFrom(type)) {
                //noinspection unchecked
                return (Class<? extends KtvBaseFragment>) type;
            }
        } catch (Throwable ignore) {
        }

        return null;
    }

    private boolean isShowSearch = false;
    private boolean isShowShare = false;
    private Menu menu;
    private MenuItem mRefreshItem;
    private MenuItem mShare;


    public StateController mGloadHelper;

    /**
     * Looks up the container activity that bindActivity registered for a page class; what comes
     * back for an unregistered class is up to FragmentJumpHelper.
     */
    public static Class<? extends KtvContainerActivity> getBindActivity(Class<? extends KtvBaseFragment> fragmentClass) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[133] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult =
                    SwordProxy.proxyOneArg(fragmentClass,
                            null,
                            39470);
            if (proxyResult.isSupported) return (Class) proxyResult.result;
        }
        return FragmentJumpHelper.INSTANCE.findActivityClass(fragmentClass);
    }


    /**
     * Child transactions come from FragmentTransactionWrapper around the child fragment manager;
     * the method is final, so no subclass can return an unwrapped transaction.
     */
    @Override
    public final FragmentTransaction beginChildTransaction() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[121] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult =
                    SwordProxy.proxyOneArg(null,
                            this, 39371);
            if (proxyResult.isSupported) return (FragmentTransaction) proxyResult.result;
        }
        return FragmentTransactionWrapper.create(getChildFragmentManager());
    }

    /**
     * Same wrapping as beginChildTransaction, but over the manager this fragment itself is
     * attached to, so it affects sibling pages rather than children.
     */
    @Override
    public final FragmentTransaction beginTransaction() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[120] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult =
                    SwordProxy.proxyOneArg(null,
                            this, 39364);
            if (proxyResult.isSupported) return (FragmentTransaction) proxyResult.result;
        }
        return FragmentTransactionWrapper.create(getFragmentManager());
    }

    /**
     * Up navigation from the page's title bar, before the page finishes; a page that handles it
     * itself overrides this and returns true. The base page handles none.
     */
    public boolean onNavigateUp() {
        return false;
    }

    /**
     * Closing goes through a fresh DispatchingFragmentJumper bound to this page, the same path the
     * start methods use; the log line uses toString, so the concrete class name appears.
     */
    @Override
    public void finish() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[151] >> 5 & 1) > 0 &&
                SwordProxy.proxyOneArg(null,
                        this, 39614).isSupported) {
            return;
        }
        LogUtil.i(TAG, "finish:" + this);
        final DispatchingFragmentJumper jumper = new DispatchingFragmentJumper(this);
        jumper.finishFragment();
    }

    /**
     * Closes the page at once, with no exit animation: its activity finishes (the room pages call
     * it when they leave, after releasing what they hold).
     */
    public void forceFinish() {
        Activity activity = getActivity();
        // Skipping an activity that is already finishing keeps a second call from finishing it
        // twice, and a detached page, whose activity is null, does nothing.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * 目标页会关闭当前页
     *
     * @param fragment  目标页面的class
     * @param arguments 参数
     */
    public void startFragmentInSameActivityAndClose(
            @NonNull Class<? extends KtvBaseFragment> fragment,
            Bundle arguments) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[127] >> 4 & 1) > 0 &&
                SwordProxy.proxyMoreArgs(new Object[]{fragment, arguments},
                        this, 39421).isSupported) {
            return;
        }
        // A new jumper is created on each call rather than stored in a field, so this page keeps
        // nothing from an earlier jump.
        final DispatchingFragmentJumper jumper = new DispatchingFragmentJumper(this);
        jumper.startFragmentAndClose(fragment, arguments);
    }

    /**
     * 启动目标页面
     *
     * @param fragment  目标页面的class
     * @param arguments 参数
     */
    public void startFragment(@NonNull Class<? extends KtvBaseFragment> fragment, Bundle arguments) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[126] >> 4 & 1) > 0 &&
                SwordProxy.proxyMoreArgs(new Object[]{fragment, arguments}, this, 39413).isSupported) {
            return;
        }
        final DispatchingFragmentJumper jumper = new DispatchingFragmentJumper(this);
        jumper.startFragment(fragment, arguments);
    }

    /**
     * 启动Fragment，获取返回值
     *
     * @param fragment    新页面的class
     * @param arguments   新页面参数
     * @param requestCode 请求码
     */
    public void startFragmentForResult(@NonNull Class<? extends KtvBaseFragment> fragment, @Nullable Bundle arguments, int requestCode) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[128] >> 7 & 1) > 0 &&
                SwordProxy.proxyMoreArgs(new Object[]{fragment, arguments, Integer.valueOf(requestCode)},
                        this, 39432).isSupported) {
            return;
        }
        // Results arriving through onActivityResult reach onFragmentResult only for codes that
        // RequestCodes.hasFlag accepts; any other code goes to the default handling.
        final DispatchingFragmentJumper jumper = new DispatchingFragmentJumper(this);
        jumper.startFragmentForResult(fragment, arguments, requestCode);
    }

    /**
     * Created with the page, tied to its Lifecycle in onCreate, and destroyed in onDestroy.
     */
    private FragmentComponentFactory componentFactory = new FragmentComponentFactory();

    public FragmentComponentFactory getComponentFactory() {
        return componentFactory;
    }

    /**
     * Handler behind runOnUiThreadDelayed and removeOnUiThreadRunnable; onDestroy clears all of
     * its callbacks and messages.
     */
    private ActivityHandler karaokeHandler = new ActivityHandler(getActivity());

    /**
     * Reports the current StateController status, or 0 before any initLoad has created a
     * controller.
     */
    public int getStatus() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[145] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult =
                    SwordProxy.proxyOneArg(null,
                            this,
                            39562);
            if (proxyResult.isSupported) return (int) proxyResult.result;
        }
        if (mGloadHelper != null) {
            return mGloadHelper.getStatus();
        }
        return 0;
    }

    /**
     * The initLoad overloads all funnel into the five-argument form, passing null for whichever
     * state config or status listener they do not take.
     */
    public void initLoad(View contentView, int normalStatusResId, StateController.StateConfig stateConfig, Runnable contentRunnable) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[138] >> 6 & 1) > 0 &&
                SwordProxy.proxyMoreArgs(new Object[]{contentView, Integer.valueOf(normalStatusResId), stateConfig, contentRunnable},
                        this, 39511).isSupported) {
            return;
        }
        initLoad(contentView, normalStatusResId, stateConfig, contentRunnable, null);
    }

    public void initLoad(View contentView, int normalStatusResId, Runnable contentRunnable) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[137] >> 0 & 1) > 0 &&
                SwordProxy.proxyMoreArgs(new Object[]{contentView, Integer.valueOf(normalStatusResId), contentRunnable},
                        this, 39497).isSupported) {
            return;
        }
        initLoad(contentView, normalStatusResId, null, contentRunnable);
    }

    public void initLoad(View contentView, int normalStatusResId, Runnable contentRunnable, StateController.StatusListener statusListener) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[137] >> 7 & 1) > 0 &&
                SwordProxy.proxyMoreArgs(new Object[]{contentView, Integer.valueOf(normalStatusResId), contentRunnable, statusListener},
                        this, 39504).isSupported) {
            return;
        }
        initLoad(contentView, normalStatusResId, null, contentRunnable, statusListener);
    }

    /**
     * Each call builds a new StateController and replaces any earlier one in mGloadHelper, so the
     * later loading and state methods act on the view passed last. The payload is applied only
     * when a StateConfig is given; with null, the controller is left without one.
     */
    public void initLoad(View contentView, int normalStatusResId, StateController.StateConfig stateConfig, Runnable contentRunnable, StateController.StatusListener statusListener) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[139] >> 4 & 1) > 0 &&
                SwordProxy.proxyMoreArgs(new Object[]{contentView, Integer.valueOf(normalStatusResId), stateConfig, contentRunnable, statusListener},
                        this, 39517).isSupported) {
            return;
        }
        mGloadHelper = new StateController(contentView, normalStatusResId, contentRunnable, statusListener);
        if (stateConfig != null) {
            mGloadHelper.withPayload(stateConfig);
        }
    }

    /**
     * Volatile so that a read from any thread, such as through isLoading(), sees the latest value
     * written by the posted blocks below.
     */
    private volatile boolean isLoading = false;

    public boolean isLoading() {
        return isLoading;
    }

    /**
     * Shows the loading overlay inside viewGroup. The work runs in a posted block, and the
     * isLoading check inside it makes a repeat call a no-op until stopLoading(ViewGroup) has run:
     * two calls in a row post two blocks, the first sets isLoading to true and the second returns
     * at once.
     */
    public void startLoading(ViewGroup viewGroup) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[140] >> 5 & 1) > 0 &&
                SwordProxy.proxyOneArg(viewGroup, this, 39526).isSupported) {
            return;
        }
        post(() -> {
            byte[] switches = SwordSwitches.switches17;
            if (switches != null && (switches[155] >> 3 & 1) > 0 &&
                    SwordProxy.proxyOneArg(viewGroup,
                            this, 39644).isSupported) {
                return;
            }
            if (isLoading) {
                return;
            }
            viewGroup.setVisibility(View.VISIBLE);
            // A new animation drawable is created on each start and attached to the state text
            // view; stopLoading(ViewGroup) clears it from the same view.
            AnimationDrawable loading = LoadingAnimationUtil.createAnimation();
            viewGroup.findViewById(R.id.state_view_text).setVisibility(View.VISIBLE);
            LoadingAnimationUtil.applyAnimation(viewGroup.findViewById(R.id.state_view_text), loading);
            setLoadingViewVisible(viewGroup, true);
            isLoading = true;
        });
    }

    /**
     * Toggles the optional view_loading child; a layout without that view is left unchanged.
     */
    private void setLoadingViewVisible(View view, boolean value) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[141] >> 7 & 1) > 0 &&
                SwordProxy.proxyMoreArgs(new Object[]{view, Boolean.valueOf(value)}, this, 39536).isSupported) {
            return;
        }
        View loadingView = view.findViewById(R.id.view_loading);
        if (loadingView != null) {
            if (value) {
                loadingView.setVisibility(View.VISIBLE);
            } else {
                loadingView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Mirrors startLoading(ViewGroup): it hides the group, the state text and view_loading, and
     * clears the animation. It does nothing unless isLoading is true, so a stop without a start
     * changes no views.
     */
    public void stopLoading(ViewGroup viewGroup) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[141] >> 3 & 1) > 0 &&
                SwordProxy.proxyOneArg(viewGroup, this, 39532).isSupported) {
            return;
        }
        post(() -> {
            byte[] switches = SwordSwitches.switches17;
            if (switches != null && (switches[155] >> 0 & 1) > 0 &&
                    SwordProxy.proxyOneArg(viewGroup,
                            this, 39641).isSupported) {
                return;
            }
            if (!isLoading) {
                return;
            }
            viewGroup.setVisibility(View.GONE);
            viewGroup.findViewById(R.id.state_view_text).setVisibility(View.GONE);
            LoadingAnimationUtil.clearAnimation(viewGroup.findViewById(R.id.state_view_text));
            setLoadingViewVisible(viewGroup, false);
            isLoading = false;
        });
    }

    /**
     * Acts only when NetworkUtils.o() is true; it then calls stop() on the StateController from
     * the main thread. With no controller, or when that check is false, nothing changes.
     */
    public void startLoading() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[142] >> 6 & 1) > 0 &&
                SwordProxy.proxyOneArg(null,
                        this,
                        39543).isSupported) {
            return;
        }
        final boolean networkAvailable = NetworkUtils.o();
        if (networkAvailable) {
            runOnUiThread(() -> {
                byte[] switches = SwordSwitches.switches17;
                if (switches != null && (switches[154] >> 5 & 1) > 0 &&
                        SwordProxy.proxyOneArg(null,
                                this,
                                39638).isSupported) {
                    return;
                }
                if (mGloadHelper != null) {
                    mGloadHelper.stop();
                }
            });
        }
    }

    /**
     * Calls cancel() on the StateController from the main thread; stopProcessing and
     * showEmpty(false) end in the same call.
     */
    public void stopLoading() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[143] >> 2 & 1) > 0 &&
                SwordProxy.proxyOneArg(null,
                        this,
                        39547).isSupported) {
            return;
        }
        runOnUiThread(() -> {
            byte[] switches = SwordSwitches.switches17;
            if (switches != null && (switches[154] >> 3 & 1) > 0 &&
                    SwordProxy.proxyOneArg(null,
                            this,
                            39636).isSupported) {
                return;
            }
            if (mGloadHelper != null) {
                mGloadHelper.cancel();
            }
        });
    }

    /**
     * Calls release() on the StateController, on the main thread.
     */
    public void startProcessing() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[143] >> 7 & 1) > 0 &&
                SwordProxy.proxyOneArg(null,
                        this,
                        39552).isSupported) {
            return;
        }
        runOnUiThread(() -> {
            byte[] switches = SwordSwitches.switches17;
            if (switches != null && (switches[154] >> 0 & 1) > 0 &&
                    SwordProxy.proxyOneArg(null,
                            this,
                            39633).isSupported) {
                return;
            }
            if (mGloadHelper != null) {
                mGloadHelper.release();
            }
        });
    }

    public void stopProcessing() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[144] >> 0 & 1) > 0 &&
                SwordProxy.proxyOneArg(null,
                        this,
                        39553).isSupported) {
            return;
        }
        runOnUiThread(() -> {
            byte[] switches = SwordSwitches.switches17;
            if (switches != null && (switches[153] >> 7 & 1) > 0 &&
                    SwordProxy.proxyOneArg(null,
                            this,
                            39632).isSupported) {
                return;
            }
            if (mGloadHelper != null) {
                mGloadHelper.cancel();
            }
        });
    }

    /**
     * Calls resume() on the StateController on the main thread; like the other state methods, it
     * does nothing before initLoad.
     */
    public void showError() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[144] >> 4 & 1) > 0 &&
                SwordProxy.proxyOneArg(null,
                        this,
                        39557).isSupported) {
            return;
        }
        runOnUiThread(() -> {
            byte[] switches = SwordSwitches.switches17;
            if (switches != null && (switches[153] >> 4 & 1) > 0 &&
                    SwordProxy.proxyOneArg(null,
                            this,
                            39629).isSupported) {
                return;
            }
            if (mGloadHelper != null) {
                mGloadHelper.resume();
            }
        });
    }

    /**
     * true calls pause() on the controller; false calls cancel(), the same call stopLoading()
     * makes.
     */
    public void showEmpty(boolean isDataEmpty) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[144] >> 6 & 1) > 0 &&
                SwordProxy.proxyOneArg(Boolean.valueOf(isDataEmpty),
                        this,
                        39559).isSupported) {
            return;
        }
        runOnUiThread(() -> {
            byte[] switches = SwordSwitches.switches17;
            if (switches != null && (switches[153] >> 1 & 1) > 0 &&
                    SwordProxy.proxyOneArg(Boolean.valueOf(isDataEmpty),
                            this,
                            39626).isSupported) {
                return;
            }
            if (mGloadHelper != null) {
                if (isDataEmpty) {
                    mGloadHelper.pause();
                } else {
                    mGloadHelper.cancel();
                }
            }
        });
    }

    /**
     * With delay 0, the runnable runs before this returns when called on the main thread; from any
     * other thread it is posted.
     */
    public void runOnUiThread(Runnable r) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[132] >> 1 & 1) > 0 &&
                SwordProxy.proxyOneArg(r,
                        this,
                        39458).isSupported) {
            return;
        }
        runOnUiThreadDelayed(r, 0);
    }

    /**
     * Runs r on the main thread, but only while isFragmentActive() is true and the handler exists;
     * otherwise r is dropped without error, so callers cannot count on it running once the page is
     * no longer active.
     */
    public void runOnUiThreadDelayed(Runnable r, final long delay) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[131] >> 1 & 1) > 0 &&
                SwordProxy.proxyMoreArgs(new Object[]{r, Long.valueOf(delay)}, this, 39450).isSupported) {
            return;
        }
        if (isFragmentActive() && karaokeHandler != null) {
            // 非主线程或需要延迟时通过handler投递，否则直接执行
            if (Thread.currentThread() != Looper.getMainLooper().getThread() || delay != 0) {
                // For example, delay 300 from the main thread is posted and runs about 300 ms
                // later, and delay 0 from a worker thread is posted with no delay.
                karaokeHandler.postDelayed(r, delay);
            } else {
                r.run();
            }
        }
    }

    /** Runs r on the main thread after delayMillis, under the rules of runOnUiThreadDelayed. */
    public void postDelayed(Runnable r, long delayMillis) {
        runOnUiThreadDelayed(r, delayMillis);
    }

    /** Whether the page may be attached to its host's page stack; overlays answer false. */
    public boolean isAttachable() {
        return true;
    }

    /** Whether the page reports its exposure; overlays and web pages that report their own answer false. */
    public boolean needExposure() {
        return true;
    }

    /**
     * Removes a pending runnable from the handler; a null runnable, an inactive page or a missing
     * handler leaves the queue as it is. Only runnables still queued can be removed, since those
     * run inline by runOnUiThreadDelayed never enter the queue.
     */
    public void removeOnUiThreadRunnable(Runnable r) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[152] >> 3 & 1) > 0 &&
                SwordProxy.proxyOneArg(r,
                        this,
                        39620).isSupported) {
            return;
        }
        if (isFragmentActive() && karaokeHandler != null && r != null) {
            karaokeHandler.removeCallbacks(r);
        }
    }

    /** removeOnUiThreadRunnable under the name that pages call. */
    public void removeRunnable(Runnable r) {
        removeOnUiThreadRunnable(r);
    }

    /**
     * When true and the page implements CoroutineScope, onDestroy cancels its coroutine context;
     * setting it to false keeps the coroutines running past destroy.
     */
    public boolean autoCancelScope = true;

    @Override
    public String toString() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[152] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult =
                    SwordProxy.proxyOneArg(null,
                            this,
                            39617);
            if (proxyResult.isSupported) return (String) proxyResult.result;
        }

        // Puts the full class name first, so the lifecycle log lines name the concrete page,
        // followed by the superclass text.
        return getClass().getName() + ", " + super.toString();
    }

    /**
     * Inflates the search menu and keeps the menu and its two items, whose visibility follows
     * isShowSearch and isShowShare; either item may be missing from the inflated menu, hence the
     * null checks.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[122] >> 4 & 1) > 0 &&
                SwordProxy.proxyMoreArgs(new Object[]{menu, inflater},
                        this, 39381).isSupported) {
            return;
        }
        inflater.inflate(R.menu.search, menu);
        this.menu = menu;
        mRefreshItem = menu.findItem(R.id.action_system_search);
        if (mRefreshItem != null) {
            mRefreshItem.setVisible(isShowSearch);
        }

        mShare = menu.findItem(R.id.action_system_share);
        if (mShare != null) {
            mShare.setVisible(isShowShare);
        }
    }

    @Override
    public void onDestroy() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[148] >> 0 & 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 39585).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onDestroy:" + this);
        // super.onDestroy runs first; the handler is then cleared with a null token, which removes
        // every pending callback and message, so no posted work runs on a destroyed page.
        super.onDestroy();

        karaokeHandler.removeCallbacksAndMessages(null);
        if (autoCancelScope && this instanceof CoroutineScope) {
            // A failure to cancel is logged and swallowed, so the component factory below is still
            // destroyed.
            try {
                JobKt.cancel(((CoroutineScope) this).getCoroutineContext(), null);
            } catch (Exception e) {
                LogUtil.w(TAG, "onDestroy cancel coroutine failed", e);
            }
        }
        getComponentFactory().destroy();
    }


    @Override
    public void onDetach() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[147] >> 2 & 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 39579).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onDetach:" + this);
        super.onDetach();
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[151] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult =
                    SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(keyCode), event}, this, 39611);
            if (proxyResult.isSupported) return ((Boolean) proxyResult.result).booleanValue();
        }
        // Only the release of a back key that was tracked and not canceled is considered, and the
        // page consumes it only when isKeyIntercept() is true and onBackPressed() reports it
        // handled. Any other key, or a canceled press, returns false and is left to the host.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (!event.isTracking() || event.isCanceled()) {
            return false;
        }

        if (isKeyIntercept() && onBackPressed()) {
            LogUtil.i(TAG, "onBackPressed");
            return true;
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[124] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult =
                    SwordProxy.proxyOneArg(item,
                            this,
                            39399);
            if (proxyResult.isSupported) return ((Boolean) proxyResult.result).booleanValue();
        }
        // The search item is routed by reflection: Modular.getPageRoute() yields the router
        // object, and gotoPage is invoked on it with this page and PageRoute.Search. The jump is
        // skipped in the WebView process, and false is returned either way.
        if (item.getItemId() == R.id.action_system_search) {
            if (!ProcessUtil2.isWebViewProcess(getContext())) {
                ReflectUtils modular = ReflectUtils.reflect("com.tencent.karaoke.common.routingcenter.Modular");
                modular.setObject(modular.invokeMethod("getPageRoute").get()).invokeMethod("gotoPage",
                        this, PageRoute.Search, null);
            }

            return false;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[146] >> 6 & 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 39575).isSupported) {
            return;
        }
        // Pausing reports the page as invisible; dispatchVisibility calls onVisibilityChanged only
        // when that differs from the current state.
        LogUtil.i(TAG, "onPause:" + this);
        super.onPause();
        dispatchVisibility(false);
    }

    @Override
    public void onResume() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[146] >> 2 & 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 39571).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onResume:" + this);
        super.onResume();
        // The status bar is recoloured only outside full screen, with the container background
        // colour and a flag that is true when dark theme is off.
        if (!StatusBarUtil.isFullScreen(getActivity())) {
            int color = getResources().getColor(R.color.background_color_container_bg1);
            FragmentViewKt.initFragmentStatusBar(
                    this,
                    color,
                    !DarkThemeManager.INSTANCE.isDarkThemeEnabled());
        }
        // A page resumed while hidden stays invisible; onHiddenChanged reports it once the page is
        // shown.
        dispatchVisibility(!isHidden());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Visible needs both not hidden and resumed: unhiding a paused page (hidden false,
        // isResumed false) dispatches false, which is ignored if the page is already invisible.
        dispatchVisibility(!hidden && isResumed());
    }

    /**
     * Flag that is set and read only through its accessors in this class.
     */
    private boolean mIsEvvivoFragment = false;
    /**
     * Last visibility passed to onVisibilityChanged; only the base onVisibilityChanged writes it.
     */
    private boolean mIsFragmentVisible = false;

    public boolean isEvvivoFragment() {
        return mIsEvvivoFragment;
    }

    public void setEvvivoFragment(boolean isEvvivoFragment) {
        mIsEvvivoFragment = isEvvivoFragment;
    }

    /**
     * Visible means resumed and not hidden.
     */
    public boolean isFragmentVisible() {
        return mIsFragmentVisible;
    }

    /**
     * Filters out repeats: a second onPause, for example, finds mIsFragmentVisible already false
     * and makes no call. Because the field changes only in the base onVisibilityChanged, an
     * override that skips super receives the same state again on each dispatch.
     */
    private void dispatchVisibility(boolean visible) {
        if (mIsFragmentVisible != visible) {
            onVisibilityChanged(visible);
        }
    }

    /**
     * Called when the fragment becomes visible or hidden; subclasses call super first when they
     * show and last when they hide.
     */
    public void onVisibilityChanged(boolean visible) {
        mIsFragmentVisible = visible;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[147] >> 5 & 1) > 0 &&
                SwordProxy.proxyOneArg(outState, this, 39582).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onSaveInstanceState:" + this);
        super.onSaveInstanceState(outState);
        // The page's view state is written after the framework's own state, into the same Bundle.
        onSaveViewState(outState);
    }

    /** Saves what the page's views hold (a container's child pages); nothing by default. */
    public void onSaveViewState(Bundle outState) {
    }

    @Override
    public void onStart() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[149] >> 2 & 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 39595).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onStart:" + this);
        super.onStart();
    }

    @Override
    public void onStop() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[148] >> 5 & 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 39590).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onStop:" + this);
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[150] >> 1 & 1) > 0 &&
                SwordProxy.proxyMoreArgs(new Object[]{view, savedInstanceState},
                        this, 39602).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onViewCreated:" + this);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[150] >> 5 & 1) > 0 &&
                SwordProxy.proxyOneArg(savedInstanceState,
                        this, 39606).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onActivityCreated:" + this);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[130] >> 1 & 1) > 0 &&
                SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode), data}, this, 39442).isSupported) {
            return;
        }
        // 由fragment发起的请求转交给onFragmentResult处理
        RequestCodes request = RequestCodes.INSTANCE;
        // A code accepted by hasFlag is passed through RequestCodes.encode before onFragmentResult
        // sees it, so the page receives the converted code rather than the raw activity code.
        if (request.hasFlag(requestCode)) {
            onFragmentResult(request.encode(requestCode), resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[150] >> 7 & 1) > 0 &&
                SwordProxy.proxyOneArg(activity,
                        this, 39608).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onAttach:" + this);
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[145] >> 6 & 1) > 0 &&
                SwordProxy.proxyOneArg(savedInstanceState,
                        this, 39567).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onCreate:" + this);
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate ties the component factory to this fragment's Lifecycle;
        // onDestroy later destroys the factory.
        componentFactory.bindLifecycle(getLifecycle());

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[149] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult =
                    SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState},
                            this,
                            39598);
            if (proxyResult.isSupported) return (View) proxyResult.result;
        }
        LogUtil.i(TAG, "onCreateView:" + this);
        // Only logs; the view itself is whatever BaseHostFragment builds.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /** Whether the page keeps its view once made (a pager's page whose view is added again only without a parent). */
    private boolean retainView;

    public void setRetainView(boolean retainView) {
        this.retainView = retainView;
    }

    public boolean isRetainView() {
        return retainView;
    }

    /**
     * pageId and pageName start as empty strings and change only through registerPageInfo.
     */
    private String pageId = "";

    private String pageName = "";

    /**
     * Left null until getExposurePageId builds it.
     */
    private String exposurePageId;

    public void registerPageInfo(@NonNull final String pageId, @NonNull final String pageName) {
        this.pageId = pageId;
        this.pageName = pageName;
    }

    @Override
    public String getPageId() {
        return pageId;
    }

    @NonNull
    @Override
    public String getPageName() {
        return pageName;
    }

    @NonNull
    @Override
    public View getPageRootView() {
        View view = getView();
        // Before the view exists, or after it is destroyed, the activity's decor view is used
        // instead; requireActivity throws IllegalStateException when the page is not attached.
        return view != null ? view : requireActivity().getWindow().getDecorView();
    }

    @Override
    public boolean isWebPage() {
        return false;
    }

    /** The host window gained or lost focus (handed on by the container activity); nothing by default. */
    public void onWindowFocusChanged(boolean hasFocus) {
    }

    /** The id under which this page's exposures are kept, fixed at its first use. */
    @Override
    public String getExposurePageId() {
        if (exposurePageId == null) {
            // The simple class name joined with elapsedRealtime: a page class SongFragment first
            // asked at 123456 ms since boot gets SongFragment123456, and later calls return that
            // same id.
            exposurePageId = getClass().getSimpleName() + SystemClock.elapsedRealtime();
        }
        return exposurePageId;
    }

    /** The fragment that holds this page, where it is a page too. */
    @Override
    public PageHierarchy getParentPage() {
        Fragment parent = getParentFragment();
        // Null when the page sits directly in an activity or its parent fragment is not a
        // PageHierarchy.
        return parent instanceof PageHierarchy ? (PageHierarchy) parent : null;
    }

    /** The activity that holds this page, where it is a page. */
    @Override
    public PageInfo getContainerPage() {
        Activity activity = getActivity();
        // Null when the page is detached or its activity does not implement PageInfo.
        return activity instanceof PageInfo ? (PageInfo) activity : null;
    }

    /** The activity to show UI on: null once the fragment is detached or its activity is finishing. */
    public Activity getSecureContextForUI() {
        Activity activity = getActivity();
        return activity == null || activity.isFinishing() ? null : activity;
    }
}
