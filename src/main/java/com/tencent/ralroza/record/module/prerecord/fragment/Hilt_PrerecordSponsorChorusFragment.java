/*
 * Lazily builds the fragment's dependency-injection component manager, wraps the fragment's
 * context with it, and injects the fragment on attach. Both onAttach overloads create the context
 * wrapper once and inject once, guarded by the injected flag. getContext, the layout inflater and
 * the default view model factory all route through that wrapper or component. The component
 * manager is built lazily under a lock.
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


import hiltlifecycle.HiltViewModelFactories;
import hiltsupport.ActivityInjector;
import hiltsupport.ComponentManagerOwner;
import hiltinternal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import hiltflags.GetContextFixUtil;

/**
 * Hilt base for PrerecordSponsorChorusFragment: wraps the context with the fragment component and
 * injects the fragment when it is attached.
 */
public abstract class Hilt_PrerecordSponsorChorusFragment extends BasePrerecordFragment implements ComponentManagerOwner {
  /**
   * Volatile so the unlocked first read in getComponentManager sees a manager fully built by
   * another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper contextWrapper;

  /**
   * Read from the base context when the wrapper is created; when true, getContext still returns
   * the wrapper even though the base context is gone.
   */
  public boolean disableGetContextFix;

  /**
   * Both onAttach overloads call injectIfNeeded, and this flag makes only the first call inject.
   */
  public boolean injected = false;

  public Hilt_PrerecordSponsorChorusFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While detached, the base context is null and this returns null unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix)
      return null; 
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the lock is taken only while no manager exists, and the second check
    // stops two threads from each creating one.
    if (componentManager == null)
      synchronized (componentManagerLock) {
        if (componentManager == null)
          componentManager = createComponentManager(); 
      }  
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The first attach passes because no wrapper exists yet; a later attach must find the same
    // activity behind the stored wrapper.
    boolean attachedToSameActivity = (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity);
    Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a component-wrapping context, so views inflated from it get the
    // wrapped context.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read only once, together with the wrapper, so later context changes do not
      // alter it.
      disableGetContextFix = GetContextFixUtil.isDisabled(super.getContext());
    } 
  }

  public void injectIfNeeded() {
    if (!injected) {
      // The flag is set before the inject call, so a second attach skips injection even if this
      // call does not complete.
      injected = true;
      ((PrerecordSponsorChorusFragmentInjector)generatedComponent()).inject((PrerecordSponsorChorusFragment)ActivityInjector.unsafeCast(this));
    } 
  }
}
