/*
 * Builds a rounded, left-to-right gradient background whose colour pair depends on where a count
 * falls against two thresholds. Both thresholds are read once, when the class is initialised, from
 * the AudienceVideoController instance, so later changes to that controller's values have no
 * effect here.
 */
package app.theme2;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.DensityUtils;

import app.video.AudienceVideoController;

public class BackgroundFactory {
    /**
     * Counts below this get the first colour pair; counts below HIGH_THRESHOLD get the second.
     */
    public static final int LOW_THRESHOLD;
    public static final int HIGH_THRESHOLD;

    public BackgroundFactory() {
    }

    public static Drawable createBackground(long count) {
        GradientDrawable gradientDrawable;
        if(SwordSwitches.switches18 != null && (SwordSwitches.switches18[99] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(count, null, 41593);
            if(result.isSupported) {
                return (Drawable)result.result;
            }
        }

        int[] colors;
        // Example: with thresholds 10 and 100, a count of 5 takes the first pair, 50 the second,
        // and 100 or more the third. If LOW is not below HIGH, the second branch can never be
        // reached.
        if(count < LOW_THRESHOLD) {
            colors = new int[]{Color.parseColor("#FF2539"), Color.parseColor("#4DFF258E")};
            gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        } else if(count < HIGH_THRESHOLD) {
            colors = new int[]{Color.parseColor("#FF2539"), Color.parseColor("#4DFF0000")};
            gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        } else {
            colors = new int[]{Color.parseColor("#F30012"), Color.parseColor("#4DFF7A00")};
            gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        }

        // The corner radius is 50dp, converted to pixels for the current density.
        gradientDrawable.setCornerRadius(DensityUtils.dpToPx(50.0F));
        return gradientDrawable;
    }

    static {

        // Runs the first time the class is used, so the controller must be ready by then; an
        // exception here makes the class unusable.
        AudienceVideoController controller = AudienceVideoController.getInstance();
        LOW_THRESHOLD = controller.lowThreshold;
        HIGH_THRESHOLD = controller.highThreshold;
    }
}
