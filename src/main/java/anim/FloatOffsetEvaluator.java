/*
 * Interpolates linearly between two Float values for an Android animator and adds a fixed offset
 * to every result, so the whole animated range is shifted by that amount.
 */
package anim;

import android.animation.TypeEvaluator;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class FloatOffsetEvaluator implements TypeEvaluator<Float> {
    public float offset;

    public FloatOffsetEvaluator(float offset) {
        this.offset = offset;
    }

    @Override
    public Float evaluate(float fraction, Float startValue, Float endValue) {
        if (SwordSwitches.switches18 != null && ((SwordSwitches.switches18[93] >> 2) & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{Float.valueOf(fraction), startValue, endValue}, this, 41547);
            if (result.isSupported) {
                return (Float) result.result;
            }
        }
        // Reached when the proxy check above gives no result. Example: fraction 0.5, start 0, end
        // 10, offset 2 gives 0 + 10 * 0.5 + 2 = 7. At fraction 0 the result is start + offset, not
        // start.
        return Float.valueOf(startValue.floatValue() + ((endValue.floatValue() - startValue.floatValue()) * fraction) + this.offset);
    }
}
