/*
 * Gives a piece of fragment UI its own lifecycle that follows the host fragment. Callers drive it
 * through the perform* methods, which run the matching open hooks and move lifecycleRegistry so
 * that observers of this delegate see the events. performCreateView stores the content view and
 * registers an AttachStateListener on it. performViewCreated then marks the view usable, and
 * performDestroyView clears that mark and unregisters the listener. The isViewCreated flag gates
 * findViewById and configuration callbacks, while other helpers fetch view models and read
 * resources through the activity.
 */
package com.lordaren.rif.framework.delegate

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Size
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.MainThread
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.lordaren.rif.framework.core.resource.CommonResource
import com.lordaren.rif.framework.core.resource.ResourceManager
import com.lordaren.rif.framework.core.ui.LiveRoomFragment
import com.lordaren.rif.framework.viewmodel.BaseViewModel
import com.lordaren.rif.framework.viewmodel.ViewModelLocator
import logging2.AppLog

/**
 * Implements LifecycleOwner by exposing lifecycleRegistry, whose state changes only when the
 * perform* lifecycle methods run.
 */
abstract class BaseDelegate(val fragment: LiveRoomFragment) : LifecycleOwner {

    /**
     * True only between performViewCreated and performDestroyView, and still false after
     * performCreateView has set contentView but before performViewCreated runs.
     */
    private var isViewCreated: Boolean = false
    val logTag: String by lazy { this::class.java.simpleName }

    val lifecycleRegistry = LifecycleRegistry(this)

    /**
     * Read from the activity's display metrics on first access and kept after that, so a later
     * rotation or resize does not change it.
     */
    val screenSize: Size by lazy { getScreenSize(activity) }

    /**
     * Looked up once on first read and reused after that.
     */
    val themeColor: Int by lazy {
        ResourceManager.require(CommonResource::class.java).themeColor
    }

    /**
     * Set by performCreateView. Reading it earlier throws UninitializedPropertyAccessException,
     * which performDestroyView would also hit if it were called first.
     */
    lateinit var contentView: View

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so every
     * resource helper below has the same precondition.
     */
    val activity: FragmentActivity
        get() = fragment.requireActivity()

    val viewLifecycleOwner: LifecycleOwner
        get() = fragment.viewLifecycleOwner

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /**
     * A single lazily built instance, so performDestroyView removes the same listener object that
     * performCreateView added.
     */
    private val onAttachStateChangeListener: AttachStateListener by lazy { AttachStateListener(this) }

    /**
     * Taken when the delegate is constructed and null if the fragment has no activity yet;
     * performConfigurationChanged overwrites it.
     */
    var configuration: Configuration? = fragment.activity?.resources?.configuration

    private fun getScreenSize(context: Context): Size {
        val screenWidth = context.resources.displayMetrics.widthPixels
        val screenHeight = context.resources.displayMetrics.heightPixels
        return Size(screenWidth, screenHeight)
    }

    /**
     * If the delegate is already destroyed, this logs an error but still resolves the view model,
     * passing the fragment as both arguments to ViewModelLocator.
     */
    inline fun <reified VM : BaseViewModel> requireViewModel(): VM {
        if (lifecycleRegistry.currentState == Lifecycle.State.DESTROYED) {
            AppLog.error(
                logTag,
                "[getViewModel] memory leak happened !"
            )
        }
        val fragment = requireNotNull(this.fragment) { "Param 'fragment' is null" }
        return ViewModelLocator.getViewModel(
            VM::class.java,
            fragment,
            fragment
        )
    }

    /**
     * Makes the same destroyed-state check as requireViewModel, but it runs when viewModels() is
     * called, not when the returned Lazy is first read.
     */
    inline fun <reified VM : BaseViewModel> viewModels(): Lazy<VM> {
        if (lifecycleRegistry.currentState == Lifecycle.State.DESTROYED) {
            AppLog.error(
                logTag,
                "[viewModels] memory leak happened !"
            )
        }
        return ViewModelLocator.lazyViewModel(
            VM::class.java,
            fragment,
            fragment
        )
    }

