/*
 * Evaluates a Bezier curve of any degree at parameter t by repeatedly interpolating between
 * neighbouring control points. pointAt copies the control points into the scratch array inherited
 * from the base class and hands that array to the static reduction, so the stored points are never
 * modified.
 */
package interpolator;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.List;

public class BezierCurve extends ControlPointCurve {

    public BezierCurve(List<ControlPoint> controlPoints) {
        super(controlPoints);
    }

    @Override
    public ControlPoint pointAt(float t) {
        byte[] switches13 = SwordSwitches.switches13;
        // If this switch bit is on and the proxy supports the call, the proxy's point is returned
        // and nothing below runs.
        if (switches13 != null && (switches13[271] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(t, this, 30971);
            if (proxyResult.isSupported) {
                return (ControlPoint) proxyResult.result;
            }
        }
        int n = points.length;
        // With zero or one control point there is no segment to interpolate, so a fresh origin
        // point is returned.
        if (n < 2) {
            return new ControlPoint(0, 0);
        }
        // Scratch points are created lazily and then reused; the returned object is workPoints[0],
        // so its values change on the next call.
        for (int i = 0; i < n; i++) {
            if (workPoints[i] == null) {
                workPoints[i] = new ControlPoint();
            }
            workPoints[i].copyFrom(points[i]);
        }
        return interpolate(workPoints, t);
    }

    // De Casteljau reduction done in place; the result ends up in points[0]
    public static ControlPoint interpolate(ControlPoint[] points, float t) {
        // Pass i reduces the active prefix to n - i points, and the last pass (i = n) does no
        // work. For t = 0.5 and x values 0, 0.2, 0.8, 1, the passes give 0.1, 0.5, 0.9, then 0.3,
        // 0.7, then 0.5.
        for (int i = 1, n = points.length; i <= n; i++) {
            for (int j = 0, tmpLen = n - i; j < tmpLen; j++) {
                points[j].x = (1 - t) * points[j].x + t * points[j + 1].x;
                points[j].y = (1 - t) * points[j].y + t * points[j + 1].y;
            }
        }
        return points[0];
    }

}
