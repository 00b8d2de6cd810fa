@file:JvmName("FragmentViewKt")

package com.lordaren.base.extension

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.tencent.component.utils.LogUtil
import com.lordaren.base.util.StatusBarUtil

/**
 * Returns null and does nothing when the fragment has no activity.
 */
fun Fragment.clearFragmentViewById(@IdRes id: Int) =
    activity?.clearViewById(id)

fun Fragment.clearFragmentView(view: View) =
    activity?.clearView(view)

fun Activity.clearViewById(@IdRes id: Int) {
    // An id that isn't found in the window is ignored.
    window.findViewById<View>(id)?.also { StatusBarUtil.resetStatusBarView(it) }
}

fun Activity.clearView(view: View) {
    StatusBarUtil.resetStatusBarView(view)
}

fun Fragment.setFragmentStatusBar(@ColorInt color: Int, isLightMode: Boolean) =
    activity?.setStatusBar(color, isLightMode)

fun Activity.setStatusBar(@ColorInt color: Int, isLightMode: Boolean) {
    StatusBarUtil.setStatusBarColor(this, color)
    StatusBarUtil.setStatusBarLightMode(this, isLightMode)
}

fun Fragment.initFragmentStatusBar(@ColorInt color: Int, isLightMode: Boolean) =
    activity?.initStatusBarColor(color, isLightMode)

/**
 * initStatusBarColor on an activity that may be gone, under the name the web fragment calls.
 */
fun Activity?.initActivityStatusBar(@ColorInt color: Int, isLightMode: Boolean) {
    this?.initStatusBarColor(color, isLightMode)
}

/**
 * Unlike setStatusBar, this also adjusts the content view for the status bar.
 */
fun Activity.initStatusBarColor(@ColorInt color: Int, isLightMode: Boolean) {
    LogUtil.i("initStatusBarColor", "initStatusBarColor color $color lightMode $isLightMode")
    StatusBarUtil.setStatusBarColor(this, color)
    StatusBarUtil.setStatusBarLightMode(this, isLightMode)

    (findViewById<View>(android.R.id.content) as ViewGroup).let { content ->
        content.getChildAt(0) ?: (content as View)
    }.also {
        // The target is the first child of android.R.id.content, or the content view itself when
        // it has no children. A transparent color picks the transparent variant.
        if (color == Color.TRANSPARENT) {
            StatusBarUtil.setTransparentStatusBarView(it)
        } else {
            StatusBarUtil.setStatusBarView(it)
        }
    }
}

/** initStatusBarColor with the activity handed in, as the activities call it. */
@JvmName("initStatusBarColorOf")
fun initStatusBarColor(activity: Activity, @ColorInt color: Int, isLightMode: Boolean) {
    activity.initStatusBarColor(color, isLightMode)
}

/** setFragmentStatusBar, under the name the party info page calls it. */
fun Fragment.setStatusBarColor(@ColorInt color: Int, isLightMode: Boolean) =
    setFragmentStatusBar(color, isLightMode)

/** initFragmentStatusBar under the name the publish page calls (color 0, transparent, is immersive). */
fun Fragment.setupImmersiveWindow(@ColorInt color: Int, isLightMode: Boolean) =
    initFragmentStatusBar(color, isLightMode)

/** Keeps the fragment's view with the given id below the status bar. */
fun Fragment.fitStatusBar(@IdRes id: Int) {
    StatusBarUtil.setStatusBarView(view?.findViewById(id))
}

/** clearFragmentViewById in the call form the member pages use (the fragment passed first). */
@JvmName("clearFragmentViewOf")
fun clearFragmentViewById(fragment: Fragment, @IdRes id: Int) = fragment.clearFragmentViewById(id)

/** initFragmentStatusBar in the call form the member pages use (the fragment passed first). */
@JvmName("initFragmentStatusBarOf")
fun initFragmentStatusBar(fragment: Fragment, @ColorInt color: Int, isLightMode: Boolean) =
    fragment.initFragmentStatusBar(color, isLightMode)
