/*
 * Builds an Android interpolator from the two inner control points of a cubic Bezier whose ends
 * are fixed at (0,0) and (1,1). initCurve installs the curve, then a table sampler, then builds
 * the sampler, which precomputes the lookup table.
 */
package interpolator;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;
import java.util.List;

public class CubicBezierInterpolator extends CurveInterpolator {
    public CubicBezierInterpolator(float p1x, float p1y, float p2x, float p2y) {
        List<ControlPoint> points = new ArrayList<>();
        points.add(new ControlPoint(0, 0));
        points.add(new ControlPoint(p1x, p1y));
        points.add(new ControlPoint(p2x, p2y));
        points.add(new ControlPoint(1, 1));
        initCurve(points);
    }

    public final void initCurve(List<ControlPoint> controlPoints) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[271] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(controlPoints, this, 30975).isSupported) {
            return;
        }
        // buildSampler throws if no curve is set, so setCurve must come first; buildSampler then
        // computes the table through sampler.setCurve.
        setCurve(new BezierCurve(controlPoints));
        setSampler(new TableCurveSampler());
        buildSampler();
    }
}
