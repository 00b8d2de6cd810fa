/*
 * Connects dependency injection to PrerecordChorusSwitchFragment, which extends
 * PrerecordTabBaseFragment and takes its content layout id. Attaching wraps the host context once,
 * gets the component from a FragmentComponentManager that is built lazily, and injects the
 * subclass instance a single time. The wrapper is returned by getContext and used to clone the
 * layout inflater, and the default ViewModel factory is delegated to HiltViewModelFactories.
 * Double-checked locking on componentManagerLock keeps the manager to one per instance, and the
 * injected flag keeps injection to one pass. Each method first consults a SwordProxy switch bit
 * and may short-circuit with an early return or the proxy's result.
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

import hiltlifecycle.HiltViewModelFactories;
import hiltsupport.ActivityInjector;
import hiltsupport.ComponentManagerOwner;
import hiltinternal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import hiltflags.GetContextFixUtil;

public abstract class Hilt_PrerecordChorusSwitchFragment extends PrerecordTabBaseFragment implements ComponentManagerOwner {
  /**
   * Marked volatile because the null check in getComponentManager reads it outside the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Wrapped host context, created on first attach and kept. onAttach(Activity) checks its activity
   * against the new host.
   */
  public ContextWrapper contextWrapper;

  /**
   * Assigned only in initContextWrapper. Before that it reads false, so getContext returns null
   * when the base context is missing.
   */
  public boolean disableGetContextFix;

  /**
   * Becomes true before the inject call runs, so an exception there does not cause a second
   * attempt on reattach.
   */
  public boolean injected = false;

  /**
   * Forwards the content layout id unchanged to PrerecordTabBaseFragment.
   */
  public Hilt_PrerecordChorusSwitchFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    byte[] switches9 = SwordSwitches.switches9;
    if (switches9 != null && (switches9[208] >> 2 & 1) > 0) {
      SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 20867);
      if (proxyResult.isSupported) {
        return proxyResult.result;
      } 
    } 
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    byte[] switches9 = SwordSwitches.switches9;
    if (switches9 != null && (switches9[206] >> 6 & 1) > 0) {
      SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 20855);
      if (proxyResult.isSupported) {
        return (Context)proxyResult.result;
      } 
    } 
    // A null base context yields null while the fix is active. When the fix is disabled, the
    // already-built wrapper is returned instead.
    if (super.getContext() == null && !disableGetContextFix)
      return null; 
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    byte[] switches9 = SwordSwitches.switches9;
    if (switches9 != null && (switches9[212] >> 1 & 1) > 0) {
      SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 20898);
      if (proxyResult.isSupported) {
        return (ViewModelProvider.Factory)proxyResult.result;
      } 
    } 
    // Delegates to HiltViewModelFactories around the base factory, so ViewModels from this
    // fragment are built by it.
    return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager getComponentManager() {
    byte[] switches9 = SwordSwitches.switches9;
    if (switches9 != null && (switches9[210] >> 0 & 1) > 0) {
      SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 20881);
      if (proxyResult.isSupported) {
        return (FragmentComponentManager)proxyResult.result;
      } 
    } 
    // The unlocked check makes repeat calls cheap. The locked recheck ensures that two threads
    // racing past the first check create only one manager.
    if (componentManager == null)
      synchronized (componentManagerLock) {
        if (componentManager == null)
          componentManager = createComponentManager(); 
      }  
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    byte[] switches9 = SwordSwitches.switches9;
    if (switches9 != null && (switches9[209] >> 0 & 1) > 0) {
      SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 20873);
      if (proxyResult.isSupported) {
        return (FragmentComponentManager)proxyResult.result;
      } 
    } 
    return new FragmentComponentManager(this);
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    byte[] switches9 = SwordSwitches.switches9;
    if (switches9 != null && (switches9[205] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(activity, this, 20844).isSupported)
      return; 
    super.onAttach(activity);
    // The check holds on the first attach, when no wrapper exists, and on a reattach to the same
    // activity. Another activity fails it, since the wrapper and injected objects still refer to
    // the previous host.
    boolean attachedToSameActivity = (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity);
    Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    byte[] switches9 = SwordSwitches.switches9;
    if (switches9 != null && (switches9[204] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(context, this, 20839).isSupported)
      return; 
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    byte[] switches9 = SwordSwitches.switches9;
    if (switches9 != null && (switches9[207] >> 5 & 1) > 0) {
      SwordProxyResult proxyResult = SwordProxy.proxyOneArg(savedInstanceState, this, 20862);
      if (proxyResult.isSupported) {
        return (LayoutInflater)proxyResult.result;
      } 
    } 
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a context wrapping this fragment, so inflated views are bound to
    // the fragment rather than only the activity.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  public final void initContextWrapper() {
    byte[] switches9 = SwordSwitches.switches9;
    if (switches9 != null && (switches9[206] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 20850).isSupported)
      return; 
    // Only the first call creates the wrapper and captures the fix flag. The host comparison in
    // onAttach(Activity) relies on them staying put.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = GetContextFixUtil.isDisabled(super.getContext());
    } 
  }

  public void injectIfNeeded() {
    byte[] switches9 = SwordSwitches.switches9;
    if (switches9 != null && (switches9[211] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 20889).isSupported) {
      return;
    } 
    // Both onAttach overloads may run for one attach, since the library's onAttach(Context) can
    // call onAttach(Activity). This flag lets only the first call inject.
    if (!injected) {
      injected = true;
      ((PrerecordChorusSwitchFragmentInjector)generatedComponent()).inject((PrerecordChorusSwitchFragment)ActivityInjector.unsafeCast(this));
    } 
  }
}
