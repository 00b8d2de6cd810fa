/*
 * Adds, hides, restores and looks up FloatingView instances inside one Activity, either in its
 * content frame or in a container the config supplies, and arbitrates between them by importance
 * through the shared registry in ZalmeNo. addFloat first calls dismissConflicting, which registers
 * the config and hides lower-importance floats of the same activity class; only then is the view
 * built and attached. dismissFloat hides a view and calls afterDismiss, which asks ZalmeNo for the
 * next lower importance level and shows those floats again through setFloatVisibility. Views are
 * found by tag, which defaults to the activity's class name when no floatTag is given.
 */
package zalmeno

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.MainThread
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.wesing.floatwindowservice.widget.activityfloat.FloatingView
import com.lordaren.base.util.ActivityUtil
import floatwindow3.bean.FloatDataBean
import floatwindow3.FloatConfig

/**
 * Manages the floating views attached to one activity. Priority between floats is kept in
 * ZalmeNo.easyFloats, keyed by the flag from FloatDataBean.createFlag.
 */
class ActivityZalmeNo(val activity: Activity) {
    /**
     * 悬浮容器View
     * 作用: 把悬浮View添加到该View中
     */
    var contentLayout: FrameLayout = activity.window
        .decorView
        .findViewById(android.R.id.content)

    /**
     * Container of the most recently created float, overwritten from config.containerView on every
     * add; a null containerView resets it to null, so later lookups fall back to contentLayout.
     */
    var customLayout: FrameLayout? = null

    /**
     * Builds and attaches a float with no priority check; setFloatVisibility uses it to recreate a
     * view it cannot find. Unlike addFloat, the size comes only from isWidthMatch and
     * isHeightMatch, and floatWindowsWidth and floatWindowsHeight are not read.
     */
    fun createFloatingView(activity: Activity, config: FloatConfig): FloatingView {
        val switches17 = SwordSwitches.switches17
        // When this bit of switches17 is set and SwordProxy reports the call as supported, the
        // proxy's result is returned instead of running the body; every method below opens with
        // the same check.
        if (switches17 != null && ((switches17[239].toInt() shr 1) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyMoreArgs(arrayOf(activity, config), this, 40314)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as FloatingView
            }
        }

        val floatingView = FloatingView(activity).apply {
            // The same default tag is used by findFloatingView, so a float added without floatTag
            // can be found again with a null tag.
            tag = config.floatTag ?: activity.componentName.className
            layoutParams = FrameLayout.LayoutParams(
                if (config.isWidthMatch) ViewGroup.LayoutParams.MATCH_PARENT
                else ViewGroup.LayoutParams.WRAP_CONTENT,
                if (config.isHeightMatch) ViewGroup.LayoutParams.MATCH_PARENT
                else ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Gravity is applied only when locationPair is (0, 0); any other pair leaves
                // gravity unset here.
                if (config.locationPair == Pair(0, 0)) {
                    gravity = config.gravity
                }
            }
            setFloatConfig(config)
        }

        customLayout = config.containerView
        // The view goes into the config's container when one is given, otherwise into the
        // activity's content frame.
        customLayout?.addView(floatingView) ?: contentLayout.addView(floatingView)
        // Both callback sets are notified right after attaching, with position 0 and a null second
        // argument.
        config.callbacks?.onItemSelected(0, null, floatingView)
        config.floatCallbacks?.builder?.onResult?.invoke(true, null, floatingView)
        return floatingView
    }

