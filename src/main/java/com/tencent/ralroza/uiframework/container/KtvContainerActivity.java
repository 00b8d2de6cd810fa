/*
 * Hosts a fragment chosen by class name from the launching intent, and tracks foreground and
 * background time for usage reports. onCreate reads INTENT_FRAGMENT, resolves it to a class and
 * starts it with the intent's extras through DispatchingFragmentJumper, which also handles back
 * presses. onResume starts the shared KaraokeProvider timer and reports app start when the timer
 * reads zero. onStop, once the app is no longer in the foreground, reads and resets the timer and
 * reports the elapsed time on a pool thread. Both reports reach ClickReportManager by reflection
 * through one lazily created ReflectUtils field. Most methods first test a bit in
 * SwordSwitches.switches17 and return early when SwordProxy supports the call.
 */
package com.tencent.ralroza.uiframework.container;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.FlavorAlienationPoint;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.util.CallbackHub;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.AppUtils;
import com.lordaren.base.util.ProcessUtil2;
import com.lordaren.base.util.ReflectUtils;
import service.ServiceLocator;
import app.login.LoginApi;
import app.mail5.FragmentResultHandler;
import taskpool.TaskExecutor;
import taskpool.ThreadPools;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public class KtvContainerActivity extends KtvBaseActivity {

    public static final String TAG = "KtvContainerActivity";

    /**
     * Extra key for the fully qualified class name of the fragment to host, e.g.
     * "com.tencent.ralroza.uiframework.container.KtvContainerActivity_fragment".
     */
    public static final String INTENT_FRAGMENT = KtvContainerActivity.class.getName() + "_fragment";

    /**
     * Reflection handle on ClickReportManager. It is created on first use by onResume or
     * reportExitApp and then reused; setObject binds it to the instance returned by getInstance
     * before each report call.
     */
    private ReflectUtils clickReportReflectUtils;

    /**
     * Always returns null, whatever class is passed.
     */
    @Deprecated
    public static Class<? extends KtvBaseFragment> getBindFragment(Class<? extends KtvContainerActivity> cls) {
        return null;
    }

    /**
     * Scans the list from last to first and returns the first activity that is still referenced
     * and not finishing. Entries whose activity is gone or finishing are removed from the caller's
     * list along the way, while null entries are skipped and kept. Walking backwards keeps the
     * indices of entries not yet visited valid after a removal. Example: [A alive, B finishing, C
     * collected] removes C at index 2, then B at index 1, and returns A. An empty list, or one
     * with no live activity, yields null.
     */
    public static KtvContainerActivity getTopAliveActAndClearFinish(ArrayList<WeakReference<KtvContainerActivity>> mList) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[130] >> 5 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(mList, null, 39446);
            if (proxyOneArg.isSupported) {
                return (KtvContainerActivity) proxyOneArg.result;
            }
        }
        for (int i = mList.size() - 1; i >= 0; i--) {
            WeakReference<KtvContainerActivity> weakReference = mList.get(i);
            if (weakReference != null) {
                KtvContainerActivity ktvContainerActivity = weakReference.get();
                if (ktvContainerActivity != null && !ktvContainerActivity.isFinishing()) {
                    return ktvContainerActivity;
                }
                LogUtil.i(TAG, "act is null or finishing, remove it from mlist, act: " + ktvContainerActivity);
                mList.remove(i);
            }
        }
        return null;
    }

    /**
     * Reports the app going to the background through ClickReportManager, which is looked up by reflection.
     */
    private Object reportExitApp(long elapsedTime, TaskExecutor.Token token) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[132] >> 3 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{elapsedTime, token}, this, 39460);
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result;
            }
        }
        // Any failure, including a missing class or method, is caught and logged, so no exception
        // reaches the thread pool. The result on this path is always null.
        try {
            if (this.clickReportReflectUtils == null) {
                this.clickReportReflectUtils = ReflectUtils.reflect("com.tencent.karaoke.common.reporter.ClickReportManager");
            }
            // getInstance is called before any object is bound; the report is made only when an
            // instance comes back.
            Object obj = this.clickReportReflectUtils.invokeMethod("getInstance").get();
            if (obj != null) {
                this.clickReportReflectUtils.setObject(obj).invokeMethod("reportExitApp", Long.valueOf(elapsedTime));
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(TAG, "onStop, exception = " + e.getMessage());
        }
        return null;
    }

    private Bundle saveGetExtras() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[120] >> 1 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 39362);
            if (proxyOneArg.isSupported) {
                return (Bundle) proxyOneArg.result;
            }
        }
        Intent intent = getIntent();
        if (intent == null) {
            return null;
        }
        // Retries getExtras as long as it throws ConcurrentModificationException, logging each
        // attempt. Any other exception returns null. The loop has no retry limit.
        while (true) {
            try {
                return intent.getExtras();
            } catch (ConcurrentModificationException e) {
                LogUtil.w(TAG, e);
            } catch (Exception unused) {
                return null;
            }
        }
    }

    private void startContainerFragmentByIntentFragment() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[118] >> 3 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 39348);
            if (proxyOneArg.isSupported) {
                return;
            }
        }
        // The base invokeStartFragment returns true; a subclass that overrides it to return false
        // stops the intent-driven start.
        if (!invokeStartFragment()) {
            return;
        }
        Bundle saveGetExtras = saveGetExtras();
        Class<KtvBaseFragment> fragmentClassInIntent = getFragmentClassInIntent();
        // Without INTENT_FRAGMENT, or when the name cannot be loaded, nothing is started here.
        if (fragmentClassInIntent != null) {
            new DispatchingFragmentJumper(this).startFragment(fragmentClassInIntent, saveGetExtras);
        }
    }

    public Bundle getExtrasOrCreateOne() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[117] >> 3 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 39340);
            if (proxyOneArg.isSupported) {
                return (Bundle) proxyOneArg.result;
            }
        }
        // getIntent() is used without a null check. A missing extras bundle is replaced by an
        // empty one, so this path never returns null.
        Bundle extras = getIntent().getExtras();
        return extras != null ? extras : new Bundle();
    }

    public Class<KtvBaseFragment> getFragmentClassInIntent() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[122] >> 2 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 39379);
            if (proxyOneArg.isSupported) {
                return (Class) proxyOneArg.result;
            }
        }
        try {
            Intent intent = getIntent();
            String stringExtra = null;
            if (intent != null) {
                stringExtra = intent.getStringExtra(INTENT_FRAGMENT);
            }
            if (stringExtra == null) {
                return null;
            }
            // The cast is unchecked, so a loaded class that is not a KtvBaseFragment passes here.
            // Lookup errors such as ClassNotFoundException are logged and give null.
            return (Class<KtvBaseFragment>) Class.forName(stringExtra);
        } catch (Exception e) {
            LogUtil.e(TAG, "onCreateFragment failed", e);
            return null;
        }
    }

    public boolean invokeStartFragment() {
        return true;
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[128] >> 4 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(i), Integer.valueOf(i2), intent}, this, 39429);
            if (proxyMoreArgs.isSupported) {
                return;
            }
        }
        super.onActivityResult(i, i2, intent);
        LogUtil.d("ConfigContainerActivity", "onActivityResult requestCode:" + i + ",resultCode:" + i2);
        // super has already run, so in the web view process only the login and fragment-result
        // handlers are skipped.
        if (ProcessUtil2.isWebViewProcess(getApplicationContext())) {
            return;
        }
        // Login handling is skipped when this flavor check is true. FragmentResultHandler receives
        // every result outside the web view process.
        if (!CallbackHub.isJooxFlavor(FlavorAlienationPoint.BASE_ACTIVITY_RESULT)) {
            ServiceLocator.getInstance().getService(LoginApi.class).onActivityResultLogin(i, i2, intent);
        }
        ServiceLocator.getInstance().getService(FragmentResultHandler.class).handleActivityResult(i, i2, intent);
    }

    /** Window focus changes reach the fragments this activity hosts. */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only fragments that are KtvBaseFragment instances and currently added are notified; the
        // others in the manager are ignored.
        for (androidx.fragment.app.Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof KtvBaseFragment && fragment.isAdded()) {
                ((KtvBaseFragment) fragment).onWindowFocusChanged(hasFocus);
            }
        }
    }

    /**
     * Empty hook, called at the end of onStop after the background report has been submitted.
     */
    public void onAppRunBackground() {
    }

    @Override
    public void onBackPressed() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[124] >> 0 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 39393);
            if (proxyOneArg.isSupported) {
                return;
            }
        }
        // super.onBackPressed is not called; the back press is handled entirely by
        // DispatchingFragmentJumper.finishFragment.
        new DispatchingFragmentJumper(this).finishFragment();
    }

    @Override
    public void onCreate(Bundle bundle) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[116] >> 3 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(bundle, this, 39332);
            if (proxyOneArg.isSupported) {
                return;
            }
        }
        // super.onCreate runs first, so the activity and its fragment manager are set up before a
        // fragment is started.
        super.onCreate(bundle);
        startContainerFragmentByIntentFragment();
    }

    @Override
    public void onResume() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[125] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 39401).isSupported) {
            return;
        }
        super.onResume();
        // A zero elapsed time is taken to mean the timer is not running. The start report and
        // startTimerOnce therefore happen only while it reads zero, such as after onStop has reset
        // it. The report is skipped in the web view process, but the timer still starts there.
        if (KaraokeProvider.getElapsedTime() == 0) {
            if (!ProcessUtil2.isWebViewProcess(getApplicationContext())) {
                try {
                    if (this.clickReportReflectUtils == null) {
                        this.clickReportReflectUtils = ReflectUtils.reflect("com.tencent.karaoke.common.reporter.ClickReportManager");
                    }
                    Object obj = this.clickReportReflectUtils.invokeMethod("getInstance").get();
                    if (obj != null) {
                        this.clickReportReflectUtils.setObject(obj).invokeMethod("reportStartApp");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.e(TAG, "onResume, exception = " + e.getMessage());
                }
            }
            KaraokeProvider.startTimerOnce();
            LogUtil.i(getClass().getSimpleName(), "进入前台运行-->");
        }
    }

    @Override
    public void onStop() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[126] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 39414).isSupported) {
            return;
        }
        super.onStop();
        // Nothing is done while the app is still in the foreground, or when the timer reads zero.
        if (AppUtils.isAppForeground() || KaraokeProvider.getElapsedTime() == 0) {
            return;
        }
        LogUtil.i(getClass().getSimpleName(), "后台运行-->");
        // elapsedTime is read before resetStartTime and kept in a final local, so the lambda
        // submitted below reports the value from before the reset.
        final long elapsedTime = KaraokeProvider.getElapsedTime();
        KaraokeProvider.resetStartTime();
        if (!ProcessUtil2.isWebViewProcess(getApplicationContext())) {
            // The reflective report runs on the default pool rather than the calling thread.
            // onAppRunBackground below is still called in the web view process.
            ThreadPools.getDefaultThreadPool().submit(token -> reportExitApp(elapsedTime, token));
        }
        onAppRunBackground();
    }

    public void startContainerFragment(Class<? extends KtvBaseFragment> cls, Bundle bundle) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[119] >> 1 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{cls, bundle}, this, 39354);
            if (proxyMoreArgs.isSupported) {
                return;
            }
        }
        // When the intent names a fragment class, this call does nothing, leaving in place the
        // fragment onCreate started from the intent.
        if (getFragmentClassInIntent() != null) {
            return;
        }
        super.startFragment(cls, bundle);
    }
}
