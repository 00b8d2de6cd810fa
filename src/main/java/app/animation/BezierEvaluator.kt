/*
 * Computes points on a quadratic Bézier curve for an animator: each call blends the start point,
 * the fixed control point and the end point by the fraction t, so animating t moves a PointF along
 * the curve.
 */
package app.animation

import android.animation.TypeEvaluator
import android.graphics.PointF
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * 贝塞尔曲线
 */
class BezierEvaluator(private val controllerPoint: PointF) : TypeEvaluator<PointF?> {

    override fun evaluate(t: Float, startValue: PointF?, endValue: PointF?): PointF? {
        val switches13 = SwordSwitches.switches13
        // If bit 5 of switches13[230] is set, SwordProxy gets the arguments first and its point is
        // returned when result.isSupported.
        if (switches13 != null && (switches13[230].toInt() shr 5 and 1) > 0) {
            val result: SwordProxyResult =
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(t, startValue, endValue), this, 30646)
            if (result.isSupported) {
                return result.result as PointF
            }
        }
        // With either end missing, the constructor's control point object itself is returned.
        if (startValue == null || endValue == null) return controllerPoint
        val result = PointF()
        // Weights (1-t)², 2t(1-t) and t² sum to 1; at t = 0.5 with x values 0, 100 and 200 this
        // gives 0 + 50 + 50 = 100. t is not clamped.
        result.x = startValue.x * (1 - t) * (1 - t) + controllerPoint.x * 2 * t * (1 - t) + endValue.x * (t * t)
        result.y = startValue.y * (1 - t) * (1 - t) + controllerPoint.y * 2 * t * (1 - t) + t * t * endValue.y
        return result
    }
}
