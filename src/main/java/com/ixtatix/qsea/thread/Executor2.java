/*
 * Defines immediate and delayed task posting, and lazily supplies a ScheduledTaskExecutor as the
 * shared instance unless one was assigned first.
 */
package com.ixtatix.qsea.thread;

import androidx.annotation.NonNull;

public abstract class Executor2 {
	public volatile static Executor2 instance;

	public static synchronized Executor2 getInstance() {
		if (instance == null) {
			instance = new ScheduledTaskExecutor();
		}
		return instance;
	}

	public abstract void postDelayed(long delayMills, @NonNull Runnable task);

	public abstract void post(@NonNull Runnable task);
}
