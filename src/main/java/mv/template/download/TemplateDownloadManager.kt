/*
 * Tracks template downloads whose sub-tasks can be shared between templates, so a sub-task key is
 * downloaded once while any running template references it, and every template using it hears its
 * progress, failure or success. startDownload registers a template's sub-tasks in uniInfoMap,
 * hands only keys not yet known to TemplateTaskDownloadManager, and records the template in
 * templateTaskMap. That manager's events come back through downloadListener, which updates the
 * shared entry and refreshes, fails or completes each referencing template. finishTask and
 * cleanupTask detach a finished template and drop keys no other template needs. All reads and
 * changes of the two maps happen while holding lock, and TemplateTaskDownloadManager's lock is
 * only taken inside this one, never the other way round.
 */
package mv.template.download

import app.model2.BaseCallback
import app.model2.DownloadTaskInfo
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import template.download.AbsTemplateDownloadTask
import template.download.DownloadTask
import java.util.concurrent.ConcurrentHashMap

object TemplateDownloadManager {
    /**
     * Guards compound steps across both maps; the concurrent maps alone would not keep the
     * template sets in uniInfoMap consistent with templateTaskMap.
     */
    private val lock = Any()
    /**
     * Running templates keyed by getUniId(); while a uniId is present, a later startDownload with
     * the same uniId only attaches its listener.
     */
    private val templateTaskMap = ConcurrentHashMap<String, AbsTemplateDownloadTask>()
    /**
     * Sub-task key to shared state: a progress value that failure sets to 0 and success sets to
     * 100, and the set of template uniIds referencing the key. An entry lives while at least one
     * template references it; cleanupTask removes it once the set is empty.
     */
    private val uniInfoMap = ConcurrentHashMap<String, DownloadTaskInfo>()

    /**
     * 绑定listener到TemplateTaskDownloadManager
     */
    private val downloadListener = object : TemplateTaskDownloadManager.DownloadListener {
        override fun onProgress(taskId: String, progress: Float, size: Long) {
            // When this switch bit is set and the proxy result isSupported, the method returns
            // before its own body runs; the same guard opens every method below.
            if (SwordSwitches.switches18 != null && SwordSwitches.switches18[293].toInt() shr 5 and 1 > 0) {
                val swordProxyResult = SwordProxy.proxyMoreArgs(
                    arrayOf(taskId, progress, size),
                    this,
                    43150
                )
                if (swordProxyResult.isSupported) {
                    return
                }
            }
            synchronized(lock) {
                val downloadTaskInfo = uniInfoMap[taskId]
                if (downloadTaskInfo != null) {
                    downloadTaskInfo.progress = progress
                    // The set is copied before iterating because refreshProgress can finish a
                    // template, and cleanupTask then calls removeTemplate on this same entry.
                    val uniIds = ArrayList<String>()
                    uniIds.addAll(downloadTaskInfo.templateUniInfoSet)
                    for (uniId in uniIds) {
                        val task = templateTaskMap[uniId]
                        task?.let { refreshProgress(it) }
                    }
                }
            }
        }

        // A failed key fails every template that references it: each gets finishTask with success
        // false and the message, which also detaches it from all its other sub-tasks.
        override fun onFailed(taskId: String, msg: String) {
            if (SwordSwitches.switches18 != null && SwordSwitches.switches18[297].toInt() shr 5 and 1 > 0) {
                val swordProxyResult = SwordProxy.proxyMoreArgs(
                    arrayOf(taskId, msg),
                    this,
                    43182
                )
                if (swordProxyResult.isSupported) {
                    return
                }
            }
            synchronized(lock) {
                LogUtil.i(
                    TAG,
                    ">>>>> onTaskDownloadFailed synchronized begin >>>>>"
                )
                val downloadTaskInfo = uniInfoMap[taskId]
                if (downloadTaskInfo != null) {
                    downloadTaskInfo.progress = 0f

                    // 移除该原始task在属于他的template中的引用，若原始task下没有属于它的template，也移除
                    val uniIds = ArrayList<String>()
                    uniIds.addAll(downloadTaskInfo.templateUniInfoSet)
                    for (uniId in uniIds) {
                        val task = templateTaskMap[uniId]
                        task?.let { finishTask(it, false, msg) }
                    }
                }
                LogUtil.i(
                    TAG,
                    "<<<<< onTaskDownloadFailed synchronized end <<<<<"
                )
            }
        }

        // Marks the key complete and removes it from each referencing template's pending list;
        // only a template whose removeTask reports nothing left is checked for completion.
        // Example: a template waiting on keys A and B gets remainSize 1 after A and 0 after B, and
        // only then is checked.
        override fun onSuccess(taskId: String, size: Long) {
            if (SwordSwitches.switches18 != null && SwordSwitches.switches18[295].toInt() shr 0 and 1 > 0) {
                val swordProxyResult = SwordProxy.proxyMoreArgs(
                    arrayOf(taskId, size),
                    this,
                    43161
                )
                if (swordProxyResult.isSupported) {
                    return
                }
            }
            synchronized(lock) {
                LogUtil.i(
                    TAG,
                    ">>>>> onTaskDownloadSuccess synchronized begin >>>>>"
                )
                val downloadTaskInfo = uniInfoMap[taskId]
                if (downloadTaskInfo != null) {
                    downloadTaskInfo.progress = 100f

                    // 移除该原始task在属于他的template中的引用，若原始task下没有属于它的template，也移除
                    val uniIds = ArrayList<String>()
                    uniIds.addAll(downloadTaskInfo.templateUniInfoSet)
                    for (uniId in uniIds) {
                        val task = templateTaskMap[uniId]
                        task?.let {
                            val remainSize = it.removeTask(taskId).also { size ->
                                LogUtil.i(
                                    TAG,
                                    "$it remainSize = $size"
                                )
                            }
                            if (remainSize <= 0) {
                                completeIfAllSubTasksReady(it)
                            }
                        }
                    }
                }
                LogUtil.i(
                    TAG,
                    "<<<<< onTaskDownloadSuccess synchronized end <<<<<"
                )
            }
        }

    }

