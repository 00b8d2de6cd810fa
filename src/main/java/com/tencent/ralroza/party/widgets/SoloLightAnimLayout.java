/*
 * Lottie-based animation view that records whether its last file load succeeded and always sizes
 * itself to a fixed height-to-width ratio. resetAnimation stops playback and returns to frame 0.
 * Each method first offers its call to SwordProxy and skips its own body when the proxy handles
 * it.
 */
package com.tencent.ralroza.party.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.KaraLottieAnimationView;

import java.io.File;

public class SoloLightAnimLayout extends KaraLottieAnimationView {

    /**
     * Set only by loadAnimationFromFiles and cleared only by clearCompositionLoaded, so callers
     * can check that a load happened before playing.
     */
    public boolean compositionLoaded;

    public SoloLightAnimLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SoloLightAnimLayout(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    public boolean loadAnimationFromFiles(File file, File file2) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[198] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{file, file2}, this, 13587);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // The parent's result is stored before being returned, so a failed load turns the flag
        // back to false.
        compositionLoaded = super.loadAnimationFromFiles(file, file2);
        return compositionLoaded;
    }

    public void resetAnimation() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[199] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 13596).isSupported) {
            return;
        }
        stopAnim();
        setFrame(0);
    }

    public boolean getCompositionLoaded() {
        return compositionLoaded;
    }

    /**
     * Clears only the flag; the animation already loaded into the view is left as it is.
     */
    public void clearCompositionLoaded() {
        compositionLoaded = false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[197] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(widthMeasureSpec), Integer.valueOf(heightMeasureSpec)}, this, 13581).isSupported) {
            return;
        }
        int wid = MeasureSpec.getSize(widthMeasureSpec);
        float coe = 0.4723032F;
        // Height follows width by a fixed factor, truncated, so a width of 1000 gives a height of
        // 472. The height spec and both spec modes are ignored.
        int hed = (int)(wid * coe);
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(wid, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(hed, MeasureSpec.EXACTLY));
    }
}
