/*
 * Implements a FloatBaseView that sits in a parent FrameLayout and moves by editing its own
 * bottom-left margins. A drag changes leftMargin and bottomMargin within screen bounds, calls
 * requestLayout() and reports each step to WindowMoveListener and the optional
 * FloatWidgetListener. A short tap is reported as a click instead. slipToBoundary() snaps the
 * widget to a side edge and saves its height through updateLocation(), adding back the 85 dp the
 * constructor subtracts from defaultY. animateDismiss() fades and lowers the view, then hands off
 * to slideClose().
 */
package floatwindow2

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.floatwindowservice_interface.interfaces.FloatWidgetListener
import com.lordaren.base.util.ScreenUtil
import displayutil.DisplayUtil
import floatwindow.WindowMoveListener
import floatwindow3.FloatPositionStore
import kotlin.math.abs

class FloatTouchView constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    mWindowName: String,
    mActionListener: WindowMoveListener,
    contentView: View,
    mOutCallback: FloatWidgetListener?,
    defaultY: Int,
    locationStrategy: FloatPositionStore
) : FloatBaseView(context, attrs, defStyleAttr, mWindowName, mActionListener, contentView, locationStrategy, mOutCallback) {

    companion object

    /**
     * getLayoutParams() returns this object, so the parent lays the view out with these margins.
     * Every drag or snap edits this object and then requests a new layout.
     */
    private val layoutParams = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.WRAP_CONTENT,
        FrameLayout.LayoutParams.WRAP_CONTENT
    )
    private var touchRawX = 0f
    private var touchRawY = 0f
    private var touchDownTime = 0L
    private var downLeftMargin = 0
    private var downBottomMargin = 0
    /**
     * Stays false until the finger strays more than 2 dp from the down position, so small jitter
     * is not treated as a drag.
     */
    private var isMoved = false

    init {
        layoutParams.gravity = Gravity.BOTTOM or Gravity.LEFT

        // Turns the stored distance from the bottom into a margin. For example, defaultY 400 with
        // 85 dp at density 2 (170 px) gives a margin of 230, and slipToBoundary() adds the 170
        // back when saving.
        layoutParams.bottomMargin = defaultY - DisplayUtil.dipToPx(85f)
    }

    override fun getLayoutParams(): ViewGroup.LayoutParams {
        return layoutParams
    }

    override fun getPositionY(): Int {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[213].toInt() shr 2 and 1) > 0) {
            val swordReturn = SwordProxy.proxyOneArg(null, this, 40107);

            if (swordReturn.isSupported) {

                return swordReturn.result as Int;
            }
        }
        // Converts the bottom margin into a top coordinate. With a 2000 px screen, a margin of 230
        // and a 100 px touch view, the result is 1670.
        return ScreenUtil.getRealScreenHeight() - layoutParams.bottomMargin - mTouchView.measuredHeight
    }

    fun animateDismiss() {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[209].toInt() shr 2 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 40075).isSupported
        ) {

            return;
        }
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(this, "alpha", 1f, 0f),
            ObjectAnimator.ofFloat(this, "translationY", 0f, DisplayUtil.dipToPx(20f).toFloat())
        )
        animatorSet.duration = 250
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator?) {
            }

            override fun onAnimationEnd(p0: Animator?) {

                val switches17 = SwordSwitches.switches17
                if (switches17 != null && (switches17[204].toInt() shr 7 and 1) > 0
                    && SwordProxy.proxyOneArg(p0, this, 40040).isSupported
                ) {

                    return;
                }
                // slideClose() runs from onAnimationEnd, after the fade and shift, and removes the
                // children and notifies onSlideClose().
                slideClose()
            }

            override fun onAnimationCancel(p0: Animator?) {
            }

            override fun onAnimationRepeat(p0: Animator?) {
            }
        });
        animatorSet.start()
    }

    //滑动到边界
    fun slipToBoundary() {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[211].toInt() shr 4 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 40093).isSupported
        ) {

            return;
        }
        LogUtil.i("ActivityFloatView", "slipToBoundary -> ")
        // Snaps right only when the name is listed and the touch view's centre is at or past the
        // screen middle. For example, with a 1080 px screen, a 200 px view and leftMargin 500, the
        // centre is 600, which is at least 540, so leftMargin becomes 880. Otherwise the margin
        // becomes 0.
        val gotoRight = isWindowNameListed() &&
                layoutParams.leftMargin + mTouchView.measuredWidth / 2 >= ScreenUtil.getRealScreenWidth() / 2
        layoutParams.leftMargin = when (gotoRight) {
            true -> ScreenUtil.getRealScreenWidth() - mTouchView.measuredWidth
            else -> 0
        }
        // The margin was changed directly on the shared params object, so the new position shows
        // only after a layout pass.
        requestLayout()

        //拖动完成，接口回调
        mOutCallback?.slipEnd()

        // Adds back the 85 dp subtracted in init, so the stored value is on the same basis as
        // defaultY.
        updateLocation(layoutParams.bottomMargin + DisplayUtil.dipToPx(85f))
    }

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[214].toInt() shr 4 and 1) > 0) {
            val swordReturn = SwordProxy.proxyMoreArgs(arrayOf(v, event), this, 40117);

            if (swordReturn.isSupported) {

                return swordReturn.result as Boolean;
            }
        }
        // Only down, move and up are handled. Any other action does nothing but is still consumed.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchRawX = event.rawX
                touchRawY = event.rawY
                // The margins at touch-down are the reference for the 2 dp drag threshold.
                downLeftMargin = layoutParams.leftMargin
                downBottomMargin = layoutParams.bottomMargin
                isMoved = false
                touchDownTime = SystemClock.elapsedRealtime()
                LogUtil.i("ActivityFloatView", "start touch")
            }
            MotionEvent.ACTION_MOVE -> {
                val rawX = event.rawX
                val rawY = event.rawY
                val offsetX = rawX - touchRawX
                val offsetY = rawY - touchRawY
                // Once dragging, the delta is measured from the previous event, because touchRaw is
                // updated at the end of every move. Steps add up on the current margins.
                val dstLeftMargin = layoutParams.leftMargin + offsetX.toInt()
                val dstBottomMargin = layoutParams.bottomMargin - offsetY.toInt()

                if (!isMoved) {
                    // Once true, this stays set until ACTION_UP, so later small steps still move
                    // the view.
                    isMoved = abs(dstLeftMargin - downLeftMargin) > DisplayUtil.dipToPx(2f)
                            || abs(dstBottomMargin - downBottomMargin) > DisplayUtil.dipToPx(2f)
                }

                var move = false
                // Each axis is checked on its own. A step that would push one edge off screen is
                // dropped for that axis only, and the other axis may still move. For example, with
                // a 1080 px screen and a 200 px view, leftMargin may range from 0 to 880.
                if (dstLeftMargin in 0..ScreenUtil.getRealScreenWidth() - mTouchView.measuredWidth) {
                    if (isMoved) {
                        move = true
                        layoutParams.leftMargin = dstLeftMargin
                    }

                }

                // At density 2 on a 2000 px screen with a 100 px close height, the allowed bottom
                // margin runs from 40 to 2000 - 100 - 120 - 40 = 1740.
                if (dstBottomMargin in DisplayUtil.dipToPx(20f)..ScreenUtil.getRealScreenHeight() - getDefaultCloseHeight()
                    - DisplayUtil.dipToPx(60f) - DisplayUtil.dipToPx(20f)
                ) {
                    if (isMoved) {
                        move = true
                        layoutParams.bottomMargin = dstBottomMargin
                    }

                }

                if (move) {
                    // Reports the requested destination values, which can differ from the stored
                    // margins when one axis was out of range.
                    mActionListener.onWindowMoving(getWindowName(), dstLeftMargin, dstBottomMargin + DisplayUtil.dipToPx(60f), dstLeftMargin + measuredWidth, dstBottomMargin)
                    mOutCallback?.move(dstLeftMargin, dstBottomMargin)
                    requestLayout()
                }
                // Before the drag starts the reference stays at the down point, so the threshold
                // sees the total travel, not per-event steps.
                if (isMoved) {
                    touchRawX = rawX
                    touchRawY = rawY
                }
            }
            MotionEvent.ACTION_UP -> {

                when {
                    // A drag takes priority. A tap counts only when no drag started and the finger
                    // was down under 500 ms, and otherwise the release reports nothing.
                    isMoved -> {
                        layoutParams.apply {
                            mActionListener.onWindowMoveEnd(
                                getWindowName(),
                                leftMargin,
                                bottomMargin + mTouchView.measuredHeight,
                                layoutParams.leftMargin + measuredWidth,
                                layoutParams.bottomMargin
                            )
                        }
                    }

                    SystemClock.elapsedRealtime() - touchDownTime < 500 -> mOutCallback?.onMoveAreaClick(
                        event.rawX.toInt(),
                        event.rawY.toInt()
                    )
                }

                // Resetting here means each new gesture starts from the values captured at
                // ACTION_DOWN.
                touchRawX = 0f
                touchRawY = 0f
                downLeftMargin = 0
                downBottomMargin = 0
                isMoved = false
                touchDownTime = 0L
            }
        }
        // Returning true for every event, ACTION_DOWN included, keeps the gesture's later move and
        // up events coming to this listener.
        return true
    }
}
