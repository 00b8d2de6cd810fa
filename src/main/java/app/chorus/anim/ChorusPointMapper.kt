/*
 * Maps a normalized point through the chorus layout state; mapPoint only delegates to applyRatio.
 */
package app.chorus.anim

import android.graphics.PointF
import com.tencent.ralroza.recordsdk.processor.chorus.ChorusState

internal fun mapPoint(
    state: ChorusState,
    origin: PointF,
): PointF {
    val offset = applyRatio(state, origin)
    return offset
}

/**
 * Mode 0 squeezes x: with ratio 0.4 and origin x 0.5, ready gives 0.6 × (1 − 0.5) = 0.3
 * (mirrored), and not ready gives 0.4 + 0.6 × 0.5 = 0.7. Mode 1 scales y by ratio or 1 − ratio.
 * Unknown modes copy the point.
 */
internal fun applyRatio(state: ChorusState, origin: PointF): PointF {
    val downEnd: Float
    val upEnd: Float
    return when (state.mode) {
        // horizontal
        0 -> {
            if (state.isReady) {
                return PointF((1f - state.ratio) * (1f - origin.x), origin.y)
            } else {
                return PointF(state.ratio + (1f - state.ratio) * origin.x, origin.y)
            }
        }
        // vertical
        1 -> {
            if (state.isReady) {
                return PointF(origin.x, origin.y * state.ratio)
            } else {
                return PointF(origin.x, origin.y * (1 - state.ratio))
            }
        }
        // overlap
        2 -> {
            var ret = PointF(origin.x, origin.y)
            downEnd =  if (state.isReady) 0f else 0.5f
            upEnd =  if (state.isReady) 0.5f else 1f
            // The window is (0, 0.5) when ready and (0.5, 1) otherwise. Inside it, v runs from 0
            // to 1 and moves the point from (1, 1) toward the origin: ratio 0.25 when ready gives
            // v 0.5, and origin (0.5, 0.5) becomes (0.75, 0.75). Callers treat an exact 0 or 1 as
            // off screen.
            if (state.ratio > downEnd && state.ratio < upEnd) {
                val v = (state.ratio - downEnd) * 2
                ret = PointF(1f - (1f - origin.x) * (v), 1f - (1f - origin.y) * v)
            }
            return ret
        }
        else -> {
            return PointF(origin.x, origin.y)
        }
    }
}
