/*
 * Gives PrerecordSponsorSoloFragment its Hilt injection. On attach it wraps the fragment's context
 * in a component context, then injects itself once through PrerecordSponsorSoloFragmentInjector.
 * Control runs from onAttach to ensureComponentContext, then to inject and generatedComponent, and
 * on to getComponentManager, which calls createComponentManager on first use. getContext and
 * onGetLayoutInflater hand out wrapped contexts. Every method first tests a bit in
 * SwordSwitches.switches9; when it is set and SwordProxy reports the call supported, the proxy
 * result or a plain return replaces the body.
 */
package com.tencent.ralroza.record.module.prerecord.fragment;

import android.app.Activity;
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

import cp0.b_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_PrerecordSponsorSoloFragment extends PrerecordTabBaseFragment implements b_2 {
    /**
     * Built by the first ensureComponentContext call and never replaced afterwards. It stays null
     * until then, which onAttach(Activity) treats as no earlier attach.
     */
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * Volatile so the unlocked first read in getComponentManager sees a fully published manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set from xo0.a_2.a only when the wrapper is first built. getContext returns null only when
     * this is false and the base context is null.
     */
    public boolean contextReady;
    /**
     * Guards inject so this fragment is injected at most once, even across repeated attaches.
     */
    public boolean injected = false;

    public Hilt_PrerecordSponsorSoloFragment(int i) {
        super(i);
    }

    /**
     * Keeps the first wrapper: later calls do nothing even if super.getContext() has changed,
     * which is why onAttach(Activity) compares activities.
     */
    private void ensureComponentContext() {
        byte[] bArr = SwordSwitches.switches9;
        if (bArr == null || ((bArr[221] >> 0) & 1) <= 0 || !SwordProxy.proxyOneArg((Object) null, this, 20969).isSupported) {
            if (this.componentContext == null) {
                this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                this.contextReady = xo0.a_2.a(super.getContext());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        byte[] bArr = SwordSwitches.switches9;
        if (bArr != null && ((bArr[223] >> 7) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg((Object) null, this, 20992);
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result;
            }
        }
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        byte[] bArr = SwordSwitches.switches9;
        if (bArr != null && ((bArr[222] >> 4) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg((Object) null, this, 20981);
            if (proxyOneArg.isSupported) {
                return (Context) proxyOneArg.result;
            }
        }
        // Once a wrapper exists and contextReady is true, the earlier wrapper is still returned
        // even when the base context is now null.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        byte[] bArr = SwordSwitches.switches9;
        if (bArr != null && ((bArr[229] >> 0) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg((Object) null, this, 21033);
            if (proxyOneArg.isSupported) {
                return (ViewModelProvider.Factory) proxyOneArg.result;
            }
        }
        return ap0.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager getComponentManager() {
        byte[] bArr = SwordSwitches.switches9;
        if (bArr != null && ((bArr[225] >> 7) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg((Object) null, this, 21008);
            if (proxyOneArg.isSupported) {
                return (FragmentComponentManager) proxyOneArg.result;
            }
        }
        // Double-checked locking: the recheck inside componentLock stops two threads that both saw
        // null from creating two managers.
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
     * Reached from getComponentManager only while no manager is stored. The proxy may return its
     * own manager instead of a new one bound to this fragment.
     */
    public FragmentComponentManager createComponentManager() {
        byte[] bArr = SwordSwitches.switches9;
        if (bArr == null || ((bArr[225] >> 0) & 1) <= 0) {
            return new FragmentComponentManager(this);
        }
        SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg((Object) null, this, 21001);
        if (!proxyOneArg.isSupported) {
            return new FragmentComponentManager(this);
        }
        return (FragmentComponentManager) proxyOneArg.result;
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        byte[] bArr = SwordSwitches.switches9;
        boolean z = true;
        if (bArr == null || ((bArr[220] >> 2) & 1) <= 0 || !SwordProxy.proxyOneArg(activity, this, 20963).isSupported) {
            super.onAttach(activity);
            ContextWrapper contextWrapper = this.componentContext;
            // z stays true when no wrapper exists yet or the wrapper resolves to this same
            // activity. A later attach to another activity makes it false for the check below.
            if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
                z = false;
            }
            cp0.c_2.c(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            // The wrapper is built before inject, so getContext already returns it while injection
            // runs.
            ensureComponentContext();
            inject();
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        byte[] bArr = SwordSwitches.switches9;
        if (bArr == null || ((bArr[219] >> 3) & 1) <= 0 || !SwordProxy.proxyOneArg(context, this, 20956).isSupported) {
            // Unlike the Activity overload, this path does no check against an earlier attach;
            // inject still runs only once because of the injected flag.
            super.onAttach(context);
            ensureComponentContext();
            inject();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        byte[] bArr = SwordSwitches.switches9;
        if (bArr != null && ((bArr[223] >> 2) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(bundle, this, 20987);
            if (proxyOneArg.isSupported) {
                return (LayoutInflater) proxyOneArg.result;
            }
        }
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a context wrapped for this fragment, so views inflated
        // through it see the wrapped context rather than the plain one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public void inject() {
        byte[] bArr = SwordSwitches.switches9;
        if ((bArr == null || ((bArr[228] >> 2) & 1) <= 0 || !SwordProxy.proxyOneArg((Object) null, this, 21027).isSupported) && !this.injected) {
            // The flag is set before the injection call, so any later onAttach skips it; the cast
            // expects this object to be a PrerecordSponsorSoloFragment.
            this.injected = true;
            ((PrerecordSponsorSoloFragmentInjector) generatedComponent()).inject((PrerecordSponsorSoloFragment) cp0.d_2.a(this));
        }
    }
}
