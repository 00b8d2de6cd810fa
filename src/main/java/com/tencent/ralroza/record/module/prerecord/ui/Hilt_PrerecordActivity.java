/*
 * Base activity that wires dependency injection for PrerecordActivity. The constructor registers a
 * context-available listener, and that callback runs inject, which hands the activity to the
 * generated component through PrerecordActivityCallback. The component comes from an
 * ActivityComponentManager that is created lazily under a lock. The default ViewModel factory is
 * built by HiltViewModelFactories from the superclass factory. Apart from the listener callback,
 * each method first checks a switch bit; if the proxy reports the call as supported, the method
 * returns the proxy's result instead.
 */
package com.tencent.ralroza.record.module.prerecord.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;

import hiltsupport.ActivityInjector;
import hiltsupport.ComponentManagerOwner;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import hiltlifecycle.HiltViewModelFactories;

public abstract class Hilt_PrerecordActivity extends KtvContainerActivity implements ComponentManagerOwner {
    /**
     * Volatile so the unlocked null check in componentManager sees a fully built manager published
     * by another thread.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set by the first inject, so later context callbacks do nothing.
     */
    public boolean injected = false;

    public Hilt_PrerecordActivity() {
        // Registered during construction so injection runs as soon as the context is available,
        // with no explicit call from the subclass.
        registerInjectListener();
    }

    public final ActivityComponentManager componentManager() {
        if (SwordSwitches.switches10 != null && ((SwordSwitches.switches10[13] >> 7) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 21712);
            if (proxyOneArg.isSupported) {
                return (ActivityComponentManager) proxyOneArg.result;
            }
        }
        if (this.activityComponentManager == null) {
            synchronized (this.componentManagerLock) {
                // Checked again under the lock so that two threads racing past the first check
                // create only one manager.
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = createComponentManager();
                }
            }
        }
        return this.activityComponentManager;
    }

    /**
     * Reached from componentManager while the lock is held. It is not final, so a subclass may
     * supply its own manager.
     */
    public ActivityComponentManager createComponentManager() {
        if (SwordSwitches.switches10 != null && ((SwordSwitches.switches10[13] >> 4) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 21709);
            if (proxyOneArg.isSupported) {
                return (ActivityComponentManager) proxyOneArg.result;
            }
        }
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        if (SwordSwitches.switches10 != null && ((SwordSwitches.switches10[13] >> 2) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 21707);
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result;
            }
        }
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        if (SwordSwitches.switches10 != null && ((SwordSwitches.switches10[14] >> 7) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 21720);
            if (proxyOneArg.isSupported) {
                return (ViewModelProvider.Factory) proxyOneArg.result;
            }
        }
        return HiltViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    public final void registerInjectListener() {
        if (SwordSwitches.switches10 != null && ((SwordSwitches.switches10[12] >> 5) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 21702).isSupported) {
                return;
            }
        }
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_PrerecordActivity.this.inject();
            }
        });
    }

    public void inject() {
        if (SwordSwitches.switches10 != null && ((SwordSwitches.switches10[14] >> 4) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 21717).isSupported) {
                return;
            }
        }
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so a repeated or re-entrant call returns early. The
        // component is cast to the callback type and given this activity as resolved by
        // ActivityInjector.get.
        this.injected = true;
        ((PrerecordActivityCallback) generatedComponent()).onPrerecordActivity((PrerecordActivity) ActivityInjector.get(this));
    }
}
