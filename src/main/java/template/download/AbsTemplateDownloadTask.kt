/*
 * Builds and tracks the resource downloads of one template. Subclasses supply the template id,
 * name, theme items keyed by MVThemeType and the progress and finish hooks. start() calls
 * generateTasks(), which walks the strategy's type list in order and lets createTasks() turn each
 * found theme item into at most one DownloadTask. The tasks go into both the full and the pending
 * list and their server sizes are summed; callers then shrink only the pending list. Many methods
 * first test a SwordSwitches bit and return SwordProxy's result instead of running the body when
 * the proxy reports support.
 */
package template.download

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.audio.template.model.MVThemeType
import com.tencent.ralroza.audio.template.model.TempDownloadStrategy
import com.tencent.ralroza.audio.template.model.TemplateDownloadType
import app.model2.BaseCallback
import app.model2.EffectThemeItem
import java.util.concurrent.CopyOnWriteArrayList

abstract class AbsTemplateDownloadTask(
    private val type: TemplateDownloadType,
    val strategy: TempDownloadStrategy
) {
    private val tasks = ArrayList<DownloadTask>() // 当前模板的全量资源下载任务
    private val downloadTasks = ArrayList<DownloadTask>() // 待下载与下载中资源下载任务列表，会根据每项子资源当前的下载状态进行动态移除
    val listeners = CopyOnWriteArrayList<BaseCallback>() // 监听器列表
    private var lastUpdateTime: Long = 0
    /**
     * Sum of getServerSize() over the tasks made by start(). It stays 0 until then and is not
     * reduced when tasks leave the pending list.
     */
    private var totalSize: Long = 0

    abstract fun getTemplateId(): Long

    abstract fun getTemplateName(): String?

    abstract fun getThemeItems(): HashMap<MVThemeType, EffectThemeItem>

    abstract fun onDownloadFinished(result: String)

    abstract fun onDownloadProgress(progress: Float)

    abstract fun isAvailable(): Boolean

    /**
     * Joins the download type name, the template id and the strategy name with hyphens. For type
     * name A, id 42 and strategy name B the result is "A-42-B".
     */
    fun getUniId(): String {
        val switches19 = SwordSwitches.switches19
        // When this switches19 bit is set and the proxy says it handles the call, its result is
        // returned and the key below is never built. The same guard, with other bits and codes,
        // opens many methods here.
        if(switches19 != null && (switches19[9].toInt() shr 6 and 1) > 0) {
            val swordTestPtr = SwordProxy.proxyOneArg(null, this, 43279)
            if(swordTestPtr.isSupported) {
                return swordTestPtr.result as String
            }
        }
        return type.name + "-" + getTemplateId() + "-" + strategy.name
    }

    override fun toString(): String {
        val switches19 = SwordSwitches.switches19
        if(switches19 != null && (switches19[12].toInt() shr 6 and 1) > 0) {
            val swordTestPtr = SwordProxy.proxyOneArg(null, this, 43303)
            if(swordTestPtr.isSupported) {
                return swordTestPtr.result as String
            }
        }
        return "[TemplateDownloadTask] -> getTemplateUniId: " + getUniId() +
                " , templateId: " + getTemplateId() +
                " , templateName = " + getTemplateName() +
                " , strategy = " + strategy.name
    }

    /**
     * Hands out the backing list itself, so callers see tasks that a later start() appends.
     */
    fun getTasks(): List<DownloadTask> = tasks

    /** Every resource task of the template, those that another template fetches included. */
    fun getAllDownloadTasks(): List<DownloadTask> = tasks

    /**
     * Live pending list. It shrinks as removeTask and removeTasks drop entries, while getTasks
     * keeps all of them.
     */
    fun getDownloadTasks(): List<DownloadTask> = downloadTasks

    fun getTotalSize() = totalSize

    fun addListener(listener: BaseCallback) {
        val switches19 = SwordSwitches.switches19
        if(switches19 != null && (switches19[1].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(listener, this, 43216).isSupported) {
            return
        }
        // addIfAbsent stores a listener once even if it is registered twice. The copy-on-write
        // list lets callers iterate while others add or remove.
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: BaseCallback) {
        val switches19 = SwordSwitches.switches19
        if(switches19 != null && (switches19[2].toInt() shr 3 and 1) > 0 && SwordProxy.proxyOneArg(listener, this, 43220).isSupported) {
            return
        }
        listeners.remove(listener)
    }

    fun removeTasks(duplicateTasks: List<DownloadTask>) {
        val switches19 = SwordSwitches.switches19
        if(switches19 != null && (switches19[12].toInt() shr 3 and 1) > 0 && SwordProxy.proxyOneArg(duplicateTasks, this, 43300).isSupported) {
            return
        }
        // Only the pending list changes; tasks and totalSize keep the removed entries.
        this.downloadTasks.removeAll(duplicateTasks)
    }

    /**
     * Matches on getTaskKey() and removes every pending task with that key, not just the first. It
     * returns how many remain: with three pending and one match it returns 2, with no match 3. A
     * result of 0 means nothing is left pending.
     */
    fun removeTask(taskId: String): Int {
        val switches19 = SwordSwitches.switches19
        if(switches19 != null && (switches19[5].toInt() shr 5 and 1) > 0) {
            val swordTestPtr = SwordProxy.proxyOneArg(taskId, this, 43246)
            if(swordTestPtr.isSupported) {
                return swordTestPtr.result as Int
            }
        }
        // Removing through the iterator avoids the ConcurrentModificationException that a remove
        // inside a for-each loop would raise.
        val iter = this.downloadTasks.iterator()

        while(iter.hasNext()) {
            val item = iter.next()
            if(item.getTaskKey() == taskId) {
                iter.remove()
            }
        }

        return this.downloadTasks.size
    }

    fun start(): Boolean {
        val switches19 = SwordSwitches.switches19
        if(switches19 != null && (switches19[3].toInt() shr 2 and 1) > 0) {
            val swordTestPtr = SwordProxy.proxyOneArg(null, this, 43227)
            if(swordTestPtr.isSupported) {
                return swordTestPtr.result as Boolean
            }
        }
        // Nothing here clears the lists, so each call appends a fresh set of tasks to both and
        // adds their sizes again.
        val _pastTasks = generateTasks()
        tasks.addAll(_pastTasks)
        downloadTasks.addAll(_pastTasks)
        for(task in _pastTasks) {
            totalSize += task.getServerSize()
        }
        lastUpdateTime = System.currentTimeMillis()
        // False when no strategy type had a theme item with a URL and a non-zero id that
        // createTasks maps to a task.
        return tasks.isNotEmpty()
    }

    fun generateTasks(): ArrayList<DownloadTask> {
        val switches19 = SwordSwitches.switches19
        if(switches19 != null && (switches19[4].toInt() shr 2 and 1) > 0) {
            val swordTestPtr = SwordProxy.proxyOneArg(null, this, 43235)
            if(swordTestPtr.isSupported) {
                return swordTestPtr.result as ArrayList<DownloadTask>
            }
        }
        LogUtil.i(
            "AbsTemplateDownloadTask",
            "generateTask = getTemplateUniId: " + getUniId() +
                    " , templateId: " + getTemplateId() +
                    " , templateName = " + getTemplateName() +
                    " , strategy = " + strategy.name
        )
        val resultList = ArrayList<DownloadTask>()
        val typeToThemeInfo = getThemeItems()
        // Here type is the loop's MVThemeType and shadows the constructor's download type. Task
        // order follows the strategy's list, and types missing from the theme map are skipped.
        for(type in strategy.getTempTaskInfoList()) {
            val themeItem = typeToThemeInfo[type] ?: continue
            val dstList = createTasks(themeItem, type)
            resultList.addAll(dstList)
        }
        return resultList
    }

    fun createTasks(themeItem: EffectThemeItem, type: MVThemeType): ArrayList<DownloadTask> {
        val switches19 = SwordSwitches.switches19
        if(switches19 != null && (switches19[7].toInt() shr 2 and 1) > 0) {
            val swordTestPtr = SwordProxy.proxyMoreArgs(arrayOf<Any>(themeItem, type), this, 43259)
            if(swordTestPtr.isSupported) {
                return swordTestPtr.result as ArrayList<DownloadTask>
            }
        }
        val resultList = ArrayList<DownloadTask>()
        // A theme item without a URL, or with id 0, yields an empty list rather than null, so
        // generateTasks can addAll it unchecked.
        if (themeItem.getFileUrl().isNullOrEmpty() || themeItem.getId() == 0L) {
            return resultList
        }
        LogUtil.i("AbsTemplateDownloadTask", "type = ${type.name} " +
                "[theme -> id:${themeItem.getId()}, fileUrl:${themeItem.getFileUrl()}, size:${themeItem.getSize()}]")
        // Each of the six handled types maps to its own DownloadTask subclass; any other type
        // falls to null and yields an empty list.
        val taskItem = when(type) {
            MVThemeType.LYRIC -> LyricTemplate(themeItem)
            MVThemeType.SPECTRUM -> SpectrumTemplate(themeItem)
            MVThemeType.INTONATION -> IntonationTemplate(themeItem)
            MVThemeType.ANIMATION -> AnimationDownloadTask(themeItem)
            MVThemeType.CAPTION -> CaptionDownloadTask(themeItem)
            MVThemeType.MP4 -> Mp4Template(themeItem)
            else -> null
        }
        if(taskItem != null) {
            resultList.add(taskItem)
        }
        return resultList
    }

    fun hasDownloadTasks(): Boolean {
        val switches19 = SwordSwitches.switches19
        if(switches19 != null && (switches19[11].toInt() shr 2 and 1) > 0) {
            val swordTestPtr = SwordProxy.proxyOneArg(null, this, 43291)
            if(swordTestPtr.isSupported) {
                return swordTestPtr.result as Boolean
            }
        }
        return downloadTasks.size > 0
    }
}
