/*
 * Creates pool threads named qsea-thread-1, qsea-thread-2 and so on, counting from one for each
 * factory; if construction throws or memory runs out, it logs and returns null.
 */
package com.ixtatix.qsea.thread;

import androidx.annotation.NonNull;

import com.ixtatix.qsea.log.QseaLogger;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Used to name the task thread.
 */
public final class NamedThreadFactory implements ThreadFactory {
	public final AtomicInteger threadNumber = new AtomicInteger(1);

	public String nextThreadName() {
		return "qsea-thread-" + threadNumber.getAndIncrement();
	}

	@Override
	public Thread newThread(@NonNull Runnable r) {
		Thread t = null;
		try {
			t = new Thread(r, nextThreadName());
		} catch (Exception e) {
			QseaLogger.logError(e);
		} catch (OutOfMemoryError e) {
			// 针对内存不足即将挂掉的做处理
			QseaLogger.log("[task] memory not enough, create thread failed.");
		}
		return t;
	}
}