    init {
        // Registers the callbacks on first access to this object, so downloads started through
        // startDownload report back here. TemplateTaskDownloadManager keeps a single listener, so
        // another setDownloadListener call would replace these callbacks.
        TemplateTaskDownloadManager.setDownloadListener(downloadListener)
    }

    /**
     * 当所有子任务都已准备好, 调用该模板的complete方法
     */
    private fun completeIfAllSubTasksReady(task: AbsTemplateDownloadTask) {
        if (SwordSwitches.switches19 != null && SwordSwitches.switches19[0].toInt() shr 0 and 1 > 0) {
            val swordProxyResult = SwordProxy.proxyOneArg(
                task, this, 43201
            )
            if (swordProxyResult.isSupported) {
                return
            }
        }
        // Checks every sub-task of the template, including keys shared with other templates and
        // removed from its own pending list, and returns on the first one below 100; only when all
        // are at 100 is the template finished as a success and cleaned up.
        val subTasks = task.getAllDownloadTasks()
        for (subTask in subTasks) {
            val downloadTaskInfo =
                uniInfoMap[subTask.getTaskKey()]
            if (downloadTaskInfo == null) {
                LogUtil.e(
                    TAG,
                    "AudioTemplateDownloadManager error, should not reach this"
                )
                break
            }
            if (downloadTaskInfo.progress < 100f) {
                return
            }
        }
        // 所有任务完成
        finishTask(task, true)
    }

    /**
     * 注册子任务
     */
    private fun registerSubTasks(task: AbsTemplateDownloadTask) {
        if (SwordSwitches.switches19 != null && SwordSwitches.switches19[2].toInt() shr 5 and 1 > 0) {
            val swordProxyResult = SwordProxy.proxyOneArg(task, this, 43222)
            if (swordProxyResult.isSupported) {
                return
            }
        }
        // A key already in uniInfoMap is being downloaded for another template, so this template
        // joins that key's set and the sub-task leaves its own pending list; a new key gets a
        // fresh entry at progress 0. Example: if T1 registered keys A and B and T2 needs B and C,
        // T2 queues only C while B's set becomes {T1, T2}.
        val templateUniId = task.getUniId()
        val subTasks = task.getDownloadTasks()
        LogUtil.i(
            TAG,
            "subTasks.size->${subTasks.size}"
        )
        val downloadedTasks =
            ArrayList<DownloadTask>()
        subTasks.forEach { subTask ->
            val downloadTaskKey = subTask.getTaskKey()
            val templateDownloadTaskInfo = uniInfoMap[downloadTaskKey]
            if (templateDownloadTaskInfo != null) {
                downloadedTasks.add(subTask)
                templateDownloadTaskInfo.templateUniInfoSet.add(templateUniId)
            } else {
                val info = DownloadTaskInfo(0f, HashSet())
                info.templateUniInfoSet.add(templateUniId)
                uniInfoMap[downloadTaskKey] = info
            }
        }
        // Only keys new to uniInfoMap stay pending, so startDownload queues just those.
        task.removeTasks(downloadedTasks)
    }

