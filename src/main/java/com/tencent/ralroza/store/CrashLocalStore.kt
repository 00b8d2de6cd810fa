/*
 * In every process except the main one, init installs a Reborn exception handler. The handler
 * writes each crash as JSON into filesDir/crashstore and broadcasts so the reporter uploads it. It
 * then asks the safe-mode handlers whether the crash should be swallowed. loadLocalCrashes reads
 * back and deletes those files. crashDir is empty until init runs, so init must come before any
 * store or load.
 */
package com.tencent.ralroza.store

import android.content.Context
import android.content.Intent
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.ralroza.safemode.CrashDataSource
import com.tencent.ralroza.safemode.FileUtils2
import com.lordaren.base.util.ProcessUtil2
import com.ralroza.reborn.ExceptionHandler
import com.ralroza.reborn.Reborn
import app.safemode.ConfigSafeModeHandler
import app.safemode.CrashFilterHandler
import app.safemode.DefaultSafeModeHandler
import app.safemode.SafeModeListener
import app.util.collections.firstOrNullSafe
import app.util.collections.forEachSafe
import app.audio.GlobalRuntime
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

object CrashLocalStore {
    private const val TAG = "CrashLocalStore"

    /**
     * The order matters: onRebornCrash takes the first handler that matches. Every handler is
     * attached in init, and only in non-main processes.
     */
    private val crashHandlers: List<SafeModeListener> = CopyOnWriteArrayList(
        listOf(
            DefaultSafeModeHandler(),
            ConfigSafeModeHandler(),
            CrashFilterHandler()
        )
    )

    private var crashDir: String = ""

    /**
     * Colons are replaced, and the millisecond time keeps names apart. For example, process
     * "a:push" at time 1700000000000 gives crash_a_push_1700000000000.
     */
    private fun createCrashFile(): File = File("$crashDir/crash_${ProcessUtil2.getCurrentProcessName().replace(":", "_")}_${System.currentTimeMillis()}")

    fun init(context: Context) {
        crashDir = "${context.filesDir.absolutePath ?: ""}/crashstore"
        LogUtil.i(TAG, "init, process: ${ProcessUtil2.getCurrentProcessName()}, path = $crashDir")
        val dir = File(crashDir)
        // A plain file with the directory's name is removed before mkdir. Both failures are only
        // logged, and init goes on.
        if (dir.isFile && !dir.delete()) {
            LogUtil.e(TAG, "CrashLocalStore init, delete file: crashstore failed!")
        }

        if (!dir.exists() && !dir.mkdir()) {
            LogUtil.e(TAG, "CrashLocalStore init, create Dir: crashstore failed!")
        }

        if (!ProcessUtil2.isMainProcess()) {
            val dataSource = CrashDataSource()
            crashHandlers.forEachSafe { it.onAttach(context, dataSource) }
            // The broadcast is sent only if the crash was written successfully. The intercept
            // decision is made separately, so a failed write does not change it.
            val rebornHandler = object : ExceptionHandler(true) {
                override fun shouldInterceptCrash(thread: Thread, throwable: Throwable): Boolean {
                    if (storeCrash(thread, throwable)) {
                        LogUtil.e(TAG, "shouldInterceptCrash, will intercept crash: " + throwable.message)
                        val intent = Intent().apply {
                            action = "com.tencent.ralroza.crash.localstore"
                        }
                        // 通知上报本地Crash信息
                        context.sendBroadcast(intent)
                    } else {
                        LogUtil.e(TAG, "shouldInterceptCrash, will not intercept crash: " + throwable.message)
                    }
                    return onRebornCrash(throwable)
                }
            }
            Reborn.install(KaraokeProvider.getApplication(), rebornHandler)
        }
    }

    /**
     * 核实 Crash 是否应该被拦截
     *
     *  @return true : 被拦截
     *      false : 放行
     */
    private fun onRebornCrash(throwable: Throwable): Boolean {
        LogUtil.i(TAG, "onRebornCrash")
        // The crash is intercepted exactly when some handler's hasMatchingCrash returns true.
        val caughtHandler = crashHandlers.firstOrNullSafe { it.hasMatchingCrash(throwable) }

        if (caughtHandler != null) {
            LogUtil.i(TAG, "onRebornCrash caught handler: ${caughtHandler.javaClass.simpleName}")
        }

        val shouldInterruptCrash = caughtHandler != null
        if (!shouldInterruptCrash) {
            val className = throwable.javaClass.name
            // Fallback when no handler matches: in the push process, any throwable whose class
            // name contains RemoteServiceException is still swallowed.
            if (ProcessUtil2.isPushProcess(GlobalRuntime.getContext()) && className.contains("RemoteServiceException")) {
                LogUtil.i("SafeMode", "onRebornCrash, interrupt  RemoteServiceException!!!")
                return true
            }
        }
        LogUtil.i(TAG, "shouldInterruptCrash $shouldInterruptCrash")
        return shouldInterruptCrash
    }

    private fun storeCrash(thread: Thread?, ex: Throwable?): Boolean {
        LogUtil.i(TAG, "storeCrash----crash: " + ex?.message)
        // With a null thread or throwable, nothing is written and the result is false, so no
        // broadcast is sent.
        if (thread != null && ex != null) {
            val crashInfo = CrashStoreInfo(thread.toThreadInfo(), ex.toThrowableInfo())
            return FileUtils2.writeText(createCrashFile(), crashInfo.toJson())
        }
        return false
    }

    fun loadLocalCrashes(): List<CrashStoreInfo> {
        val localCrashList = mutableListOf<CrashStoreInfo>()
        // listFiles returns null if the directory is missing or unreadable. An empty list is then
        // returned.
        val files = File(crashDir).listFiles()
        if (files == null) {
            LogUtil.e(TAG, "CrashLocalStore listFiles failed: $crashDir")
            return localCrashList
        }
        files.forEach { file ->
            val crashJson = FileUtils2.readText(file)
            CrashStoreInfo.fromJson(crashJson)?.let {
                localCrashList.add(it)
            }

            // Each file is deleted whether or not its JSON parsed. Unparsable crashes are dropped,
            // and a second call sees only crashes stored after the first.
            file.delete()
        }

        return localCrashList
    }
}