    /**
     * 添加悬浮容器
     */
    fun addFloat(config: FloatConfig) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && ((switches17[236].toInt() shr 5) and 1) > 0
            && SwordProxy.proxyOneArg(config, this, 40294).isSupported
        ) return

        // 如果当前应该展示，则隐藏低优先级悬浮球
        if (!dismissConflicting(config)) {
            // The config stays registered in ZalmeNo.easyFloats even when nothing is shown, so
            // afterDismiss of a higher float can later create this view through
            // setFloatVisibility.
            return
        }

        FloatingView(activity).apply {
            tag = config.floatTag ?: activity.componentName.className
            layoutParams = FrameLayout.LayoutParams(
                if (config.floatWindowsWidth > 0) config.floatWindowsWidth else {
                    if (config.isWidthMatch) ViewGroup.LayoutParams.MATCH_PARENT
                    else ViewGroup.LayoutParams.WRAP_CONTENT
                },
                if (config.floatWindowsHeight > 0) config.floatWindowsHeight else {
                    if (config.isHeightMatch) ViewGroup.LayoutParams.MATCH_PARENT
                    else ViewGroup.LayoutParams.WRAP_CONTENT
                }
            ).apply {
                if (config.locationPair == Pair(0, 0)) {
                    gravity = config.gravity
                }
            }
            setFloatConfig(config)
        }.also {
            customLayout = config.containerView
            customLayout?.addView(it) ?: contentLayout.addView(it)
            config.callbacks?.onItemSelected(0, null, it)
            config.floatCallbacks?.builder?.onResult?.invoke(true, null, it)
        }
    }

    fun dismissFloat(tag: String?) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && ((switches17[243].toInt() shr 4) and 1) > 0
            && SwordProxy.proxyOneArg(tag, this, 40349).isSupported
        ) return

        // afterDismiss runs even when no view is found, so the registry entry is still removed and
        // lower floats are still restored.
        findFloatingView(tag)?.hide()
        afterDismiss(tag)
    }

    fun findFloatingView(tag: String?): FloatingView? {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && ((switches17[251].toInt() shr 7) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(tag, this, 40416)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as FloatingView?
            }
        }

        // Searches only the container of the last created float, or the content frame when that
        // had no container.
        return (customLayout ?: contentLayout).findViewWithTag(tag
            ?: activity.componentName.className)
    }

    fun getFloatingView(tag: String?): FloatingView? {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && ((switches17[251].toInt() shr 4) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(tag, this, 40413)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as FloatingView?
            }
        }
        return findFloatingView(tag)
    }

    fun isFloatVisible(tag: String?): Boolean {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && ((switches17[250].toInt() shr 6) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(tag, this, 40407)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }
        // Returns false when no view with this tag exists.
        return findFloatingView(tag)?.visibility == View.VISIBLE
    }

    /**
     * 悬浮球移除后, 恢复显示其他悬浮球
     *
     * @param closeFloatFlag 被移除悬浮球的tag
     * 恢复显示的悬浮球条件: 同一个Activity中优先级较低的悬浮球
     */
    @MainThread
    fun afterDismiss(closeFloatFlag: String?) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && ((switches17[244].toInt() shr 5) and 1) > 0
            && SwordProxy.proxyOneArg(closeFloatFlag, this, 40358).isSupported
        ) return

        val needRecovery = ZalmeNo.removeImportance(activity, closeFloatFlag)
        LogUtil.d("ActivityZalmeNo", "afterDisMiss -> needRecovery = $needRecovery")
        // Each bean to restore is made visible, being created if its view is missing; show() is
        // called only on a non-null result.
        needRecovery?.forEach { setFloatVisibility(it, View.VISIBLE)?.show() }
    }

    /**
     * 根据当前悬浮球优先级, 隐藏低优先级悬浮球
     *
     * @param config 当前悬浮球配置
     * @return return = true 需要显示
     */
    @MainThread
    fun dismissConflicting(config: FloatConfig): Boolean {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && ((switches17[241].toInt() shr 4) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(config, this, 40333)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }
        // 如果是debug模式则直接展示
        if (config.isDebug) {
            // In debug mode nothing is registered in ZalmeNo and no other float is hidden.
            return true
        }
        // Example: with registered floats of importance 3 and 7 in this activity, adding one of
        // importance 5 returns the 3 entry, which gets hidden, and a bean carrying the new float's
        // own flag for the 7 entry.
        val needDisMiss = ZalmeNo.addImportance(activity, config)
        val curFloatFlag = FloatDataBean.createFlag(activity, config.floatTag)
        LogUtil.d("ActivityZalmeNo",
            "preManager -> needDisMiss = $needDisMiss   curFloatFlag = $curFloatFlag")
        var isCurrentShow = true //当前悬浮球优先级是否最高
        needDisMiss.forEach {
            // A bean with the current flag means some registered float outranks this one, so it
            // must not be shown.
            if (it.flag == curFloatFlag) {
                isCurrentShow = false
            } else {
                setFloatVisibility(it, View.GONE)
            }
        }
        return isCurrentShow
    }

    fun setFloatVisibility(floatDataBean: FloatDataBean, visibility: Int): FloatingView? {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && ((switches17[246].toInt() shr 2) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyMoreArgs(arrayOf(floatDataBean, visibility),
                this, 40371)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as FloatingView?
            }
        }
        LogUtil.d("ActivityZalmeNo",
            "setVisibility -> tag=${floatDataBean.config.floatTag}  isVisibility = ${visibility == View.VISIBLE}  activityName = ${floatDataBean.activityName} curActivityName = ${activity.componentName.shortClassName}")
        // Only beans registered under this activity's short class name are touched; for any other
        // activity class the result is null.
        if (activity.componentName.shortClassName != floatDataBean.activityName) {
            return null
        }
        // The activity is taken from the bean's weak reference, not from this.activity; a
        // collected or dead activity gives null.
        val curActivity: Activity = floatDataBean.activityRef.get().let {
            if (it == null || !ActivityUtil.isActivityAlive(it)) {
                LogUtil.w("ActivityZalmeNo",
                    "floatDataBean.activity is no longer alive, flag=${floatDataBean.flag}")
                return null
            } else it
        }
        if (visibility == View.VISIBLE) {
            var view: FloatingView? = null
            val decorView: FrameLayout? = floatDataBean.config.containerView
                ?: curActivity.window.decorView.findViewById<FrameLayout>(android.R.id.content)
            if (decorView != null) {
                view = decorView.findViewWithTag(floatDataBean.config.floatTag)
            }
            // A missing view is recreated from the stored config, which also attaches it and
            // resets customLayout.
            if (view == null) {
                LogUtil.d("ActivityZalmeNo", "setVisibility -> view no is null")
                view = createFloatingView(curActivity, floatDataBean.config)
                    .apply { this.visibility = visibility }
                view.config.callbacks?.onLongClick(view)
                view.config.floatCallbacks?.builder?.onClick?.invoke(view)
            } else {
                LogUtil.d("ActivityZalmeNo", "setVisibility -> view is null")
                view.visibility = visibility
                view.config.callbacks?.onLongClick(view)
                view.config.floatCallbacks?.builder?.onClick?.invoke(view)
            }
            return view
        } else {
            val decorView: FrameLayout? = floatDataBean.config.containerView
                ?: curActivity.window.decorView.findViewById<FrameLayout>(android.R.id.content)
            // When no view carries the tag, nothing is hidden, no callbacks fire and null is
            // returned.
            val view = decorView?.findViewWithTag<FloatingView>(floatDataBean.config.floatTag)?.apply {
                this.visibility = visibility
                this.config.callbacks?.onHide(this)
                this.config.floatCallbacks?.builder?.onDoubleClick?.invoke(this)
            }
            return view
        }
    }

    fun setFloatVisibilityByTag(tag: String?, visibility: Int): FloatingView? {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && ((switches17[249].toInt() shr 3) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyMoreArgs(arrayOf(tag, visibility),
                this, 40396)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as FloatingView?
            }
        }
        val floatingView = findFloatingView(tag)
        if (floatingView != null) {
            if (visibility == View.VISIBLE) {
                // 根据FloatConfig优先级展示
                var curFloatImportance = 5
                // Scans floats of every activity; the last entry whose floatTag matches sets the
                // importance, and 5 is used when none match.
                ZalmeNo.easyFloats.forEach {
                    if (it.value.config.floatTag == tag) {
                        curFloatImportance = it.value.config.importance
                    }
                }
                // 查找是否有高优先级悬浮球正在展示
                val rst = ZalmeNo.easyFloats.any {
                    // isFloatVisible looks only in this activity's current container, so a visible
                    // higher float elsewhere does not block.
                    it.value.config.importance > curFloatImportance
                            && isFloatVisible(it.value.config.floatTag)
                }
                if (rst) {
                    LogUtil.d("ActivityZalmeNo", "setVisibility -> 当前有优先级更高的view正在显示，拦截visible处理")
                    // The view is returned with its visibility unchanged.
                    return floatingView
                }
            }

            floatingView.visibility = visibility
            // Any value other than GONE, INVISIBLE included, takes the show branch and fires the
            // show callbacks.
            if (visibility == View.GONE) {
                floatingView.config.callbacks?.onHide(floatingView)
                floatingView.config.floatCallbacks?.builder?.onDoubleClick?.invoke(floatingView)
            } else {
                floatingView.config.callbacks?.onLongClick(floatingView)
                floatingView.config.floatCallbacks?.builder?.onClick?.invoke(floatingView)
            }
        }
        // Null when no view with this tag is found.
        return floatingView
    }

    companion object
}
