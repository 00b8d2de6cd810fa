/*
 * Builds the sample table in two steps: it evaluates the curve at evenly spaced parameter values,
 * then resamples those points at evenly spaced x positions, since the curve's x need not advance
 * evenly with its parameter. valueAt clamps its input and reads the table through the base class's
 * interpolation.
 */
package interpolator;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class TableCurveSampler extends CurveSampler {
    @Override
    public float[] computeSamples(ControlPointCurve curve, int size) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[274] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{curve, Integer.valueOf(size)}, this, 30997);
            if (proxyResult.isSupported) {
                return (float[]) proxyResult.result;
            }
        }
        float[] result = new float[size];
        // Takes four curve points per output sample, so the 100 samples the base class asks for
        // use 400 points, evaluated at t = i / 399.
        int high = size * 4;
        ControlPoint[] points = new ControlPoint[high];
        int i = 0;

        // The first pass through this loop fills points; once i reaches high, the branch below
        // resamples them and returns.
        while (true) {
            int searchStart;
            if (i >= high) {
                int segmentIndex = 0;
                i = 0;

                while (i < size) {
                    // Target x for output slot i runs from 0 to 1 inclusive; with size 100, slot
                    // 50 targets 50/99.
                    float i_x = i / (float)(size - 1);
                    // The search resumes from the previous segment, which relies on the sampled x
                    // values rising with t.
                    searchStart = findSegment(points, segmentIndex, i_x);
                    // Clamped so the last point pairs with itself instead of reading past the
                    // array.
                    int nextSegment = Math.min(searchStart + 1, high - 1);
                    float x1 = points[searchStart].x;
                    float x2 = points[nextSegment].x;
                    float y1 = points[searchStart].y;
                    float y2 = points[nextSegment].y;
                    // A repeated x or the last point would make lerp divide by zero, so the left
                    // point's y is used instead.
                    if (searchStart != nextSegment && x1 != x2) {
                        result[i] = lerp(i_x, x1, y1, x2, y2);
                    } else {
                        result[i] = y1;
                    }

                    segmentIndex = searchStart;
                    i++;
                }
                return result;

            }

            // The curve reuses its point object, so each sample is copied
            ControlPoint point = curve.pointAt(((float) i) / (high - 1));
            points[i] = new ControlPoint(point.x, point.y);
            i++;
        }
    }

    @Override
    public float valueAt(float x) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[277] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(x, this, 31018);
            if (proxyResult.isSupported) {
                return ((Float) proxyResult.result).floatValue();
            }
        }
        // Inputs outside [0, 1] are clamped, so -0.2 reads the first sample and 1.3 reads the
        // last.
        if (x < 0.0f) {
            x = 0.0f;
        }
        if (x > 1.0f) {
            x = 1.0f;
        }
        return interpolateSample(samples, x);
    }

}
