/*
 * Supplies dependency injection for SongPublishActivity. The constructor registers a context
 * listener, and once the context is available it calls inject. inject asks the lazily built
 * ActivityComponentManager for its generated component, casts it to SongPublishActivityComponent
 * and passes it the activity. The manager is created once under double-checked locking and kept in
 * a volatile field. Each method first tests one bit of SwordSwitches.switches10; when that bit is
 * set and SwordProxy reports the call supported, the proxy's result or early return replaces the
 * method body.
 */
package com.tencent.ralroza.record.module.publish.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import hiltlifecycle.HiltViewModelFactories;
import hiltsupport.ActivityInjector;
import hiltsupport.ComponentManagerOwner;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_SongPublishActivity extends KtvContainerActivity implements ComponentManagerOwner {
    /**
     * Assigned only inside the lock in getComponentManager; volatile so a thread reading it
     * outside the lock sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    /**
     * Per-instance flag that makes injection happen at most once.
     */
    public boolean injected = false;

    /**
     * Registering here, before any lifecycle callback, lets the listener inject fields as soon as
     * the activity's context becomes available.
     */
    public Hilt_SongPublishActivity() {
        registerContextListener();
    }

    public ComponentManagerOwner componentManager() { return getComponentManager(); }

    public final ActivityComponentManager getComponentManager() {
        byte[] switches10 = SwordSwitches.switches10;
        // When the gate bit is set and the proxy supports the call, its result is returned and the
        // lazy creation below never runs.
        if (switches10 != null && (switches10[103] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 22425);
            if (result.isSupported) {
                return (ActivityComponentManager) result.result;
            }
        }
        // The first null check skips the lock once the manager exists. The second check, inside
        // the lock, stops two threads that both saw null from building two managers.
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    public ActivityComponentManager createComponentManager() {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[102] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 22417);
            if (result.isSupported) {
                return (ActivityComponentManager) result.result;
            }
        }
        // Under normal flow this is reached only once per instance, through the locked path in
        // getComponentManager.
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[100] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 22407);
            if (result.isSupported) {
                return result.result;
            }
        }
        // Calling getComponentManager rather than reading the field forces the lazy creation
        // first.
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[105] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 22444);
            if (result.isSupported) {
                return (ViewModelProvider.Factory) result.result;
            }
        }
        // Wraps the superclass factory, which HiltViewModelFactories receives as its fallback.
        return HiltViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    public final void registerContextListener() {
        byte[] switches10 = SwordSwitches.switches10;
        // Only isSupported is read here; a supported proxy call skips registering the listener, so
        // inject is not triggered from this path.
        if (switches10 != null && (switches10[99] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 22400).isSupported) {
            return;
        }
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override public void onContextAvailable(Context context) {
                // Qualified this refers to the activity, not the anonymous listener.
                Hilt_SongPublishActivity.this.inject();
            }
        });
    }

    public void inject() {
        byte[] switches10 = SwordSwitches.switches10;
        if (switches10 != null && (switches10[104] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 22436).isSupported) {
            return;
        }
        // Injects only once per instance.
        if (!injected) {
            // Set before injectActivity runs, so a repeated call does nothing. The casts throw
            // ClassCastException if the component or activity is of another type.
            injected = true;
            ((SongPublishActivityComponent) generatedComponent())
                    .injectActivity((SongPublishActivity) ActivityInjector.getActivity(this));
        }
    }
}