    /**
     * 刷新任务的下载进度
     */
    private fun refreshProgress(task: AbsTemplateDownloadTask) {
        if (SwordSwitches.switches18 != null && SwordSwitches.switches18[298].toInt() shr 5 and 1 > 0) {
            val swordProxyResult = SwordProxy.proxyOneArg(
                task, this, 43190
            )
            if (swordProxyResult.isSupported) {
                return
            }
        }
        // Progress is weighted by each sub-task's getServerSize() and divided by getTotalSize();
        // sizes 300 and 100 at progress 50 and 100 with a total of 400 give (50*300 + 100*100) /
        // 400 = 62.5. A total of zero or less reports 0 instead of dividing.
        val subTasks = task.getAllDownloadTasks()
        val totalSize = task.getTotalSize()
        var totalProgress = 0f
        for (subTask in subTasks) {
            val downloadTaskInfo = uniInfoMap[subTask.getTaskKey()]
            // A sub-task without an entry finishes the template as a success at once and skips the
            // progress report.
            if (downloadTaskInfo == null) {
                finishTask(task, true)
                return
            }
            totalProgress += downloadTaskInfo.progress * subTask.getServerSize()
        }
        val totalProgressByComputing =
            if (totalSize > 0) totalProgress / totalSize else 0f
        task.onDownloadProgress(totalProgressByComputing)
    }

    /**
     * 结束task并清理其引用
     */
    private fun finishTask(
        task: AbsTemplateDownloadTask,
        success: Boolean,
        msg: String? = null
    ) {
        if (SwordSwitches.switches19 != null && SwordSwitches.switches19[0].toInt() shr 6 and 1 > 0) {
            val swordProxyResult = SwordProxy.proxyMoreArgs(
                arrayOf(task, success, msg),
                this,
                43207
            )
            if (swordProxyResult.isSupported) {
                return
            }
        }
        // Success is reported through isAvailable() and failure through onDownloadFinished; a null
        // message is passed on as an empty string, and both paths then detach the template.
        if (success) {
            task.isAvailable()
        } else {
            task.onDownloadFinished(msg ?: "")
        }
        cleanupTask(task)
    }

    /**
     * 释放所有task
     */
    fun releaseAllTasks() {
        if (SwordSwitches.switches19 != null && SwordSwitches.switches19[6].toInt() shr 1 and 1 > 0) {
            val swordProxyResult = SwordProxy.proxyOneArg(null, this, 43250)
            if (swordProxyResult.isSupported) {
                return
            }
        }
        LogUtil.i(
            TAG,
            ">>>>> releaseAllTask synchronized begin >>>>>"
        )
        synchronized(lock) {
            // Each running template hears "release" before the maps are cleared. startDownload can
            // then start the same uniId afresh.
            for ((_, value) in templateTaskMap) {
                value.onDownloadFinished("release")
            }
            templateTaskMap.clear()
            // Every tracked key is released at once since no template remains to reference it; the
            // copy is taken before clear() empties the live key set.
            val releasedTasks = HashSet<String>(uniInfoMap.keys)
            uniInfoMap.clear()
            if (releasedTasks.isNotEmpty()) {
                TemplateTaskDownloadManager.removeTemplateTasks(releasedTasks)
            }
        }
        LogUtil.i(
            TAG,
            "<<<<< releaseAllTask synchronized end <<<<<"
        )
    }

