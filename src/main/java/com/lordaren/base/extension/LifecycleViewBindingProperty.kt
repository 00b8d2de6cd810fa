/*
 * Lazily builds a view binding on first read and caches it until the owner's lifecycle is
 * destroyed. getValue gets a LifecycleOwner from the subclass, binds, and registers an observer
 * whose ON_DESTROY handler posts clear(), so the next read binds again.
 */
package com.lordaren.base.extension

import android.os.Handler
import android.os.Looper
import androidx.annotation.MainThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

/**
 * 一个抽象的ViewBindingProperty实现，它将自动清除其缓存的结果。
 *
 * @param viewBinder 一个用于基于ViewBinding绑定的已连接视图的绑定函数。
 */
abstract class LifecycleViewBindingProperty<in R : Any, out V : ViewBinding>(private val viewBinder: (R) -> V) :
    ViewBindingProperty<R, V> {
    private var cachedBinding: V? = null

    /** 从提供的[thisRef]中获取用于处理ViewBinding清理的生命周期拥有者。 */
    abstract fun getLifecycleOwner(thisRef: R): LifecycleOwner

    @MainThread
    override fun getValue(thisRef: R, property: KProperty<*>): V = cachedBinding ?: getLifecycleOwner(thisRef).run {
        val lifecycle = this.lifecycle
        val binding = viewBinder(thisRef)
        // If the owner is already destroyed, the binding is returned but neither cached nor
        // observed, so every later read binds again.
        if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
            lifecycle.addObserver(ClearOnDestroyLifecycleObserver(this@LifecycleViewBindingProperty))
            cachedBinding = binding
        }
        binding
    }

    @MainThread
    protected open fun clear() {
        cachedBinding = null
    }

    private class ClearOnDestroyLifecycleObserver(
        private val property: LifecycleViewBindingProperty<*, *>
    ) : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        @MainThread
        fun onDestroy(owner: LifecycleOwner) {
            // Posting defers clearing until work already queued on the main looper has run, so
            // that work can still read the cached binding.
            mainHandler.post {
                property.clear()
            }
        }

        companion object {
            @Suppress("DEPRECATION")
            @Deprecated("以确保置于Choreographer帧的队列之后，以便正确清除。")
            val mainHandler = Handler(Looper.getMainLooper())
        }
    }
}
