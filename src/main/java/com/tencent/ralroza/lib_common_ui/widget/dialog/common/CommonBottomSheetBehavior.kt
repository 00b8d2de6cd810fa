/*
 * Swaps a view's existing BottomSheetBehavior for a wrapper that forwards almost every Behavior
 * callback, getter and setter to that original instance, so the sheet's layout, drag and state
 * stay in the original object. create must run on a CoordinatorLayout child that already has a
 * BottomSheetBehavior, and it installs the wrapper in the child's layout params. The wrapper
 * changes two paths. When a typed nested scroll starts, it writes the scroll target into the
 * wrapped behavior's nestedScrollingChildRef by reflection. While the sheet is dragging, it
 * declines to intercept touches that land inside contentView.
 */
package com.tencent.ralroza.lib_common_ui.widget.dialog.common

import android.graphics.Rect
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.lang.ref.WeakReference
import java.lang.reflect.Field

/**
 * Extends BottomSheetBehavior so that CoordinatorLayout accepts it as a behavior; the overridden
 * getters and setters read and write behavior, not the superclass's own state.
 */
class CommonBottomSheetBehavior<V : View>(private val behavior: BottomSheetBehavior<V>) :
    BottomSheetBehavior<V>() {

    /**
     * Looked up on the first call to setNestedScrollingChildRef and reused afterwards; each
     * wrapper instance keeps its own cached handle.
     */
    private var nestedScrollingChildRefField: Field? = null
    /**
     * Read only in onInterceptTouchEvent; while it is null no touch is exempted, because the Rect
     * stays empty and an empty Rect contains no point.
     */
    var contentView: View? = null

    /**
     * Stores a WeakReference so that the behavior does not keep the view alive. getDeclaredField
     * throws NoSuchFieldException if BottomSheetBehavior declares no field of that name, and
     * nothing here catches it.
     */
    fun setNestedScrollingChildRef(behavior: BottomSheetBehavior<*>, view: View) {
        if (nestedScrollingChildRefField == null) {
            nestedScrollingChildRefField =
                BottomSheetBehavior::class.java.getDeclaredField("nestedScrollingChildRef")
            // Lets set write the field even when Java access checks would otherwise refuse it.
            nestedScrollingChildRefField?.isAccessible = true
        }

        // On every call a fresh WeakReference replaces whatever reference the behavior held
        // before.
        nestedScrollingChildRefField?.set(behavior, WeakReference(view))
    }

    /**
     * Callbacks go on the wrapped behavior because setState forwards there, so that is where state
     * changes happen.
     */
    override fun addBottomSheetCallback(callback: BottomSheetCallback) {
        return behavior.addBottomSheetCallback(callback)
    }

    override fun blocksInteractionBelow(
        parent: CoordinatorLayout,
        child: V
    ): Boolean {
        return behavior.blocksInteractionBelow(parent, child)
    }

    /**
     * Like the other getters below, this reads the wrapped behavior, so values configured on it
     * before create still show through the wrapper.
     */
    override fun getExpandedOffset(): Int {
        return behavior.expandedOffset
    }

    override fun getHalfExpandedRatio(): Float {
        return behavior.halfExpandedRatio
    }

    override fun getInsetDodgeRect(
        parent: CoordinatorLayout,
        child: V,
        rect: Rect
    ): Boolean {
        return behavior.getInsetDodgeRect(parent, child, rect)
    }

    // The build's material 1.2.1 has no max width on BottomSheetBehavior; the wrapper keeps it.
    private var sheetMaxWidth = -1

    /**
     * Returns the value stored by setMaxWidth, or -1 until that is called; the wrapped behavior
     * never receives it.
     */
    fun getMaxWidth(): Int {
        return sheetMaxWidth
    }

    override fun getPeekHeight(): Int {
        return behavior.peekHeight
    }

    override fun getSaveFlags(): Int {
        return behavior.saveFlags
    }

    override fun getScrimColor(
        parent: CoordinatorLayout,
        child: V
    ): Int {
        return behavior.getScrimColor(parent, child)
    }

    override fun getScrimOpacity(
        parent: CoordinatorLayout,
        child: V
    ): Float {
        return behavior.getScrimOpacity(parent, child)
    }

    override fun getSkipCollapsed(): Boolean {
        return behavior.skipCollapsed
    }

    /**
     * onInterceptTouchEvent reads state through this override, so its dragging check sees the
     * wrapped behavior's state.
     */
    override fun getState(): Int {
        return behavior.state
    }

    override fun isDraggable(): Boolean {
        return behavior.isDraggable
    }

    override fun isFitToContents(): Boolean {
        return behavior.isFitToContents
    }

    override fun isGestureInsetBottomIgnored(): Boolean {
        return behavior.isGestureInsetBottomIgnored
    }

    override fun isHideable(): Boolean {
        return behavior.isHideable
    }

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: V,
        dependency: View
    ): Boolean {
        return behavior.layoutDependsOn(parent, child, dependency)
    }

    override fun onApplyWindowInsets(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        return behavior.onApplyWindowInsets(coordinatorLayout, child, insets)
    }

    override fun onAttachedToLayoutParams(layoutParams: CoordinatorLayout.LayoutParams) {
        return behavior.onAttachedToLayoutParams(layoutParams)
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: V,
        dependency: View
    ): Boolean {
        return behavior.onDependentViewChanged(parent, child, dependency)
    }

    override fun onDependentViewRemoved(
        parent: CoordinatorLayout,
        child: V,
        dependency: View
    ) {
        return behavior.onDependentViewRemoved(parent, child, dependency)
    }

    override fun onDetachedFromLayoutParams() {
        return behavior.onDetachedFromLayoutParams()
    }

    /**
     * The wrapped behavior decides first, and this method can only turn its true into false, never
     * the reverse.
     */
    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: V,
        event: MotionEvent
    ): Boolean {
        var result = behavior.onInterceptTouchEvent(parent, child, event)

        // The exemption is checked only when the wrapped behavior wants the event and the sheet is
        // already being dragged.
        if (result && state == STATE_DRAGGING) {
            val rect = Rect()
            // getGlobalVisibleRect gives screen coordinates, which match rawX and rawY below;
            // local x and y would be relative to the sheet and would not compare correctly.
            contentView?.getGlobalVisibleRect(rect)
            // 拖动时，如果触摸点在 rect 内，不拦截事件
            if (rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                // Example: contentView is visible at (0,800)-(1080,1920). A drag at raw (540,1200)
                // is inside, so the event goes on to the content. A drag at raw y 700 is above the
                // top, so the sheet keeps intercepting. Rect.contains excludes the right and
                // bottom edges.
                result = false
            }
        }
        return result
    }

    override fun onLayoutChild(
        parent: CoordinatorLayout,
        child: V,
        layoutDirection: Int
    ): Boolean {
        // Measuring and layout go to the wrapped behavior, so it computes its offsets from the
        // child as usual.
        return behavior.onLayoutChild(parent, child, layoutDirection)
    }

    override fun onMeasureChild(
        parent: CoordinatorLayout,
        child: V,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ): Boolean {
        return behavior.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed)
    }

    override fun onNestedFling(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean {
        // The fling and scroll overloads below forward unchanged; among nested-scroll steps, only
        // the typed onStartNestedScroll does anything extra.
        return behavior.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed)
    }

    override fun onNestedPreFling(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return behavior.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY)
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray
    ) {
        return behavior.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed)
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        return behavior.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int
    ) {
        return behavior.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed)
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
        return behavior.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        return behavior.onNestedScroll(
            coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed
        )
    }

    override fun onNestedScrollAccepted(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        axes: Int
    ) {
        return behavior.onNestedScrollAccepted(coordinatorLayout, child, directTargetChild, target, axes)
    }

    override fun onNestedScrollAccepted(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ) {
        return behavior.onNestedScrollAccepted(coordinatorLayout, child, directTargetChild, target, axes, type)
    }

    override fun onRequestChildRectangleOnScreen(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        rectangle: Rect,
        immediate: Boolean
    ): Boolean {
        return behavior.onRequestChildRectangleOnScreen(coordinatorLayout, child, rectangle, immediate)
    }

    /**
     * Saved and restored instance state belongs to the wrapped behavior, so state restored after
     * recreation lands where getState reads it.
     */
    override fun onRestoreInstanceState(
        parent: CoordinatorLayout,
        child: V,
        state: Parcelable
    ) {
        return behavior.onRestoreInstanceState(parent, child, state)
    }

    override fun onSaveInstanceState(
        parent: CoordinatorLayout,
        child: V
    ): Parcelable {
        return behavior.onSaveInstanceState(parent, child)
    }

    /**
     * This overload forwards without recording target; only the overload with type updates
     * nestedScrollingChildRef.
     */
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        axes: Int
    ): Boolean {
        return behavior.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes)
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        /**
         * 此处的target 不一定是 nestedScrollingChild。
         * 无论什么情况都通过反射将 target 赋值给 nestedScrollingChildRef。
         */

        setNestedScrollingChildRef(behavior, target)

        // The reference is written before delegating, so the wrapped behavior already holds the
        // current target when its start handling runs. It is written even if that call then
        // returns false.
        return behavior.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type)
    }

    override fun onStopNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View
    ) {
        return behavior.onStopNestedScroll(coordinatorLayout, child, target)
    }

    override fun onStopNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        type: Int
    ) {
        return behavior.onStopNestedScroll(coordinatorLayout, child, target, type)
    }

    override fun onTouchEvent(
        parent: CoordinatorLayout,
        child: V,
        event: MotionEvent
    ): Boolean {
        // Touch events pass through unfiltered; the contentView exemption applies only at
        // interception.
        return behavior.onTouchEvent(parent, child, event)
    }

    override fun removeBottomSheetCallback(callback: BottomSheetCallback) {
        return behavior.removeBottomSheetCallback(callback)
    }

    override fun setBottomSheetCallback(callback: BottomSheetCallback?) {
        return behavior.setBottomSheetCallback(callback)
    }

    /**
     * Every setter below except setMaxWidth writes to the wrapped behavior, so the wrapper itself
     * holds no copy that could drift.
     */
    override fun setDraggable(draggable: Boolean) {
        behavior.isDraggable = draggable
    }

    override fun setExpandedOffset(offset: Int) {
        behavior.expandedOffset = offset
    }

    override fun setFitToContents(fitToContents: Boolean) {
        behavior.isFitToContents = fitToContents
    }

    override fun setGestureInsetBottomIgnored(gestureInsetBottomIgnored: Boolean) {
        behavior.isGestureInsetBottomIgnored = gestureInsetBottomIgnored
    }

    override fun setHalfExpandedRatio(ratio: Float) {
        behavior.halfExpandedRatio = ratio
    }

    override fun setHideable(hideable: Boolean) {
        behavior.isHideable = hideable
    }

    /**
     * Only stored in sheetMaxWidth; nothing shown here applies it to measuring or layout.
     */
    fun setMaxWidth(maxWidth: Int) {
        sheetMaxWidth = maxWidth
    }

    override fun setPeekHeight(peekHeight: Int) {
        behavior.peekHeight = peekHeight
    }

    override fun setSaveFlags(flags: Int) {
        behavior.saveFlags = flags
    }

    override fun setSkipCollapsed(skipCollapsed: Boolean) {
        behavior.skipCollapsed = skipCollapsed
    }

    /**
     * Forwarded so that the change takes effect on the behavior that performs layout and drag.
     */
    override fun setState(state: Int) {
        behavior.state = state
    }

    override fun setUpdateImportantForAccessibilityOnSiblings(updateImportantForAccessibilityOnSiblings: Boolean) {
        return behavior.setUpdateImportantForAccessibilityOnSiblings(updateImportantForAccessibilityOnSiblings)
    }

    companion object {
        /**
         * The view's layout params must be CoordinatorLayout.LayoutParams, or require throws
         * IllegalArgumentException. They must also already carry a BottomSheetBehavior, or the
         * cast fails. Calling create again wraps the previous wrapper, since it is also a
         * BottomSheetBehavior.
         */
        fun <V : View> create(view: V): CommonBottomSheetBehavior<V> {
            val layoutParams = view.layoutParams
            require(layoutParams is CoordinatorLayout.LayoutParams) {
                "The view is not a child of CoordinatorLayout"
            }
            // The current behavior is read before the params change and becomes the delegate, so
            // calls made later on that original object still affect the sheet.
            val sheetBehavior =
                CommonBottomSheetBehavior((layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<V>)
            (layoutParams as CoordinatorLayout.LayoutParams).behavior = sheetBehavior
            // Reassigning layoutParams requests a new layout, so CoordinatorLayout lays out the
            // child through the wrapper.
            view.layoutParams = layoutParams
            return sheetBehavior
        }
    }
}
