/*
 * Builds the app's dependency component through an ApplicationComponentManager and hands the
 * application to it once at startup. onCreate calls hiltInternalInject before the parent's
 * onCreate. hiltInternalInject asks generatedComponent for the component, which the supplier
 * builds from RecordComponent with an AppContextModule over this application, then passes the
 * application to its onApplicationReady. The supplier, generatedComponent, onCreate and
 * hiltInternalInject first test a bit of SwordSwitches.switches1; when it is set and SwordProxy
 * reports the call supported, its result is returned instead.
 */
package com.tencent.karaoke;

import androidx.annotation.CallSuper;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import appmodule.AppContextModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import hiltsupport.ActivityInjector;
import hiltsupport.ComponentManagerOwner;

public abstract class HiltKaraokeApplication extends KaraokeApplication implements ComponentManagerOwner {
    
    /**
     * The manager calls this supplier to build the component. HiltKaraokeApplication.this is
     * needed because plain this here is the anonymous supplier, which is also what the proxy call
     * receives.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            byte[] b = SwordSwitches.switches1;
            if (b != null && ((b[2] >> 5) & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 22);
                if (result.isSupported) {
                    return result.result;
                }
            }
            return RecordComponent.builder().setAppModule(new AppContextModule(HiltKaraokeApplication.this)).build();
        }
    });

    public ComponentManagerOwner componentManager() {
        return componentManagerImpl();
    }

    public final ApplicationComponentManager componentManagerImpl() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        byte[] b = SwordSwitches.switches1;
        if (b != null && ((b[0] >> 2) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 3);
            if (result.isSupported) {
                return result.result;
            }
        }
        return componentManagerImpl().generatedComponent();
    }

    /**
     * Guards hiltInternalInject so that onApplicationReady runs at most once, however many times
     * injection is requested.
     */
    public boolean injected = false;

    @CallSuper
    @Override
    public void onCreate() {
        byte[] b = SwordSwitches.switches1;
        if (b != null && ((b[1] >> 7) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 16);
            if (result.isSupported) {
                return;
            }
        }
        // Injection comes before super.onCreate, so the component has the application before the
        // parent's startup runs. If the proxy takes the call, neither step runs here.
        hiltInternalInject();
        super.onCreate();
    }

    public void hiltInternalInject() {
        byte[] b = SwordSwitches.switches1;
        if (b != null && ((b[4] >> 4) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 37);
            if (result.isSupported) {
                return;
            }
        }
        if (!injected) {
            // The flag is set before the callback, so a call that re-enters from
            // onApplicationReady finds it true and does not inject again.
            injected = true;
            ((AppLifecycleCallback) generatedComponent())
                    .onApplicationReady((RalroZaApplication) ActivityInjector.cast(this));
        }
    }
}
