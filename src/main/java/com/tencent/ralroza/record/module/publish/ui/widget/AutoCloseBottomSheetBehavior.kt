/*
 * A BottomSheetBehavior that collapses an expanded sheet when a touch starts outside it, and stops
 * intercepting a drag that lands on a registered content view. onInterceptTouchEvent reads the
 * current sheet state, the sheet's visible rectangle and contentView's visible rectangle to make
 * that choice. While autoClose is true, onStartNestedScroll uses reflection to point the parent's
 * private nestedScrollingChildRef at the view that starts each nested scroll. from() fetches the
 * instance from a CoordinatorLayout child. Each method first checks a bit in
 * SwordSwitches.switches10 and, when SwordProxy reports the call supported, returns early with the
 * proxy's result.
 */
package com.tencent.ralroza.record.module.publish.ui.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import java.lang.ref.WeakReference
import java.lang.reflect.Field

open class AutoCloseBottomSheetBehavior<V : View>(context: Context, attributeSet: AttributeSet) :
    BottomSheetBehavior<V>(context, attributeSet) {

    /**
     * Nothing in this class changes autoClose, so isAutoClose() returns true unless a subclass
     * overrides it.
     */
    private var autoClose = true
    /**
     * While this is null the rectangle stays empty, so the drag exemption in onInterceptTouchEvent
     * never applies.
     */
    private var contentView: View? = null

    /**
     * The reflective handle is looked up on first use and reused afterwards.
     */
    private var nestedScrollingChildRefField: Field? = null

    fun setContentView(view: View?) {
        contentView = view
    }

    fun setNestedScrollingChildRef(scrollingView: View) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[136].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(scrollingView, this, 22695).isSupported
        ) {
            return
        }
        if (nestedScrollingChildRefField == null) {
            // getDeclaredField throws NoSuchFieldException if BottomSheetBehavior declares no
            // private field with this exact name.
            nestedScrollingChildRefField =
                BottomSheetBehavior::class.java.getDeclaredField("nestedScrollingChildRef").apply {
                    isAccessible = true
                }
        }
        // The value is wrapped in a WeakReference to match the type of the parent's field.
        nestedScrollingChildRefField?.set(this, WeakReference<View?>(scrollingView))
    }

    open fun isAutoClose(): Boolean {
        return autoClose
    }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[133].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(parent, child, event), this, 22670)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        var interceptTouchEvent = super.onInterceptTouchEvent(parent, child, event)
        // This applies only when the parent already wants to intercept during a drag: a touch
        // inside contentView's visible area is handed back to the children.
        if (interceptTouchEvent && state == BottomSheetBehavior.STATE_DRAGGING) {
            val rect = Rect()
            contentView?.getGlobalVisibleRect(rect)
            // 触摸落在内容区域内时不拦截
            if (rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                interceptTouchEvent = false
            }
        }
        // A down event outside the expanded sheet collapses it and consumes the event, whatever
        // the parent decided. For example, if the sheet is visible from y=800 to y=1920, a touch
        // down at rawY=300 collapses it.
        if (event.action == MotionEvent.ACTION_DOWN && state == BottomSheetBehavior.STATE_EXPANDED) {
            val rect = Rect()
            child.getGlobalVisibleRect(rect)
            if (rect.contains(event.rawX.toInt(), event.rawY.toInt()).not()) {
                state = BottomSheetBehavior.STATE_COLLAPSED
                return true
            }
        }
        return interceptTouchEvent
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: V, directTargetChild: View, target: View, axes: Int, type: Int
    ): Boolean {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[135].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(coordinatorLayout, child, directTargetChild, target, axes, type), this, 22685
            )
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // The reference is re-pointed before the super call, so later nested-scroll callbacks from
        // the parent compare against this target.
        if (isAutoClose()) {
            // 重设当前的NestedScrollChild
            setNestedScrollingChildRef(target)
        }
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun <V : View> from(view: V): AutoCloseBottomSheetBehavior<V> {
            val switches10 = SwordSwitches.switches10
            if (switches10 != null && (switches10[131].toInt() shr 5 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(view, this, 22654)
                if (result.isSupported) {
                    return result.result as AutoCloseBottomSheetBehavior<V>
                }
            }
            val params = view.layoutParams
            if (params !is CoordinatorLayout.LayoutParams) {
                throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
            }
            val behavior = params.behavior
            if (behavior !is AutoCloseBottomSheetBehavior<*>) {
                throw IllegalArgumentException("The view is not associated with AutoCloseBottomSheetBehavior")
            }
            return behavior as AutoCloseBottomSheetBehavior<V>
        }
    }
}
