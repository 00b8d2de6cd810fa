/*
 * View helpers for rounded corners, adding a view to a parent with fixed-size layout params, and
 * visibility flags. The three boolean properties read and write the same visibility field but
 * differ in which state false sets.
 */
@file:JvmName("ViewExtensionsKt")

package com.lordaren.base.extension

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

fun View.setRoundedCorner(rediusDp: Number) {
    // Builds a RoundOutlineHelper for this view and radius in dp, then calls scheduleOutline.
    RoundOutlineHelper(this@setRoundedCorner, rediusDp).scheduleOutline()
}

/** The same for a given view, as a view calls it on one of its children. */
@JvmName("setRoundedCornerOf")
fun setRoundedCorner(view: View, rediusDp: Number) = view.setRoundedCorner(rediusDp)

/**
 * isTop 为 true 时添加到最上层，否则按当前子 View 数量作为索引插入
 */
fun <T : View> T.addViewWithSize(parent: ViewGroup, width: Int, height: Int, isTop: Boolean): T {
    // Always FrameLayout params, whatever the parent's type, replacing any existing params.
    layoutParams = FrameLayout.LayoutParams(width, height)
    parent.addView(this, if (isTop) -1 else parent.childCount)
    return this
}

/**
 * Fills the parent both ways; isTop defaults to true.
 */
fun <T : View> T.addMatchParentView(parent: ViewGroup, isTop: Boolean = true): T {
    return addViewWithSize(parent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, isTop)
}

var View.isGone: Boolean
    get() = visibility == View.GONE
    set(value) {
        // False sets VISIBLE, not INVISIBLE.
        visibility = if (value) View.GONE else View.VISIBLE
    }

var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        // False sets INVISIBLE, so the view keeps its layout space.
        visibility = if (value) View.VISIBLE else View.INVISIBLE
    }

var View.isVisibleOrGone: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        // False sets GONE, freeing the layout space.
        visibility = if (value) View.VISIBLE else View.GONE
    }

fun View.setViewGone() {
    isGone = true
}
