/*
 * Runs SDK tasks on a scheduled thread pool, wrapping each one in a TaskWrapper bound to this
 * executor before it is queued. Once isClosed is set, post and postDelayed log and drop new tasks.
 */
package com.ixtatix.qsea.thread;

import android.os.Handler;
import androidx.annotation.NonNull;
import android.util.SparseArray;

import com.ixtatix.qsea.log.QseaLogger;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ScheduledTaskExecutor extends Executor2 {
	public static final int cpuCount = Runtime.getRuntime().availableProcessors();
	/**
	 * Pool size stays between 2 and 3: with 8 CPUs, min(7, 3) = 3; with 2 CPUs, min(1, 3) = 1,
	 * which is raised to 2.
	 */
	public static final int corePoolSize = Math.max(2, Math.min(cpuCount - 1, 3));
	public static final AtomicInteger poolCount = new AtomicInteger(0);
	public boolean isClosed = false;
	public final NamedThreadFactory threadFactory;
	public final ScheduledExecutorService scheduler; // sdk工作执行线程

	public final SparseArray<Object> pendingTokens;
	public final SparseArray<Handler> handlers;

	public ScheduledTaskExecutor() {
		this(null);
	}

	/**
	 * A supplied service is used as given; null builds the default pool with named threads.
	 */
	public ScheduledTaskExecutor(ScheduledExecutorService executorService) {
		threadFactory = new NamedThreadFactory();
		if (executorService == null) {
			executorService = Executors.newScheduledThreadPool(corePoolSize, threadFactory);
		}
		scheduler = executorService;
		pendingTokens = new SparseArray<>();
		handlers = new SparseArray<>();
	}

	@Override
	public synchronized void postDelayed(long delayMills, @NonNull Runnable task) {
		if (isShutdown()) return;
		Runnable pendingTask = wrapTask(task);
		// Negative delays are clamped to zero, so the task runs as soon as a thread is free.
		if (delayMills <= 0) {
			delayMills = 0;
		}
		scheduler.schedule(pendingTask, delayMills, TimeUnit.MILLISECONDS);
	}

	@Override
	public synchronized void post(@NonNull Runnable task) {
		if (isShutdown()) return;
		Runnable pendingTask = wrapTask(task);
		// Any exception from execute, such as a rejection after the scheduler is shut down, is
		// swallowed and the task is dropped.
		try {
			scheduler.execute(pendingTask);
		} catch (Exception ignore) {
		}
	}

	public final Runnable wrapTask(Runnable task) {
		return new TaskWrapper(this, task);
	}

	/**
	 * Check whether the sdk has closed or not.
	 * If true the all tasks should stopped,
	 * otherwise keep working.
	 */
	public final boolean isShutdown() {
		if (isClosed) {
			QseaLogger.log("[task] was closed , should all stopped!");
			return true;
		}
		return false;
	}
}
