/*
 * Routes method-cost records into the app log in debug builds. init sets up CostRecorder with the
 * version name and flushes ActionRegistry. start clears the registry and submits handleEvent to
 * the single-thread pool. handleEvent registers a callback that forwards each message to LogUtil
 * under methodCostRecord and attaches it to a storage directory. In non-debug builds, init and
 * start do nothing.
 */
package com.tencent.karaoke.util

import android.content.Context
import app.audio.GlobalRuntime
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.StorageUtils
import debug.DebugConfig
import app.report.KaraokeConfig
import kt.ActionRegistry
import kt.CostRecorder
import taskpool.TaskExecutor

object MethodCostTracker {
    /**
     * Captured once at object creation, and checked by both init and start.
     */
    private val debugEnabled = DebugConfig.isDebug

    /**
     * The token is only handed to the proxy, and the local path always returns null.
     */
    fun handleEvent(args: TaskExecutor.Token?): Any? {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[47].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(args, null, 380)
            if (result.isSupported) {
                return result.result
            }
        }
        // the same callback instance is registered and attached
        val logger = ActionRegistry.LogCallback { msg ->
            logMethodCost(msg)
        }
        ActionRegistry.register("methodCostRecord", 20, logger)
        // The directory comes from the global runtime context, not the one given to init.
        ActionRegistry.attach(StorageUtils.getDirectory(GlobalRuntime.getContext(), "methodCostRecord", true), logger)
        return null
    }

    private fun logMethodCost(msg: String) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[46].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(msg, null, 375).isSupported) {
            return
        }
        LogUtil.i("methodCostRecord", msg)
    }

    fun init(context: Context) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[45].toInt() shr 4 and 1) > 0 && SwordProxy.proxyOneArg(context, this, 365).isSupported) {
            return
        }
        if (debugEnabled) {
            CostRecorder.setup(context, KaraokeConfig.getInstance().versionName)
            ActionRegistry.flush()
        }
    }

    fun start() {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[46].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 370).isSupported) {
            return
        }
        if (debugEnabled) {
            // Clearing runs on the caller's thread while registration runs later on the pool
            // thread, so start returns before the logger is attached.
            ActionRegistry.clear()
            KaraokeProvider.getSingleThreadPool().submit {
                handleEvent(it)
            }
        }
    }
}
