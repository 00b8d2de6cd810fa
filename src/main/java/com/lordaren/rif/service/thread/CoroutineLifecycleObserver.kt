/*
 * Cancels a coroutine Job when the observed lifecycle reaches ON_DESTROY.
 */
package com.lordaren.rif.service.thread

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlinx.coroutines.Job

internal class CoroutineLifecycleObserver : LifecycleObserver {

    /**
     * Must be assigned before ON_DESTROY, or reading it throws.
     */
    lateinit var job : Job

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun cancelCoroutine() {
        if(!job.isCancelled) {
            job.cancel()
        }
    }
}