    open fun onConfigurationChanged(newConfig: Configuration) {
    }

    open fun onViewCreated() {
    }

    open fun onCreateView() {
    }

    open fun onDestroyView() {
    }

    open fun onCreate(savedInstanceState: Bundle?) {
    }

    open fun onResume() {
    }

    open fun onPause() {
    }

    open fun onStart() {
    }

    open fun onStop() {
    }

    open fun onDestroy() {
    }

    open fun onContentViewAttachedToWindow() {
    }

    open fun onContentViewDetachedFromWindow() {
    }

    @MainThread
    fun performConfigurationChanged(newConfig: Configuration) {
        // Stored even before the view exists, so configuration stays current for later reads.
        configuration = newConfig
        // Subclasses are only notified once the view exists.
        if (isViewCreated) {
            onConfigurationChanged(newConfig)
        }
    }

    @MainThread
    fun performViewCreated() {
        // Set before onViewCreated so that findViewById already works inside that hook.
        isViewCreated = true
        onViewCreated()
    }

    @MainThread
    fun performCreateView(contentView: View) {
        this.contentView = contentView
        // Registered before onCreateView runs, so attach events fired afterwards reach the
        // content-view hooks.
        this.contentView.addOnAttachStateChangeListener(onAttachStateChangeListener)
        onCreateView()
    }

    @MainThread
    fun performDestroyView() {
        // Cleared before onDestroyView, so findViewById calls made inside that hook return null
        // and log an error.
        isViewCreated = false
        this.contentView.removeOnAttachStateChangeListener(onAttachStateChangeListener)
        onDestroyView()
    }


    @MainThread
    fun performCreate(savedInstanceState: Bundle?) {
        onCreate(savedInstanceState)
        // On the create, start and resume steps the hook runs before the event, so lifecycle
        // observers see ON_CREATE only after onCreate has finished.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    @MainThread
    fun performStart() {
        onStart()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    @MainThread
    fun performResume() {
        onResume()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    @MainThread
    fun performPause() {
        // On the pause, stop and destroy steps the event is sent before the hook, the reverse of
        // the start side, so observers leave a state before the subclass hook runs.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        onPause()
    }

    @MainThread
    fun performStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        onStop()
    }

    @MainThread
    fun performDestroy() {
        // After this the registry is DESTROYED, which is the state both view-model helpers check
        // for.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        onDestroy()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> findViewById(id: Int): T? {
        // Example: a call from onCreateView finds isViewCreated still false, so it logs the id and
        // returns null without searching contentView.
        return if (isViewCreated) {
            contentView.findViewById<T?>(id)
        } else {
            onFindViewByIdError(id)
            null
        }
    }

    private fun onFindViewByIdError(id: Int) {
        // Builds one multi-line message, and getResourceName needs id to be a defined resource ID.
        val sb = StringBuilder("[onFindViewByIdError]\n")
            .append("contentView is not created!\n")
            .append("id: ${id},\n")
            .append("name: ${activity.resources.getResourceName(id)},\n")
            .append("delegate: ${this::class.java.simpleName}.")
        AppLog.error(logTag, sb.toString())
    }

    fun getString(@StringRes stringId: Int): String =
        activity.resources.getString(stringId)

    /**
     * formatArgs is spread into the Resources call as its varargs.
     */
    fun getString(@StringRes stringId: Int, vararg formatArgs: Any): String =
        activity.resources.getString(stringId, *formatArgs)

    fun getDrawable(@DrawableRes drawableId: Int): Drawable =
        activity.resources.getDrawable(drawableId)

    fun getColor(@ColorRes colorId: Int): Int =
        activity.resources.getColor(colorId)

    fun getDimensionPixelSize(@DimenRes dimenId: Int): Int =
        activity.resources.getDimensionPixelSize(dimenId)

    fun getDimension(@DimenRes dimenId: Int): Float =
        activity.resources.getDimension(dimenId)

}
