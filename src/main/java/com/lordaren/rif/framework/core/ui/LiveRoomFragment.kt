/*
 * Base fragment for live-room screens. Each lifecycle callback it overrides first runs super and
 * then passes the callback to every delegate in a lazily created DelegateSet. It also exposes the
 * view model context taken from the subclass's viewModel. onFirstResume is called once, on the
 * first resume, and only if a view exists at that moment.
 */
package com.lordaren.rif.framework.core.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.lordaren.rif.framework.core.data.DelegateSet
import com.lordaren.rif.framework.core.data.VMContext
import logging2.AppLog

abstract class LiveRoomFragment : Fragment(), ViewModelContextProvider {
    /**
     * Set on the first onResume even when the view is null then, so in that case onFirstResume is
     * never called later.
     */
    private var hasResumed = false
    private val TAG = this::class.java.simpleName

    abstract val viewModel: ViewModelHost

    override fun getViewModelContext(): VMContext = viewModel.getViewModelContext()

    open fun onFirstResume() {}

    val delegateSet: DelegateSet by lazy { DelegateSet() }

    /**
     * The call form the room's fragments use for [delegateSet].
     */
    @JvmName("delegates")
    fun getDelegateSet(): DelegateSet = delegateSet

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Delegates hear of configuration changes only while the fragment is added, not detached
        // and not being removed.
        if (isAdded && !isDetached && !isRemoving) {
            delegateSet.forEach { it.performConfigurationChanged(newConfig) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        delegateSet.forEach { it.performDestroy() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        delegateSet.forEach { it.performDestroyView() }
    }

    override fun onPause() {
        super.onPause()
        delegateSet.forEach { it.performPause() }
    }

    override fun onResume() {
        super.onResume()

        if (!hasResumed) {
            hasResumed = true
            if (view != null) {
                onFirstResume()
            } else {
                AppLog.error(TAG, "[onResume] view is null")
            }
        }

        delegateSet.forEach { it.performResume() }
    }

    override fun onStart() {
        super.onStart()
        delegateSet.forEach { it.performStart() }
    }

    override fun onStop() {
        super.onStop()
        delegateSet.forEach { it.performStop() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegateSet.forEach { it.performViewCreated() }
    }
}
