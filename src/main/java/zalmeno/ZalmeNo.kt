/*
 * Keeps one process-wide registry, easyFloats, keyed by the flag FloatDataBean.createFlag builds
 * from an activity and a float tag, and answers priority questions about it. addImportance
 * registers a float and reports which floats of the same activity class it outranks or is
 * outranked by; removeImportance unregisters one and picks the floats to restore. Floats are
 * grouped by activity short class name, so separate instances of one Activity class share a group.
 */
package zalmeno

import android.app.Activity
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import floatwindow3.bean.FloatDataBean
import floatwindow3.FloatConfig
import floatwindowcore.FloatWindowFacade
import java.lang.ref.WeakReference

object ZalmeNo {
    /**
     * Each bean holds its activity only weakly; entries leave the map only through
     * removeImportance or removeFloatByTag.
     */
    var easyFloats: MutableMap<String, FloatDataBean> = mutableMapOf()

    /**
     * 登记当前 Activity 中的悬浮窗
     * @return 同一界面内优先级不同的悬浮窗数据
     */
    fun addImportance(activity: Activity, config: FloatConfig): List<FloatDataBean> {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && ((switches17[235].toInt() shr 4) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyMoreArgs(arrayOf(activity, config),
                this, 40285)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as List<FloatDataBean>
            }
        }
        val addTag = config.floatTag
        val addImprotance = config.importance
        val addFloatFlag: String = FloatDataBean.createFlag(activity, addTag)
        val addActivityName: String = activity.componentName.shortClassName

        LogUtil.d("ZalmeNo",
            "addImportance -> addTag=$addTag addImprotance=$addImprotance flag=$addFloatFlag  addActivityName=$addActivityName")
        // Registering again under the same flag replaces the earlier bean.
        easyFloats[addFloatFlag] =
            FloatDataBean(addFloatFlag, WeakReference(activity), addActivityName, config)
        val result = mutableListOf<FloatDataBean>()

        // The filtered copy is iterated, and it includes the new entry itself, which is skipped as
        // equal importance.
        easyFloats.filter {
            it.value.activityName == addActivityName
        }.forEach {
            val tempData = it.value.run {
                when {
                    // A lower-importance entry is returned as itself, while a higher one yields a
                    // bean for the new float; equal importance adds nothing.
                    addImprotance > this.config.importance -> this
                    addImprotance < this.config.importance ->
                        FloatDataBean(addFloatFlag, WeakReference(activity),
                            addActivityName, config)
                    else -> return@forEach
                }
            }
            result.add(tempData)
        }
        LogUtil.d("ZalmeNo", "addImportance -> easyFloats = $easyFloats")
        return result
    }

    /**
     * 悬浮窗移除后需要恢复的float
     * @return 当前界面需要恢复的悬浮窗
     */
    fun removeImportance(activity: Activity, tag: String?): List<FloatDataBean>? {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && ((switches17[238].toInt() shr 1) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyMoreArgs(arrayOf(activity, tag),
                this, 40306)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as List<FloatDataBean>?
            }
        }

        val closeFlag: String = FloatDataBean.createFlag(activity, tag ?: "")
        // A flag not in the map gives null importance, so after the removal nothing is restored
        // and null is returned.
        val closeImportance = easyFloats[closeFlag]?.config?.importance
        val closeActivityName = activity.componentName.shortClassName

        LogUtil.d("ZalmeNo",
            "removeImportance -> cur close float closeFlag is $closeFlag === improtance is $closeImportance closeActivityName=$closeActivityName")
        easyFloats.remove(closeFlag)
        if (closeImportance != null) {
            // Levels are tried in the order the facade's list gives; with a closed importance of
            // 7, levels [9, 5, 3] and entries at 5 and 3, only the 5 entries come back.
            FloatWindowFacade.getImportanceLevels()?.forEach { importance ->
                if (importance < closeImportance) {
                    easyFloats.filter {
                        it.value.config.importance == importance
                                && closeActivityName == it.value.activityName
                    }.toList().let {
                        val resultData = it.map { it.second }
                        if (resultData.isNotEmpty()) {
                            LogUtil.d("ZalmeNo",
                                "removeImportance -> result improtance is $importance    resultData is $resultData")
                            // Returns the first non-empty group below the closed importance; later
                            // levels are not examined.
                            return resultData
                        }
                    }
                }
            }
        }
        LogUtil.d("ZalmeNo", "removeImportance -> easyFloats = $easyFloats")
        return null
    }

    /**
     * 移除某一个tag的缓存
     */
    internal fun removeFloatByTag(tag: String?) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && ((switches17[237].toInt() shr 2) and 1) > 0
            && SwordProxy.proxyOneArg(tag, this, 40299).isSupported) return
        LogUtil.d("ZalmeNo", "removeImportance -> tag = $tag")
        tag ?: return
        // The argument is used as a map key as is, without going through createFlag, so only a
        // string equal to a stored flag removes an entry.
        if (easyFloats.contains(tag)) {
            LogUtil.d("ZalmeNo", "removeImportance -> hit remove")
            easyFloats.remove(tag)
        } else {
            LogUtil.d("ZalmeNo", "removeImportance -> no hit remove")
        }
    }
}
