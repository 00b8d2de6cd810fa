/*
 * Base class for business modules tied to an activity's lifecycle. onActivityCreate stores the
 * owner, the other callbacks do nothing unless a subclass overrides them, and onActivityDestroy
 * removes this module from the owner's lifecycle observers.
 */
package com.tencent.ralroza.moduleframework.bizmodule.manager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import reflectutil.ActivityLifecycleListener;

public abstract class BaseBizModule implements LifecycleObserver, ActivityLifecycleListener {
    /**
     * Set by onActivityCreate and null until then.
     */
    public LifecycleOwner lifecycleOwner;

    @Override
    public void onActivityCreate(LifecycleOwner owner) {
        this.lifecycleOwner = owner;
    }

    @Override
    public void onLifecycleChanged(LifecycleOwner owner, Lifecycle.Event event) {

    }

    @Override
    public void onActivityStart(LifecycleOwner owner) {

    }

    @Override
    public void onActivityResume(LifecycleOwner owner) {

    }

    @Override
    public void onActivityPause(LifecycleOwner owner) {

    }

    @Override
    public void onActivityStop(LifecycleOwner owner) {

    }

    @Override
    public void onActivityDestroy(LifecycleOwner owner) {
        // When bit 2 of switches19[68] is set and SwordProxy reports the call as supported, the
        // method returns before removing the observer.
        byte[] switches = SwordSwitches.switches19;
        if (switches != null && ((switches[68] >> 2) & 1) > 0
                && SwordProxy.proxyOneArg(owner, this, 43747).isSupported) {
            return;
        }
        // Stops the destroyed owner's lifecycle from calling back into this module, so a subclass
        // that overrides this method needs to call super to keep the removal.
        owner.getLifecycle().removeObserver(this);
    }
}
