/*
 * Hosts the splash fragments. Each lifecycle override logs the callback together with the
 * instance, then delegates to SplashBaseHostActivity. Every method, except myPageRank and the two
 * empty ones, first checks a SwordSwitches bit and lets SwordProxy take over the call when it
 * reports the call as supported. Fragment transactions are built through
 * FragmentTransactionWrapper. A login notification is deferred until the next onResume through the
 * needNotifyLogin flag.
 */
package com.tencent.karaoke.module.splash.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.FragmentTransactionWrapper;

public class SplashKtvBaseActivity extends SplashBaseHostActivity {
    private static final String TAG = "SplashKtvBaseActivity";

    /**
     * Set by callers outside this class; onResume clears it before calling notifyLogin, so each
     * setting triggers at most one notification.
     */
    public boolean needNotifyLogin = false;

    @Override
    public final FragmentTransaction beginTransaction() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[92] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 740);
            if (result.isSupported) {
                return (FragmentTransaction) result.result;
            }
        }
        // Every transaction begun by this activity goes through FragmentTransactionWrapper over
        // the support fragment manager instead of the manager's own beginTransaction.
        return FragmentTransactionWrapper.create(getSupportFragmentManager());
    }

    @Override
    public final void performStartFragment(Intent intent, boolean fromNew) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[93] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{intent, fromNew}, this, 745).isSupported) {
            return;
        }
        super.performStartFragment(intent, fromNew);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[85] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(savedInstanceState, this, 684).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Always returns 1.
     */
    public int myPageRank() {
        return 1;
    }

    //登陆通知
    public final void notifyLogin() {

    }

    public final void unregisterAutoLoginReceiver() {

    }


    @Override
    public void onDestroy() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[89] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 715).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onDestroy:" + this);
        super.onDestroy();
        // Runs only after super.onDestroy has returned.
        unregisterAutoLoginReceiver();
    }

    @Override
    public void onPause() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[87] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 702).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onPause:" + this);
        super.onPause();
    }

    //保存Activity状态
    @Override
    public void onSaveInstanceState(Bundle outState) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[89] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(outState, this, 720).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onSaveInstanceState:" + this);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPostResume() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[91] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 731).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onPostResume:" + this);
        // An IllegalStateException from the superclass is caught and its stack trace printed, so
        // post-resume does not crash the activity.
        try {
            super.onPostResume();
        } catch (IllegalStateException exception) {
            exception.printStackTrace();
        }
    }

    //重新获取Activity状态
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[90] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(savedInstanceState, this, 727).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onRestoreInstanceState:" + this);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[86] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 696).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onResume:" + this);
        super.onResume();

        // The flag is cleared before the call, so a notifyLogin that leads to another resume
        // cannot trigger a second notification.
        if (needNotifyLogin) {
            needNotifyLogin = false;
            notifyLogin();
        }
    }

    @Override
    public void onStart() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[86] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 690).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onStart:" + this);
        super.onStart();
    }

    @Override
    public void onStop() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[88] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 706).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onStop:" + this);
        super.onStop();
    }

    @Override
    public void onLowMemory() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[96] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 773).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onLowMemory: be careful!");
        super.onLowMemory();
    }


    @Override
    @SuppressLint("NewApi")
    public void onTrimMemory(int level) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[95] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(level, this, 766).isSupported) {
            return;
        }
        // Logs the trim level before passing it on.
        LogUtil.i(TAG, "onTrimMemory: be careful!" + "level = " + level);
        super.onTrimMemory(level);
    }
}
