/*
 * Base fragment that ties Hilt injection into the attach lifecycle of the five-dimension score
 * fragment. On attach, it wraps the host context in a component context and then injects once
 * through the generated component. That component comes from a FragmentComponentManager, which is
 * built lazily and shared across threads under a lock. getContext and onGetLayoutInflater hand out
 * the wrapped context, so callers and inflated views see the wrapper instead of the bare host.
 * Both onAttach overloads run initComponentContext before inject, in that order.
 */
package com.tencent.wesing.record.module.score.ui;

import android.app.Activity;
import com.tencent.ralroza.record.module.score.ui.FiveDimensionScoreFragment;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;

import cp0.b_2;
import cp0.c_2;
import cp0.d_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_FiveDimensionScoreFragment extends KtvBaseFragment implements b_2 {
    /**
     * Wrapper around the host context. It is created by the first initComponentContext call and is
     * not replaced afterwards; onAttach(Activity) compares its activity with any later host.
     */
    public ContextWrapper componentContext;
    /**
     * Built lazily under componentLock. It is volatile so that the unlocked null check in
     * getComponentManager sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Result of xo0.a_2.a on the base context, recorded when the wrapper is built. getContext
     * returns null only while this is false and there is no base context.
     */
    public boolean hasBaseContext;
    /**
     * Set before the injection call, so repeated onAttach calls inject only once; if that call
     * throws, injection is not retried.
     */
    public boolean injected = false;

    public Hilt_FiveDimensionScoreFragment() {
    }

    public Hilt_FiveDimensionScoreFragment(int i) {
        super(i);
    }

    private void initComponentContext() {
        // Each method first lets SwordProxy take over the call when its switch bit is set.
        byte[] switches11 = SwordSwitches.switches11;
        // switches11[118] >> 0 & 1 tests the lowest bit of byte 118. Elsewhere, for example, >> 6
        // & 1 tests bit 6, which is mask 0x40.
        if (switches11 != null && (switches11[118] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 24945).isSupported) {
            return;
        }
        // Only the first call builds the wrapper; later calls keep it even if the fragment
        // reattaches.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = xo0.a_2.a(super.getContext());
        }
    }

    public void inject() {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[123] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 24987).isSupported) {
            return;
        }
        // The result of d_2.a(this) is cast to FiveDimensionScoreFragment, so the call fails with
        // ClassCastException unless that result is that subclass.
        if (!this.injected) {
            this.injected = true;
            ((FiveDimensionScoreFragmentInjector) generatedComponent()).inject((FiveDimensionScoreFragment) d_2.a(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[120] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 24962);
            if (result.isSupported) {
                return result.result;
            }
        }
        // Delegates to the component manager, which is created on first use.
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[118] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 24951);
            if (result.isSupported) {
                return (Context) result.result;
            }
        }
        // Before attach, with no base context and hasBaseContext false, this returns null.
        // Otherwise it makes sure the wrapper exists and returns it instead of the raw host
        // context.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        } else {
            initComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[124] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 24995);
            if (result.isSupported) {
                return (ViewModelProvider.Factory) result.result;
            }
        }
        return ap0.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[116] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(activity, this, 24936).isSupported) {
            // When proxied, super.onAttach, initComponentContext and inject are all skipped.
            return;
        }
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // sameActivity stays true when no wrapper exists yet or when the wrapper's activity is the
        // one now attaching. Only a wrapper from a different activity makes it false, and that
        // value goes to c_2.c along with the retained-fragment message.
        if (!(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity)) {
            sameActivity = false;
        }
        c_2.c(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[115] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(context, this, 24925).isSupported) {
            return;
        }
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[119] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(bundle, this, 24957);
            if (result.isSupported) {
                return (LayoutInflater) result.result;
            }
        }
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a component wrapper around it, so views inflated for this
        // fragment get that wrapper as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[122] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 24978);
            if (result.isSupported) {
                return (FragmentComponentManager) result.result;
            }
        }
        // The unlocked check skips the lock once the manager is built. The recheck under
        // componentLock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable factory; getComponentManager calls it only while componentManager is still null.
     */
    public FragmentComponentManager createComponentManager() {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[120] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 24968);
            if (result.isSupported) {
                return (FragmentComponentManager) result.result;
            }
        }
        return new FragmentComponentManager(this);
    }
}
