/*
 * Static logging facade that writes level-tagged entries through one lazily created LogWriter,
 * built with the process name and the file name "app.log". Each log method picks a numeric level
 * (1 verbose, 2 info, 4 debug, 8 warn, 16 error). When the worker thread exists and the caller is
 * on the main thread, the write is posted to that worker and the text gets a "[UI]" prefix;
 * otherwise it is written on the calling thread. getInstance creates the worker only when it first
 * builds the singleton in the main process.
 */
package com.tencent.wns.client;

import android.os.Handler;
import android.os.Message;

import com.tencent.base.Global;

import logging.LogWriter;
import worker.WorkerThread2;

public class AppLog extends LogWriter {
	/**
	 * Volatile so the double-checked locking in getInstance never hands another thread a
	 * half-built instance.
	 */
	public static volatile AppLog instance2;
	/**
	 * Stays null until initWorker runs; while null, every log call writes on the calling thread.
	 */
	public static WorkerThread2 uiHandler;
	public static Handler.Callback workerCallback;

	public AppLog() {
		super(Global.getProcessName(), "app.log");
	}
	
	public static final void logInfo(final String tag, final String content) {
		// Posting moves the file write off the main thread, and "[UI]" keeps a record of where the
		// call came from.
		if (AppLog.uiHandler != null && Global.isMainThread()) {
			AppLog.uiHandler.getHandler().post(new Runnable() {
				@Override
				public void run() {
					AppLog.getInstance().write(2, tag,
							"[UI]" + content, null);
				}
			});
		} else {
			AppLog.getInstance().write(2, tag, content, null);
		}
	}
	
	public static final void logError(final String tag, final String content) {
		if (AppLog.uiHandler != null && Global.isMainThread()) {
			AppLog.uiHandler.getHandler().post(new Runnable() {
				@Override
				public void run() {
					AppLog.getInstance().write(16, tag, "[UI]"
							+ content, null);
				}
			});
		} else {
			AppLog.getInstance().write(16, tag, content, null);
		}
	}
	
	public static final void logErrorWithThrowable(final String tag, final String content, final Throwable th){
		if (AppLog.uiHandler != null && Global.isMainThread()) {
			AppLog.uiHandler.getHandler().post(new Runnable() {
				@Override
				public void run() {
					AppLog.getInstance().write(16, tag,
							"[UI]" + content, th);
				}
			});
		} else {
			AppLog.getInstance().write(16, tag, content, th);
		}
	}
	
	public static void flush2() {
		AppLog.getInstance().flush();
	}
	
	/**
	 * Double-checked locking, so construction and the initWorker call happen at most once. Outside
	 * the main process getInstance never starts the worker, so logging there stays on the caller's
	 * thread.
	 */
	public static AppLog getInstance() {
		if (instance2 == null) {
			synchronized (AppLog.class) {
				if (instance2 == null) {
					instance2 = new AppLog();
					if (Global.isMainProcess()) {
						initWorker();
					}
				}
			}
		}

		return instance2;
	}
	
	/**
	 * Unlike the other levels, debug writes swallow any exception, both inline and inside the
	 * posted Runnable.
	 */
	public static final void logDebug(final String tag, final String content) {
		if (AppLog.uiHandler != null && Global.isMainThread()) {
			AppLog.uiHandler.getHandler().post(new Runnable() {
				@Override
				public void run() {
					try {
						AppLog.getInstance().write(4,
								tag, "[UI]" + content, null);
					} catch (Exception e) {
					}
				}
			});
		} else {
			try {
				AppLog.getInstance().write(4, tag, content, null);
			} catch (Exception e2) {
			}
		}
	}
	
	public static void initWorker() {
		// Returning false lets the Handler fall back to its own message handling; posted Runnables
		// run directly and never reach this callback.
		workerCallback = new Handler.Callback() {
			@Override
			public boolean handleMessage(Message message) {
				return false;
			}
		};
		uiHandler = new WorkerThread2("Wns.AppLog.Worker", true, 0, workerCallback);
	}
	
	/**
	 * The index is passed unchanged to the writer's purge.
	 */
	public static final void purgeLogs(int idx) {
		AppLog.getInstance().purge(idx);
	}
	
	public static final void logVerbose(final String tag,
			final String content) {
		if (uiHandler != null && Global.isMainThread()) {
			uiHandler.getHandler().post(new Runnable() {
				@Override
				public void run() {
					AppLog.getInstance().write(1, tag,
							"[UI]" + content, null);
				}
			});
		} else {
			AppLog.getInstance().write(1, tag, content, null);
		}
	}
	
	public static final void logWarn(final String tag, final String content) {
		if (AppLog.uiHandler != null && Global.isMainThread()) {
			AppLog.uiHandler.getHandler().post(new Runnable() {
				@Override
				public void run() {
					AppLog.getInstance().write(8, tag, "[UI]"
							+ content, null);
				}
			});
		} else {
			AppLog.getInstance().write(8, tag, content, null);
		}
	}
}
