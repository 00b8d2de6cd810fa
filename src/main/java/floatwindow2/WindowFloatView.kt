/*
 * Implements a FloatBaseView that positions itself as a WindowManager window. Dragging changes x
 * and y in its WindowManager.LayoutParams and pushes each change with updateViewLayout(), instead
 * of editing margins in a parent layout. getWindowType() picks the window type from the API level
 * and the manufacturer. Touch handling follows the same down, threshold, move and up sequence as
 * FloatTouchView, but y grows downward. windowManager and layoutParams are lateinit, so both must
 * be assigned before getPositionY() or the first touch, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package floatwindow2

import android.os.Build
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ScreenUtil
import displayutil.DisplayUtil
import kotlin.math.abs

class WindowFloatView protected constructor() : FloatBaseView(
    null!!,
    null,
    0,
    null!!,
    null!!,
    null!!,
    null!!,
    null
) {

    companion object {
        /**
         * Matched against the lowercased Build.MANUFACTURER, so entries must be lowercase to
         * match.
         */
        val specialBrands = arrayOf("samsung", "sony", "motorola")

        fun getWindowType(): Int {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[216].toInt() shr 3 and 1) > 0) {
                val swordReturn = SwordProxy.proxyOneArg(null, this, 40132);

                if (swordReturn.isSupported) {

                    return swordReturn.result as Int;
                }
            }
            // API 26 and up use TYPE_APPLICATION_OVERLAY. API 24 and 25 use TYPE_TOAST for the
            // listed brands and TYPE_SYSTEM_ALERT for others, and older releases use TYPE_TOAST.
            // For example, "Samsung" on API 25 becomes "samsung" and gets TYPE_TOAST.
            return when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> when (Build.MANUFACTURER.lowercase()) {
                    in specialBrands -> WindowManager.LayoutParams.TYPE_TOAST
                    else -> WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
                }

                else -> WindowManager.LayoutParams.TYPE_TOAST
            }
        }
    }

    private lateinit var windowManager: WindowManager
    private lateinit var layoutParams: WindowManager.LayoutParams

    private var touchRawX = 0f
    private var touchRawY = 0f
    private var touchDownTime = 0L
    private var downX = 0
    private var downY = 0
    private var isMoved = false

    /**
     * Returns the window's y as it is, with no conversion like the one FloatTouchView makes from a
     * bottom margin.
     */
    override fun getPositionY() = layoutParams.y

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[230].toInt() shr 1 and 1) > 0) {
            val swordReturn = SwordProxy.proxyMoreArgs(arrayOf(v, event), this, 40242);

            if (swordReturn.isSupported) {

                return swordReturn.result as Boolean;
            }
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchRawX = event.rawX
                touchRawY = event.rawY
                // The window position at touch-down is the reference for the 2 dp drag threshold.
                downX = layoutParams.x
                downY = layoutParams.y
                isMoved = false
                touchDownTime = SystemClock.elapsedRealtime()
                LogUtil.d("FloatWindow", "onTouch -> ACTION_DOWN")
            }
            MotionEvent.ACTION_MOVE -> {
                val rawX = event.rawX
                val rawY = event.rawY
                val offsetX = rawX - touchRawX
                val offsetY = rawY - touchRawY
                val dstX = layoutParams.x + offsetX.toInt()
                // Here y grows downward, unlike the bottom margin in FloatTouchView. The delta is
                // taken from the down point until moving starts, then from the previous event.
                val dstY = layoutParams.y + offsetY.toInt()

                if (!isMoved) {
                    isMoved = abs(dstX - downX) > DisplayUtil.dipToPx(2f)
                            || abs(dstY - downY) > DisplayUtil.dipToPx(2f)
                    if (isMoved) {
                        LogUtil.d("FloatWindow", "onTouch -> ACTION_MOVE start move")
                    }
                }

                var move = false

                // Each axis is checked separately. x may range from 0 to the screen width minus
                // the touch view's width, for example 0 to 880 for a 200 px view on a 1080 px
                // screen.
                if (dstX in 0..ScreenUtil.getRealScreenWidth() - mTouchView.measuredWidth) {
                    if (isMoved) {
                        move = true
                        layoutParams.x = dstX
                    }
                }

                // At density 2 on a 2000 px screen with a 100 px view and a 100 px close height, y
                // may range from 100 to 2000 - 40 - 100 = 1860.
                if (dstY in getDefaultCloseHeight()..ScreenUtil.getRealScreenHeight() - DisplayUtil.dipToPx(20f) - mTouchView.measuredHeight) {
                    if (isMoved) {
                        move = true
                        layoutParams.y = dstY
                    }
                }
                if (move) {
                    mActionListener.onWindowMoving(
                        getWindowName(), dstX, dstY,
                        dstX + mTouchView.measuredWidth, dstY + mTouchView.measuredHeight
                    )
                    mOutCallback?.move(dstX, dstY)
                    // The window moves only through updateViewLayout. Editing layoutParams alone
                    // does not reposition it.
                    windowManager.updateViewLayout(this, layoutParams)
                }

                if (isMoved) {
                    touchRawX = rawX
                    touchRawY = rawY
                }
            }
            MotionEvent.ACTION_UP -> {
                if (isMoved) {
                    layoutParams.apply {
                        // Inside apply, x and y are the window params, but measuredWidth and
                        // measuredHeight are this view's own, so the rectangle spans the whole
                        // view rather than mTouchView.
                        mActionListener.onWindowMoveEnd(getWindowName(), x, y, x + measuredWidth, y + measuredHeight)
                    }
                } else if (SystemClock.elapsedRealtime() - touchDownTime < 500) {
                    LogUtil.d("FloatWindow", "onTouch -> ACTION_UP, notify click event.")
                    // A click is reported only for a release under 500 ms with no drag. Longer
                    // stationary presses are only logged.
                    mOutCallback?.onMoveAreaClick(event.rawX.toInt(), event.rawY.toInt())
                } else {
                    LogUtil.d("FloatWindow", "onTouch -> ACTION_UP, but do nothing. downtime $touchDownTime")
                }
                touchRawX = 0f
                touchRawY = 0f
                downX = 0
                downY = 0
                isMoved = false
                touchDownTime = 0L
            }
        }
        // Consuming every event keeps the rest of the gesture coming to this listener.
        return true
    }
}
