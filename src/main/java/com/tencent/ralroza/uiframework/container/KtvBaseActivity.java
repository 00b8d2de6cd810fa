package com.tencent.ralroza.uiframework.container;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.exception.InitException;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.ui.BaseHostActivity;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

import router.Router;

/**
 * In every method, when that method's SwordSwitches bit is set and SwordProxy reports isSupported,
 * the body below is skipped, and the proxy's result is returned where there is one.
 */
public class KtvBaseActivity extends BaseHostActivity {
    private static final String TAG = "KtvBaseActivity";
    private boolean mReLoginPending;

    private void notifyLogin() {
    }

    private void unregisterAutoLoginReceiver() {
    }

    @Override
    public final FragmentTransaction beginTransaction() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[127] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 39418);
            if (proxyResult.isSupported) {
                return (FragmentTransaction) proxyResult.result;
            }
        }
        // Every transaction started through this activity comes from
        // FragmentTransactionWrapper.create on the support fragment manager.
        return FragmentTransactionWrapper.create(getSupportFragmentManager());
    }

    @Override
    public void finish() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[123] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 39385).isSupported) {
            return;
        }
        LogUtil.i(TAG, "finish: " + this);
        super.finish();
    }

    public boolean isReachable() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[130] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 39441);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        String reason = null;
        // Finishing is checked first, so an activity that is both finishing and destroyed logs the
        // finishing reason. Either state makes it unreachable.
        if (isFinishing()) {
            reason = "activity is finishing";
        } else if (isDestroyed()) {
            reason = "activity is isDestroyed";
        }
        if (reason != null) {
            LogUtil.w(TAG, reason);
            return false;
        }
        return true;
    }

    /**
     * Default rank is 1. Subclasses may override it because the method is public and not final.
     */
    public int myPageRank() {
        return 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[115] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 39321).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onCreate:" + this);
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate. An InitException from the router is ignored, so the activity
        // still starts without injection.
        try {
            Router.getInstance().inject(this);
        } catch (InitException ignored) {
        }
    }

    @Override
    public void onDestroy() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[121] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 39373).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onDestroy:" + this);
        super.onDestroy();
        // Runs after super.onDestroy has returned.
        unregisterAutoLoginReceiver();
        if (this instanceof CoroutineScope) {
            try {
                LogUtil.i(TAG, "onDestroy cancel coroutine");
                // Runs only for subclasses that also implement CoroutineScope. It runs after
                // super.onDestroy, and any exception here is logged and swallowed so onDestroy
                // does not throw from this step.
                JobKt.c(((CoroutineScope) this).getCoroutineContext(), null);
            } catch (Exception e) {
                LogUtil.w(TAG, "onDestroy cancel coroutine failed", e);
            }
        }
    }

    @Override
    public void onLowMemory() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[129] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 39435).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onLowMemory: be careful!");
        super.onLowMemory();
    }

    @Override
    public void onPause() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[119] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 39359).isSupported) {
            return;
        }
        LogUtil.d(TAG, "onPause:" + this);
        super.onPause();
    }

    @Override
    public void onPostResume() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[125] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 39408).isSupported) {
            return;
        }
        LogUtil.d(TAG, "onPostResume:" + this);
        super.onPostResume();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[125] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 39403).isSupported) {
            return;
        }
        LogUtil.d(TAG, "onRestoreInstanceState:" + this);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[118] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 39349).isSupported) {
            return;
        }
        LogUtil.d(TAG, "onResume:" + this);
        super.onResume();
        // The flag is cleared before notifyLogin, so one pending re-login is handled once, on the
        // next resume.
        if (this.mReLoginPending) {
            this.mReLoginPending = false;
            notifyLogin();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[124] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(outState, this, 39394).isSupported) {
            return;
        }
        LogUtil.d(TAG, "onSaveInstanceState:" + this);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[118] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 39346).isSupported) {
            return;
        }
        LogUtil.d(TAG, "onStart:" + this);
        super.onStart();
    }

    @Override
    public void onStop() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[120] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 39366).isSupported) {
            return;
        }
        LogUtil.d(TAG, "onStop:" + this);
        super.onStop();
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onTrimMemory(int level) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[128] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(Integer.valueOf(level), this, 39426).isSupported) {
            return;
        }
        // The level is logged before the framework handles it.
        LogUtil.i(TAG, "onTrimMemory: be careful!level = " + level);
        super.onTrimMemory(level);
    }

    public void startFragment(Class<? extends KtvBaseFragment> fragmentClass, Bundle args) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[116] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{fragmentClass, args}, this, 39330).isSupported) {
            return;
        }
        // A new jumper is built per call, and nothing is kept between jumps.
        DispatchingFragmentJumper jumper = new DispatchingFragmentJumper(this);
        jumper.startFragment(fragmentClass, args);
    }

    public void startFragmentForResult(Class<? extends KtvBaseFragment> fragmentClass, Bundle args, int requestCode) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[117] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{fragmentClass, args, Integer.valueOf(requestCode)}, this, 39337).isSupported) {
            return;
        }
        // Same as startFragment, but passes requestCode through for the result.
        DispatchingFragmentJumper jumper = new DispatchingFragmentJumper(this);
        jumper.startFragmentForResult(fragmentClass, args, requestCode);
    }
}
