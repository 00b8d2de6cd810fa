/*
 * Base for curves defined by an ordered list of control points. A subclass supplies pointAt, while
 * setPoints keeps the point array and an equally long scratch array in step.
 */
package interpolator;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.List;

public abstract class ControlPointCurve {

    public ControlPoint[] points;
    public ControlPoint[] workPoints;

    public ControlPointCurve(List<ControlPoint> controlPoints) {
        setPoints(controlPoints);
    }

    public abstract ControlPoint pointAt(float t);

    public void setPoints(List<ControlPoint> controlPoints) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[272] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(controlPoints, this, 30981).isSupported) {
            return;
        }
        // Both arrays are sized from the list, and the workPoints entries stay null until a
        // subclass fills them.
        points = new ControlPoint[controlPoints.size()];
        workPoints = new ControlPoint[controlPoints.size()];
        // The array already has the list's size, so toArray fills it in place with the list's own
        // point references.
        controlPoints.toArray(this.points);
    }
}
