/*
 * A chat list (public screen) that keeps its own vertical scrolling from being taken by the live
 * room pager, and fixes its own height. During a vertical gesture (TouchState.state 1 or 2) that
 * the list can still scroll, it asks its parent not to intercept. LiveNewViewPager also calls
 * canScrollInDirection to decide whether to block paging. onMeasure forces an exact height from
 * getChatViewHeight. The two height setters trigger a new layout, and setChatListWidth adjusts the
 * end padding after the next layout pass.
 */
package com.tencent.karaoke.module.live.ui.event

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.tencent.ralroza.module.chat.panel.PublicScreenView
import com.lordaren.base.util.ScreenUtil
import displayutil.DisplayUtil
import app.ui2.TouchState

class LivePublicScreenView : PublicScreenView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * The default is 195 dp on screens shorter than 600 dp and 228 dp otherwise. It is computed
     * once, at construction.
     */
    private val defaultHeight: Int = DisplayUtil.dipToPx(if (ScreenUtil.getRealScreenHeight() < DisplayUtil.dipToPx(600f)) 195f else 228f);
    private var newChangedHeight = 0 //优先使用的高度
    private var newTargetHeight = 0 //次优先使用的高度

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if(SwordSwitches.switches7 != null && (SwordSwitches.switches7!![241].toInt() shr 1 and 0x01) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(ev, this, 16330)
            if(proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }
        // 2: 向下滑动, 1: 向上滑动
        if ((TouchState.state == 2||TouchState.state == 1) && canScrollInDirection(
                TouchState.state == 1
            ) && parent != null
        ) {
            // This is called again on each qualifying event. Android clears the request at the end
            // of the gesture, so every new gesture must earn it again.
            parent.requestDisallowInterceptTouchEvent(true)
        }
        return super.dispatchTouchEvent(ev)
    }
    /**
     * 获取聊天列表高度
     */
    fun getChatViewHeight(): Int {
        //依次取newChangedHeight、newTargetHeight，均未设置时return默认的高度
        return if (newChangedHeight > 0) newChangedHeight else if (newTargetHeight > 0) newTargetHeight else defaultHeight
    }

    /**
     * RecyclerView是否可以在指定方向上滚动
     */
    fun canScrollInDirection(isUp:Boolean):Boolean {
        if (SwordSwitches.switches7 != null && (SwordSwitches.switches7!![242].toInt() shr 5 and 0x01) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(isUp, this, 16342)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }
        val layoutManager = layoutManager
        val linearLayoutManager = if (layoutManager is LinearLayoutManager) layoutManager else null
        // A layout manager that is not linear is treated as always scrollable.
        if(linearLayoutManager == null) return true;
        // When no item is completely visible, these return -1. That matches neither edge, so the
        // method returns true unless the list is empty. Example: 20 items with item 19 fully
        // visible and isUp true gives false.
        val firstVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
        val lastVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition()
        val itemCount = publicViewAdapter.itemCount
        // Returns false only at the edge being moved toward. Moving down needs the first item
        // fully visible; moving up needs the last. An empty list returns false in both directions.
        return !(itemCount == 0 || !isUp && firstVisibleItemPosition == 0 || isUp && lastVisibleItemPosition == itemCount - 1)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if(SwordSwitches.switches7 != null && (SwordSwitches.switches7!![237].toInt() shr 3 and 0x01) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf(widthMeasureSpec, heightMeasureSpec), this, 16300)
            if(proxyMoreArgs.isSupported) {
                return
            }
        }
        // The parent's height spec is ignored. The height is always EXACTLY the value chosen by
        // getChatViewHeight, and the width spec passes through unchanged.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(getChatViewHeight(), View.MeasureSpec.EXACTLY))
    }

    override fun setChatListWidth(chatListWidth: Int) {
        if(SwordSwitches.switches7 != null && (SwordSwitches.switches7!![238].toInt() shr 2 and 0x01) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(chatListWidth, this, 16307)
            if(proxyOneArg.isSupported) {
                return
            }
        }
        // Each call adds a listener that runs once, on the next global layout. By then
        // measuredWidth is known, and the listener removes itself before changing the padding.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            @SuppressLint("NewApi")
            override fun onGlobalLayout() {
                if(SwordSwitches.switches7 != null && (SwordSwitches.switches7!![229].toInt() shr 2 and 0x01) > 0) {
                    val proxyOneArg = SwordProxy.proxyOneArg(null, this, 16235)
                    if(proxyOneArg.isSupported) {
                        return
                    }
                }
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (RtlUtil.isBidiEnabled()) {
                    // Top padding becomes 0 and end padding becomes the start padding +
                    // measuredWidth − chatListWidth. Example: width 1000, start padding 20, list
                    // width 700 gives end padding 320.
                    setPaddingRelative(
                        paddingStart, 0, paddingStart + measuredWidth - chatListWidth,
                        paddingBottom
                    )
                } else {
                    setPaddingRelative(
                        paddingLeft, 0, paddingLeft + measuredWidth - chatListWidth,
                        paddingBottom
                    )
                }
            }
        })
    }

    fun setNewChangedHeight(newChangedHeight: Int) {
        if(SwordSwitches.switches7 != null && (SwordSwitches.switches7!![238].toInt() shr 7 and 0x01) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(newChangedHeight, this, 16312)
            if(proxyOneArg.isSupported) {
                return
            }
        }
        // A value of 0 or less falls back to newTargetHeight, then to the default. requestLayout
        // makes onMeasure apply the new choice.
        this.newChangedHeight = newChangedHeight
        requestLayout()
    }

    fun setNewTargetHeight(newTargetHeight: Int) {
        if(SwordSwitches.switches7 != null && (SwordSwitches.switches7!![240].toInt() shr 1 and 0x01) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(newTargetHeight, this, 16322)
            if(proxyOneArg.isSupported) {
                return
            }
        }
        // This height is used only while newChangedHeight is not positive.
        this.newTargetHeight = newTargetHeight
        requestLayout()
    }

}
