/*
 * Base activity that tracks its started, resumed and destroyed state in flags set after each
 * lifecycle call to super, routes posted runnables through a main-looper handler, and lets
 * subclasses swap in their own Resources with a lazily built matching Theme. relaunch restarts the
 * activity either through the platform recreate() or, when animating, by saving state into the
 * launching intent, finishing and restarting; onCreate then takes that bundle back out as if it
 * were saved instance state, and onPostCreate replays onRestoreInstanceState for it. Most methods
 * first check a bit in SwordSwitches.switches17 and let SwordProxy handle the call instead when it
 * reports support.
 */
package com.tencent.karaoke.common.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.lang.ref.WeakReference;

import app.device.LanguageUtil;

public class BaseActivity extends FragmentActivity {
    /**
     * Captured when the instance is built; isMainThread compares the current thread to it by
     * identity.
     */
    public Thread mainThread = Looper.getMainLooper().getThread();
    /**
     * Bound to the main looper, so post, postDelayed and removeCallbacks act on the main thread's
     * queue whatever thread calls them.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Lifecycle flags, each set only after the matching super call returns; activityDestroyed is
     * never cleared.
     */
    public boolean activityResumed = false;
    public boolean activityStarted = false;
    public boolean activityDestroyed = false;
    /**
     * When non-null, getResources returns this instead of the framework resources; overrideTheme
     * is the theme built from it, cached by getTheme and cleared by setResources.
     */
    public Resources overrideResources;
    public Resources.Theme overrideTheme;
    /**
     * Intent extra holding the bundle saved by an animated relaunch; the class-name prefix keeps
     * it apart from other extras of the same intent.
     */
    public static final String RECREATE_STATE_KEY = BaseActivity.class.getName() + ":recreate_state";
    /**
     * State handed to super.onCreate: the framework bundle, or else the one taken from the intent
     * by takeRecreateState.
     */
    public Bundle savedInstanceState;
    public static WeakReference<Activity> mShareToAttach = null;

    /**
     * Transition resources for an animated relaunch; both stay 0 until setRelaunchFlexibleAnim is
     * called.
     */
    public int enterAnim;
    public int exitAnim;

