/*
 * Routes dynamic feature module installs through either the Play split install manager or a
 * local-testing fake that installs from the app's external "split" folder. It turns each session's
 * status updates into calls on a per-module SplitInstallListener. init must run first, because it
 * fills the lateinit managers and registers this object as listener on both. requestInstall stores
 * the listener under the module name, and onStateUpdate looks it up and removes it once the
 * session reaches a final status. requestCancel needs the Task that requestInstall returned.
 */
package com.tencent.dynamic.framework.split

import android.app.Application
import com.google.android.play.core.splitinstall.SplitInstallException
import com.tencent.component.utils.LogUtil
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.testing.FakeSplitInstallManagerFactory
import com.google.android.gms.tasks.Task
import java.util.concurrent.ConcurrentHashMap

internal object SplitFeatureManager : SplitInstallStateUpdatedListener {

    private lateinit var splitInstallManager: SplitInstallManager
    private lateinit var fakeSplitInstallManager: SplitInstallManager
    private lateinit var application: Application
    /**
     * Keyed by module name, so a second request for the same module replaces the earlier listener,
     * which then gets no further callbacks.
     */
    private val listeners = ConcurrentHashMap<String, SplitInstallListener>()
    /**
     * Makes init idempotent: later calls return without creating or registering managers again.
     */
    private var initialized = false

    fun init(app: Application) {
        if (initialized) {
            return
        }
        initialized = true
        this.application = app
        splitInstallManager = SplitInstallManagerFactory.create(app)
        fakeSplitInstallManager = app.createSplitInstallManager()
        splitInstallManager.registerListener(this)
        fakeSplitInstallManager.registerListener(this)
    }

    fun requestInstall(
        isFake: Boolean,
        moduleName: String,
        listener: SplitInstallListener
    ): Task<Int>? {
        listeners[moduleName] = listener
        // Only real installs get onStart; fake installs receive no start callback.
        if (!isFake) {
            listener.onStart()
        }
        LogUtil.i("SplitFeatureManager", "InstallManager startInstall($moduleName)")
        return try {
            getSplitInstallManager(isFake).startInstall(moduleName.buildInstallRequest())
                .addOnFailureListener {
                    // onFail status 1 marks a failed start task, 2 a thrown argument error and 0
                    // (in onStateUpdate) a failed session; the listener is removed before the
                    // call, so onFail reaches it once.
                    val error = if (it is SplitInstallException) {
                        it.errorCode
                    } else {
                        -1000
                    }
                    LogUtil.e("SplitFeatureManager", "requestInstall on failure $moduleName, errCode: $error, message: ${it.message}")
                    listeners.remove(moduleName)?.onFail(status = 1, errCode = error, extra = it.message)
                }
        } catch (e: IllegalArgumentException) {
            LogUtil.e("SplitFeatureManager", "requestInstall exception $moduleName", e)
            listeners.remove(moduleName)?.onFail(status = 2, errCode = -1001, e.message)
            // Returns null so the caller has nothing to cancel, which requestCancel accepts.
            null
        }
    }

    fun requestCancel(
        isFake: Boolean,
        task: Task<Int>?
    ) {
        LogUtil.d("SplitFeatureManager", "requestCancel task $task, isComplete ${task?.isComplete()}")
        // The session id is known only once the start task succeeds, so cancelling waits for that;
        // isFake must match the request's value, or the id goes to the other manager. A failed
        // task is only logged.
        task?.addOnSuccessListener {
            LogUtil.d("SplitFeatureManager", "requestCancel onSuccess task $task")
            getSplitInstallManager(isFake).cancelInstall(it)
        }?.addOnCompleteListener {
            LogUtil.d("SplitFeatureManager", "requestCancel onComplete task $task")
        }?.addOnFailureListener {
            LogUtil.d("SplitFeatureManager", "requestCancel onFailure task $task")
        }
    }

    override fun onStateUpdate(state: SplitInstallSessionState) {
        // Only the first module name of a session is used; a session without names is ignored.
        val moduleName = state?.moduleNames()?.getOrNull(0) ?: return
        val listener = listeners[moduleName]
        // Statuses without a branch, such as 1, give no callback; final statuses remove the
        // listener, progress statuses keep it.
        when (state.status()) {
            // sessions ending in status 0 or 6 are reported as failures
            0, 6 -> {
                listeners.remove(moduleName)?.onFail(status = 0, errCode = state.errorCode())
            }
            2 -> {
                listener?.onDownloading()
            }
            3 -> {
                listener?.onDownloaded()
            }
            4 -> {
                listener?.onInstalling()
            }
            5 -> {
                listeners.remove(moduleName)?.onInstalled()
                deleteModuleFiles(moduleName)
            }
            7 -> {
                listeners.remove(moduleName)?.onCancel()
            }
            8 -> {
                listener?.onCanceling()
            }
        }
    }

    private fun getSplitInstallManager(isFake: Boolean): SplitInstallManager {
        return if (isFake) {
            fakeSplitInstallManager
        } else {
            splitInstallManager
        }
    }

    private fun String.buildInstallRequest(): SplitInstallRequest {
        return SplitInstallRequest.newBuilder().addModule(this).build()
    }

    private fun Application.createSplitInstallManager(): SplitInstallManager {
        // Null when external storage is unavailable; the real factory is then used instead of the
        // fake one.
        val installSourceDir = this.getExternalFilesDir("split")
        return if (installSourceDir != null) {
            if (!installSourceDir.exists()) {
                installSourceDir.mkdirs()
            }
            FakeSplitInstallManagerFactory.create(this, installSourceDir)
        } else {
            SplitInstallManagerFactory.create(this)
        }
    }

    private fun deleteModuleFiles(moduleName: String) {
        application.getExternalFilesDir("split")?.listFiles()?.forEach { file ->
            if (file.name.contains(moduleName)) {
                file.delete()
            }
        }
    }
}
