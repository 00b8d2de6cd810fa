/*
 * Holds one inflated view together with the theme-dependent attributes found in its XML, and
 * applies each of them again from resources when flush is called. DarkModeSenseFactory2 creates
 * one unit per view and calls flush on every registered unit. On detach it records darkState, so a
 * unit that missed a theme change while detached is flushed when it is attached again. Most
 * branches also require a particular view class, and a pair that matches no branch is skipped.
 */
package com.tencent.karaoke.darktheme.autoupdate

import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.theme.DarkThemeManager
import com.google.android.material.tabs.TabLayout
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.extension.getSimpleClassName
import com.lordaren.base.util.Arrays

/**
 * 对应 Xml 的任一 View.
 * 包括 view 和其关心的 attrs
 */
class AutoUpdateUnit(
    val view: View,
    vararg val attrs: AutoUpdateAttr
) {

    /**
     * Holds the theme state from when the unit was built. DarkModeSenseFactory2 overwrites it on
     * detach and compares it with the current state on reattach.
     */
    var darkState = DarkThemeManager.isDarkThemeEnabled()

    @SuppressLint("ObsoleteSdkInt")
    fun flush() {
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && (switches23[12].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 52899).isSupported
        ) return
        if (view.context == null) { // 没有 context 进行动态刷新
            return
        }
        // Each attr takes the first branch that matches. For example, TINT on a TextView matches
        // nothing and changes nothing.
        attrs.forEach { prop ->
            when {
                prop.type == AttrType.TEXT_COLOR && view is TextView -> {
                    view.setTextColor(view.resources.getColor(prop.resId))
                }

                prop.type == AttrType.TEXT_COLOR_HINT && view is TextView -> {
                    view.setHintTextColor(view.resources.getColor(prop.resId))
                }

                prop.type == AttrType.DRAWABLE_TINT && view is TextView -> {
                    // 不做处理
                }

                // 先清空再设置背景
                prop.type == AttrType.BACKGROUND_DRAWABLE -> {
                    // View.setBackgroundResource returns early when given the id it already holds,
                    // so clearing it to 0 first forces the drawable to be loaded again for the
                    // current theme.
                    view.setBackgroundResource(0)
                    view.setBackgroundResource(prop.resId)
                }

                // View.setBackgroundColor(color)
                prop.type == AttrType.BACKGROUND_COLOR -> {
                    view.setBackgroundColor(view.resources.getColor(prop.resId))
                }

                // ImageView | ImageButton tint
                prop.type == AttrType.TINT && view is ImageView -> {
                    // Below API 23, tint attrs stay as they were inflated.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        view.imageTintList = ContextCompat.getColorStateList(view.context, prop.resId)
                    }
                }

                // ImageView | ImageButton backgroundTint
                prop.type == AttrType.BACKGROUND_TINT && view is ImageView -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        view.backgroundTintList = ContextCompat.getColorStateList(view.context, prop.resId)
                    }
                }

                // 修改 TabLayout 选中 tab 的标题颜色
                prop.type == AttrType.TAB_SELECTED_TEXT_COLOR && view is TabLayout -> {
                    // setTabTextColors takes (normal, selected). The resource colour becomes the
                    // selected colour, and the normal colour is read from the current list for
                    // state_window_focused, falling back to 0 when no list is set.
                    val focusColor = view.tabTextColors?.getColorForState(intArrayOf(android.R.attr.state_window_focused), 0) ?: 0
                    val unFocusColor = view.resources.getColor(prop.resId)
                    view.setTabTextColors(focusColor, unFocusColor)
                }

                // 修改 TabLayout 未选中 tab 的标题颜色
                prop.type == AttrType.TAB_TEXT_COLOR && view is TabLayout -> {
                    // Here the resource colour becomes the normal colour. The selected colour is
                    // kept from the current list's state_selected entry, or 0 when there is no
                    // list.
                    val focusColor = view.resources.getColor(prop.resId)
                    val unFocusColor = view.tabTextColors?.getColorForState(intArrayOf(android.R.attr.state_selected), 0) ?: 0
                    view.setTabTextColors(focusColor, unFocusColor)
                }

                // CardView 背景
                prop.type == AttrType.CARD_BACKGROUND_COLOR -> {
                    // This branch matches every CARD_BACKGROUND_COLOR attr, but only a CardView is
                    // changed.
                    if (view is CardView) {
                        view.setCardBackgroundColor(view.resources.getColor(prop.resId))
                    }
                }
            }
            DarkModeSenseFactory2.log("flush property.type=$prop.type, view=$view")
        }
    }

    override fun toString(): String {
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && (switches23[14].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 52917)
            if (result.isSupported) return result.result as String
        }
        return "{name=" + view.getSimpleClassName() + ", id=" + DarkModeSenseFactory2.resName(view.id) + ", properties=" + Arrays.format(attrs) + "}"
    }
}