    @Override
    public void attachBaseContext(Context newBase) {

        // When the switch bit is set and the proxy reports isSupported, the proxy handles the call
        // and the body below is skipped; the same guard, with its own bit and id, opens most
        // methods in this class.
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && ((switches17[109] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(newBase, this, 39277).isSupported) {
            return;
        }

        // The base context is wrapped by LanguageUtil before the framework attaches it, so the
        // activity's base context is the wrapped one rather than newBase.
        super.attachBaseContext(LanguageUtil.wrapWithSavedLanguage(newBase));
    }

    public final void post(Runnable r) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && ((switches17[113] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(r, this, 39310).isSupported) {
            return;
        }
        mainHandler.post(r);
    }

    public final void postDelayed(Runnable r, long delayMillis) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && ((switches17[113] >> 7) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{r, delayMillis}, this, 39312).isSupported) {
            return;
        }
        mainHandler.postDelayed(r, delayMillis);
    }

    public final void removeCallbacks(Runnable r) {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && ((switches17[114] >> 6) & 1) > 0
                && SwordProxy.proxyOneArg(r, this, 39319).isSupported) {
            return;
        }
        mainHandler.removeCallbacks(r);
    }

    public final boolean isActivityStarted() {
        return activityStarted;
    }

    public final boolean isMainThread() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && ((switches17[115] >> 1) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 39322);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
        }
        return mainThread == Thread.currentThread();
    }

    public final boolean isActivityResumed() {
        return activityResumed;
    }

    public final boolean isActivityDestroyed() {
        return activityDestroyed;
    }

    public final Bundle takeRecreateState() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && ((switches17[121] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 39372);
            if (proxyResult.isSupported) {
                return (android.os.Bundle) proxyResult.result;
            }
        }
        Intent intent = getIntent();
        // No intent means no relaunch state, and onCreate then passes null on to super.
        if (intent == null) {
            return null;
        }

        Bundle bundle = intent.getBundleExtra(RECREATE_STATE_KEY);
        // Removing the extra makes the bundle one-shot, so a later recreate with the same intent
        // does not restore it a second time.
        intent.removeExtra(RECREATE_STATE_KEY);
        return bundle;
    }

    public Bundle getSavedInstanceState() {
        return savedInstanceState;
    }

    public final Handler getMainHandler() {
        return mainHandler;
    }

    @Override
    public boolean isFinishing() {
        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && ((switches17[116] >> 6) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 39335);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
        }
        return super.isFinishing() || isActivityDestroyed();
    }

    /**
     * Class can override this function to change resources of this activity
     */
    public void setResources(Resources resources) {
        // Only a different instance resets the cached theme; passing the same Resources again
        // keeps the theme built for it, and passing null returns both getters to the framework
        // ones.
        if (overrideResources != resources) {
            overrideResources = resources;
            overrideTheme = null;
        }
    }

    @Override
    public Resources getResources() {

        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && ((switches17[122] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 39384);
            if (proxyResult.isSupported) {
                return (android.content.res.Resources) proxyResult.result;
            }
        }
        return overrideResources != null ? overrideResources : super.getResources();
    }

    @Override
    public Resources.Theme getTheme() {

        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && ((switches17[123] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 39390);
            if (proxyResult.isSupported) {
                return (android.content.res.Resources.Theme) proxyResult.result;
            }
        }
        Resources.Theme overrideTheme = this.overrideTheme;
        Resources overrideResources = this.overrideResources;
        // Built on the first call after setResources: a new theme from the override resources is
        // seeded with the framework theme's attributes via setTo, then cached so later calls
        // return the same object.
        if (overrideTheme == null && overrideResources != null) {
            overrideTheme = overrideResources.newTheme();
            Resources.Theme systemTheme = super.getTheme();
            if (systemTheme != null) {
                overrideTheme.setTo(systemTheme);
            }
            this.overrideTheme = overrideTheme;
        }
        return overrideTheme != null ? overrideTheme : super.getTheme();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && ((switches17[110] >> 1) & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 39282).isSupported) {
            return;
        }
        // Fall back to the state carried over by relaunch()
        this.savedInstanceState = (savedInstanceState == null ? takeRecreateState() : savedInstanceState);
        // Example: after an animated relaunch the framework passes null, so the bundle saved by
        // relaunch goes to super.onCreate instead and FragmentActivity can restore its fragments
        // from it.
        super.onCreate(this.savedInstanceState);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {

        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && ((switches17[110] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 39286).isSupported) {
            return;
        }
        // The framework calls onRestoreInstanceState only for its own non-null bundle, so state
        // that came from the relaunch intent is replayed here, and super.onPostCreate then
        // receives it too.
        if (savedInstanceState == null) {
            savedInstanceState = this.savedInstanceState;
            if (savedInstanceState != null) {
                onRestoreInstanceState(savedInstanceState);
            }
        }
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onResume() {

        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && ((switches17[111] >> 1) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 39290).isSupported) {
            return;
        }
        super.onResume();
        // Cleared again in both onPause and onStop.
        activityResumed = true;
    }

    @Override
    public void onPause() {

        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && (switches17[112] & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 39297).isSupported) {
            return;
        }
        super.onPause();
        activityResumed = false;

    }

    @Override
    public void onStart() {

        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && ((switches17[111] >> 3) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 39292).isSupported) {
            return;
        }
        super.onStart();
        activityStarted = true;
    }

    @Override
    public void onStop() {

        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && ((switches17[112] >> 3) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 39300).isSupported) {
            return;
        }
        super.onStop();
        activityResumed = false;
        activityStarted = false;
    }

    @Override
    public void onDestroy() {

        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && ((switches17[112] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 39304).isSupported) {
            return;
        }
        super.onDestroy();
        // Never reset, so the unproxied isFinishing reports true from here on.
        activityDestroyed = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && ((switches17[113] >> 2) & 1) > 0
                && SwordProxy.proxyOneArg(outState, this, 39307).isSupported) {
            return;
        }
        super.onSaveInstanceState(outState);
    }

    public boolean relaunch() {

        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && ((switches17[118] >> 6) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 39351);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
        }
        // Animates only while resumed; a paused or stopped activity goes through plain recreate().
        return relaunch(isActivityResumed());
    }

    /**
     * Recreate activity carrying states
     * See {@link #recreate()}
     */
    @SuppressLint("NewApi")
    public boolean relaunch(boolean needAnim) {

        byte[] switches17 = SwordSwitches.switches17;
        if (switches17 != null && ((switches17[119] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(needAnim, this, 39358);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
        }
        Activity parent = this.getParent();
        if (parent != null) {
            // An activity embedded in a parent is not relaunched, and false tells the caller
            // nothing happened.
            return false;
        }
        // Checked after the parent test, so an embedded activity returns false even off the main
        // thread.
        if (!isMainThread()) {
            throw new IllegalStateException("Must be called from main thread");
        }

        if (!needAnim) {
            // Without animation, the platform recreate() saves and restores state itself.
            super.recreate();
        } else {
            Bundle bundle = new Bundle();
            // State is saved by hand into the relaunch intent because finish plus startActivity
            // gives the new instance no saved state of its own; takeRecreateState picks it up in
            // the new onCreate.
            onSaveInstanceState(bundle);
            Intent intent = getIntent();
            intent.putExtra(RECREATE_STATE_KEY, bundle);
            finish();
            startActivity(intent);

            int enterAnim = 0;
            int exitAnim = 0;
            if (needAnim) {
                enterAnim = this.enterAnim;
                exitAnim = this.exitAnim;
            }

            // Called right after finish and startActivity so the transition applies to this
            // switch; with no animations set both values are 0, meaning no transition.
            overridePendingTransition(enterAnim, exitAnim);
        }
        return true;
    }

    /**
     * Used only on the finish-and-restart path of relaunch, not when it falls back to recreate().
     */
    public void setRelaunchFlexibleAnim(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
    }
}
