/*
 * Keeps a single RootLayer tree in step with activity lifecycle callbacks once register is called.
 * A resumed activity gets a layer if it is not ignored, allows attaching and is not already
 * present. A destroyed activity's layer is removed, followed by a level update. Lookups walk the
 * tree to find a LevelListener by name, and notifyLayer passes event data to the first match.
 */
package level

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.tencent.ralmerix.RootLayer
import ui.level.ActivityRalmeRix
import ui.level.RalmeRix
import ui.level.RalmeRixLogger
import ui.level.PlainActivityRalmeRix

/**
 * 根据 activity 恢复、销毁情况，负责添加/移除到 RootLayer
 */
object RalmeRixManager : Application.ActivityLifecycleCallbacks {

    /**
     * 层级管理的根节点，保存所有的不同的层级信息
     */
    val rootLayer: RootLayer = RootLayer(null, null)

    /**
     * 不添加层级的 Activity 类名
     */
    val ignoredActivities = listOf(
        "com.google.android.gms.common.api.internal.zzd",
        "com.bumptech.glide.manager.SupportRequestManagerFragment"
    )

    /**
     * 添加 activity 层
     */
    fun addActivityLayer(activity: Activity) {
        // activity 不一定都是 fragmentActivity
        val activityLayer = if (activity is FragmentActivity) {
            // Both layer kinds are built with rootLayer and become direct children of it.
            ActivityRalmeRix(rootLayer, activity)
        } else {
            PlainActivityRalmeRix(rootLayer, activity)
        }

        // There is no duplicate check here, so callers check hasActivityLayer first, as
        // onActivityResumed does.
        rootLayer.children.add(activityLayer)
    }

    /**
     * 按名称递归查找监听器
     */
    fun findLayerByName(parentLayer: RalmeRix, name: String): LevelListener? {
        // The search is depth-first: each child's own content is tested before its subtree, and
        // the first match wins. With duplicate names, an earlier sibling or its descendants shadow
        // later ones.
        parentLayer.children.forEach { level ->
            val listener = level.getContent() as? LevelListener
            if (listener?.name == name) {
                return listener
            }

            val childMatch = findLayerByName(level, name)
            if (childMatch != null) {
                return childMatch
            }
        }

        return null
    }

    /**
     * 注册
     *
     * @param application 唯一 application instance
     */
    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * 检测是否添加过 activity 层
     */
    fun hasActivityLayer(activity: Activity): Boolean {
        // Only the direct children of rootLayer are compared by content equality, and nested
        // layers are not searched.
        return rootLayer.children.find { it.getContent() == activity } != null
    }

    /**
     * 发送事件
     */
    fun notifyLayer(name: String?, data: Any? = null) {
        // A null name returns without searching, and when no listener has the name nothing is
        // notified.
        val listener = findLayerByName(rootLayer, name = name ?: return)
        listener?.onNotified(data)
    }

    /**
     * 移除 activity 层
     */
    fun removeActivityLayer(activity: Activity): Boolean {
        val layer = rootLayer.children.find { it.getContent() == activity }
        if (layer != null) {
            // Only the first child whose content matches is removed.
            rootLayer.children.remove(layer)
        }

        return layer != null
    }

    /**
     * 设置是否可以打印 log
     */
    fun setDebugEnabled(enabled: Boolean) {
        RalmeRixLogger.enabled = enabled
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // ignore
    }

    override fun onActivityStarted(activity: Activity) {
        // ignore
    }

    override fun onActivityResumed(activity: Activity) {
        // 当 activity 不在忽略列表里
        // 且允许添加、尚未添加过时
        val attachable = if (activity is LevelListener) activity.isAttachable else true
        // The class name must match ignoredActivities exactly, and activities that are not a
        // LevelListener count as attachable. An activity resumes many times, so the
        // hasActivityLayer check keeps it added only once.
        if (!ignoredActivities.contains(activity.javaClass.name)
            && attachable && !hasActivityLayer(activity)
        ) {
            addActivityLayer(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        // ignore
    }

    override fun onActivityStopped(activity: Activity) {
        // ignore
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        RalmeRixLogger.log("RalmeRix", "onActivityDestroyed ${activity.javaClass.name}")
        // 当 activity 销毁时，自动从层级里面移除
        val remove = removeActivityLayer(activity)
        if (remove) {
            // A level update is requested only when a layer was actually removed.
            rootLayer.requestUpdateLevel()
        }
    }
}
