/*
 * Connects dependency injection to PrerecordAccapellaFragment. On attach it wraps the host context
 * once, asks a lazily built FragmentComponentManager for the component, and injects the subclass
 * instance. The same wrapper is what getContext returns and what the layout inflater is cloned
 * with, and the default ViewModel factory is routed through HiltViewModelFactories. The manager is
 * built at most once per instance through double-checked locking on componentManagerLock, and the
 * injected flag keeps injection to one pass. Each method first tests a SwordProxy switch bit and,
 * when the proxy reports support, returns early or returns the proxy's result.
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

public abstract class Hilt_PrerecordAccapellaFragment extends PrerecordSpecialEntranceFragment implements ComponentManagerOwner {
  /**
   * Volatile, so a manager published by one thread inside the lock is fully visible to threads
   * that read it without the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Built on the first attach from the base context and reused afterwards. Its host activity is
   * what onAttach(Activity) compares against.
   */
  public ContextWrapper contextWrapper;

  /**
   * Set together with contextWrapper. Until then it is false, so getContext returns null whenever
   * the base context is null.
   */
  public boolean disableGetContextFix;

  /**
   * Flipped before the inject call, so an inject that throws is not retried on a later attach.
   */
  public boolean injected = false;

  public void injectIfNeeded() {
    byte[] switches9 = SwordSwitches.switches9;
    if (switches9 != null && (switches9[205] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 20846).isSupported) {
      return;
    } 
    // Both attach overloads call here, and the fragment library's onAttach(Context) may also call
    // onAttach(Activity) for one attach, so the flag keeps injection to a single run.
    if (!injected) {
      injected = true;
      ((PrerecordAccapellaFragmentInjector)generatedComponent()).inject((PrerecordAccapellaFragment)ActivityInjector.unsafeCast(this));
    } 
  }

  @Override
  public final Object generatedComponent() {
    byte[] switches9 = SwordSwitches.switches9;
    if (switches9 != null && (switches9[204] >> 5 & 1) > 0) {
      SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 20838);
      if (proxyResult.isSupported) {
        return proxyResult.result;
      } 
    } 
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    byte[] switches9 = SwordSwitches.switches9;
    if (switches9 != null && (switches9[203] >> 7 & 1) > 0) {
      SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 20832);
      if (proxyResult.isSupported) {
        return (Context)proxyResult.result;
      } 
    } 
    // A missing base context gives null, as for a detached fragment, unless the fix is disabled.
    // In that case the cached wrapper is returned instead.
    if (super.getContext() == null && !disableGetContextFix)
      return null; 
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    byte[] switches9 = SwordSwitches.switches9;
    if (switches9 != null && (switches9[206] >> 0 & 1) > 0) {
      SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 20849);
      if (proxyResult.isSupported) {
        return (ViewModelProvider.Factory)proxyResult.result;
      } 
    } 
    // Wraps the base factory, so ViewModels requested from this fragment are created through
    // HiltViewModelFactories.
    return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    byte[] switches9 = SwordSwitches.switches9;
    if (switches9 != null && (switches9[203] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(activity, this, 20827).isSupported)
      return; 
    super.onAttach(activity);
    // True on the first attach, when no wrapper exists yet, or on a reattach to the same activity.
    // A different activity fails the check, because the wrapper and injected objects still belong
    // to the old one.
    boolean attachedToSameActivity = (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity);
    Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    byte[] switches9 = SwordSwitches.switches9;
    if (switches9 != null && (switches9[203] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(context, this, 20825).isSupported)
      return; 
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    byte[] switches9 = SwordSwitches.switches9;
    if (switches9 != null && (switches9[204] >> 2 & 1) > 0) {
      SwordProxyResult proxyResult = SwordProxy.proxyOneArg(savedInstanceState, this, 20835);
      if (proxyResult.isSupported) {
        return (LayoutInflater)proxyResult.result;
      } 
    } 
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Cloning keeps the inflater's settings but gives inflated views a context tied to this
    // fragment, so those views can reach its component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  public final FragmentComponentManager getComponentManager() {
    byte[] switches9 = SwordSwitches.switches9;
    if (switches9 != null && (switches9[205] >> 2 & 1) > 0) {
      SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 20843);
      if (proxyResult.isSupported) {
        return (FragmentComponentManager)proxyResult.result;
      } 
    } 
    // The outer check skips the lock once a manager exists. The inner check stops two threads that
    // both saw null from each creating one.
    if (componentManager == null)
      synchronized (componentManagerLock) {
        if (componentManager == null)
          componentManager = createComponentManager(); 
      }  
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    byte[] switches9 = SwordSwitches.switches9;
    if (switches9 != null && (switches9[204] >> 7 & 1) > 0) {
      SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 20840);
      if (proxyResult.isSupported) {
        return (FragmentComponentManager)proxyResult.result;
      } 
    } 
    return new FragmentComponentManager(this);
  }

  public final void initContextWrapper() {
    byte[] switches9 = SwordSwitches.switches9;
    if (switches9 != null && (switches9[203] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 20830).isSupported)
      return; 
    // Only the first call builds the wrapper and reads the fix flag. Later attaches keep both,
    // which the same-activity check depends on.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = GetContextFixUtil.isDisabled(super.getContext());
    } 
  }
}
