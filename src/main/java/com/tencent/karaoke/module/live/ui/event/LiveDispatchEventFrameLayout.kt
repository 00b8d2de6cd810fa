/*
 * Decides, for each touch in the live room, whether the ordinary child views or the right-side
 * page view handle it. An expanded right page receives events through the normal child path. While
 * connect-mic is active, touches on the PK-again button are consumed here. Otherwise ACTION_DOWN
 * records the start point and sets the page's disableEventState, so events go to the children by
 * default. A long enough horizontal drag on ACTION_MOVE clears that flag; from then on the rest of
 * the gesture goes to the right page view. The drag direction comes from TouchState.state, which
 * LiveNewViewPager sets.
 */
package com.tencent.karaoke.module.live.ui.event

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.module.live.base.businesslayer.controller.LivePublicScreenController
import com.tencent.karaoke.module.live.base.toplayer.controller.LiveCymeTixController
import com.tencent.karaoke.module.live.base.videolayer.controller.LiveBaseConnMicController
import com.tencent.karaoke.module.live.lyirc.AVLyricControl
import com.tencent.karaoke.module.live.topbar.LiveTopBarController
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.belrinor.singpal.R
import app.live.rightlist.LiveRightPageManager
import app.ui2.TouchState

class LiveDispatchEventFrameLayout @JvmOverloads constructor(
    context: Context, val attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * The factor is -1 in RTL, which mirrors x. The check "currentX - downX <= -30" then means a
     * drag toward the left in LTR and toward the right in RTL. Example in LTR: down at 500 and
     * move to 460 gives -40, which passes.
     */
    private val directionScale = if (RtlUtil.isLayoutRtl()) -1f else 1f
    private val slopThreshold = 30
    private var downX = 0f
    private var downY = 0f
    /**
     * This must be set through setViewPager, because the handoff to the right page requires a
     * non-null pager.
     */
    private var viewPager : LiveViewPager? = null

    fun setViewPager(viewPager: LiveViewPager?) {
        this.viewPager = viewPager
    }

    /**
     * The value is false when no connect-mic controller is registered. If the switch bit is set
     * and the proxy supports the call, the proxy's result replaces the lookup, and the same holds
     * for the other proxied members here.
     */
    private val isConnMicActive: Boolean get() {
        if(SwordSwitches.switches7 != null && (SwordSwitches.switches7!![247].toInt() shr 2 and 0x01) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 16379)
            if(proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }
        val controller = LiveContext.getLiveController().findController(LiveBaseConnMicController::class.java)
        return controller?.isCurConnectMicStatus2 ?: false
    }

    /**
     * The value is false when no top-layer controller is found. While the top layer is active, the
     * right page never takes over a drag.
     */
    private val isTopLayerActive: Boolean get() {
        if(SwordSwitches.switches7 != null && (SwordSwitches.switches7!![246].toInt() shr 4 and 0x01) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 16373)
            if(proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }
        val controller = LiveContext.getLiveController().findController(LiveCymeTixController::class.java)
        return controller?.isCymeTixActive() ?: false
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if(SwordSwitches.switches7 != null && (SwordSwitches.switches7!![243].toInt() shr 6 and 0x01) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(ev, this, 16351)
            if(proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }
        // A null event goes straight to the normal dispatch.
        if (ev == null) return super.dispatchTouchEvent(ev)
        val liveRightPageManager = LiveContext.getLiveController().findController(LiveRightPageManager::class.java)
        val mRightPageView = liveRightPageManager?.pageView
        if (mRightPageView != null && mRightPageView.isExpanded()) {
            // While the page is expanded, the flag is left clear and the children get the event.
            mRightPageView.disableEventState = false
            return super.dispatchTouchEvent(ev)
        }

        if (isConnMicActive) {
            // Every event inside the button's area is consumed. A click is performed only on
            // ACTION_UP, so the button fires once per tap.
            val btnLiveConnMicPkAgain = findViewById<View>(R.id.btn_live_conn_mic_pk_again)
            if(TouchState.isPointInView(ev.x, ev.y, btnLiveConnMicPkAgain)) {
                if (ev.action == MotionEvent.ACTION_UP && btnLiveConnMicPkAgain != null) {
                    btnLiveConnMicPkAgain.performClick()
                }
                return true
            }
        }

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // downX is stored already scaled. Multiplying by directionScale again below gives
                // back the raw x, because (-1)·(-1) = 1.
                downX = directionScale * ev.x
                downY = ev.y
                // Each new gesture starts with the right page excluded until a qualifying drag
                // unlocks it.
                mRightPageView?.disableEventState = true
            }
            MotionEvent.ACTION_MOVE -> {
                val liveTopBarController = LiveContext.getLiveController().findController(LiveTopBarController::class.java)
                val rankRecyclerView = liveTopBarController?.topView?.rankRecyclerView
                val aLyricControl = LiveContext.getLiveController().findController(AVLyricControl::class.java)
                val lyricView = aLyricControl?.lyricView
                val barrageVisibilityController = LiveContext.getLiveController().findController(LivePublicScreenController::class.java)
                val chatView = barrageVisibilityController?.chatView
                val view = findViewById<View>(R.id.fl_activity_container)
                // 3: 水平滑动
                if(TouchState.state == 3) {
                    val currentX = with(ev.x) { this * directionScale }
                    // The handoff is blocked when the pager is on item 0. It is also blocked when
                    // the drag started on the rank list, the chat list or the activity container.
                    // The lyric check uses the current point, not the down point.
                    if (mRightPageView != null && viewPager != null && currentX - downX <= -slopThreshold && !(viewPager!=null && viewPager?.currentItem == 0) && mRightPageView.disableEventState &&
                        !TouchState.isPointInView(directionScale * downX,downY,rankRecyclerView) &&
                        !TouchState.isPointInView(ev.x,ev.y,lyricView) &&
                        !TouchState.isPointInView(directionScale * downX,downY,chatView) && !isTopLayerActive &&  !TouchState.isPointInView(directionScale * downX,downY,view)) {
                        mRightPageView.disableEventState = false
                    }
                }
            }
            else -> {
            }
        }
        // Once the flag is cleared, the event goes only to the right page view and is reported as
        // handled, so the children stop receiving the gesture.
        return if (mRightPageView != null && !mRightPageView.disableEventState) {
            mRightPageView.dispatchTouchEvent(ev)
            true
        } else {
            super.dispatchTouchEvent(ev)
        }
    }

}
