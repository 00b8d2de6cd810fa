/*
 * Runs single sub-task downloads with at most MAX_SMALL_TASK_COUNT active, taking pending tasks
 * from a priority queue. addTemplateTasks enqueues and tries to start work; each started task
 * reports to taskEventListener, which frees its slot, forwards the event to the one registered
 * DownloadListener and tries to start the next task. removeTemplateTasks forgets tasks by key from
 * both the queue and the running list. The queue and running list change only while holding lock,
 * and listener calls are made after it is released.
 */
package mv.template.download

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import template.download.DownloadTask
import java.util.ArrayList
import java.util.HashSet
import java.util.PriorityQueue

object TemplateTaskDownloadManager {
    private const val TAG = "TemplateTaskDownloadManager"

    // 同时下载的子任务上限
    private const val MAX_SMALL_TASK_COUNT = 3

    /**
     * poll() returns the head by DownloadTask's natural ordering, as no comparator is given.
     */
    private val templateTaskQueue =
        PriorityQueue<DownloadTask>()
    /**
     * Tasks started and not yet reported or removed; its size is checked against
     * MAX_SMALL_TASK_COUNT before another starts.
     */
    private val downloadingTaskList =
        ArrayList<DownloadTask>(MAX_SMALL_TASK_COUNT)
    private val lock = Any()
    /**
     * Only one listener is kept; a later setDownloadListener replaces the earlier one.
     */
    private var listener: DownloadListener? = null
    fun setDownloadListener(listener: DownloadListener) {
        if (SwordSwitches.switches18 != null && SwordSwitches.switches18[298].toInt() shr 7 and 1 > 0) {
            val swordProxyResult = SwordProxy.proxyOneArg(listener, this, 43192)
            if (swordProxyResult.isSupported) {
                return
            }
        }
        this.listener = listener
    }

    /**
     * 子task监听
     */
    private val taskEventListener = object : DownloadTask.DownloadListener {
        override fun onSucceed(taskId: String, size: Long) {
            if (SwordSwitches.switches18 != null && SwordSwitches.switches18[296].toInt() shr 7 and 1 > 0) {
                val swordProxyResult = SwordProxy.proxyMoreArgs(
                    arrayOf(taskId, size),
                    this,
                    43176
                )
                if (swordProxyResult.isSupported) {
                    return
                }
            }

            // The slot is freed before tryTriggerWorkFromQueue runs, so its size check already
            // sees room for the next task.
            this@TemplateTaskDownloadManager.removeDownloadedTasks(hashSetOf(taskId))
            listener?.onSuccess(taskId, size)
            tryTriggerWorkFromQueue()
        }

        override fun onFailed(taskId: String, msg: String?) {
            if (SwordSwitches.switches18 != null && SwordSwitches.switches18[297].toInt() shr 7 and 1 > 0) {
                val swordProxyResult = SwordProxy.proxyMoreArgs(
                    arrayOf(taskId, msg),
                    this,
                    43184
                )
                if (swordProxyResult.isSupported) {
                    return
                }
            }

            this@TemplateTaskDownloadManager.removeDownloadedTasks(hashSetOf(taskId))
            listener?.onFailed(taskId, msg ?: "")
            tryTriggerWorkFromQueue()
        }

        override fun onProgressChanged(taskId: String, progress: Float, size: Long) {
            if (SwordSwitches.switches18 != null && SwordSwitches.switches18[295].toInt() shr 7 and 1 > 0) {
                val swordProxyResult = SwordProxy.proxyMoreArgs(
                    arrayOf(taskId, progress, size),
                    this,
                    43168
                )
                if (swordProxyResult.isSupported) {
                    return
                }
            }

            listener?.onProgress(taskId, progress, size)
        }

    }

    /**
     *  添加templateTask
     */
    fun addTemplateTasks(taskList: ArrayList<DownloadTask>) {
        if (SwordSwitches.switches18 != null && SwordSwitches.switches18[299].toInt() shr 7 and 1 > 0) {
            val swordProxyResult = SwordProxy.proxyOneArg(
                taskList,
                this,
                43200
            )
            if (swordProxyResult.isSupported) {
                return
            }
        }
        synchronized(lock) {
            LogUtil.i(
                TAG,
                ">>>>> addTemplateTask synchronized begin >>>>>"
            )
            templateTaskQueue.addAll(taskList)
            LogUtil.i(
                TAG,
                "<<<<< addTemplateTask synchronized end <<<<<"
            )
        }
        // Each call starts at most one queued task: adding five tasks to an idle manager starts
        // one, the rest start one per finished task, and only separate addTemplateTasks calls
        // raise the running count toward 3.
        tryTriggerWorkFromQueue()
    }

