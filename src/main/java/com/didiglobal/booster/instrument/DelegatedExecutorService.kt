/*
 * Wraps an ExecutorService and forwards every call unchanged to it, so callers reach only the
 * ExecutorService methods and not the wrapped pool's own configuration setters. Extending
 * AbstractExecutorService supplies the interface, while the overrides send tasks, Futures and
 * shutdown to the delegate rather than through the base class's own task wrapping.
 */
package com.didiglobal.booster.instrument

import java.util.concurrent.AbstractExecutorService
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

@Suppress("ALL")
internal open class DelegatedExecutorService(private val executor: ExecutorService) : AbstractExecutorService() {

    override fun <T : Any?> invokeAll(tasks: MutableCollection<out Callable<T>>): MutableList<Future<T>> {
        return executor.invokeAll(tasks)
    }

    override fun <T : Any?> invokeAll(
        tasks: MutableCollection<out Callable<T>>,
        timeout: Long,
        unit: TimeUnit
    ): MutableList<Future<T>> {
        return executor.invokeAll(tasks, timeout, unit)
    }

    override fun <T : Any?> invokeAny(tasks: MutableCollection<out Callable<T>>): T {
        return executor.invokeAny(tasks)
    }

    override fun <T : Any?> invokeAny(tasks: MutableCollection<out Callable<T>>, timeout: Long, unit: TimeUnit): T {
        return executor.invokeAny(tasks, timeout, unit)
    }

    /**
     * Shutdown state lives only in the delegate; this wrapper keeps none of its own.
     */
    override fun shutdown() {
        executor.shutdown()
    }

    override fun isTerminated(): Boolean {
        return executor.isTerminated
    }

    override fun isShutdown(): Boolean {
        return executor.isShutdown
    }

    override fun shutdownNow(): MutableList<Runnable> {
        return executor.shutdownNow()
    }

    override fun execute(command: Runnable) {
        executor.execute(command)
    }

    override fun awaitTermination(timeout: Long, unit: TimeUnit): Boolean {
        return executor.awaitTermination(timeout, unit)
    }

    /**
     * The submit variants are overridden too, so the Future comes from the delegate and the task
     * is run by it, not wrapped by AbstractExecutorService first.
     */
    override fun <T : Any?> submit(task: Callable<T>): Future<T> {
        return executor.submit(task)
    }

    override fun <T : Any?> submit(task: Runnable, result: T): Future<T> {
        return executor.submit(task, result)
    }

    override fun submit(task: Runnable): Future<*> {
        return executor.submit(task)
    }

}
