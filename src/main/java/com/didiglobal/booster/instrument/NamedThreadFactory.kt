package com.didiglobal.booster.instrument

import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * Names the threads of a pool after the pool: "<name>-<n>". The threads come from the given
 * factory (or the default one), which keeps its priority and daemon choices.
 */
class NamedThreadFactory @JvmOverloads constructor(
    private val factory: ThreadFactory?,
    private val name: String = "pool"
) : ThreadFactory {

    constructor(name: String) : this(null, name)

    private val counter = AtomicInteger(1)

    override fun newThread(r: Runnable): Thread {
        val thread = (factory ?: Executors.defaultThreadFactory()).newThread(r)
        thread.name = "$name-${counter.getAndIncrement()}"
        return thread
    }
}