    /**
     * 移除所有持有
     */
    private fun cleanupTask(task: AbsTemplateDownloadTask) {
        if (SwordSwitches.switches19 != null && SwordSwitches.switches19[1].toInt() shr 6 and 1 > 0) {
            val swordProxyResult = SwordProxy.proxyOneArg(
                task, this, 43215
            )
            if (swordProxyResult.isSupported) {
                return
            }
        }
        // Removes the template from templateTaskMap, then drops its uniId from every sub-task it
        // used; keys left with no template leave uniInfoMap and TemplateTaskDownloadManager's
        // queue and running list, while shared keys keep downloading for the other templates.
        val uselessTasks = HashSet<String>()
        val uniId = task.getUniId()
        templateTaskMap.remove(uniId)
        // 移除该原始task在属于他的template中的引用，若原始task下没有属于它的template，也移除
        val iterator = task.getAllDownloadTasks().iterator()
        while (iterator.hasNext()) {
            val subTask = iterator.next()
            val taskKey = subTask.getTaskKey()
            val downloadTaskInfo = uniInfoMap[taskKey]
            if (downloadTaskInfo != null) {
                val tempSize = downloadTaskInfo.removeTemplate(uniId)
                LogUtil.i(
                    TAG,
                    "mTemplateUniInfoSet size = $tempSize"
                )
                if (tempSize <= 0) {
                    uselessTasks.add(taskKey)
                    uniInfoMap.remove(taskKey)
                }
            }
        }
        if (uselessTasks.isNotEmpty()) {
            TemplateTaskDownloadManager.removeTemplateTasks(uselessTasks)
        }
    }

    /**
     * 开始下载
     */
    fun startDownload(
        task: AbsTemplateDownloadTask,
        listener: BaseCallback
    ) {
        if (SwordSwitches.switches18 != null && SwordSwitches.switches18[296].toInt() shr 3 and 1 > 0) {
            val swordProxyResult = SwordProxy.proxyMoreArgs(
                arrayOf(task, listener),
                this,
                43172
            )
            if (swordProxyResult.isSupported) {
                return
            }
        }
        LogUtil.i(
            TAG,
            "startDownload -> $task"
        )
        // Tasks to queue are collected under the lock and handed to TemplateTaskDownloadManager
        // only after it is released.
        val willDownloadTasks =
            ArrayList<DownloadTask>()
        synchronized(lock) {
            LogUtil.i(
                TAG,
                ">>>>> startDownload synchronized begin >>>>>"
            )
            // A running template with the same uniId only gains the new listener; the passed task
            // object is never started.
            val oldTask = templateTaskMap[task.getUniId()]
            if (oldTask != null) {
                oldTask.addListener(listener)
                return
            }
            task.addListener(listener)
            // start() returning false ends the template before anything is registered in either
            // map.
            if (!task.start()) {
                // 初始化失败 或 输入数据非法
                task.onDownloadFinished("input data is invalidate or download task is empty")
                return
            }
            // 给含有的子任务注册引用
            registerSubTasks(task)
            // Stored before the completion check below, since finishing removes it from this map
            // again through cleanupTask.
            templateTaskMap[task.getUniId()] = task
            // When every sub-task was already shared, nothing is queued; the template finishes now
            // if all those keys are at 100, otherwise it waits for their onSuccess events.
            if (!task.hasDownloadTasks()) {
                completeIfAllSubTasksReady(task)
                return
            }
            willDownloadTasks.addAll(task.getDownloadTasks())
            LogUtil.i(
                TAG,
                "<<<<< startDownload synchronized end <<<<<"
            )
        }
        if (!willDownloadTasks.isEmpty()) {
            TemplateTaskDownloadManager.addTemplateTasks(willDownloadTasks)
        }
    }

    /**
     * 从所有task中移除listener
     */
    fun unregisterDownloadListener(listener: BaseCallback) {
        if (SwordSwitches.switches19 != null && SwordSwitches.switches19[5].toInt() shr 0 and 1 > 0) {
            val swordProxyResult = SwordProxy.proxyOneArg(listener, this, 43241)
            if (swordProxyResult.isSupported) {
                return
            }
        }
        synchronized(lock) {
            LogUtil.i(
                TAG,
                ">>>>> unregisterDownloadListener synchronized begin >>>>>"
            )
            // Only templates still in templateTaskMap are visited.
            for ((_, value) in templateTaskMap) {
                value.removeListener(listener)
            }
            LogUtil.i(
                TAG,
                "<<<<< unregisterDownloadListener synchronized end <<<<<"
            )
        }
    }

    private const val TAG = "TemplateDownloadManager"
}
