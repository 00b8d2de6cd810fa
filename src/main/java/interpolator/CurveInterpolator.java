/*
 * Maps animation progress through a sampled curve and reports each result to an optional listener.
 * A curve is set first, then buildSampler attaches it to a sampler that precomputes its table, and
 * getInterpolation only reads that table. Without a sampler the input passes through unchanged.
 */
package interpolator;

import android.view.animation.Interpolator;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class CurveInterpolator implements Interpolator {
    public ControlPointCurve curve;
    /**
     * Last input given to getInterpolation, stored before the value is computed.
     */
    public float input;

    public interface OnValueChangeListener {
        void onValueChanged(float input, float value);
    }

    public OnValueChangeListener listener;

    public CurveSampler sampler;

    public void buildSampler() throws RuntimeException {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[273] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 30992).isSupported) {
            return;
        }
        // The sampler computes its table from the curve when its setCurve is called, so a curve is
        // required here.
        if (curve == null) {
            throw new RuntimeException("Can not build curve sampler without curve,please create curve first");
        }
        // Falls back to a table sampler when none was supplied; a supplied sampler is kept and
        // recomputed for the current curve.
        if (sampler == null) {
            sampler = new TableCurveSampler();
        }
        sampler.setCurve(curve);
    }

    public void notifyListener(float input, float value) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[277] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Float.valueOf(input), Float.valueOf(value)}, this, 31017).isSupported) {
            return;
        }
        if (listener != null) {
            listener.onValueChanged(input, value);
        }
    }

    /**
     * Only stores the curve; an existing sampler keeps its old table until buildSampler runs
     * again.
     */
    public void setCurve(ControlPointCurve curve) {
        this.curve = curve;
    }

    public void setSampler(CurveSampler sampler) {
        this.sampler = sampler;
    }

    @Override
    public float getInterpolation(float input) {
        float interpolateValue;
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[275] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(input, this, 31005);
            if (proxyResult.isSupported) {
                return ((Float) proxyResult.result).floatValue();
            }
        }
        this.input = input;
        // With no sampler the mapping is the identity, so 0.3 maps to 0.3.
        if (sampler == null) {
            interpolateValue = input;
        } else {
            interpolateValue = sampler.valueAt(input);
        }
        // The listener is called synchronously on every evaluation, after the value is known.
        notifyListener(input, interpolateValue);
        return interpolateValue;
    }
}
