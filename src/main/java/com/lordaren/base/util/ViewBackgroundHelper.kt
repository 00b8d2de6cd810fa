/*
 * Sets a view's background and widens its right or end padding by the drawable's own right
 * padding, or by a fixed default when the drawable reports none. setBackgroundKeepPadding works
 * with left and right, and setBackgroundRelative with start and end through setPaddingRelative.
 * setBackgroundRes loads a drawable by id and passes it to setBackgroundRelative. With keepPadding
 * the base padding is saved as a Rect in the view's tag on the first call and reused later, so
 * repeated calls don't add the extra padding again and again. Each method may return early when
 * its SwordSwitches bit is set and SwordProxy reports the call supported.
 */
package com.lordaren.base.util

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import displayutil.DisplayUtil
import runtime.getResources

object ViewBackgroundHelper {

    /**
     * Pixel amount, converted from 10 dip, added on the right when the drawable has no right
     * padding of its own.
     */
    private val defaultRightPadding = DisplayUtil.dipToPx(10f)

    /**
     * 设置背景，并在View右侧padding上加上drawable的右侧padding（drawable没有右侧padding时加默认值）
     *
     * @param keepPadding 为true时始终以第一次设置时的padding为准（保存在View的tag中），否则以View当前的padding为准
     */
    fun setBackgroundKeepPadding(view: View?, backgroundDrawable: Drawable, keepPadding: Boolean = false) {
        val switches24 = SwordSwitches.switches24
        if (switches24 != null && (switches24[104].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(view, backgroundDrawable, keepPadding), this, 56033).isSupported) return
        // A null view leaves everything untouched.
        if (view == null) return
        val drawablePadding = Rect()
        // getPadding writes the drawable's padding into the Rect, which stays all zeros when the
        // drawable has none.
        backgroundDrawable.getPadding(drawablePadding)

        val padding = if (keepPadding) {
            if (view.tag == null) {
                Rect(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom).also {
                    view.tag = it
                }
            } else {
                // The tag must be empty or hold the Rect saved here; any other tag object makes
                // this cast throw.
                view.tag as Rect
            }
        } else {
            Rect(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
        }
        val top = padding.top
        val left = padding.left
        // Example: base right 12 and drawable right 6 gives 18; with drawable right 0 it gives 12
        // plus the default.
        val right = padding.right + drawablePadding.right.let {
            if (it > 0) it else defaultRightPadding
        }
        val bottom = padding.bottom
        // The background is set before setPadding because assigning a drawable can replace the
        // view's padding with the drawable's own.
        view.background = backgroundDrawable
        view.setPadding(left, top, right, bottom)
    }

    fun setBackgroundRes(view: View?, backgroundResId: Int, keepPadding: Boolean) {
        val switches24 = SwordSwitches.switches24
        if (switches24 != null && (switches24[107].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(view, backgroundResId, keepPadding), this, 56058).isSupported) return
        // The drawable is loaded even for a null view; setBackgroundRelative then returns without
        // using it.
        val drawable = getResources().getDrawable(backgroundResId)
        setBackgroundRelative(view, drawable, keepPadding)
    }

    fun setBackgroundRelative(view: View?, backgroundDrawable: Drawable, keepPadding: Boolean) {
        val switches24 = SwordSwitches.switches24
        if (switches24 != null && (switches24[108].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(view, backgroundDrawable, keepPadding), this, 56071).isSupported) return
        if (view == null) return
        val drawablePadding = Rect()
        backgroundDrawable.getPadding(drawablePadding)

        val padding = if (keepPadding) {
            if (view.tag == null) {
                // Here the Rect's left and right fields hold start and end padding.
                Rect(view.paddingStart, view.paddingTop, view.paddingEnd, view.paddingBottom).also {
                    view.tag = it
                }
            } else {
                view.tag as Rect
            }
        } else {
            Rect(view.paddingStart, view.paddingTop, view.paddingEnd, view.paddingBottom)
        }
        val top = padding.top
        val left = padding.left
        val right = padding.right + drawablePadding.right.let {
            if (it > 0) it else defaultRightPadding
        }
        val bottom = padding.bottom
        view.background = backgroundDrawable
        // setPaddingRelative takes start, top, end, bottom, so left and right here mean start and
        // end.
        view.setPaddingRelative(left, top, right, bottom)
    }

}
