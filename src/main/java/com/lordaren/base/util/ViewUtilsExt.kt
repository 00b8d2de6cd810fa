package com.lordaren.base.util

import android.view.View

// ViewUtils' view helpers in the extension form that Kotlin callers use; each hands on to ViewUtils.

fun View?.visibleOrGone(visible: Boolean) = ViewUtils.visibleOrGone(this, visible)

fun View?.setVisibleOrGone(visible: Boolean) = ViewUtils.setVisibleOrGone(this, visible)

fun View?.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)

fun View?.isVisible(): Boolean = ViewUtils.isVisible(this)

fun View?.setViewEnabled(enabled: Boolean) = ViewUtils.setViewEnabled(this, enabled)

fun View?.applyPressAlpha() = ViewUtils.applyPressAlpha(this)

/** Shows the view when visible is true, else takes it out of the layout (GONE). */
fun View?.changeVisibleForGone(visible: Boolean) = ViewUtils.setVisibleOrGone(this, visible)

fun View?.removeFromParent() = ViewUtils.removeFromParent(this)

/** Takes the child with the given id out of its parent. */
fun View?.removeViewById(id: Int) = ViewUtils.removeViewById(this, id)
