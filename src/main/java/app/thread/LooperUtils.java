/*
 * Tells whether the current thread owns a given Looper, giving false for null, and whether it is
 * the main thread.
 */
package app.thread;

import android.os.Looper;

// Looper工具方法
public class LooperUtils {

	// 当前线程是否为该Looper的线程
	public static boolean isCurrentLooper(Looper looper) {
		return looper != null && Thread.currentThread() == looper.getThread();
	}

	// 是否主线程
	public static boolean isMainThread() {
		return isCurrentLooper(Looper.getMainLooper());
	}

}
