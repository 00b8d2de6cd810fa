/*
 * Disposes the wrapped Disposable when the lifecycle owner emits ON_DESTROY and ignores every
 * other event; bindToLifecycle is what registers it.
 */
package com.lordaren.rif.common.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.Disposable

internal class DisposableLifecycleEventObserver(val disposable: Disposable) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event==Lifecycle.Event.ON_DESTROY) {
            disposable.dispose()
        }
    }
}
