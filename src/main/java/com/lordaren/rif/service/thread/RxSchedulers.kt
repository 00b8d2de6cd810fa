package com.lordaren.rif.service.thread

import com.lordaren.rif.service.ServiceManager
import io.reactivex.Scheduler as x

object RxSchedulers {

    /**
     * Resolved on the first scheduler request, so ThreadService must be registered by then.
     */
    private val threadService : ThreadService by lazy {
        ServiceManager.instance.requireService(ThreadService::class.java)
    }

    fun notOnUi() : x? {
        return threadService.notOnUi()
    }

    fun ui() : x {
        return threadService.ui()
    }

    fun bg() : x {
        return threadService.bg()
    }

    fun newThread() : x {
        return threadService.newThread()
    }
}
