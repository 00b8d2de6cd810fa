/*
 * Decides, during each touch sequence, whether the parent may intercept a drag. The raw position
 * is stored on ACTION_DOWN. Every ACTION_MOVE measures the total displacement from that point, not
 * the step since the last move. A drag counts as horizontal only when |dx| exceeds |dy|, so equal
 * distances count as vertical.
 */
package com.ralroza.module_partylive_common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil
import kotlin.math.abs

public class AvEditRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : RecyclerView(context, attrs) {
    private var downX = 0f

    private var downY = 0f

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX
                downY = ev.rawY
            }

            MotionEvent.ACTION_MOVE -> {
                val endX = ev.rawX
                val endY = ev.rawY
                val distanceX: Float = endX - downX
                val distanceY: Float = endY - downY
                LogUtil.d("AvEditRecyclerView", "dispatchTouchEvent -> x = $distanceX, y = $distanceY")
                //是否允许父控件拦截事件由滑动角度决定
                //向左右滑动大于上下滑动,不允许父控件拦截事件
                //否则允许
                if (abs(distanceY) < abs(distanceX)) {
                    // For a drag from x=100 to x=160 with a 10px vertical change, distanceX is 60.
                    // The parent is blocked only if canScrollHorizontally(-1) holds. At the left
                    // edge the parent may take the swipe.
                    parent.requestDisallowInterceptTouchEvent(
                        (distanceX > 0!! && canScrollHorizontally(-1)) || distanceX < 0!! && canScrollHorizontally(
                            1
                        )
                    )
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }

        return super.dispatchTouchEvent(ev)

    }

}
