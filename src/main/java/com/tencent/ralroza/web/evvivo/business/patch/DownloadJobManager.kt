/*
 * Runs download jobs one at a time in a coroutine scope on Dispatchers.Default backed by a
 * SupervisorJob, so one failing job does not cancel the scope. enqueue starts a job at once when
 * idle; otherwise it holds the job in pendingJobs. The running flag marks a job in flight. A
 * failing job calls endDownloadJob automatically. After success the caller must call
 * endDownloadJob, which clears running and starts the first pending job.
 */
package com.tencent.ralroza.web.evvivo.business.patch

import app.ralroza.switches.NetworkUtil
import com.tencent.component.utils.LogUtil
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object DownloadJobManager : CoroutineScope {

    /**
     * Guarded by synchronized(this). endDownloadJob takes jobs from the front, so jobs added by
     * enqueue run in arrival order.
     */
    private val pendingJobs = mutableListOf<DownJob>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Set to true when a job is launched and back to false by endDownloadJob. While it is true,
     * enqueue only appends.
     */
    var running = false

    fun enqueue(
        job: () -> Unit
    ) {
        synchronized(this) {
            val downJob = DownJob(
                job = job
            )
            // DownJob starts with queued false, and enqueue does not change it.
            if (running) {
                pendingJobs.add(downJob)
            } else {
                startDownload(downJob)
            }
        }
    }

    private fun startDownload(downTask: DownJob) {
        synchronized(this) {
            LogUtil.i(
                "DownloadJobManager",
                "beginDownloadJob name=${downTask.name}"
            )
            // A queued job is deferred; the last pending non-queued job is started in its place
            if (downTask.queued && !NetworkUtil.isNetworkLimited()) {
                // lastOrNull picks the most recently added non-queued job and starts it
                // recursively. If there is none, the queued job is only parked.
                val headTask =
                    pendingJobs.lastOrNull { !it.queued }
                if (headTask != null) {
                    pendingJobs.remove(headTask)
                    startDownload(headTask)
                }
                pendingJobs.add(downTask)
                return
            }
        }
        running = true
        // launch uses this object's coroutineContext, which is the supervisor scope.
        launch {
            try {
                downTask.job()
            } catch (e: Exception) {
                LogUtil.i(
                    "DownloadJobManager",
                    "downloadJob failed name=${downTask.name} error=$e"
                )
                // Releases the slot on failure so the next pending job can start.
                endDownloadJob()
            }
        }
    }

    fun endDownloadJob() {
        synchronized(this) {
            LogUtil.i(
                "DownloadJobManager",
                "endDownloadJob"
            )
            running = false
            if (pendingJobs.isNotEmpty()) {
                val job = pendingJobs.first()
                pendingJobs.remove(job)
                startDownload(job)
            }
        }
    }

    data class DownJob(
        val job: () -> Unit
    ) {
        var queued = false
        var priority = DownPriority.NORMAL
        var sequence: Int = -1
        /**
         * Appears only in log lines and is empty by default.
         */
        var name: String = ""
    }

    enum class DownPriority {
        NORMAL,
        HIGH
    }

    /**
     * Delegates to scope, so a bare launch inside the object runs on Dispatchers.Default under the
     * SupervisorJob.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
