/*
 * Sorts each touch gesture into undecided (0), up (1), down (2) or horizontal (3). It stores the
 * result in the shared TouchState.state, which the frame layout and the chat list also read.
 * ACTION_DOWN resets the state and saves the start point. Moves are classified only while the
 * state is still 0, so the first move beyond the 30 px radius fixes the type for the whole
 * gesture. On every move the inner pager's isUserInputEnabled is recomputed, so vertical paging
 * happens only for vertical swipes. Paging is blocked while the right page is open or the chat
 * list still needs to scroll. ACTION_UP and ACTION_CANCEL reset the state and restore input.
 * Unless the proxy handles the event, it always continues to NewViewPager.
 */
package com.tencent.karaoke.module.live.ui.event

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.module.live.base.businesslayer.controller.LivePublicScreenController
import com.tencent.karaoke.module.live.base.videolayer.controller.LiveBaseLinkController
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.ralroza.module_partylive_common.ui.pager.NewViewPager
import app.log4.Logger2
import app.live.rightlist.LiveRightPageManager
import app.ui2.TouchState

class LiveNewViewPager @JvmOverloads constructor(
    context: Context, val attrs: AttributeSet? = null, defStyle: Int = 0
) : NewViewPager(context, attrs, defStyle) {

    private var downPoint: PointF?=null
    /**
     * The setter only stores this value. The pager picks it up on the next move, up or cancel
     * event.
     */
    private var slideEnabled = true//是否允许滑动

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if(SwordSwitches.switches7 != null && (SwordSwitches.switches7!![243].toInt() shr 1 and 0x01) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(ev, this, 16346)
            if(proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }
        if (ev != null) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 上下滑动状态归0
                    TouchState.state = 0
                    downPoint = PointF(ev.x, ev.y)
                }
                MotionEvent.ACTION_MOVE -> {
                    if (TouchState.state == 0) {
                        judgeSlideType(ev)
                    }

                    // 右侧面板显示中，不可滑动
                    if (isRightPageShowing) {
                        // While the right page is open, paging is off no matter what the gesture
                        // type is.
                        viewPager.isUserInputEnabled = false
                    } else {
                        // 1: 向上滑动, 2: 向下滑动
                        viewPager.isUserInputEnabled = !isLinkActive && (TouchState.state == 1 || TouchState.state == 2) && slideEnabled
                        if (TouchState.state == 1 || TouchState.state == 2) {
                            // If the gesture began inside the chat list and the list can still
                            // scroll that way, paging is turned off so the list scrolls instead.
                            if (isDownPointInPublicScreen && isPublicScreenBlocking) {
                                viewPager.isUserInputEnabled = false
                            }
                        }
                    }
                }

                MotionEvent.ACTION_CANCEL -> {
                    TouchState.state = 0
                    // The input setting is restored without checking the right page, so the next
                    // gesture starts out pageable.
                    viewPager.isUserInputEnabled = !isLinkActive && slideEnabled
                }
                MotionEvent.ACTION_UP -> {
                    TouchState.state = 0
                    viewPager.isUserInputEnabled = !isLinkActive && slideEnabled
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun judgeSlideType(ev: MotionEvent) {
        if(SwordSwitches.switches7 != null && (SwordSwitches.switches7!![244].toInt() shr 3 and 0x01) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(ev, this, 16356)
            if(proxyOneArg.isSupported) {
                return
            }
        }
        // Without a recorded down point, the state stays 0.
        if (downPoint == null) return
        val horizontalTotal = Math.abs(ev.x - downPoint!!.x)
        val verticalTotal = Math.abs(ev.y - downPoint!!.y)
        // 通过距离来判断是否发生滑动，减少灵敏度。30^2
        if (horizontalTotal * horizontalTotal + verticalTotal * verticalTotal <= 900f) return
        // A vertical gesture needs a ratio above 2.8. Example: dx = 15, dy = 40 gives 2.67, so it
        // counts as horizontal. When dx is 0 the ratio is Infinity, so the gesture is vertical.
        if (verticalTotal > horizontalTotal && verticalTotal / horizontalTotal > 2.8f) {
            // 2: 向下滑动, 1: 向上滑动
            TouchState.state = if (ev.y - downPoint!!.y > 0) 2 else 1
        } else {
            // 3: 水平滑动
            TouchState.state = 3
        }
        Logger2.info(TAG, "judgeSlideType mSlideType: ${TouchState.state}")
    }

    fun setSlideEnabled(enabled: Boolean) {
        slideEnabled = enabled
    }

    /**
     * 右侧面板是否展开
     */
    private val isRightPageShowing: Boolean
        get(){
            if(SwordSwitches.switches7 != null && (SwordSwitches.switches7!![244].toInt() shr 5 and 0x01) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 16358)
                if(proxyOneArg.isSupported) {
                    return proxyOneArg.result as Boolean
                }
            }
            // Before any ACTION_DOWN, the page is reported as not showing.
            if (downPoint == null) return false
            val rightPageManager = LiveContext.getLiveController().findController(LiveRightPageManager::class.java)
            return rightPageManager?.pageView?.isExpanded() ?: false
        }

    private val isPublicScreenBlocking: Boolean
        get(){
            if(SwordSwitches.switches7 != null && (SwordSwitches.switches7!![245].toInt() shr 1 and 0x01) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 16362)
                if(proxyOneArg.isSupported) {
                    return proxyOneArg.result as Boolean
                }
            }
            // With no down point or no chat view, this reports blocking. In those cases
            // isDownPointInPublicScreen is false, so paging is not blocked.
            if (downPoint == null) return true
            val publicScreenController = LiveContext.getLiveController().findController(LivePublicScreenController::class.java)
            val chatView = publicScreenController?.chatView ?: return true
            // The scroll direction passed to the chat list is up only when the state is 1.
            return chatView.canScrollInDirection(TouchState.state == 1)
        }

    private val isDownPointInPublicScreen: Boolean
        get(){
            if(SwordSwitches.switches7 != null && (SwordSwitches.switches7!![245].toInt() shr 6 and 0x01) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 16367)
                if(proxyOneArg.isSupported) {
                    return proxyOneArg.result as Boolean
                }
            }
            if (downPoint == null) return false
            val publicScreenController = LiveContext.getLiveController().findController(LivePublicScreenController::class.java)
            val liveChatView = publicScreenController?.chatView ?: return false
            // This tests the start point of the gesture, not the current position.
            return TouchState.isPointInView(downPoint!!.x,downPoint!!.y,liveChatView)
        }

    /**
     * 是否正在连麦
     */
    private val isLinkActive: Boolean get() {
        if(SwordSwitches.switches7 != null && (SwordSwitches.switches7!![246].toInt() shr 0 and 0x01) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 16369)
            if(proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }
        val liveController = LiveContext.getLiveController().findController(LiveBaseLinkController::class.java)
        // The value is false when no link controller exists.
        return liveController?.isLinkingWithUser ?:false
    }

    companion object {
        private const val TAG = "LiveNewViewPager"
    }
}
