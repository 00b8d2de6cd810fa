/*
 * Base for modules that hold listeners, a key-value cache and RxJava subscriptions. performCreate
 * stores the ModuleContext and marks the module initialized and active before it calls onCreate.
 * performDestroy clears active, disposes the tracked Disposables and then calls onDestroy. The
 * reified helpers look up providers, services and business objects by class from their managers,
 * either directly or through Lazy wrappers that keep retrying until they get a non-null result.
 * Room process callbacks go to the stored context, so performCreate must have run before they are
 * used.
 */
package com.lordaren.rif.framework.module

import androidx.annotation.CallSuper
import androidx.annotation.MainThread
import com.lordaren.rif.framework.core.business.Business2 as Business
import com.lordaren.rif.framework.core.business.BusinessManager
import com.lordaren.rif.framework.core.data.ModuleContext
import com.lordaren.rif.framework.core.data.RoomProcessCallback
import com.lordaren.rif.provider.Provider2 as Provider
import com.lordaren.rif.provider.ProviderManager
import com.lordaren.rif.service.Service2 as Service
import com.lordaren.rif.service.ServiceManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import logging2.AppLog
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 业务分层的基类
 */
abstract class BaseModule<L : ModuleEventListener, M : ModuleListener<L>> : ModuleListener<L> {

    /**
     * 模块的监听器
     */
    val listeners: CopyOnWriteArrayList<L> by lazy { CopyOnWriteArrayList<L>() }

    /**
     * 模块的运行上下文
     */
    lateinit var context: ModuleContext

    /**
     * 模块的缓存数据
     */
    val cachedData: HashMap<String, Any?> by lazy { HashMap<String, Any?>() }

    /**
     * 模块的tag
     */
    private val tag: String = this::class.java.simpleName

    /**
     * 模块是否初始化
     */
    private val initialized by lazy {
        // Set only by performCreate and never reset, so onCreate runs at most once per instance.
        AtomicBoolean(false)
    }

    /**
     * 模块是否处于活跃状态
     */
    private val active by lazy { AtomicBoolean(false) }

    /**
     * 模块的RxJava任务管理器
     */
    private val disposables by lazy { CompositeDisposable() }

    /**
     * 是否已经初始化
     */
    fun isCreated(): Boolean {
        return initialized.get()
    }

    /**
     * 是否处于活跃状态
     */
    fun isActive(): Boolean {
        return active.get()
    }

    @CallSuper
    open fun addListener(listener: L) {
        // CopyOnWriteArrayList allows iterating listeners while others are added or removed.
        // Duplicates are kept, so adding a listener twice stores it twice and one removeListener
        // drops one copy.
        listeners.add(listener)
    }

    @CallSuper
    open fun removeListener(listener: L) {
        listeners.remove(listener)
    }

    open fun cacheData(key: String, data: Any?) {
        // The HashMap stores null values, so getCachedData returns null both for a missing key and
        // for a key cached as null.
        cachedData[key] = data
    }

    open fun getCachedData(key: String): Any? {
        return cachedData[key]
    }

    /**
     * Asks the manager again on every call; providers() below keeps the result instead.
     */
    inline fun <reified T : Provider> getProvider() = ProviderManager.getProvider(T::class.java)

    inline fun <reified T : Service> getService() = ServiceManager.getService(T::class.java)

    inline fun <reified T : Business> getBusiness() = BusinessManager.getBusiness(T::class.java)

    /**
     * Unlike kotlin's lazy, a null lookup is not cached: each read of value asks ProviderManager
     * again until it returns non-null, and only then does isInitialized report true.
     */
    inline fun <reified P : Provider> providers(): kotlin.Lazy<P?> {
        return object : kotlin.Lazy<P?> {
            private var cached: P? = null
            override val value: P?
                get() {
                    if (cached == null) {
                        cached = ProviderManager.getProvider(P::class.java)
                    }
                    return cached
                }

            override fun isInitialized(): Boolean {
                return cached != null
            }

        }
    }

    /**
     * Same retry-until-non-null caching as providers(), backed by ServiceManager.
     */
    inline fun <reified S : Service> services(): kotlin.Lazy<S?> {
        return object : kotlin.Lazy<S?> {
            private var cached: S? = null
            override val value: S?
                get() {
                    if (cached == null) {
                        cached = ServiceManager.getService(S::class.java)
                    }
                    return cached
                }

            override fun isInitialized(): Boolean {
                return cached != null
            }

        }
    }

    /**
     * Same pattern as providers(), backed by BusinessManager.
     */
    inline fun <reified B : Business> businesses(): kotlin.Lazy<B?> {
        return object : kotlin.Lazy<B?> {
            private var cached: B? = null
            override val value: B?
                get() {
                    if (cached == null) {
                        cached = BusinessManager.getBusiness(B::class.java)
                    }
                    return cached
                }

            override fun isInitialized(): Boolean {
                return cached != null
            }
        }
    }

    open fun onCreate() {
    }

    open fun onDestroy() {
    }

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Registers the receiver with this module's disposables and returns it, so it can end a
     * subscription chain.
     */
    fun Disposable.autoDisposable() = apply { addDisposable(this) }

    @MainThread
    fun addProcessCallback(callback: RoomProcessCallback, isMainThread: Boolean) {
        // context is lateinit, so this throws UninitializedPropertyAccessException if
        // performCreate has not run yet.
        context.addProcessCallback(callback, isMainThread)
    }

    @MainThread
    fun removeProcessCallback(callback: RoomProcessCallback) {
        context.removeProcessCallback(callback)
    }

    fun performCreate(context: ModuleContext) {
        // A second call returns without touching context or calling onCreate again.
        if (initialized.get()) return
        initialized.set(true)
        active.set(true)
        // Assigned before onCreate so that the hook and the process-callback helpers can use it.
        this.context = context
        onCreate()
    }

    fun performDestroy() {
        // Destroy needs a prior create and takes effect only once: a second call finds active
        // false, logs an error and returns.
        if (!initialized.get()) {
            AppLog.error(tag, "[performDestroy] it's not created!")
            return
        }
        if (!active.get()) {
            AppLog.error(tag, "[performDestroy] it's not active!")
            return
        }
        active.set(false)
        // Once disposed, a CompositeDisposable immediately disposes anything added later, so
        // addDisposable after destroy does not keep work running.
        disposables.dispose()
        onDestroy()
    }

}