    /**
     *  删除已经完成的task
     */
    private fun removeDownloadedTasks(reportIds: HashSet<String>) {
        if (SwordSwitches.switches19 != null && SwordSwitches.switches19[2].toInt() shr 0 and 1 > 0) {
            val swordProxyResult = SwordProxy.proxyOneArg(reportIds, this, 43217)
            if (swordProxyResult.isSupported) {
                return
            }
        }
        synchronized(lock) {
            LogUtil.i(
                TAG,
                ">>>>> removeDownloadedTemplateTask synchronized begin >>>>>"
            )
            val iterator = downloadingTaskList.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (reportIds.contains(next.getTaskKey())) {
                    iterator.remove()
                }
            }
            LogUtil.i(
                TAG,
                "<<<<< removeDownloadedTemplateTask synchronized end <<<<<"
            )
        }
    }

    /**
     *  移除指定的下载任务
     */
    fun removeTemplateTasks(
        taskIds: HashSet<String>
    ) {
        if (SwordSwitches.switches19 != null && SwordSwitches.switches19[0].toInt() shr 5 and 1 > 0) {
            val swordProxyResult = SwordProxy.proxyOneArg(
                taskIds,
                this,
                43206
            )
            if (swordProxyResult.isSupported) {
                return
            }
        }
        synchronized(lock) {
            LogUtil.i(
                TAG,
                ">>>>> removeTemplateTask synchronized begin >>>>>"
            )
            // Removal only forgets tasks here: no call is made on a running task, and no new task
            // starts until the next tryTriggerWorkFromQueue. A removed task that reports later
            // finds nothing to remove, and its event is still forwarded to the listener.
            val iterator = templateTaskQueue.iterator()
            while (iterator.hasNext()) {
                val task = iterator.next()
                if (taskIds.contains(task.getTaskKey())) {
                    iterator.remove()
                }
            }
            // The nested synchronized on the same lock is reentrant, so this call does not block.
            removeDownloadedTasks(taskIds)
            LogUtil.i(
                TAG,
                "<<<<< removeTemplateTask synchronized end <<<<<"
            )
        }
    }

    /**
     * 尝试触发后续的下载任务
     */
    private fun tryTriggerWorkFromQueue() {
        if (SwordSwitches.switches19 != null && SwordSwitches.switches19[3].toInt() shr 3 and 1 > 0) {
            val swordProxyResult = SwordProxy.proxyOneArg(
                null,
                this,
                43228
            )
            if (swordProxyResult.isSupported) {
                return
            }
        }
        val successList =
            ArrayList<DownloadTask>()
        synchronized(lock) {
            LogUtil.i(
                TAG,
                ">>>>> tryTriggerWorkFromQueue synchronized begin >>>>>"
            )
            // A full running list leaves the queue untouched; the next finished task calls this
            // again.
            if (downloadingTaskList.size >= MAX_SMALL_TASK_COUNT) {
                LogUtil.i(
                    TAG,
                    "tryTriggerWorkFromQueue mDownloadingTaskList  = ${downloadingTaskList.size}, return directly"
                )
                return
            }
            var task: DownloadTask? = null
            // Already downloaded tasks are taken off the queue and collected as successes instead
            // of being started; polling stops at the first task that still needs downloading.
            while (!templateTaskQueue.isEmpty()) {
                val peek = templateTaskQueue.poll()
                if (peek == null) {
                    continue
                }
                if (peek.isDownloaded()) {
                    successList.add(peek)
                } else {
                    task = peek
                    break
                }
            }
            if (task == null) {
                LogUtil.i(
                    TAG,
                    "tryTriggerWorkFromQueue mTemplateTaskQueue is empty"
                )
            } else {
                downloadingTaskList.add(task)
                // The event listener is attached before startDownload so no report from the task
                // is missed.
                task.setDownloadListener(taskEventListener)
                task.startDownload()
            }
            LogUtil.i(
                TAG,
                "<<<<< tryTriggerWorkFromQueue synchronized end <<<<<"
            )
        }
        // Success reports go out after the lock is released, because the listener takes
        // TemplateDownloadManager's lock and can call removeTemplateTasks, which takes this lock
        // inside it.
        for (successTask in successList) {
            listener?.onSuccess(successTask.getTaskKey(), successTask.getServerSize())
        }
    }

    /**
     * Receives per-key events from taskEventListener and from already downloaded tasks found in
     * the queue; TemplateDownloadManager registers its implementation through setDownloadListener.
     */
    interface DownloadListener {
        fun onProgress(taskId: String, progress: Float, size: Long)
        fun onFailed(taskId: String, msg: String)
        fun onSuccess(taskId: String, size: Long)
    }
}
