/*
 * Extends RectRegion with a rounded rect whose size and corner radii can be set. init first
 * measures the view as RectRegion does. It then swaps in a custom rect, or re-centres a rect of
 * the set width and height on the measured bounds, or keeps the bounds when either size is unset.
 * Width, height and radii are given in dp and kept in px.
 */
package com.tencent.ralroza.lib_common_ui.widget.guide.mask.region;

import android.graphics.RectF;
import android.view.View;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import displayutil.DisplayUtil;

public class RoundRectRegion extends RectRegion {

    /**
     * When set, init adopts this rect itself, so the target view, offsets, padding and set sizes
     * no longer decide the bounds.
     */
    public void setCustomRectF(RectF rectF) {
        this.customRectF = rectF;
    }

    public void setHight(float hightDp) {
        byte[] switches = SwordSwitches.switches21;
        // A value of 0 leaves the height to follow the measured view.
        if (switches == null || ((switches[181] >> 1) & 1) <= 0 || !SwordProxy.proxyOneArg(Float.valueOf(hightDp), this, 49450).isSupported) {
            this.hight = DisplayUtil.INSTANCE.dipToPx(hightDp);
        }
    }

    public void setRadii(float[] radii) {
        byte[] switches = SwordSwitches.switches21;
        if (switches == null || ((switches[179] >> 7) & 1) <= 0 || !SwordProxy.proxyOneArg(radii, this, 49440).isSupported) {
            // Converts the given radii from dp to px in place
            for (int i = 0; i < radii.length; i++) {
                radii[i] = DisplayUtil.INSTANCE.dipToPx(radii[i]);
            }
            // The caller's array is kept, not copied, so passing the same array again converts its
            // values a second time.
            this.radii = radii;
        }
    }

    public void setWidth(float widthDp) {
        byte[] switches = SwordSwitches.switches21;
        if (switches == null || ((switches[180] >> 5) & 1) <= 0 || !SwordProxy.proxyOneArg(Float.valueOf(widthDp), this, 49446).isSupported) {
            this.width = DisplayUtil.INSTANCE.dipToPx(widthDp);
        }
    }

    private float hight;
    private float width;
    private RectF customRectF = null;
    /**
     * The constructor replaces this zero array straight away.
     */
    private float[] radii = new float[8];

    public RoundRectRegion(View view) {
        super(view);
        // Default corners are 4 dp each, converted to px by setRadii.
        setRadii(new float[]{4.0f, 4.0f, 4.0f, 4.0f, 4.0f, 4.0f, 4.0f, 4.0f});
    }

    /**
     * Returns the rect height when none is set, without storing it, so a later init() still
     * follows the view bounds.
     */
    public float getHightInPx() {
        if (this.hight == 0.0f) {
            // Reads rectF, so init must have run when no height is set.
            return this.rectF.bottom - this.rectF.top;
        }
        return this.hight;
    }

    public float[] getRadii() {
        return this.radii;
    }

    /**
     * Returns the rect width when none is set, without storing it, in the same way as
     * getHightInPx.
     */
    public float getWidthInPx() {
        if (this.width == 0.0f) {
            return this.rectF.right - this.rectF.left;
        }
        return this.width;
    }

    @Override // com.tencent.ralroza.lib_common_ui.widget.guide.mask.region.RectRegion
    public void init() {
        byte[] switches = SwordSwitches.switches21;
        if (switches == null || ((switches[182] >> 2) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 49459).isSupported) {
            // Measures the view first; every branch below reads or replaces the rect this leaves.
            super.init();
            RectF rectF = this.customRectF;
            if (rectF == null) {
                // Without an explicit size the target view's bounds are kept
                if (this.width != 0.0f && this.hight != 0.0f) {
                    RectF sizedRect = new RectF();
                    RectF bounds = this.rectF;
                    float left = bounds.left;
                    float right = bounds.right;
                    float width = this.width;
                    // Example: bounds 92..158 (center 125) and width 100 give 75..175. The bounds
                    // already carry centerOffsetX from super.init().
                    sizedRect.left = ((left + right) / 2.0f) - (width / 2.0f);
                    sizedRect.right = ((bounds.left + right) / 2.0f) + (width / 2.0f);
                    float top = bounds.top;
                    float bottom = bounds.bottom;
                    float hight = this.hight;
                    // Example: bounds top 200 to bottom 260 (centre 230) and height 40 give 210 to
                    // 250.
                    sizedRect.top = ((top + bottom) / 2.0f) - (hight / 2.0f);
                    sizedRect.bottom = ((bounds.top + bottom) / 2.0f) + (hight / 2.0f);
                    rectF = sizedRect;
                } else {
                    // Returning keeps the measured view bounds, so setting only a width or only a
                    // height has no effect.
                    return;
                }
            }
            // A custom rect is stored as the same object, not a copy.
            this.rectF = rectF;
        }
    }
}
