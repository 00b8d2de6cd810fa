/*
 * Registers an observer that disposes this Disposable on ON_DESTROY, and returns the same
 * Disposable for chaining.
 */
package com.lordaren.rif.common.ui

import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.Disposable

fun Disposable.bindToLifecycle(lifecycleOwner: LifecycleOwner): Disposable {
    lifecycleOwner.lifecycle.addObserver(DisposableLifecycleEventObserver(this))
    return this
}
