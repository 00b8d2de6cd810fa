/*
 * Kotlin extension helpers that set a View's width, height and top margin through its layout
 * params, and put a sized start icon on a TextView. Each setter edits the existing params, or
 * creates WRAP_CONTENT MarginLayoutParams when there are none, then assigns them back so the
 * change takes effect. Every function first checks a SwordSwitches bit and returns early when
 * SwordProxy reports the call as supported.
 */
package app.ui.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import displayutil.DisplayUtil

/**
 * 设置 View 宽度
 */
fun View.setWidth(width: Int) {
    val switches2 = SwordSwitches.switches2
    if (switches2 != null && ((switches2[243].toInt() shr 1) and 1) > 0 &&
        SwordProxy.proxyMoreArgs(arrayOf(this, width), null, 4346).isSupported) {
        return
    }
    // Missing params get a WRAP_CONTENT default before the width is set. Assigning layoutParams
    // back makes the view request a new layout.
    val lp = layoutParams ?: ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    lp.width = width
    layoutParams = lp
}

/**
 * 获取 View TopMargin
 */
fun View.getTopMargin(): Int {
    val switches2 = SwordSwitches.switches2
    if (switches2 != null && ((switches2[243].toInt() shr 7) and 1) > 0) {
        val result = SwordProxy.proxyOneArg(this, null, 4352)
        if (result.isSupported) {
            return result.result as Int
        }
    }
    // Params must be null or MarginLayoutParams: null gives 0, and any other params type throws on
    // the cast.
    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams? ?: return 0
    return layoutParams.topMargin
}

/**
 * 设置 View 高度
 */
fun View.setHeight(height: Int) {
    val switches2 = SwordSwitches.switches2
    if (switches2 != null && ((switches2[242].toInt() shr 5) and 1) > 0 &&
        SwordProxy.proxyMoreArgs(arrayOf(this, height), null, 4342).isSupported) {
        return
    }
    // Same path as setWidth, applied to the height.
    val lp = layoutParams ?: ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    lp.height = height
    layoutParams = lp
}

/**
 * 设置 View TopMargin
 */
fun View.setTopMargin(topMargin: Int) {
    val switches2 = SwordSwitches.switches2
    if (switches2 != null && ((switches2[243].toInt() shr 5) and 1) > 0 &&
        SwordProxy.proxyMoreArgs(arrayOf(this, topMargin), null, 4350).isSupported) {
        return
    }
    // Unlike setWidth, non-null params must be MarginLayoutParams or the cast throws. Null params
    // are replaced by a WRAP_CONTENT default.
    val lp = layoutParams as ViewGroup.MarginLayoutParams? ?: ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    lp.topMargin = topMargin
    layoutParams = lp
}

/**
 * 给文字添加左边图片
 * @param resId 图片id
 * @param width 图片宽度
 * @param height 图片高度
 */
fun TextView.setStartDrawable(@DrawableRes resId: Int, width: Float, height: Float) {
    val switches2 = SwordSwitches.switches2
    if (switches2 != null && ((switches2[241].toInt() shr 6) and 1) > 0 &&
        SwordProxy.proxyMoreArgs(arrayOf(this, resId, width, height), null, 4335).isSupported) {
        return
    }

    // Width and height are dp values converted with DisplayUtil.dipToPx. The bounds are set before
    // attaching because setCompoundDrawablesRelative uses the drawable's own bounds.
    val drawable = ResourcesCompat.getDrawable(resources, resId, null)
    drawable?.setBounds(0, 0,
        DisplayUtil.dipToPx(width), DisplayUtil.dipToPx(height))
    // Replaces all four relative compound drawables, clearing any top, end or bottom ones. If
    // getDrawable returns null, the start slot is cleared too.
    setCompoundDrawablesRelative(drawable, null, null, null)
}
