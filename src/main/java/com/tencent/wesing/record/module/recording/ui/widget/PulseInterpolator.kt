/*
 * Shapes animation progress into one pulse: over the first third of the input the value climbs
 * from 0 to 1 along a half sine, then over the last two thirds it falls back to 0 as a squared
 * half sine.
 */
package com.tencent.wesing.record.module.recording.ui.widget

import android.animation.TimeInterpolator
import kotlin.math.sin

class PulseInterpolator : TimeInterpolator {

    override fun getInterpolation(input: Float): Float {
        val newInput = input * PERIOD
        var result = 0.0f

        val softStart = 0f
        if (newInput >= softStart && newInput < (1f - (1f - PAUSE_TIME)) * PERIOD) {// 前1/3段：正弦变化
            val time = PERIOD * PAUSE_TIME
            // 将[0, time]映射到正弦的[-π/2, π/2]区间，结果落在0到1之间
            result = (0.5 + 0.5 * sin((3.1416f / time * (newInput - time / 2 - softStart)).toDouble())).toFloat()
        } else if (newInput >= (1f - (1f - PAUSE_TIME)) * PERIOD && newInput < PERIOD) {// 后2/3段：正弦值的平方
            // The phase offset (3 - PAUSE_TIME) * PERIOD / 2 is 8, so newInput 2 gives 1 and
            // newInput 4 gives 0.25.
            val time = PERIOD * (1f - PAUSE_TIME)
            // 计算方法参见上面段
            result = Math.pow(
                0.5 + 0.5 * sin((3.1416f / time * (newInput - (3 - PAUSE_TIME) * PERIOD / 2 - softStart)).toDouble()),
                2.0
            ).toFloat()
        }
        // An input of exactly 1, or any input outside [0, 1), matches neither range and returns 0.
        return result
    }

    companion object {
        private const val PERIOD = 6
        private const val PAUSE_TIME = 1f / 3f
        val DEFAULT = PulseInterpolator()
    }
}
