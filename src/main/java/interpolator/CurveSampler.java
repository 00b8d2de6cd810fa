/*
 * Turns a control point curve into a table of y values at evenly spaced x positions from 0 to 1,
 * and reads that table back by linear interpolation. setCurve builds a 100-entry table through the
 * subclass's computeSamples. The static helpers do the interpolation and segment search that
 * subclasses use.
 */
package interpolator;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public abstract class CurveSampler {
    public float[] samples;
    public ControlPointCurve curve;


    public abstract float[] computeSamples(ControlPointCurve controlPointCurve, int size);
    public abstract float valueAt(float x);

    public void setCurve(ControlPointCurve controlPointCurve) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[273] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(controlPointCurve, this, 30989).isSupported) {
            return;
        }
        this.curve = controlPointCurve;
        // Subclasses read this table in valueAt, so setCurve must run before any value is sampled.
        samples = computeSamples(controlPointCurve, 100);
    }

    public static float lerp(float x, float x0, float y0, float x1, float y1) {
        // Evaluates the line through (x0, y0) and (x1, y1) at x, and x0 and x1 must differ; for
        // example, x = 0.5 between (0, 2) and (1, 4) gives 3.
        return y0 + (y1 - y0) * ((x - x0) / (x1 - x0));
    }

    // Linearly interpolates the evenly spaced sample table at x in [0, 1]
    public static float interpolateSample(float[] samples, float x) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[275] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{samples, Float.valueOf(x)}, null, 31004);
            if (proxyResult.isSupported) {
                return ((Float) proxyResult.result).floatValue();
            }
        }
        // With 100 samples, maxSample is 99. For x = 0.505, x0 = 49.995, so the result is
        // interpolated between samples 49 and 50, which sit at x positions 49/99 and 50/99.
        int maxSample = samples.length - 1;
        float sampleInterval = 1.0f / maxSample;
        float x0 = (((float) maxSample) * x);
        int floor = (int) x0;
        int ceil = Math.min(((int) x0) + 1, maxSample);
        // floor equals ceil only when the integer part of x0 is maxSample, as for x = 1; there the
        // last sample is returned directly.
        return floor == ceil ? samples[maxSample] : lerp(x, ((float) floor) * sampleInterval, samples[floor], sampleInterval + ((float) floor) * sampleInterval, samples[ceil]);
    }

    // Binary search from markPoint for the point whose x is closest below or at x
    public static int findSegment(ControlPoint[] points, int markPoint, float x) {
        int left = markPoint;
        int right = points.length - 1;
        int mid = left;
        // The loop stops once the left bound's x exceeds the target, since every later point lies
        // above it, and a target below the start point returns markPoint. For x values 0, 0.25,
        // 0.5, 0.75, 1 and target 0.6, mid 2 moves left to 3; its x of 0.75 ends the loop and 2 is
        // returned.
        while (left <= right && points[left].x <= x) {
            mid = (left + right) >>> 1;
            if (points[mid].x < x) {
                left = mid + 1;
            } else if (points[mid].x > x) {
                right = mid - 1;
            } else {
                return mid;
            }
        }
        return mid;
    }
}
