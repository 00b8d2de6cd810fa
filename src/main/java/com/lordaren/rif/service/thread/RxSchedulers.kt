/*
 * Exposes the ThreadService Rx schedulers through a singleton, resolving the service from
 * ServiceManager once, on first use, and forwarding each call to it.
 */
package com.lordaren.rif.service.thread

import com.lordaren.rif.service.ServiceManager
import io.reactivex.Scheduler

object RxSchedulers {

    private val threadService : ThreadService by lazy {
        ServiceManager.instance.requireService(ThreadService::class.java)
    }

    /**
     * A null result passes through unchanged.
     */
    fun notOnUi() : Scheduler? {
        return threadService.notOnUi()
    }

    fun ui() : Scheduler {
        return threadService.ui()
    }

    fun bg() : Scheduler {
        return threadService.bg()
    }

    fun newThread() : Scheduler {
        return threadService.newThread()
    }
}
