/*
 * Acts as a LayoutInflater.Factory2 that creates each view through the wrapped factory, or through
 * a lazily built CompleteViewFactory2 when there is none or it returns null. It then records which
 * theme-dependent resource references the view's XML used. Views with such references are
 * registered as AutoUpdateUnits in unitMap, and flush applies all of them again. The same object
 * listens to attach state: detaching moves a unit from unitMap into a view tag, and reattaching
 * restores it and flushes it if the theme changed in between.
 */
package com.tencent.karaoke.darktheme.autoupdate

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.audio.GlobalRuntime
import app.theme.DarkThemeManager
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R

class DarkModeSenseFactory2(
    private val activity: AppCompatActivity,
    private val originFactory2: LayoutInflater.Factory2?
) : LayoutInflater.Factory2, View.OnAttachStateChangeListener {

    companion object {

        // View 上基础的 attr
        val androidColorAttrs = arrayOf(
            "textColor", // android:textColor
            "textColorHint", // android:textColorHint
            "background", // android:background
        )

        val appColorAttrs = arrayOf(
            "tint", // app:tint, 修改ImageView或ImageButton的颜色
            "backgroundTint", // app:backgroundTint, 修改ImageView或ImageButton的背景颜色
            "drawableTint", // app:drawableTint, TextView 两边的 Drawable 的颜色
            "tabSelectedTextColor", // app:tabSelectedTextColor, 修改 TabLayout 选中的 tab 标题颜色
            "tabTextColor", // app:tabTextColor, 修改 TabLayout 未选中的 tab 标题颜色
            "cardBackgroundColor", // app:cardBackgroundColor, 修改 CardView 背景颜色
        )

        /**
         * Returns the entry name for an id, or the string "null" for -1 (View.NO_ID) or for an id
         * not in resources. This lets toString use it without throwing.
         */
        fun resName(viewId: Int): String {
            val switches23 = SwordSwitches.switches23
            if (switches23 != null && (switches23[11].toInt() shr 4 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(viewId, this, 52893)
                if (result.isSupported) return result.result as String
            }
            return if (viewId != -1) {
                try {
                    GlobalRuntime.getResources().getResourceEntryName(viewId)
                } catch (e: Resources.NotFoundException) {
                    "null"
                }
            } else "null"
        }

        // 不输出日志
        fun log(content: String) {
            val switches23 = SwordSwitches.switches23
            if (switches23 != null && (switches23[10].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyOneArg(content, this, 52886).isSupported
            ) return
        }
    }

    // 被 Dark 敏感感知 View
    internal val unitMap: HashMap<View, AutoUpdateUnit> = HashMap()

    // 未被敏感感染到的父 View
    // 下次扫描到此 View, 可跳过了
    internal var noSensitiveParentSet: HashSet<ViewGroup> = HashSet()

    /**
     * Built on first use only, which means only once a view reaches the fallback path of
     * onCreateView.
     */
    private val completeFactoryLazy by lazy(object : () -> CompleteViewFactory2 {
        override fun invoke(): CompleteViewFactory2 {
            val switches23 = SwordSwitches.switches23
            if (switches23 != null && (switches23[10].toInt() shr 6 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 52887)
                if (result.isSupported) return result.result as CompleteViewFactory2
            }
            return CompleteViewFactory2(activity)
        }
    })

    fun addUpdateUnit(unit: AutoUpdateUnit) {
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && (switches23[26].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(unit, this, 53009).isSupported
        ) return
        // Removing the listener before adding it keeps it registered once, so attach and detach
        // callbacks don't run twice for a view that is added again. A second unit for the same
        // view replaces the first in unitMap.
        val view = unit.view
        unit.view.removeOnAttachStateChangeListener(this)
        unit.view.addOnAttachStateChangeListener(this)
        log("addUpdateUnit: $unit")
        unitMap[view] = unit
    }

    // 收集关心的 AttributeSet
    fun collectAttrs(list: ArrayList<AutoUpdateAttr>, attrs: AttributeSet, focusAttrs: Array<String>, namespace: String) {
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && (switches23[20].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(list, attrs, focusAttrs, namespace), this, 52963).isSupported
        ) return
        // Only values containing "@" are taken. A compiled reference such as "@2131034112" becomes
        // id 2131034112 and is passed to AutoUpdateAttr.create. Literal colours like "#ffffff",
        // values without "@" and non-numeric references are skipped, as are missing attributes,
        // which give null.
        focusAttrs.forEach { track ->
            val value = attrs.getAttributeValue(namespace, track)
            if (value != null) {
                if (value.contains("@")) {
                    val id = value.replace("@", "").toIntOrNull()
                    if (id != null) {
                        val type = AutoUpdateAttr.create(track, id)
                        if (type != null) {
                            list.add(type)
                        }
                    }
                }
            }
        }
    }

    fun flush() {
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && (switches23[24].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 52998).isSupported
        ) return
        // Only units in unitMap are flushed, meaning views registered and not detached since.
        // Detached views are refreshed on reattach instead.
        unitMap.entries.forEach { map ->
            map.value.flush()
        }
        LogUtil.i("AutoDarkModeFactory", "flush ${unitMap.size} autoUpdateUnit.")
    }

    fun completeFactory(): CompleteViewFactory2 {
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && (switches23[15].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 52925)
            if (result.isSupported) return result.result as CompleteViewFactory2
        }
        return completeFactoryLazy
    }

    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && (switches23[17].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(parent, name, context, attrs), this, 52937)
            if (result.isSupported) return result.result as View?
        }
        val view = originFactory2?.onCreateView(parent, name, context, attrs) ?: completeFactory().onCreateView(
            parent,
            name,
            context,
            attrs
        )
        // 如果不想被动态替换，可以通过 xml 里指定 darkModeSenseDisable="true"
        val disableState = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "darkModeSenseDisable")
        // An explicit "true" opts the view out. With no value, the view inherits the opt-out when
        // its parent is in noSensitiveParentSet, while an explicit "false" always restores
        // collection. For example, a child LinearLayout without the attribute under an opted-out
        // parent is added to the set as well, and its TextView children are not registered.
        if (disableState == "true" || (disableState == null && noSensitiveParentSet.contains(parent))) {
            if (view is ViewGroup) {
                noSensitiveParentSet.add(view)
                // The listener lets onViewAttachedToWindow drop the group from the set on its
                // first attach, so the opt-out only reaches children inflated before that.
                view.addOnAttachStateChangeListener(this)
            }
        } else {
            // 收集 View 中所有需要感知昼夜模式切换的 attrs
            val autoDarkModeAttrs = ArrayList<AutoUpdateAttr>()
            collectAttrs(autoDarkModeAttrs, attrs, androidColorAttrs, "http://schemas.android.com/apk/res/android")
            collectAttrs(autoDarkModeAttrs, attrs, appColorAttrs, "http://schemas.android.com/apk/res-auto")
            // A null view, or one with no tracked references, gets no unit.
            if (view != null && autoDarkModeAttrs.isNotEmpty()) {
                addUpdateUnit(AutoUpdateUnit(view, *autoDarkModeAttrs.toTypedArray()))
            }
        }
        return view
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && (switches23[23].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(name, context, attrs), this, 52989)
            if (result.isSupported) return result.result as View?
        }
        // With a null parent, an inherited opt-out cannot apply; only the view's own attribute
        // counts.
        return onCreateView(null, name, context, attrs)
    }

    override fun onViewAttachedToWindow(v: View) {
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && (switches23[28].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(v, this, 53026).isSupported
        ) return
        if (v == null) return
        // 还原 detach 时保存在 tag 中的 unit
        val unit = v.getTag(R.id.auto_update_unit)
        // The unitMap check skips views whose unit is still registered, such as a first attach
        // right after addUpdateUnit. The tag is only set on detach.
        if (unit is AutoUpdateUnit && unitMap[v] == null) {
            // detach 期间主题已切换, 需要重新刷新
            if (unit.darkState != DarkThemeManager.isDarkThemeEnabled()) unit.flush()
            addUpdateUnit(unit)
            log("onViewAttachedToWindow, add=$unit, unit:${unitMap.size}, noSensitiveParentSet:${noSensitiveParentSet.size}")
        }
        // 重新 attach 的 parent view 需要从列表中移除
        noSensitiveParentSet.remove(v)
    }

    override fun onViewDetachedFromWindow(v: View) {
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && (switches23[31].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(v, this, 53054).isSupported
        ) return
        if (v == null) return
        // Removing detached views stops flush from touching them, while darkState and the tag keep
        // what reattach needs.
        val unit = unitMap.remove(v)
        if (unit != null) {
            unit.darkState = DarkThemeManager.isDarkThemeEnabled()
            // 保存到 tag, 重新 attach 时还原
            v.setTag(R.id.auto_update_unit, unit)
        }
        log("onViewDetachedFromWindow, remove=$unit, unit:${unitMap.size}, noSensitiveParentSet:${noSensitiveParentSet.size}")
    }
}
