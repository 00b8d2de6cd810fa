package com.lordaren.rif.framework.viewmodel

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.lordaren.rif.framework.core.business.Business2 as IBusiness
import com.lordaren.rif.framework.core.data.RifShowInfo
import com.lordaren.rif.framework.core.data.VMContext
import com.lordaren.rif.framework.core.model.FinishArgs
import com.lordaren.rif.framework.module.ModuleListener
import com.lordaren.rif.provider.resource.ResourceListener
import com.lordaren.rif.provider.resource.ResourceProvider
import com.lordaren.rif.provider.resource.model.ResourceInfo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Abstract base class for view models that require a [VMContext].
 *
 * It gives access to the data and providers of the [VMContext] and disposes
 * the RxJava disposables added through [addDisposable] when the ViewModel is cleared.
 */
abstract class BaseViewModel(val context: VMContext) : ViewModel() {

    /**
     * Composite of the RxJava [Disposable]s added to this ViewModel.
     * [onCleared] disposes it.
     */
    private val disposables: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * One proxy per ViewModel, tagged with the runtime subclass name. Every visibility overload
     * defaults to it, so flags from different callers combine into one result.
     */
    private val defaultProxy: VisibilityProxy = DefaultVisibilityProxy(javaClass.simpleName)

    fun observeVisibility(
        lifecycleOwner: LifecycleOwner, view:View?, visibilityProxy: VisibilityProxy = defaultProxy
    ) {
        // A null view is ignored and nothing is observed.
        view?.let {
            visibilityProxy.observeView(lifecycleOwner,it)
        }
    }

    fun observeVisibility(
        lifecycleOwner:LifecycleOwner, observer: Observer<Int>, visibilityProxy: VisibilityProxy = defaultProxy
    ) {
        visibilityProxy.observeWith(lifecycleOwner,observer)
    }

    /**
     * This removes every observer this owner holds on the proxy, whether added through observeView
     * or observeWith.
     */
    fun removeObserver(lifecycleOwner: LifecycleOwner, visibilityProxy: VisibilityProxy = defaultProxy) {
        visibilityProxy.stopObserving(lifecycleOwner)
    }

    /**
     * With immediately set, LiveData requires the main thread. Otherwise several posts made before
     * dispatch deliver only the last value.
     */
    fun updateVisibility(
        flag: String, visibility: Int, visibilityProxy: VisibilityProxy = defaultProxy, immediately: Boolean = false
    ) {
        visibilityProxy.updateVisibility(flag, visibility,immediately)
    }

    /**
     * Adds a RxJava [Disposable] to the composite for lifecycle management.
     * The [disposable] will be automatically disposed when this ViewModel is cleared.
     *
     * @param disposable The [Disposable] to add.
     */
    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Similar to [addDisposable], but also returns the receiver.
     *
     * @return The same [Disposable] it was called on.
     */
    fun Disposable.autoDisposable(): Disposable {
        addDisposable(this)
        return this
    }

    /**
     * Obtains a lazily initialized instance of a specific type of [IBusiness].
     *
     * This method delegates to the `businesses()` method of the [VMContext]
     * provided during construction.
     *
     * @param T The specific type of [IBusiness] to retrieve.
     * @return A lazily initialized instance of the requested [IBusiness].
     */
    inline fun <reified T: IBusiness> businesses(): Lazy<T?> = context.businesses(T::class.java)

    fun finishUI(finishArgs: FinishArgs?) {
        context.finishUI(finishArgs)
    }

    /**
     * Hook for subclasses to perform initialization tasks, such as fetching initial data.
     */
    open fun onCreate() {
    }

    /**
     * These values are read from the context on each access and never cached here.
     */
    val roomId: String get() = context.roomId() ?: ""

    val roomType: Int get() = context.roomType()

    val anchorUid: Long get() = context.anchorUid()

    val showId: String? get() = context.showId()

    val showInfo: RifShowInfo? get() = context.showInfo()

    val isAnchor: Boolean get() = context.isAnchor()

    val uid: Long get() = context.uid()

    val UUID: String get() = context.uuid()

    val identity: Int get() = context.identity()

    val platformId: Int get() = context.platformId()

    fun isFeatureDisabled(feature: Int): Boolean = context.isFeatureDisabled(feature)

    inline fun <reified T: ModuleListener<*>> modules(): Lazy<T?> = context.modules(T::class.java)

    fun getResourceSync(id: Int, resid: Long): ResourceInfo? {
        // Returns null when getProvider yields no ResourceProvider.
        return context.getProvider(ResourceProvider::class.java)?.getResourceSync(id, resid)
    }

    /**
     * The returned Disposable is not added to this ViewModel's composite. Pass it to addDisposable
     * or autoDisposable to have it disposed in onCleared.
     */
    fun getResourceAsync(id: Int, resid: Long, listener: ResourceListener): Disposable? {
        return context.getProvider(ResourceProvider::class.java)
            ?.getResourceAsync(id, resid, listener)
    }

    /**
     * Called when the ViewModel is about to be destroyed.
     * This is a good place to clean up resources.
     */
    public override fun onCleared() {
        // Once disposed, the composite disposes any Disposable added afterwards immediately, so
        // late additions do not outlive the ViewModel.
        super.onCleared()
        // Dispose of all RxJava disposables to prevent memory leaks.
        // 可通过[addDisposable]添加，[autoDisposable]添加
        disposables.dispose()
    }

    fun throwError(t: Throwable) {
        context.throwError(t)
    }
}
