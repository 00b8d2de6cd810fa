/*
 * Declares the threading service contract of delayed UI and background execution, Rx schedulers
 * and coroutine contexts, which RxSchedulers and the coroutine helpers call.
 */
package com.lordaren.rif.service.thread

import com.lordaren.rif.service.Service2
import kotlin.coroutines.CoroutineContext
import io.reactivex.Scheduler

interface ThreadService : Service2 {
    fun runOnUiThread(check: Boolean, delay: Long, block: () -> Unit)

    fun runOnBgThread(check: Boolean, delay: Long, block: () -> Unit)

    /**
     * Nullable, unlike the other scheduler getters.
     */
    fun notOnUi(): Scheduler?

    fun ui(): Scheduler

    fun bg(): Scheduler

    fun newThread(): Scheduler

    fun releaseLiveThread()

    fun getBgCoroutineContext() : CoroutineContext

    fun getUiCoroutineContext() : CoroutineContext
}
